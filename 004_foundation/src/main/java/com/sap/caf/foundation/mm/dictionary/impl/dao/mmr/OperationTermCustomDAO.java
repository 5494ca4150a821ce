/*
 * Wraps a dictionary OperationTerm in a DAO tied to a model. It contributes only static factories,
 * which return the IOperationTermDAO interface, and a validate that never reports anything.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IOperationTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen.AbstractOperationTermDefaultDAO;
import com.sap.dictionary.OperationTerm;

import java.io.Serializable;

/**
 * Custom DAO for OperationTerm; all the data access lives in the generated base class.
 */
public class OperationTermCustomDAO extends AbstractOperationTermDefaultDAO implements Serializable {

    /**
     * Fixed at 1, so serialized instances remain compatible across recompiles while the serialized
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Hands out the DAO as the interface, so callers never need the concrete type.
     */
    public static IOperationTermDAO createOperationTermCustomDAO(IModel model) {
        OperationTermCustomDAO instance = new OperationTermCustomDAO(model);
        return instance;
    }

    /**
     * Same as the model-only factory, but the OperationTerm is passed on to the base constructor
     * with the model.
     */
    public static IOperationTermDAO createOperationTermCustomDAO(IModel model, OperationTerm mmrInstance) {
        OperationTermCustomDAO instance = new OperationTermCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected: only subclasses and classes in this package can create one with no model.
     */
    protected OperationTermCustomDAO() {
        super();
    }

    public OperationTermCustomDAO(IModel model) {
        super(model);
    }

    public OperationTermCustomDAO(IModel model, OperationTerm mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Always returns a new Status with no messages, so no OperationTerm is reported as invalid by
     * this method.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
