/*
 * Stand-in for the model repository: the metamodel class cafmm.JavaAttributeAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface JavaAttributeAspect extends com.sap.coremm.AttributeAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "JavaAttributeAspect" };

	String getFullyQualifiedClassName();
	void setFullyQualifiedClassName(String value);
	String getJavaName();
	void setJavaName(String value);
	boolean isArray();
	void setArray(boolean value);
}
