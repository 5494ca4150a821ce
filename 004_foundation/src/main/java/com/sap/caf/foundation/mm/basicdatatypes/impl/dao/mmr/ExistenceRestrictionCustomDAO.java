/*
 * Supplies DAOs for ExistenceRestriction over the generated default DAO. The factories and
 * constructors forward the model, with or without an existing ExistenceRestriction, to the base
 * class constructors. validate returns a new, untouched Status.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractExistenceRestrictionDefaultDAO;
import com.sap.basicdatatypes.ExistenceRestriction;

import java.io.Serializable;

/**
 * Custom DAO for ExistenceRestriction; all the data access lives in the generated base class.
 */
public class ExistenceRestrictionCustomDAO extends AbstractExistenceRestrictionDefaultDAO implements Serializable {

    /**
     * Changing this value breaks deserialization of ExistenceRestrictionCustomDAO instances
     * written with the current value.
     */
    private static final long serialVersionUID = 1L;

    public static IExistenceRestrictionDAO createExistenceRestrictionCustomDAO(IModel model) {
        ExistenceRestrictionCustomDAO instance = new ExistenceRestrictionCustomDAO(model);
        return instance;
    }

    /**
     * Wraps an existing ExistenceRestriction rather than starting without one; a new DAO is
     * created per call.
     */
    public static IExistenceRestrictionDAO createExistenceRestrictionCustomDAO(IModel model, ExistenceRestriction mmrInstance) {
        ExistenceRestrictionCustomDAO instance = new ExistenceRestrictionCustomDAO(model, mmrInstance);
        return instance;
    }

    protected ExistenceRestrictionCustomDAO() {
        super();
    }

    public ExistenceRestrictionCustomDAO(IModel model) {
        super(model);
    }

    public ExistenceRestrictionCustomDAO(IModel model, ExistenceRestriction mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Overrides without calling super, so only an empty, newly built Status comes back.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
