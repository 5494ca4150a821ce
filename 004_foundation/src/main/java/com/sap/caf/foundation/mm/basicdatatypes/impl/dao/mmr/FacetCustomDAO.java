/*
 * Supplies DAOs for Facet by extending the generated default DAO. Construction goes through the
 * static factories or public constructors, which forward the model and an optional Facet to the
 * base class. validate returns a new Status.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractFacetDefaultDAO;
import com.sap.basicdatatypes.Facet;

import java.io.Serializable;

/**
 * Custom DAO for Facet; all the data access lives in the generated base class.
 */
public class FacetCustomDAO extends AbstractFacetDefaultDAO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each call yields a separate FacetCustomDAO, typed as IFacetDAO.
     */
    public static IFacetDAO createFacetCustomDAO(IModel model) {
        FacetCustomDAO instance = new FacetCustomDAO(model);
        return instance;
    }

    public static IFacetDAO createFacetCustomDAO(IModel model, Facet mmrInstance) {
        FacetCustomDAO instance = new FacetCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected so only subclasses and this package can build a DAO without a model; the base
     * no-argument constructor decides that starting state.
     */
    protected FacetCustomDAO() {
        super();
    }

    public FacetCustomDAO(IModel model) {
        super(model);
    }

    public FacetCustomDAO(IModel model, Facet mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Returns a new Status with nothing added and skips the base class validate.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
