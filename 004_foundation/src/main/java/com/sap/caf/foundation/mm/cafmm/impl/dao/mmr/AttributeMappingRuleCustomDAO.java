/*
 * Provides the concrete, serializable form of AbstractAttributeMappingRuleDefaultDAO. Its
 * constructors delegate their arguments to the superclass without change. Two static factories
 * return it as IAttributeMappingRuleDAO, from a model alone or from a model together with an
 * AttributeMappingRule repository instance. The class overrides validate.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractAttributeMappingRuleDefaultDAO;
import com.sap.cafmm.AttributeMappingRule;

import java.io.Serializable;

public class AttributeMappingRuleCustomDAO extends AbstractAttributeMappingRuleDefaultDAO implements Serializable {

    /**
	 * Serial Version Unique Identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
     * Factory method
	 */
    public static IAttributeMappingRuleDAO createAttributeMappingRuleCustomDAO(IModel model) {
        AttributeMappingRuleCustomDAO instance = 
            new AttributeMappingRuleCustomDAO(model);
        return instance;
    }

    /**
     * Factory method, mapped to given Metadata Repository instance 
	 */
    public static IAttributeMappingRuleDAO createAttributeMappingRuleCustomDAO(IModel model, AttributeMappingRule mmrInstance) {
        // Two-argument path: the superclass receives both the model and the repository instance.
        AttributeMappingRuleCustomDAO instance = 
            new AttributeMappingRuleCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected no-argument constructor relying on the superclass default.
     */
    protected AttributeMappingRuleCustomDAO() {
    	super();
    }
    
    public AttributeMappingRuleCustomDAO(IModel model) {
        super(model);
    }

    public AttributeMappingRuleCustomDAO(IModel model, AttributeMappingRule mmrInstance) {
        super(model, mmrInstance);
    }

	/**
	 * Performs no custom checks; returns an empty status.
	 */
	@Override
	public Status validate() {		
		// Each invocation yields its own new Status.
		Status status = new Status();
		return status;
	}
	
}
