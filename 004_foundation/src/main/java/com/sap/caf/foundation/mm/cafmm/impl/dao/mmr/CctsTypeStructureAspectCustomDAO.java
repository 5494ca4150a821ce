/*
 * Supplies DAOs for CctsTypeStructureAspect over the generated default DAO. The factories and
 * public constructors forward the model and an optional CctsTypeStructureAspect to the base class
 * constructors. validate returns a new Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractCctsTypeStructureAspectDefaultDAO;
import com.sap.cafmm.CctsTypeStructureAspect;

import java.io.Serializable;

/**
 * Custom DAO for CctsTypeStructureAspect; all the data access lives in the generated base class.
 */
public class CctsTypeStructureAspectCustomDAO extends AbstractCctsTypeStructureAspectDefaultDAO implements Serializable {

    /**
     * Serialization version; changing it makes stored instances of this class unreadable.
     */
    private static final long serialVersionUID = 1L;

    public static ICctsTypeStructureAspectDAO createCctsTypeStructureAspectCustomDAO(IModel model) {
        CctsTypeStructureAspectCustomDAO instance = new CctsTypeStructureAspectCustomDAO(model);
        return instance;
    }

    public static ICctsTypeStructureAspectDAO createCctsTypeStructureAspectCustomDAO(IModel model, CctsTypeStructureAspect mmrInstance) {
        CctsTypeStructureAspectCustomDAO instance = new CctsTypeStructureAspectCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected, so a model-less DAO can only be built by subclasses or this package; the base
     * no-argument constructor sets the state.
     */
    protected CctsTypeStructureAspectCustomDAO() {
        super();
    }

    public CctsTypeStructureAspectCustomDAO(IModel model) {
        super(model);
    }

    public CctsTypeStructureAspectCustomDAO(IModel model, CctsTypeStructureAspect mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Overrides without super: the result is always a newly created Status with no entries added
     * here.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
