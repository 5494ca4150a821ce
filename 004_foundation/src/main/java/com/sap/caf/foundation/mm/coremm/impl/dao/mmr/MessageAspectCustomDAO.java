/*
 * Serializable custom layer over the generated MessageAspect default DAO; constructors defer to
 * the base, factories return new instances as IMessageAspectDAO, and validate is overridden to
 * report nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IMessageAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractMessageAspectDefaultDAO;
import com.sap.coremm.MessageAspect;

import java.io.Serializable;

/**
 * Custom DAO for MessageAspect; all the data access lives in the generated base class.
 */
public class MessageAspectCustomDAO extends AbstractMessageAspectDefaultDAO implements Serializable {

    /**
     * Kept constant so serialized instances stay readable after recompiling; changing it makes
     * streams written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Builds a new DAO on every call, with no caching.
     */
    public static IMessageAspectDAO createMessageAspectCustomDAO(IModel model) {
        MessageAspectCustomDAO instance = new MessageAspectCustomDAO(model);
        return instance;
    }

    /**
     * Also forwards an existing MessageAspect to the base constructor.
     */
    public static IMessageAspectDAO createMessageAspectCustomDAO(IModel model, MessageAspect mmrInstance) {
        MessageAspectCustomDAO instance = new MessageAspectCustomDAO(model, mmrInstance);
        return instance;
    }

    protected MessageAspectCustomDAO() {
        super();
    }

    public MessageAspectCustomDAO(IModel model) {
        super(model);
    }

    public MessageAspectCustomDAO(IModel model, MessageAspect mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: each call returns a fresh Status with nothing added.
        Status status = new Status();
        return status;
    }
}
