/*
 * Wraps a dictionary DataTypeTerm in a DAO that is tied to a model. Beyond the inherited
 * behaviour, it adds only static factories and a validate that never reports anything.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IDataTypeTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen.AbstractDataTypeTermDefaultDAO;
import com.sap.dictionary.DataTypeTerm;

import java.io.Serializable;

/**
 * Custom DAO for DataTypeTerm; all the data access lives in the generated base class.
 */
public class DataTypeTermCustomDAO extends AbstractDataTypeTermDefaultDAO implements Serializable {

    /**
     * Fixed at 1, so an instance serialized earlier still deserializes after a recompile, provided
     * the serialized fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns the interface type, so callers depend on IDataTypeTermDAO and never on this class.
     */
    public static IDataTypeTermDAO createDataTypeTermCustomDAO(IModel model) {
        DataTypeTermCustomDAO instance = new DataTypeTermCustomDAO(model);
        return instance;
    }

    /**
     * Like the model-only factory, but it also passes an existing DataTypeTerm through to the base
     * constructor.
     */
    public static IDataTypeTermDAO createDataTypeTermCustomDAO(IModel model, DataTypeTerm mmrInstance) {
        DataTypeTermCustomDAO instance = new DataTypeTermCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Being protected, only subclasses and classes in this package can create an instance without
     * a model.
     */
    protected DataTypeTermCustomDAO() {
        super();
    }

    public DataTypeTermCustomDAO(IModel model) {
        super(model);
    }

    public DataTypeTermCustomDAO(IModel model, DataTypeTerm mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Always returns a new Status with no message added, so no DataTypeTerm fails validation here;
     * any checks for the type belong in this method.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
