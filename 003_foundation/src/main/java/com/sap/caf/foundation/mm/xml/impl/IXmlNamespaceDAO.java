package com.sap.caf.foundation.mm.xml.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

/**
 * Data access object interface for the <em>XmlNamespace</em> concept.
 * 
 * 
 * 
 */

public interface IXmlNamespaceDAO extends ITraceableDAO {
	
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
		
    
}
