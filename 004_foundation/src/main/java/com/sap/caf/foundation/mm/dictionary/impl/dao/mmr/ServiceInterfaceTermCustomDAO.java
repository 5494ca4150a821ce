/*
 * Wraps a dictionary ServiceInterfaceTerm in a model-bound DAO. It adds only static factories,
 * which hide the class behind IServiceInterfaceTermDAO, and a validate that never reports
 * anything.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IServiceInterfaceTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen.AbstractServiceInterfaceTermDefaultDAO;
import com.sap.dictionary.ServiceInterfaceTerm;

import java.io.Serializable;

/**
 * Custom DAO for ServiceInterfaceTerm; all the data access lives in the generated base class.
 */
public class ServiceInterfaceTermCustomDAO extends AbstractServiceInterfaceTermDefaultDAO implements Serializable {

    /**
     * Fixed at 1, so instances serialized earlier still deserialize after a recompile, as long as
     * the serialized fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns the interface type, so callers depend only on IServiceInterfaceTermDAO.
     */
    public static IServiceInterfaceTermDAO createServiceInterfaceTermCustomDAO(IModel model) {
        ServiceInterfaceTermCustomDAO instance = new ServiceInterfaceTermCustomDAO(model);
        return instance;
    }

    /**
     * Also hands the given ServiceInterfaceTerm to the base constructor along with the model.
     */
    public static IServiceInterfaceTermDAO createServiceInterfaceTermCustomDAO(IModel model, ServiceInterfaceTerm mmrInstance) {
        ServiceInterfaceTermCustomDAO instance = new ServiceInterfaceTermCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected, so only subclasses and classes in this package can create one without a model.
     */
    protected ServiceInterfaceTermCustomDAO() {
        super();
    }

    public ServiceInterfaceTermCustomDAO(IModel model) {
        super(model);
    }

    public ServiceInterfaceTermCustomDAO(IModel model, ServiceInterfaceTerm mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Always returns a fresh Status with nothing added, so every ServiceInterfaceTerm passes;
     * type-specific checks belong here.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
