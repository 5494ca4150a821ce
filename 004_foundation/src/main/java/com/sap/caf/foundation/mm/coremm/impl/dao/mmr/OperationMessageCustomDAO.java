/*
 * Serializable custom layer over the generated OperationMessage default DAO: constructors defer to
 * the base, two factories return new instances typed as IOperationMessageDAO, and validate is
 * overridden to report nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IOperationMessageDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractOperationMessageDefaultDAO;
import com.sap.coremm.OperationMessage;

import java.io.Serializable;

/**
 * Custom DAO for OperationMessage; all the data access lives in the generated base class.
 */
public class OperationMessageCustomDAO extends AbstractOperationMessageDefaultDAO implements Serializable {

    /**
     * Kept constant so serialized instances stay readable after recompiling; changing it makes
     * streams written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new DAO on each call, with no caching.
     */
    public static IOperationMessageDAO createOperationMessageCustomDAO(IModel model) {
        OperationMessageCustomDAO instance = new OperationMessageCustomDAO(model);
        return instance;
    }

    /**
     * Also passes an existing OperationMessage to the base constructor.
     */
    public static IOperationMessageDAO createOperationMessageCustomDAO(IModel model, OperationMessage mmrInstance) {
        OperationMessageCustomDAO instance = new OperationMessageCustomDAO(model, mmrInstance);
        return instance;
    }

    protected OperationMessageCustomDAO() {
        super();
    }

    public OperationMessageCustomDAO(IModel model) {
        super(model);
    }

    public OperationMessageCustomDAO(IModel model, OperationMessage mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: every call returns a fresh Status with nothing added.
        Status status = new Status();
        return status;
    }
}
