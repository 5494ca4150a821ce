/*
 * Supplies DAOs for CollectionMappingRule on top of the generated default DAO. The factories and
 * constructors pass the model, with or without an existing CollectionMappingRule, to the base
 * class. validate is overridden to return a fresh Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractCollectionMappingRuleDefaultDAO;
import com.sap.cafmm.CollectionMappingRule;

import java.io.Serializable;

/**
 * Custom DAO for CollectionMappingRule; all the data access lives in the generated base class.
 */
public class CollectionMappingRuleCustomDAO extends AbstractCollectionMappingRuleDefaultDAO implements Serializable {

    /**
     * Changing this value breaks deserialization of instances written with the current one.
     */
    private static final long serialVersionUID = 1L;

    public static ICollectionMappingRuleDAO createCollectionMappingRuleCustomDAO(IModel model) {
        CollectionMappingRuleCustomDAO instance = new CollectionMappingRuleCustomDAO(model);
        return instance;
    }

    /**
     * Wraps the given CollectionMappingRule in a new DAO on every call.
     */
    public static ICollectionMappingRuleDAO createCollectionMappingRuleCustomDAO(IModel model, CollectionMappingRule mmrInstance) {
        CollectionMappingRuleCustomDAO instance = new CollectionMappingRuleCustomDAO(model, mmrInstance);
        return instance;
    }

    protected CollectionMappingRuleCustomDAO() {
        super();
    }

    public CollectionMappingRuleCustomDAO(IModel model) {
        super(model);
    }

    public CollectionMappingRuleCustomDAO(IModel model, CollectionMappingRule mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Builds a new Status and returns it as is; the base class validate does not run.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
