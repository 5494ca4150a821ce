/*
 * Wraps a dictionary PropertyTerm in a DAO bound to a model. It offers static factories, which
 * return IPropertyTermDAO, and a validate that never reports anything.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IPropertyTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen.AbstractPropertyTermDefaultDAO;
import com.sap.dictionary.PropertyTerm;

import java.io.Serializable;

/**
 * Custom DAO for PropertyTerm; all the data access lives in the generated base class.
 */
public class PropertyTermCustomDAO extends AbstractPropertyTermDefaultDAO implements Serializable {

    /**
     * Fixed at 1, so serialized forms stay readable across recompiles while the serialized fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns the interface type, keeping callers independent of this concrete class.
     */
    public static IPropertyTermDAO createPropertyTermCustomDAO(IModel model) {
        PropertyTermCustomDAO instance = new PropertyTermCustomDAO(model);
        return instance;
    }

    /**
     * Like the one-argument factory, but the PropertyTerm is also passed to the base constructor.
     */
    public static IPropertyTermDAO createPropertyTermCustomDAO(IModel model, PropertyTerm mmrInstance) {
        PropertyTermCustomDAO instance = new PropertyTermCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected, so only subclasses and classes in this package can construct it without a model.
     */
    protected PropertyTermCustomDAO() {
        super();
    }

    public PropertyTermCustomDAO(IModel model) {
        super(model);
    }

    public PropertyTermCustomDAO(IModel model, PropertyTerm mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Always yields a new Status with no message added, so no PropertyTerm is reported as invalid
     * by this method.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
