package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractSimpleTypeDefaultDAO;
import com.sap.coremm.SimpleType;

import java.io.Serializable;

/**
 * Data access object for SimpleType; apart from validation, all behaviour comes from
 * AbstractSimpleTypeDefaultDAO.
 */
public class SimpleTypeCustomDAO extends AbstractSimpleTypeDefaultDAO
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
    public static ISimpleTypeDAO createSimpleTypeCustomDAO(IModel model) {
        // Returns the interface type so callers depend only on ISimpleTypeDAO; every call yields a
        // new object.
        ISimpleTypeDAO instance = new SimpleTypeCustomDAO(model);
        return instance;
    }

    /**
     * Gets an instance of the data access object
     * 
     * @param model The {@code IModel} for which an instance should be created.
     * @param mmrInstance The mmr object to use
     * @return a instance of the data access object
     */
    public static ISimpleTypeDAO createSimpleTypeCustomDAO(IModel model,
            SimpleType mmrInstance) {
        ISimpleTypeDAO instance = new SimpleTypeCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Takes no model; visible only to subclasses.
     */
    protected SimpleTypeCustomDAO() {
        super();
    }

    public SimpleTypeCustomDAO(IModel model) {
        super(model);
    }

    public SimpleTypeCustomDAO(IModel model, SimpleType mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // Nothing is added, so validation of this type always returns an empty Status.
        Status status = new Status();

        return status;
    }

}
