/*
 * Adds XSD-specific attributes to a type reference aspect: a string default value, a field type
 * stored as its string form and rebuilt with FieldType.forName, and two boolean flags. Each
 * attribute lives in the inherited attribute store under its own name, and the booleans are kept
 * as the strings true or false. createAttribute throws UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.FieldType;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_TypeReferenceAspect;

public class DAO_XSDTypeReferenceAspect extends DAO_TypeReferenceAspect implements IXSDTypeReferenceAspectDAO
{
	
    private static final long serialVersionUID = 1L;

    // ---------------- Construction -----------------------------
	public DAO_XSDTypeReferenceAspect(IModel model) {
		 super(model);        
	}

	//--------------------------------------------------------------------------------
	//	Methods that are automatically generated from attribute definitions
	//--------------------------------------------------------------------------------

	//----------------------------------------------
	//	Attribute DefaultValue
	//----------------------------------------------
	public java.lang.String getDefaultValue()
	{
		return (java.lang.String) _getAttribute("DefaultValue");
	}

	public void setDefaultValue(java.lang.String value)
	{
		_setAttribute("DefaultValue", value);
	}

	//----------------------------------------------
	//	Attribute FieldType
	//----------------------------------------------
	public com.sap.caf.foundation.mm.cafmm.IFieldType getFieldType()
	{
		String instance = (String)_getAttribute("FieldType");
		// An unset field type reads as null instead of being passed to forName; setFieldType
		// stores null for a null argument.
		if(instance == null) return null;
		return FieldType.forName(instance);
	}

	public void setFieldType(com.sap.caf.foundation.mm.cafmm.IFieldType value)
	{
		_setAttribute("FieldType", (value != null) ? value.toString() : null);
	}

	//----------------------------------------------
	//	Attribute Nillable
	//----------------------------------------------
	public boolean isNillable()
	{
		String instance = (String) _getAttribute("Nillable");
		// An unset flag reads as false, so an aspect whose flags were never set is neither
		// nillable nor an XML attribute.
		if (instance == null) return false;
		// Boolean.parseBoolean ignores case and returns false for anything else: "TRUE" gives
		// true, while "yes" or "1" gives false.
		return Boolean.parseBoolean(instance);	
	}

	public void setNillable(boolean value)
	{
		// String.valueOf writes exactly "true" or "false", which isNillable parses back to the
		// same value.
		_setAttribute("Nillable", String.valueOf(value));
	}

	//----------------------------------------------
	//	Attribute XmlAttribute
	//----------------------------------------------
	public boolean isXmlAttribute()
	{
		String instance = (String) _getAttribute("XmlAttribute");
		// Same storage as Nillable: a missing value reads as false, and only a case-insensitive
		// "true" reads as true.
		if (instance == null) return false;
		return Boolean.parseBoolean(instance);	
	}

	public void setXmlAttribute(boolean value)
	{
		_setAttribute("XmlAttribute", String.valueOf(value));
	}

	//--------------------------------------------------------------------------------
	//	Methods that are intentionally not implemented
	//--------------------------------------------------------------------------------	
	
	public com.sap.caf.foundation.mm.coremm.IAttribute createAttribute()
	{
		throw new UnsupportedOperationException();
	}	
	
}
