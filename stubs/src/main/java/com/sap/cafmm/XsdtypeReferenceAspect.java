/*
 * Stand-in for the model repository: the metamodel class cafmm.XsdtypeReferenceAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface XsdtypeReferenceAspect extends com.sap.coremm.TypeReferenceAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "XsdtypeReferenceAspect" };

	String getDefaultValue();
	void setDefaultValue(String value);
	com.sap.cafmm.FieldType getFieldType();
	void setFieldType(com.sap.cafmm.FieldType value);
	boolean isNillable();
	void setNillable(boolean value);
	boolean isXmlAttribute();
	void setXmlAttribute(boolean value);
}
