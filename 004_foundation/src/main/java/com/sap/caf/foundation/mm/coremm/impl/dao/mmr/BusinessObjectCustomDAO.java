/*
 * Serializable custom layer over the generated BusinessObject default DAO; constructors defer to
 * the base, factories return new instances as IBusinessObjectDAO, and validate is overridden to
 * report nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractBusinessObjectDefaultDAO;
import com.sap.coremm.BusinessObject;

import java.io.Serializable;

/**
 * Custom DAO for BusinessObject; all the data access lives in the generated base class.
 */
public class BusinessObjectCustomDAO extends AbstractBusinessObjectDefaultDAO implements Serializable {

    /**
     * Fixed so serialized instances stay readable after recompiling; changing it makes streams
     * written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns a new DAO per call; callers see only the interface type.
     */
    public static IBusinessObjectDAO createBusinessObjectCustomDAO(IModel model) {
        BusinessObjectCustomDAO instance = new BusinessObjectCustomDAO(model);
        return instance;
    }

    /**
     * Also hands an existing BusinessObject to the base constructor.
     */
    public static IBusinessObjectDAO createBusinessObjectCustomDAO(IModel model, BusinessObject mmrInstance) {
        BusinessObjectCustomDAO instance = new BusinessObjectCustomDAO(model, mmrInstance);
        return instance;
    }

    protected BusinessObjectCustomDAO() {
        super();
    }

    public BusinessObjectCustomDAO(IModel model) {
        super(model);
    }

    public BusinessObjectCustomDAO(IModel model, BusinessObject mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: a fresh Status is returned with nothing added.
        Status status = new Status();
        return status;
    }
}
