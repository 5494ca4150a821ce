package com.sap.caf.foundation.mm.xml;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mm.basicdatatypes.ITypeFoundation;
import com.sap.caf.foundation.mm.coremm.ITraceable;

import java.util.Collection;

/**
 * <p>	A Technical Namespace is a collection of Types (defined as ITypeFoundation 		objects) with an identifiable technical XML Namespace. These Types 						
 *			shall be  collected and written into an XMLSchema representation. 	</p>
 */
public  interface  ITechnicalNamespace
	extends ITraceable
{
	/**
	 * Returns the type foundation with the given name from the types collection.
	 * @param name the name of the type
	 * @return the matching type foundation
	 */
	public ITypeFoundation getTypeFoundationFromTypesByName(String name);
	
	/**
	 * <p> TODO: This may clash with XMLNamespace.namespace attribute - check consistency of both with attempts to set non-matching values! </p>
	 */
	public String getNamespace();	
	 /**
	  * Sets the XML namespace the collected types belong to; nothing in this interface keeps it in
	  * step with IXmlNamespace.
	  */
	 public void setNamespace(String namespace); 	 
	 

	/**
	 * <p> The types that get collected together and point to the same XML Namespace 
	 *			(namespace property). 
	 *			TODO: This should match XMLNamespace.types (since it records the same thing) </p>
	 */
	public Collection<ITypeFoundation> getTypes();
	 /**
	  * Adds one type to the collection; the parameter name is plural, but it is a single
	  * ITypeFoundation.
	  */
	 public void addToTypes(ITypeFoundation types); 
	 /**
	  * Reports the result through a Status instead of throwing.
	  */
	 public Status removeFromTypes(ITypeFoundation types); 
	 /**
	  * Empties the type collection, and the result is returned as a Status.
	  */
	 public Status clearTypes();
}
