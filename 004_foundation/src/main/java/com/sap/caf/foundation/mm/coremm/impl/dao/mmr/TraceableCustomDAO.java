package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractTraceableDefaultDAO;
import com.sap.coremm.Traceable;

import java.io.Serializable;

/**
 * Data access object for Traceable; apart from validation, all behaviour comes from
 * AbstractTraceableDefaultDAO.
 */
public class TraceableCustomDAO extends AbstractTraceableDefaultDAO implements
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
    public static ITraceableDAO createTraceableCustomDAO(IModel model) {
        // Returns the interface type so callers depend only on ITraceableDAO; every call yields a
        // new object.
        ITraceableDAO instance = new TraceableCustomDAO(model);
        return instance;
    }

    /**
     * Gets an instance of the data access object
     * 
     * @param model The {@code IModel} for which an instance should be created.
     * @param mmrInstance The mmr object to use
     * @return a instance of the data access object
     */
    public static ITraceableDAO createTraceableCustomDAO(IModel model,
            Traceable mmrInstance) {
        ITraceableDAO instance = new TraceableCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Takes no model; visible only to subclasses.
     */
    protected TraceableCustomDAO() {
        super();
    }

    public TraceableCustomDAO(IModel model) {
        super(model);
    }

    public TraceableCustomDAO(IModel model, Traceable mmrInstance) {
        super(model, mmrInstance);
    }

    public Status validate() {
        // Nothing is added, so validation of this type always returns an empty Status.
        Status status = new Status();

        return status;
    }

}
