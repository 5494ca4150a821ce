/*
 * Adds a structure-kind attribute to the structure-aspect DAO it extends, kept as a string under
 * Type. setType stores value.toString(), and getType turns the stored string back into an object
 * with StructureTypeType.forName.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDStructureAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.StructureTypeType;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_StructureAspect;

public class DAO_XSDStructureAspect extends DAO_StructureAspect implements IXSDStructureAspectDAO
{

    private static final long serialVersionUID = 1L;
    

    public DAO_XSDStructureAspect(IModel model) {
		 super(model);        
	}

	//--------------------------------------------------------------------------------
	//	Methods that are automatically generated from attribute definitions
	//--------------------------------------------------------------------------------

	//----------------------------------------------
	//	Attribute Type
	//----------------------------------------------
	public com.sap.caf.foundation.mm.cafmm.IStructureTypeType getType()
	{
		String instance = (String)_getAttribute("Type");
		// A missing attribute yields null directly, and setType stores null for a null argument,
		// so an unset kind reads back as null.
		if(instance == null) return null;
		return StructureTypeType.forName(instance);
	}

	public void setType(com.sap.caf.foundation.mm.cafmm.IStructureTypeType value)
	{
		_setAttribute("Type", (value != null) ? value.toString() : null);
	}
}
