/*
 * Stand-in for the model repository: the metamodel class cafmm.JavaExceptionAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface JavaExceptionAspect extends com.sap.coremm.MessageAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "JavaExceptionAspect" };

	String getFullyQualifiedClassName();
	void setFullyQualifiedClassName(String value);
}
