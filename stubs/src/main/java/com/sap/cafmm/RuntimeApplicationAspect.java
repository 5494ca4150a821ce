/*
 * Stand-in for the model repository: the metamodel class cafmm.RuntimeApplicationAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface RuntimeApplicationAspect extends com.sap.cafmm.ApplicationAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "RuntimeApplicationAspect" };

	String getPhysicalName();
	void setPhysicalName(String value);
}
