package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractTypeReferenceAspectDefaultDAO;
import com.sap.coremm.TypeReferenceAspect;

import java.io.Serializable;

/**
 * Data access object for TypeReferenceAspect; apart from validation, all behaviour comes from
 * AbstractTypeReferenceAspectDefaultDAO.
 */
public class TypeReferenceAspectCustomDAO extends
        AbstractTypeReferenceAspectDefaultDAO implements Serializable {

    /**
     * Fixed so serialized instances stay readable after recompiling while fields remain
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new instance of the data access object
     * 
     * @param model The {@code IModel} for which an instance should be created.
     * @return a newly created instance of the data access object
     */
    public static ITypeReferenceAspectDAO createTypeReferenceAspectCustomDAO(
            IModel model) {
        // Returns the interface type so callers depend only on ITypeReferenceAspectDAO; every call
        // yields a new object.
        ITypeReferenceAspectDAO instance = new TypeReferenceAspectCustomDAO(
                model);
        return instance;
    }

    /**
     * Gets an instance of the data access object
     * 
     * @param model The {@code IModel} for which an instance should be created.
     * @param mmrInstance The mmr object to use
     * @return a instance of the data access object
     */
    public static ITypeReferenceAspectDAO createTypeReferenceAspectCustomDAO(
            IModel model, TypeReferenceAspect mmrInstance) {
        ITypeReferenceAspectDAO instance = new TypeReferenceAspectCustomDAO(
                model, mmrInstance);
        return instance;
    }

    /**
     * Takes no model; visible only to subclasses.
     */
    protected TypeReferenceAspectCustomDAO() {
        super();
    }

    public TypeReferenceAspectCustomDAO(IModel model) {
        super(model);
    }

    public TypeReferenceAspectCustomDAO(IModel model,
            TypeReferenceAspect mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // Nothing is added, so validation of this type always returns an empty Status.
        Status status = new Status();

        return status;
    }

}
