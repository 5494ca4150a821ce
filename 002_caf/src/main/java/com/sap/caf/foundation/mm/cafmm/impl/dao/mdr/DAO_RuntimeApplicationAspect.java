/*
 * Adds a single string attribute, PhysicalName, to the application-aspect DAO it extends, reading
 * and writing it by name in the inherited attribute store with no conversion or checks.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IRuntimeApplicationAspectDAO;

public class DAO_RuntimeApplicationAspect extends DAO_ApplicationAspect implements IRuntimeApplicationAspectDAO
{

    private static final long serialVersionUID = 1L;

	//----------------------------------------------
	//	Constructor
	//----------------------------------------------
		
	public DAO_RuntimeApplicationAspect(IModel model) {
		 super(model);        
	}

	//--------------------------------------------------------------------------------
	//	Methods that are automatically generated from attribute definitions
	//--------------------------------------------------------------------------------

	//----------------------------------------------
	//	Attribute PhysicalName
	//----------------------------------------------
	public java.lang.String getPhysicalName()
	{
		return (java.lang.String) _getAttribute("PhysicalName");
	}

	public void setPhysicalName(java.lang.String value)
	{
		// The value, including null, is passed straight to _setAttribute with no validation of its
		// content.
		_setAttribute("PhysicalName", value);
	}


}
