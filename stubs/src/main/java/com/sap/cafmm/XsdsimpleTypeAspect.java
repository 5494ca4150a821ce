/*
 * Stand-in for the model repository: the metamodel class cafmm.XsdsimpleTypeAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface XsdsimpleTypeAspect extends com.sap.coremm.SimpleTypeAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "XsdsimpleTypeAspect" };

	com.sap.cafmm.SimpleTypeType getType();
	void setType(com.sap.cafmm.SimpleTypeType value);
	java.util.Collection getTypeFacetAssociation();
}
