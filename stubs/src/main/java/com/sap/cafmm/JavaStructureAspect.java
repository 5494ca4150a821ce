/*
 * Stand-in for the model repository: the metamodel class cafmm.JavaStructureAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface JavaStructureAspect extends com.sap.coremm.StructureAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "JavaStructureAspect" };

	String getFullyQualifiedClassName();
	void setFullyQualifiedClassName(String value);
}
