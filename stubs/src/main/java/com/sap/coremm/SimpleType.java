/*
 * Stand-in for the model repository: the metamodel class coremm.SimpleType.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface SimpleType extends com.sap.coremm.Type {

	String[] QUALIFIED_NAME_MOF = { "coremm", "SimpleType" };

	java.util.Collection getAspects();
	com.sap.coremm.Xsdtype getBuiltInType();
	void setBuiltInType(com.sap.coremm.Xsdtype value);
	long getDecimals();
	void setDecimals(long value);
	long getMaxLength();
	void setMaxLength(long value);
}
