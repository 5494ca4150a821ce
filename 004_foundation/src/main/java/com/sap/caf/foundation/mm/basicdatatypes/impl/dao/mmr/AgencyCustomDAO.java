/*
 * Creates DAOs for Agency model elements and hands them out as IAgencyDAO. It does so either for a
 * model alone or for a model plus an existing Agency instance. Construction is passed straight to
 * AbstractAgencyDefaultDAO, and validate reports no findings.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IAgencyDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractAgencyDefaultDAO;
import com.sap.basicdatatypes.Agency;

import java.io.Serializable;

/**
 * Custom DAO for Agency; all the data access lives in the generated base class.
 */
public class AgencyCustomDAO extends AbstractAgencyDefaultDAO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Returns the interface type, so callers depend only on IAgencyDAO.
     */
    public static IAgencyDAO createAgencyCustomDAO(IModel model) {
        AgencyCustomDAO instance = new AgencyCustomDAO(model);
        return instance;
    }

    /**
     * Wraps an existing Agency instance in addition to the model.
     */
    public static IAgencyDAO createAgencyCustomDAO(IModel model, Agency mmrInstance) {
        AgencyCustomDAO instance = new AgencyCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Builds a DAO with no model. The base class's no-argument constructor sets its initial state.
     */
    protected AgencyCustomDAO() {
        super();
    }

    public AgencyCustomDAO(IModel model) {
        super(model);
    }

    public AgencyCustomDAO(IModel model, Agency mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Returns a new Status that nothing is added to, so validation of an Agency yields no
     * messages.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
