package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractTypeReferenceDefaultDAO;
import com.sap.coremm.TypeReference;

import java.io.Serializable;

/**
 * Data access object for TypeReference; apart from validation, all behaviour comes from
 * AbstractTypeReferenceDefaultDAO.
 */
public class TypeReferenceCustomDAO extends AbstractTypeReferenceDefaultDAO
        implements Serializable {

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
    public static ITypeReferenceDAO createTypeReferenceCustomDAO(IModel model) {
        // Returns the interface type so callers depend only on ITypeReferenceDAO; every call
        // yields a new object.
        ITypeReferenceDAO instance = new TypeReferenceCustomDAO(model);
        return instance;
    }

    /**
     * Gets an instance of the data access object
     * 
     * @param model The {@code IModel} for which an instance should be created.
     * @param mmrInstance The mmr object to use
     * @return a instance of the data access object
     */
    public static ITypeReferenceDAO createTypeReferenceCustomDAO(IModel model,
            TypeReference mmrInstance) {
        ITypeReferenceDAO instance = new TypeReferenceCustomDAO(model,
                mmrInstance);
        return instance;
    }

    /**
     * Takes no model; visible only to subclasses.
     */
    protected TypeReferenceCustomDAO() {
        super();
    }

    public TypeReferenceCustomDAO(IModel model) {
        super(model);
    }

    public TypeReferenceCustomDAO(IModel model, TypeReference mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // Nothing is added, so validation of this type always returns an empty Status.
        Status status = new Status();

        return status;
    }

}
