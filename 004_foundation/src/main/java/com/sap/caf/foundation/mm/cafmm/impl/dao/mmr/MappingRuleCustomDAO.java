/*
 * Concrete DAO for MappingRule objects. The factories and constructors hand an IModel, and
 * optionally a MappingRule, to AbstractMappingRuleDefaultDAO. Instances are returned as
 * IMappingRuleDAO, and validate returns a new Status without examining anything.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractMappingRuleDefaultDAO;
import com.sap.cafmm.MappingRule;

import java.io.Serializable;

public class MappingRuleCustomDAO extends
        AbstractMappingRuleDefaultDAO
        implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public static IMappingRuleDAO createMappingRuleCustomDAO(IModel model)
    {
        IMappingRuleDAO instance = new MappingRuleCustomDAO(model);
        return instance;
    }
    /**
     * Attaches the given MappingRule at construction by passing it to the superclass together with
     * the model.
     */
    public static IMappingRuleDAO createMappingRuleCustomDAO(IModel model, com.sap.cafmm.MappingRule mmrInstance)
    {
        IMappingRuleDAO instance = new MappingRuleCustomDAO(model, mmrInstance);
        return instance;
    }
    
    protected MappingRuleCustomDAO()
    {
        super();
    }
    
    public MappingRuleCustomDAO(IModel model)
    {
        super(model);
    }
    
    public MappingRuleCustomDAO(IModel model, MappingRule mmrInstance)
    {
        super(model, mmrInstance);
    }
    
    @Override
    public Status validate()
    {
        // Each call builds a new Status, so results from separate calls are separate objects.
        Status status = new Status();
        return status;
    }

}
