/*
 * Supplies DAOs for CustomCodedMappingRule on top of the generated default DAO. The factories and
 * constructors pass the model, and optionally an existing CustomCodedMappingRule, to the base
 * class constructors. validate is overridden to return a fresh Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractCustomCodedMappingRuleDefaultDAO;
import com.sap.cafmm.CustomCodedMappingRule;

import java.io.Serializable;

/**
 * Custom DAO for CustomCodedMappingRule; all the data access lives in the generated base class.
 */
public class CustomCodedMappingRuleCustomDAO extends AbstractCustomCodedMappingRuleDefaultDAO implements Serializable {

    /**
     * Serialization version; altering it makes stored instances of this class fail to load.
     */
    private static final long serialVersionUID = 1L;

    public static ICustomCodedMappingRuleDAO createCustomCodedMappingRuleCustomDAO(IModel model) {
        CustomCodedMappingRuleCustomDAO instance = new CustomCodedMappingRuleCustomDAO(model);
        return instance;
    }

    /**
     * Wraps the given CustomCodedMappingRule; a separate DAO is built on every call.
     */
    public static ICustomCodedMappingRuleDAO createCustomCodedMappingRuleCustomDAO(IModel model, CustomCodedMappingRule mmrInstance) {
        CustomCodedMappingRuleCustomDAO instance = new CustomCodedMappingRuleCustomDAO(model, mmrInstance);
        return instance;
    }

    protected CustomCodedMappingRuleCustomDAO() {
        super();
    }

    public CustomCodedMappingRuleCustomDAO(IModel model) {
        super(model);
    }

    public CustomCodedMappingRuleCustomDAO(IModel model, CustomCodedMappingRule mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * The new Status is returned untouched, and the base class checks are skipped.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
