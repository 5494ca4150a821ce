/*
 * Supplies DAOs for Restriction on top of the generated default DAO. The factories and
 * constructors forward the model, and optionally an existing Restriction, to the base class.
 * validate returns a fresh Status.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractRestrictionDefaultDAO;
import com.sap.basicdatatypes.Restriction;

import java.io.Serializable;

/**
 * Custom DAO for Restriction; all the data access lives in the generated base class.
 */
public class RestrictionCustomDAO extends AbstractRestrictionDefaultDAO implements Serializable {

    /**
     * Changing this value makes earlier serialized RestrictionCustomDAO instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    public static IRestrictionDAO createRestrictionCustomDAO(IModel model) {
        RestrictionCustomDAO instance = new RestrictionCustomDAO(model);
        return instance;
    }

    /**
     * Wraps the supplied Restriction; a separate DAO is built on each call.
     */
    public static IRestrictionDAO createRestrictionCustomDAO(IModel model, Restriction mmrInstance) {
        RestrictionCustomDAO instance = new RestrictionCustomDAO(model, mmrInstance);
        return instance;
    }

    protected RestrictionCustomDAO() {
        super();
    }

    public RestrictionCustomDAO(IModel model) {
        super(model);
    }

    public RestrictionCustomDAO(IModel model, Restriction mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Returns a newly created Status untouched, without calling the base class validate.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
