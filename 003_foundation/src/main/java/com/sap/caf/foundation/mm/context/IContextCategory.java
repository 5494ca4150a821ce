/*
 * Declares a named context category that holds the configurations using it and a single root
 * value.
 */
package com.sap.caf.foundation.mm.context;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.coremm.ITraceable;

import java.util.Collection;

public interface IContextCategory extends ITraceable {

	public String getName() ;
	
	public void setName(String name) ;
	
	public Collection<IContexConfiguration> getCategoryConfigurations() ;
	
	public void addToCategoryConfigurations(IContexConfiguration ofElement) ;
	
	public Status removeFromCategoryConfigurations(IContexConfiguration ofElement) ;
	
	public Status clearCategoryConfigurations() ;
	
	public IContextCategoryValue getRootValue() ;
	
	public Status removeRootValue() ;
	
	/**
	 * The root value is created here rather than passed in, and the new value is returned so the
	 * caller can fill it.
	 */
	public IContextCategoryValue setNewContextCategoryValueAsRootValue() ;
	
	
}
