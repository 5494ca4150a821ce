/*
 * Stand-in for the model repository: the metamodel class coremm.SimpleTypeAspect.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface SimpleTypeAspect extends com.sap.coremm.Aspect {

	String[] QUALIFIED_NAME_MOF = { "coremm", "SimpleTypeAspect" };

	com.sap.coremm.SimpleType getEnclosingSimpleType();
	void setEnclosingSimpleType(com.sap.coremm.SimpleType value);
}
