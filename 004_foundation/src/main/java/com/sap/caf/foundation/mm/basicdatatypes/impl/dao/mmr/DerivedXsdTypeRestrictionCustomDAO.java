/*
 * Supplies DAOs for DerivedXsdTypeRestriction on top of the generated default DAO. The two static
 * factories and the public constructors pass the model, and optionally an existing
 * DerivedXsdTypeRestriction, straight to the base class constructors. validate is overridden to
 * hand back a fresh Status.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IDerivedXsdTypeRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractDerivedXsdTypeRestrictionDefaultDAO;
import com.sap.basicdatatypes.DerivedXsdTypeRestriction;

import java.io.Serializable;

/**
 * Custom DAO for DerivedXsdTypeRestriction; all the data access lives in the generated base class.
 */
public class DerivedXsdTypeRestrictionCustomDAO extends AbstractDerivedXsdTypeRestrictionDefaultDAO implements Serializable {

    /**
     * Fixed at 1 so serialized forms stay compatible; changing it makes instances serialized
     * earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Builds a new DAO on every call, with no caching, and returns it as the interface type so
     * callers need not depend on this class.
     */
    public static IDerivedXsdTypeRestrictionDAO createDerivedXsdTypeRestrictionCustomDAO(IModel model) {
        DerivedXsdTypeRestrictionCustomDAO instance = new DerivedXsdTypeRestrictionCustomDAO(model);
        return instance;
    }

    public static IDerivedXsdTypeRestrictionDAO createDerivedXsdTypeRestrictionCustomDAO(IModel model, DerivedXsdTypeRestriction mmrInstance) {
        DerivedXsdTypeRestrictionCustomDAO instance = new DerivedXsdTypeRestrictionCustomDAO(model, mmrInstance);
        return instance;
    }

    protected DerivedXsdTypeRestrictionCustomDAO() {
        super();
    }

    public DerivedXsdTypeRestrictionCustomDAO(IModel model) {
        super(model);
    }

    public DerivedXsdTypeRestrictionCustomDAO(IModel model, DerivedXsdTypeRestriction mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Creates a new Status on each call and adds nothing to it; the base class validate is not
     * called, so none of its checks run here.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
