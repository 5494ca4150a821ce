/*
 * Stand-in for the model repository: the metamodel class cafmm.JavaTypeReferenceAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface JavaTypeReferenceAspect extends com.sap.coremm.TypeReferenceAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "JavaTypeReferenceAspect" };

	String getJavaName();
	void setJavaName(String value);
}
