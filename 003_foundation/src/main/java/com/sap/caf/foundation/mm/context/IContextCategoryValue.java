/*
 * Declares a node in a tree of category values. Because it extends IContextCategory, each value
 * also has a name, configurations and a root value. On top of that it adds a string value,
 * children, a parent and its owning category.
 */
package com.sap.caf.foundation.mm.context;

import com.sap.caf.foundation.common.status.Status;

import java.util.Collection;

public interface IContextCategoryValue extends IContextCategory {

	public String getValue() ;
	
	public void setValue(String value) ;
	
	public Collection<IContextCategoryValue> getChildrens() ;
	
	/**
	 * Children can be removed or cleared, but there is no add for an existing value; new children
	 * come only from addNewContextCategoryValueToChildrens.
	 */
	public Status removeFromChildrens(IContextCategoryValue ofElement) ;
	
	public Status clearChildrens() ;
	
	public IContextCategory getContext() ;
	
	/**
	 * These collections are named as the counterparts of the excluded and included values in
	 * IContexConfiguration.
	 */
	public Collection<IContexConfiguration> getExcludedValuesConfigurations() ;
	
	public void addToExcludedValuesConfigurations(IContexConfiguration ofElement) ;
	
	public Status removeFromExcludedValuesConfigurations(IContexConfiguration ofElement) ;
	
	public Status clearExcludedValuesConfigurations() ;
	
	public Collection<IContexConfiguration> getIncludedValuesConfigurations() ;
	
	public void addToIncludedValuesConfigurations(IContexConfiguration ofElement) ;
	
	public Status removeFromIncludedValuesConfigurations(IContexConfiguration ofElement) ;
	
	public Status clearIncludedValuesConfigurations() ;
	
	public IContextCategoryValue getParent() ;
	
	public IContextCategoryValue addNewContextCategoryValueToChildrens() ;
	
	
}
