/*
 * Supplies DAOs for ConstantMappingRule over the generated default DAO. The factories and
 * constructors forward the model and an optional ConstantMappingRule to the base class. validate
 * returns a new Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractConstantMappingRuleDefaultDAO;
import com.sap.cafmm.ConstantMappingRule;

import java.io.Serializable;

/**
 * Custom DAO for ConstantMappingRule; all the data access lives in the generated base class.
 */
public class ConstantMappingRuleCustomDAO extends AbstractConstantMappingRuleDefaultDAO implements Serializable {

    /**
     * Keep fixed; changing it breaks reading back instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Builds a new DAO per call and exposes it through IConstantMappingRuleDAO.
     */
    public static IConstantMappingRuleDAO createConstantMappingRuleCustomDAO(IModel model) {
        ConstantMappingRuleCustomDAO instance = new ConstantMappingRuleCustomDAO(model);
        return instance;
    }

    public static IConstantMappingRuleDAO createConstantMappingRuleCustomDAO(IModel model, ConstantMappingRule mmrInstance) {
        ConstantMappingRuleCustomDAO instance = new ConstantMappingRuleCustomDAO(model, mmrInstance);
        return instance;
    }

    protected ConstantMappingRuleCustomDAO() {
        super();
    }

    public ConstantMappingRuleCustomDAO(IModel model) {
        super(model);
    }

    public ConstantMappingRuleCustomDAO(IModel model, ConstantMappingRule mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Overrides without calling super, so validation here returns only an empty, newly built
     * Status.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
