package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.ITypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractTypeDefaultDAO;
import com.sap.coremm.Type;

import java.io.Serializable;

/**
 * Data access object for Type; apart from validation, all behaviour comes from
 * AbstractTypeDefaultDAO.
 */
public class TypeCustomDAO extends AbstractTypeDefaultDAO implements
        Serializable {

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
    public static ITypeDAO createTypeCustomDAO(IModel model) {
        // Returns the interface type so callers depend only on ITypeDAO; every call yields a new
        // object.
        ITypeDAO instance = new TypeCustomDAO(model);
        return instance;
    }

    /**
     * Gets an instance of the data access object
     * 
     * @param model The {@code IModel} for which an instance should be created.
     * @param mmrInstance The mmr object to use
     * @return a instance of the data access object
     */
    public static ITypeDAO createTypeCustomDAO(IModel model, Type mmrInstance) {
        ITypeDAO instance = new TypeCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Takes no model; visible only to subclasses.
     */
    protected TypeCustomDAO() {
        super();
    }

    public TypeCustomDAO(IModel model) {
        super(model);
    }

    public TypeCustomDAO(IModel model, Type mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // Nothing is added, so validation of this type always returns an empty Status.
        Status status = new Status();

        return status;
    }

}
