/*
 * Stand-in for the model repository: the metamodel class coremm.AttributeAspect.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface AttributeAspect extends com.sap.coremm.Aspect {

	String[] QUALIFIED_NAME_MOF = { "coremm", "AttributeAspect" };

	com.sap.coremm.Attribute getAttribute();
	void setAttribute(com.sap.coremm.Attribute value);
}
