package com.sap.caf.foundation.mm.xml;

import com.sap.caf.foundation.mm.coremm.ITraceable;

/**
 * <p> An XML Namespace and its significant properties. XML Namespaces
 * are used in two ways in CAF/SOA: 
 * <ul>
 *   <li> to enclose a set of ServiceInterfaces, as the business span their TargetNamespace, or 
 *   <li> to enclose a group of XML Schema Types, as in the case of a complexly (and hierarchically) typed interface.
 *  </ul>
 *  The former use involves an "outsourced" definition to CommonServicesRepository, or it is defined in a Schema in the given Service.
 *  The latter use involves a definition in an IDOMXSchema to maintain a description of an entire hierarchy of Types. 
		It requires this Class XMLNamespace to be defined for each path of the hieararchy and links to a TechnicalNamespace Class to include the schema
		for convenience and documentation. 
 * </p>
 */
public  interface  IXmlNamespace
	extends ITraceable
{
	
	// TODO: setNamespace() should via invariant check that this.technicalNamespace.namespace = namespace !
	public String getNamespace();	
	 /**
	  * Nothing here checks that this value matches the namespace of the linked technical
	  * namespace.
	  */
	 public void setNamespace(String namespace); 

}
