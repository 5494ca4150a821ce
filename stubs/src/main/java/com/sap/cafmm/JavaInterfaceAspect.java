/*
 * Stand-in for the model repository: the metamodel class cafmm.JavaInterfaceAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface JavaInterfaceAspect extends com.sap.coremm.InterfaceAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "JavaInterfaceAspect" };

	String getJavaName();
	void setJavaName(String value);
}
