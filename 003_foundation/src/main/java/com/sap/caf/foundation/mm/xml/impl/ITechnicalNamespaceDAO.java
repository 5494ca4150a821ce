package com.sap.caf.foundation.mm.xml.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

import java.util.Collection;

/**
 * Data access object interface for the <em>TechnicalNamespace</em> concept.
 * 
 * 
 * 
 */

public interface ITechnicalNamespaceDAO extends ITraceableDAO {
	
	/**
	 * Property accessor for the containing model instance. 
	 * @return The containing model instance .
	 */
	public IModel getEnclosingModel();
    	
	/**
	 * getNamespace();
	 * @return Namespace
	 */
	public String getNamespace();
	
	/**
	 * setNamespace(namespace)	
	 * @param namespace 
	 */
	public void setNamespace(String namespace);
		
	/**
	 * getTypes();
	 * @return Types
	 */
	public Collection getTypes();
	
		
	
	/**
	 * addToTypes(type)
	 * @param type
	 */
	public void addToTypes(ITypeFoundation type);

		
	/**
	 * clearTypes()
	 * @return Status
	 */
	public Status clearTypes();
	
		
	
	/**
	 * removeFromTypes(type)	
	 * @param type 
	 * @return Status
	 */
	public Status removeFromTypes(ITypeFoundation type);
	
    
}
