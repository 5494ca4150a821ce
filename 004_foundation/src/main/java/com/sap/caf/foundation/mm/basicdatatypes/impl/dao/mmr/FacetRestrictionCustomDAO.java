/*
 * Supplies DAOs for FacetRestriction over the generated default DAO. The model, and optionally an
 * existing FacetRestriction, reach the base class only through the factories and constructors
 * here. validate is overridden to return a newly created Status.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractFacetRestrictionDefaultDAO;
import com.sap.basicdatatypes.FacetRestriction;

import java.io.Serializable;

/**
 * Custom DAO for FacetRestriction; all the data access lives in the generated base class.
 */
public class FacetRestrictionCustomDAO extends AbstractFacetRestrictionDefaultDAO implements Serializable {

    /**
     * Serialization version; altering it makes previously stored instances of this class
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    public static IFacetRestrictionDAO createFacetRestrictionCustomDAO(IModel model) {
        FacetRestrictionCustomDAO instance = new FacetRestrictionCustomDAO(model);
        return instance;
    }

    /**
     * Same as the model-only factory but binds the DAO to the given FacetRestriction; no instance
     * is reused between calls.
     */
    public static IFacetRestrictionDAO createFacetRestrictionCustomDAO(IModel model, FacetRestriction mmrInstance) {
        FacetRestrictionCustomDAO instance = new FacetRestrictionCustomDAO(model, mmrInstance);
        return instance;
    }

    protected FacetRestrictionCustomDAO() {
        super();
    }

    public FacetRestrictionCustomDAO(IModel model) {
        super(model);
    }

    public FacetRestrictionCustomDAO(IModel model, FacetRestriction mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * No checks are added and super is not called; each call returns its own new Status.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
