/*
 * Declares a context configuration: the category it uses, the contextual element it configures,
 * and two value collections, included and excluded. Each collection has add, remove and clear
 * operations.
 */
package com.sap.caf.foundation.mm.context;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.ITraceable;

import java.util.Collection;

public interface IContexConfiguration extends ITraceable {

	public IContextCategory getCategory() ;
	
	public void setCategory(IContextCategory category) ;
	
	/**
	 * Setters and adds return nothing, while removals and clears report their outcome as a Status.
	 */
	public Status removeCategory() ;
	
	public IContextualElement getConfiguredElement() ;
	
	public Collection<IContextCategoryValue> getExcludedValues() ;
	
	public void addToExcludedValues(IContextCategoryValue ofElement) ;
	
	public Status removeFromExcludedValues(IContextCategoryValue ofElement) ;
	
	public Status clearExcludedValues() ;
	
	public Collection<IContextCategoryValue> getIncludedValues() ;
	
	public void addToIncludedValues(IContextCategoryValue ofElement) ;
	
	public Status removeFromIncludedValues(IContextCategoryValue ofElement) ;
	
	public Status clearIncludedValues() ;
	
	
}
