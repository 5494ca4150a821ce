/*
 * Wraps a dictionary ParameterTerm in a model-bound DAO. It adds static factories, which return
 * the IParameterTermDAO interface, and a validate that never reports anything.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IParameterTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen.AbstractParameterTermDefaultDAO;
import com.sap.dictionary.ParameterTerm;

import java.io.Serializable;

/**
 * Custom DAO for ParameterTerm; all the data access lives in the generated base class.
 */
public class ParameterTermCustomDAO extends AbstractParameterTermDefaultDAO implements Serializable {

    /**
     * Kept at 1 so that serialized instances survive recompiles, as long as the serialized fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates the DAO for the model only and returns it as the interface type.
     */
    public static IParameterTermDAO createParameterTermCustomDAO(IModel model) {
        ParameterTermCustomDAO instance = new ParameterTermCustomDAO(model);
        return instance;
    }

    /**
     * Also passes an existing ParameterTerm to the base constructor, which receives it alongside
     * the model.
     */
    public static IParameterTermDAO createParameterTermCustomDAO(IModel model, ParameterTerm mmrInstance) {
        ParameterTermCustomDAO instance = new ParameterTermCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected, so an instance without a model can only be made by subclasses and classes in this
     * package.
     */
    protected ParameterTermCustomDAO() {
        super();
    }

    public ParameterTermCustomDAO(IModel model) {
        super(model);
    }

    public ParameterTermCustomDAO(IModel model, ParameterTerm mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Builds and returns an empty Status, so every ParameterTerm passes validation here; add
     * checks in this method.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
