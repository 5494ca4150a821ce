/*
 * Serializable custom layer over the generated BusinessObjectNode default DAO: constructors defer
 * to the base, two factories return new instances as IBusinessObjectNodeDAO, and validate is
 * overridden to report nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectNodeDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractBusinessObjectNodeDefaultDAO;
import com.sap.coremm.BusinessObjectNode;

import java.io.Serializable;

/**
 * Custom DAO for BusinessObjectNode; all the data access lives in the generated base class.
 */
public class BusinessObjectNodeCustomDAO extends AbstractBusinessObjectNodeDefaultDAO implements Serializable {

    /**
     * Kept constant so serialized instances still deserialize after recompiling; changing it makes
     * streams written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new DAO on each call, with no caching.
     */
    public static IBusinessObjectNodeDAO createBusinessObjectNodeCustomDAO(IModel model) {
        BusinessObjectNodeCustomDAO instance = new BusinessObjectNodeCustomDAO(model);
        return instance;
    }

    /**
     * Same, but also passes an existing BusinessObjectNode to the base constructor.
     */
    public static IBusinessObjectNodeDAO createBusinessObjectNodeCustomDAO(IModel model, BusinessObjectNode mmrInstance) {
        BusinessObjectNodeCustomDAO instance = new BusinessObjectNodeCustomDAO(model, mmrInstance);
        return instance;
    }

    protected BusinessObjectNodeCustomDAO() {
        super();
    }

    public BusinessObjectNodeCustomDAO(IModel model) {
        super(model);
    }

    public BusinessObjectNodeCustomDAO(IModel model, BusinessObjectNode mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: each call returns a new Status with nothing added.
        Status status = new Status();
        return status;
    }
}
