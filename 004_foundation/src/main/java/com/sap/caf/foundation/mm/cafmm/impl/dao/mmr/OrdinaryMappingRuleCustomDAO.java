/*
 * Concrete DAO for OrdinaryMappingRule objects. The factories and public constructors forward an
 * IModel, and optionally an OrdinaryMappingRule, to AbstractOrdinaryMappingRuleDefaultDAO, and the
 * factories expose the result as IOrdinaryMappingRuleDAO. The validate override returns a new
 * Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IOrdinaryMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractOrdinaryMappingRuleDefaultDAO;
import com.sap.cafmm.OrdinaryMappingRule;

import java.io.Serializable;

public class OrdinaryMappingRuleCustomDAO extends
        AbstractOrdinaryMappingRuleDefaultDAO
        implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public static IOrdinaryMappingRuleDAO createOrdinaryMappingRuleCustomDAO(IModel model)
    {
        IOrdinaryMappingRuleDAO instance = new OrdinaryMappingRuleCustomDAO(model);
        return instance;
    }
    /**
     * Wraps the given OrdinaryMappingRule by passing it with the model to the superclass
     * constructor.
     */
    public static IOrdinaryMappingRuleDAO createOrdinaryMappingRuleCustomDAO(IModel model, com.sap.cafmm.OrdinaryMappingRule mmrInstance)
    {
        IOrdinaryMappingRuleDAO instance = new OrdinaryMappingRuleCustomDAO(model, mmrInstance);
        return instance;
    }
    
    /**
     * Protected so that only subclasses and package code can create an instance without a model;
     * the superclass decides the resulting state.
     */
    protected OrdinaryMappingRuleCustomDAO()
    {
        super();
    }
    
    public OrdinaryMappingRuleCustomDAO(IModel model)
    {
        super(model);
    }
    
    public OrdinaryMappingRuleCustomDAO(IModel model, OrdinaryMappingRule mmrInstance)
    {
        super(model, mmrInstance);
    }
    
    @Override
    public Status validate()
    {
        Status status = new Status();
        return status;
    }

}
