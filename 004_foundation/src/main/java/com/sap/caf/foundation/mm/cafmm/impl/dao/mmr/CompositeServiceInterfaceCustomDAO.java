/*
 * Supplies DAOs for CompositeServiceInterface by extending the generated default DAO. The static
 * factories and public constructors pass the model, and optionally an existing
 * CompositeServiceInterface, straight to the base class constructors. validate is overridden to
 * return a newly created Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.ICompositeServiceInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractCompositeServiceInterfaceDefaultDAO;
import com.sap.cafmm.CompositeServiceInterface;

import java.io.Serializable;

/**
 * Custom DAO for CompositeServiceInterface; all the data access lives in the generated base class.
 */
public class CompositeServiceInterfaceCustomDAO extends AbstractCompositeServiceInterfaceDefaultDAO implements Serializable {

    /**
     * Serialization version; a changed value makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    public static ICompositeServiceInterfaceDAO createCompositeServiceInterfaceCustomDAO(IModel model) {
        CompositeServiceInterfaceCustomDAO instance = new CompositeServiceInterfaceCustomDAO(model);
        return instance;
    }

    /**
     * Binds the new DAO to the supplied CompositeServiceInterface; nothing is cached between
     * calls.
     */
    public static ICompositeServiceInterfaceDAO createCompositeServiceInterfaceCustomDAO(IModel model, CompositeServiceInterface mmrInstance) {
        CompositeServiceInterfaceCustomDAO instance = new CompositeServiceInterfaceCustomDAO(model, mmrInstance);
        return instance;
    }

    protected CompositeServiceInterfaceCustomDAO() {
        super();
    }

    public CompositeServiceInterfaceCustomDAO(IModel model) {
        super(model);
    }

    public CompositeServiceInterfaceCustomDAO(IModel model, CompositeServiceInterface mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Returns a fresh Status with no entries and does not invoke the base class validate, so none
     * of its checks apply.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
