package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * IAttributeMappingRuleDAO is a data access object interface for IAttributeMappingRule
 *
 */
public interface IAttributeMappingRuleDAO extends IMappingRuleDAO {
	
	/**
	 * Redeclared here so this interface states its enclosing model explicitly; the return type
	 * stays IModel as in the other DAO interfaces.
	 */
	public IModel getEnclosingModel();
	
	/**
	 * The source attribute path is a single reference, and setting it replaces any earlier value.
	 */
	public com.sap.caf.foundation.mm.cafmm.ITypeReferencePath getSourceAttributePath();

	public void setSourceAttributePath(com.sap.caf.foundation.mm.cafmm.ITypeReferencePath object2);
	
	// creation methods
	
	public com.sap.caf.foundation.mm.cafmm.ITypeReferencePath createTypeReferencePath();
}
