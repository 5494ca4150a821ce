/*
 * Stand-in for the model repository: the metamodel class cafmm.JavaSimpleTypeAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface JavaSimpleTypeAspect extends com.sap.coremm.SimpleTypeAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "JavaSimpleTypeAspect" };

	String getFullyQualifiedClassName();
	void setFullyQualifiedClassName(String value);
	boolean isArray();
	void setArray(boolean value);
}
