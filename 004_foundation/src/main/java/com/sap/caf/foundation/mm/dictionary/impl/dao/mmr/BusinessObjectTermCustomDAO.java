/*
 * Serializable custom layer over the generated BusinessObjectTerm default DAO: constructors defer
 * to the base, two factories return new instances typed as IBusinessObjectTermDAO, and validate is
 * overridden to report nothing.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IBusinessObjectTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen.AbstractBusinessObjectTermDefaultDAO;
import com.sap.dictionary.BusinessObjectTerm;

import java.io.Serializable;

/**
 * Custom DAO for BusinessObjectTerm; all the data access lives in the generated base class.
 */
public class BusinessObjectTermCustomDAO extends AbstractBusinessObjectTermDefaultDAO implements Serializable {

    /**
     * Fixed so serialized instances still deserialize after recompiling; changing it makes streams
     * written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new DAO on each call, with no caching.
     */
    public static IBusinessObjectTermDAO createBusinessObjectTermCustomDAO(IModel model) {
        BusinessObjectTermCustomDAO instance = new BusinessObjectTermCustomDAO(model);
        return instance;
    }

    /**
     * Also passes an existing BusinessObjectTerm to the base constructor.
     */
    public static IBusinessObjectTermDAO createBusinessObjectTermCustomDAO(IModel model, BusinessObjectTerm mmrInstance) {
        BusinessObjectTermCustomDAO instance = new BusinessObjectTermCustomDAO(model, mmrInstance);
        return instance;
    }

    protected BusinessObjectTermCustomDAO() {
        super();
    }

    public BusinessObjectTermCustomDAO(IModel model) {
        super(model);
    }

    public BusinessObjectTermCustomDAO(IModel model, BusinessObjectTerm mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: every call returns a new Status with nothing added.
        Status status = new Status();
        return status;
    }
}
