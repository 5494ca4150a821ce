/*
 * Supplies DAOs for ExternalServiceProxyInterface over the generated default DAO. The static
 * factories and public constructors forward the model, and optionally an existing
 * ExternalServiceProxyInterface, straight to the base class constructors. validate is overridden
 * to return a newly created Status rather than running the base class checks.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractExternalServiceProxyInterfaceDefaultDAO;
import com.sap.cafmm.ExternalServiceProxyInterface;

import java.io.Serializable;

/**
 * Custom DAO for ExternalServiceProxyInterface; all the data access lives in the generated base class.
 */
public class ExternalServiceProxyInterfaceCustomDAO extends AbstractExternalServiceProxyInterfaceDefaultDAO implements Serializable {

    /**
     * Serialization version; changing it makes instances serialized with the current value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns a new DAO on every call, typed as IExternalServiceProxyInterfaceDAO so callers need
     * not depend on this class.
     */
    public static IExternalServiceProxyInterfaceDAO createExternalServiceProxyInterfaceCustomDAO(IModel model) {
        ExternalServiceProxyInterfaceCustomDAO instance = new ExternalServiceProxyInterfaceCustomDAO(model);
        return instance;
    }

    public static IExternalServiceProxyInterfaceDAO createExternalServiceProxyInterfaceCustomDAO(IModel model, ExternalServiceProxyInterface mmrInstance) {
        ExternalServiceProxyInterfaceCustomDAO instance = new ExternalServiceProxyInterfaceCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected, so only subclasses and this package can build one without a model.
     */
    protected ExternalServiceProxyInterfaceCustomDAO() {
        super();
    }

    public ExternalServiceProxyInterfaceCustomDAO(IModel model) {
        super(model);
    }

    public ExternalServiceProxyInterfaceCustomDAO(IModel model, ExternalServiceProxyInterface mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Builds a new Status, adds nothing, and returns it; super is not called.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
