package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * ICollectionMappingRuleDAO is a data access object interface for ICollectionMappingRule
 *
 */
public interface ICollectionMappingRuleDAO extends com.sap.caf.foundation.mm.cafmm.impl.IAttributeMappingRuleDAO {
	
	/**
	 * This adds no attribute beyond IAttributeMappingRuleDAO, so the source path is inherited.
	 */
	public IModel getEnclosingModel();
	
	// creation methods
	
	public com.sap.caf.foundation.mm.cafmm.ITypeReferencePath createTypeReferencePath();

}
