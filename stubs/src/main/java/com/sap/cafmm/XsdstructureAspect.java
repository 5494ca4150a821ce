/*
 * Stand-in for the model repository: the metamodel class cafmm.XsdstructureAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface XsdstructureAspect extends com.sap.coremm.StructureAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "XsdstructureAspect" };

	com.sap.cafmm.StructureTypeType getType();
	void setType(com.sap.cafmm.StructureTypeType value);
}
