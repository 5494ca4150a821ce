/*
 * Serializable custom layer over the generated OperationAspect default DAO: constructors defer to
 * the base, two factories return new instances typed as IOperationAspectDAO, and validate is
 * overridden to report nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IOperationAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractOperationAspectDefaultDAO;
import com.sap.coremm.OperationAspect;

import java.io.Serializable;

/**
 * Custom DAO for OperationAspect; all the data access lives in the generated base class.
 */
public class OperationAspectCustomDAO extends AbstractOperationAspectDefaultDAO implements Serializable {

    /**
     * Kept constant so serialized instances stay readable after recompiling; changing it makes
     * streams written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each call creates a separate DAO, with no caching.
     */
    public static IOperationAspectDAO createOperationAspectCustomDAO(IModel model) {
        OperationAspectCustomDAO instance = new OperationAspectCustomDAO(model);
        return instance;
    }

    /**
     * Also hands an existing OperationAspect to the base constructor.
     */
    public static IOperationAspectDAO createOperationAspectCustomDAO(IModel model, OperationAspect mmrInstance) {
        OperationAspectCustomDAO instance = new OperationAspectCustomDAO(model, mmrInstance);
        return instance;
    }

    protected OperationAspectCustomDAO() {
        super();
    }

    public OperationAspectCustomDAO(IModel model) {
        super(model);
    }

    public OperationAspectCustomDAO(IModel model, OperationAspect mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: a fresh Status is returned with nothing added.
        Status status = new Status();
        return status;
    }
}
