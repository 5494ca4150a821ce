/*
 * Stand-in for the model repository: the metamodel class cafmm.JavaOperationAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface JavaOperationAspect extends com.sap.coremm.OperationAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "JavaOperationAspect" };

	String getJavaName();
	void setJavaName(String value);
}
