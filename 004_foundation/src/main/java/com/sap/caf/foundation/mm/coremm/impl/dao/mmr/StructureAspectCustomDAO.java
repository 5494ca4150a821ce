package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IStructureAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractStructureAspectDefaultDAO;
import com.sap.coremm.StructureAspect;

import java.io.Serializable;

/**
 * Data access object for StructureAspect; apart from validation, all behaviour comes from
 * AbstractStructureAspectDefaultDAO.
 */
public class StructureAspectCustomDAO extends
        AbstractStructureAspectDefaultDAO implements Serializable {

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
    public static IStructureAspectDAO createStructureAspectCustomDAO(
            IModel model) {
        // Returns the interface type so callers depend only on IStructureAspectDAO; every call
        // yields a new object.
        IStructureAspectDAO instance = new StructureAspectCustomDAO(model);
        return instance;
    }

    /**
     * Gets an instance of the data access object
     * 
     * @param model The {@code IModel} for which an instance should be created.
     * @param mmrInstance The mmr object to use
     * @return a instance of the data access object
     */
    public static IStructureAspectDAO createStructureAspectCustomDAO(
            IModel model, StructureAspect mmrInstance) {
        IStructureAspectDAO instance = new StructureAspectCustomDAO(model,
                mmrInstance);
        return instance;
    }

    /**
     * Takes no model; visible only to subclasses.
     */
    protected StructureAspectCustomDAO() {
        super();
    }

    public StructureAspectCustomDAO(IModel model) {
        super(model);
    }

    public StructureAspectCustomDAO(IModel model, StructureAspect mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // Nothing is added, so validation of this type always returns an empty Status.
        Status status = new Status();

        return status;
    }

}
