package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * IConstantMappingRuleDAO is a data access object interface for IConstantMappingRule
 *
 */
public interface IConstantMappingRuleDAO extends IMappingRuleDAO {
	
	/**
	 * Redeclared with the same signature as in IMappingRuleDAO.
	 */
	public IModel getEnclosingModel();
	
	/**
	 * The source is a literal string instead of an attribute path.
	 */
	public java.lang.String getSourceConstant();

	public void setSourceConstant(java.lang.String object2);
	
	// creation methods
	
	public com.sap.caf.foundation.mm.cafmm.ITypeReferencePath createTypeReferencePath();

}
