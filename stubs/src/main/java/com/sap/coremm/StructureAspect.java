/*
 * Stand-in for the model repository: the metamodel class coremm.StructureAspect.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface StructureAspect extends com.sap.coremm.Aspect {

	String[] QUALIFIED_NAME_MOF = { "coremm", "StructureAspect" };

	com.sap.coremm.Structure getEnclosingStructure();
	void setEnclosingStructure(com.sap.coremm.Structure value);
}
