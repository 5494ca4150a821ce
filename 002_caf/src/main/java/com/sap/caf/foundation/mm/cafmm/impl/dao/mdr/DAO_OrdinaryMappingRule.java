/*
 * Data access object for an ordinary mapping rule: it takes all state handling from
 * DAO_AttributeMappingRule and adds only the type reference path factory method.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IOrdinaryMappingRuleDAO;

/**
 * The model DAO implementation for interface IOrdinaryMappingRule
 * 
 */
public class DAO_OrdinaryMappingRule extends DAO_AttributeMappingRule implements IOrdinaryMappingRuleDAO 
{
	private static final long serialVersionUID = 1L;

	public DAO_OrdinaryMappingRule(IModel modelInstance) 
	{
		super(modelInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.ITypeReferencePath createTypeReferencePath() 
	{
		throw new java.lang.UnsupportedOperationException();
	}

}
