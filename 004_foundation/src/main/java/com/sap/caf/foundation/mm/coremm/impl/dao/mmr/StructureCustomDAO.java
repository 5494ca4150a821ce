package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IStructureDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractStructureDefaultDAO;
import com.sap.coremm.Structure;

import java.io.Serializable;

/**
 * Data access object for Structure; apart from validation, all behaviour comes from
 * AbstractStructureDefaultDAO.
 */
public class StructureCustomDAO extends AbstractStructureDefaultDAO implements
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
    public static IStructureDAO createStructureCustomDAO(IModel model) {
        // Returns the interface type so callers depend only on IStructureDAO; every call yields a
        // new object.
        IStructureDAO instance = new StructureCustomDAO(model);
        return instance;
    }

    /**
     * Gets an instance of the data access object
     * 
     * @param model The {@code IModel} for which an instance should be created.
     * @param mmrInstance The mmr object to use
     * @return a instance of the data access object
     */
    public static IStructureDAO createStructureCustomDAO(IModel model,
            Structure mmrInstance) {
        IStructureDAO instance = new StructureCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Takes no model; visible only to subclasses.
     */
    protected StructureCustomDAO() {
        super();
    }

    public StructureCustomDAO(IModel model) {
        super(model);
    }

    public StructureCustomDAO(IModel model, Structure mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // Nothing is added, so validation of this type always returns an empty Status.
        Status status = new Status();

        return status;
    }

}
