/*
 * Serializable custom layer over the generated BusinessObjectProjection default DAO: every
 * constructor defers to the base, the two factories return new instances typed as
 * IBusinessObjectProjectionDAO, and validate is overridden to report nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectProjectionDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractBusinessObjectProjectionDefaultDAO;
import com.sap.coremm.BusinessObjectProjection;

import java.io.Serializable;

/**
 * Custom DAO for BusinessObjectProjection; all the data access lives in the generated base class.
 */
public class BusinessObjectProjectionCustomDAO extends AbstractBusinessObjectProjectionDefaultDAO implements Serializable {

    /**
     * Fixed so serialized instances still deserialize after recompiling; changing it makes streams
     * written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Builds a new DAO on every call; the result is exposed only through the interface.
     */
    public static IBusinessObjectProjectionDAO createBusinessObjectProjectionCustomDAO(IModel model) {
        BusinessObjectProjectionCustomDAO instance = new BusinessObjectProjectionCustomDAO(model);
        return instance;
    }

    /**
     * Also forwards an existing BusinessObjectProjection to the base constructor.
     */
    public static IBusinessObjectProjectionDAO createBusinessObjectProjectionCustomDAO(IModel model, BusinessObjectProjection mmrInstance) {
        BusinessObjectProjectionCustomDAO instance = new BusinessObjectProjectionCustomDAO(model, mmrInstance);
        return instance;
    }

    protected BusinessObjectProjectionCustomDAO() {
        super();
    }

    public BusinessObjectProjectionCustomDAO(IModel model) {
        super(model);
    }

    public BusinessObjectProjectionCustomDAO(IModel model, BusinessObjectProjection mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: every call returns a fresh Status with nothing added.
        Status status = new Status();
        return status;
    }
}
