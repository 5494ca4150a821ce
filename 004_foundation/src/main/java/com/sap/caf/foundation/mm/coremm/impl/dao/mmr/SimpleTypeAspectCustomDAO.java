package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractSimpleTypeAspectDefaultDAO;
import com.sap.coremm.SimpleTypeAspect;

import java.io.Serializable;

/**
 * Data access object for SimpleTypeAspect; apart from validation, all behaviour comes from
 * AbstractSimpleTypeAspectDefaultDAO.
 */
public class SimpleTypeAspectCustomDAO extends
        AbstractSimpleTypeAspectDefaultDAO implements Serializable {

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
    public static ISimpleTypeAspectDAO createSimpleTypeAspectCustomDAO(
            IModel model) {
        // Returns the interface type so callers depend only on ISimpleTypeAspectDAO; every call
        // yields a new object.
        ISimpleTypeAspectDAO instance = new SimpleTypeAspectCustomDAO(model);
        return instance;
    }

    /**
     * Gets an instance of the data access object
     * 
     * @param model The {@code IModel} for which an instance should be created.
     * @param mmrInstance The mmr object to use
     * @return a instance of the data access object
     */
    public static ISimpleTypeAspectDAO createSimpleTypeAspectCustomDAO(
            IModel model, SimpleTypeAspect mmrInstance) {
        ISimpleTypeAspectDAO instance = new SimpleTypeAspectCustomDAO(model,
                mmrInstance);
        return instance;
    }

    /**
     * Takes no model; visible only to subclasses.
     */
    protected SimpleTypeAspectCustomDAO() {
        super();
    }

    public SimpleTypeAspectCustomDAO(IModel model) {
        super(model);
    }

    public SimpleTypeAspectCustomDAO(IModel model, SimpleTypeAspect mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // Nothing is added, so validation of this type always returns an empty Status.
        Status status = new Status();

        return status;
    }

}
