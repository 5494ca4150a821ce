/*
 * Serializable custom layer over the generated Message default DAO; constructors defer to the
 * base, factories return new instances as IMessageDAO, and validate is overridden to report
 * nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IMessageDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractMessageDefaultDAO;
import com.sap.coremm.Message;

import java.io.Serializable;

/**
 * Custom DAO for Message; all the data access lives in the generated base class.
 */
public class MessageCustomDAO extends AbstractMessageDefaultDAO implements Serializable {

    /**
     * Fixed so serialized instances still deserialize after recompiling; changing it makes streams
     * written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new DAO per call; callers see only the interface.
     */
    public static IMessageDAO createMessageCustomDAO(IModel model) {
        MessageCustomDAO instance = new MessageCustomDAO(model);
        return instance;
    }

    /**
     * Also passes an existing Message to the base constructor.
     */
    public static IMessageDAO createMessageCustomDAO(IModel model, Message mmrInstance) {
        MessageCustomDAO instance = new MessageCustomDAO(model, mmrInstance);
        return instance;
    }

    protected MessageCustomDAO() {
        super();
    }

    public MessageCustomDAO(IModel model) {
        super(model);
    }

    public MessageCustomDAO(IModel model, Message mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: every call returns a new Status with nothing added.
        Status status = new Status();
        return status;
    }
}
