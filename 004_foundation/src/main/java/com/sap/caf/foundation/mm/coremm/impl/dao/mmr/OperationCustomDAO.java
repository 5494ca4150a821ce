/*
 * Serializable custom layer over the generated Operation default DAO; constructors defer to the
 * base, factories return new instances as IOperationDAO, and validate is overridden to report
 * nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractOperationDefaultDAO;
import com.sap.coremm.Operation;

import java.io.Serializable;

/**
 * Custom DAO for Operation; all the data access lives in the generated base class.
 */
public class OperationCustomDAO extends AbstractOperationDefaultDAO implements Serializable {

    /**
     * Fixed so serialized instances still deserialize after recompiling; changing it makes streams
     * written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Builds a new DAO on every call for the given model.
     */
    public static IOperationDAO createOperationCustomDAO(IModel model) {
        OperationCustomDAO instance = new OperationCustomDAO(model);
        return instance;
    }

    /**
     * Also forwards an existing Operation to the base constructor.
     */
    public static IOperationDAO createOperationCustomDAO(IModel model, Operation mmrInstance) {
        OperationCustomDAO instance = new OperationCustomDAO(model, mmrInstance);
        return instance;
    }

    protected OperationCustomDAO() {
        super();
    }

    public OperationCustomDAO(IModel model) {
        super(model);
    }

    public OperationCustomDAO(IModel model, Operation mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: each call returns a new Status with nothing added.
        Status status = new Status();
        return status;
    }
}
