/*
 * Supplies DAOs for CctsTypeSimpleTypeAspect by extending the generated default DAO. The factories
 * and constructors pass the model, and optionally an existing CctsTypeSimpleTypeAspect, straight
 * to the base class constructors. validate is overridden to return a new Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractCctsTypeSimpleTypeAspectDefaultDAO;
import com.sap.cafmm.CctsTypeSimpleTypeAspect;

import java.io.Serializable;

/**
 * Custom DAO for CctsTypeSimpleTypeAspect; all the data access lives in the generated base class.
 */
public class CctsTypeSimpleTypeAspectCustomDAO extends AbstractCctsTypeSimpleTypeAspectDefaultDAO implements Serializable {

    /**
     * Keep fixed; a different value stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;

    public static ICctsTypeSimpleTypeAspectDAO createCctsTypeSimpleTypeAspectCustomDAO(IModel model) {
        CctsTypeSimpleTypeAspectCustomDAO instance = new CctsTypeSimpleTypeAspectCustomDAO(model);
        return instance;
    }

    /**
     * Binds the DAO to the supplied CctsTypeSimpleTypeAspect; no DAO is shared between calls.
     */
    public static ICctsTypeSimpleTypeAspectDAO createCctsTypeSimpleTypeAspectCustomDAO(IModel model, CctsTypeSimpleTypeAspect mmrInstance) {
        CctsTypeSimpleTypeAspectCustomDAO instance = new CctsTypeSimpleTypeAspectCustomDAO(model, mmrInstance);
        return instance;
    }

    protected CctsTypeSimpleTypeAspectCustomDAO() {
        super();
    }

    public CctsTypeSimpleTypeAspectCustomDAO(IModel model) {
        super(model);
    }

    public CctsTypeSimpleTypeAspectCustomDAO(IModel model, CctsTypeSimpleTypeAspect mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Returns a freshly built Status with nothing added; base class checks are not invoked.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
