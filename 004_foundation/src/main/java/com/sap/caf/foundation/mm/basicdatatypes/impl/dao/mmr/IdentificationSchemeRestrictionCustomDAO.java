/*
 * Supplies DAOs for IdentificationSchemeRestriction by extending the generated default DAO. The
 * factories and public constructors pass the model, and optionally an existing
 * IdentificationSchemeRestriction, straight to the base class constructors. validate is replaced
 * by a version that returns an empty new Status.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractIdentificationSchemeRestrictionDefaultDAO;
import com.sap.basicdatatypes.IdentificationSchemeRestriction;

import java.io.Serializable;

/**
 * Custom DAO for IdentificationSchemeRestriction; all the data access lives in the generated base class.
 */
public class IdentificationSchemeRestrictionCustomDAO extends AbstractIdentificationSchemeRestrictionDefaultDAO implements Serializable {

    /**
     * Fixed serialization version; changing it breaks reading back instances serialized before the
     * change.
     */
    private static final long serialVersionUID = 1L;

    public static IIdentificationSchemeRestrictionDAO createIdentificationSchemeRestrictionCustomDAO(IModel model) {
        IdentificationSchemeRestrictionCustomDAO instance = new IdentificationSchemeRestrictionCustomDAO(model);
        return instance;
    }

    /**
     * Binds the new DAO to the given IdentificationSchemeRestriction; every call constructs a
     * separate DAO.
     */
    public static IIdentificationSchemeRestrictionDAO createIdentificationSchemeRestrictionCustomDAO(IModel model, IdentificationSchemeRestriction mmrInstance) {
        IdentificationSchemeRestrictionCustomDAO instance = new IdentificationSchemeRestrictionCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected no-argument path, usable only by subclasses and this package; no model is
     * supplied.
     */
    protected IdentificationSchemeRestrictionCustomDAO() {
        super();
    }

    public IdentificationSchemeRestrictionCustomDAO(IModel model) {
        super(model);
    }

    public IdentificationSchemeRestrictionCustomDAO(IModel model, IdentificationSchemeRestriction mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Builds a new Status and returns it without adding entries or calling the base class
     * validate.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
