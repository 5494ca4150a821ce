/*
 * Wraps a dictionary GlobalElementTerm in a model-bound DAO. It adds only static factories, which
 * hide the concrete class behind IGlobalElementTermDAO, and a validate that never reports
 * anything.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IGlobalElementTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen.AbstractGlobalElementTermDefaultDAO;
import com.sap.dictionary.GlobalElementTerm;

import java.io.Serializable;

/**
 * Custom DAO for GlobalElementTerm; all the data access lives in the generated base class.
 */
public class GlobalElementTermCustomDAO extends AbstractGlobalElementTermDefaultDAO implements Serializable {

    /**
     * Kept at 1, so serialized DAOs stay readable across recompiles as long as the serialized
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The factory builds the DAO over the model alone and hands it back as the interface type.
     */
    public static IGlobalElementTermDAO createGlobalElementTermCustomDAO(IModel model) {
        GlobalElementTermCustomDAO instance = new GlobalElementTermCustomDAO(model);
        return instance;
    }

    /**
     * Also binds the given GlobalElementTerm by passing it to the base constructor together with
     * the model.
     */
    public static IGlobalElementTermDAO createGlobalElementTermCustomDAO(IModel model, GlobalElementTerm mmrInstance) {
        GlobalElementTermCustomDAO instance = new GlobalElementTermCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected, so only subclasses and classes in this package can construct it without a model.
     */
    protected GlobalElementTermCustomDAO() {
        super();
    }

    public GlobalElementTermCustomDAO(IModel model) {
        super(model);
    }

    public GlobalElementTermCustomDAO(IModel model, GlobalElementTerm mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Returns a fresh Status with nothing added, so a GlobalElementTerm always passes;
     * type-specific checks would go here.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
