/*
 * Stand-in for the model repository: the metamodel class cafmm.ApplicationAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface ApplicationAspect extends com.sap.coremm.Aspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "ApplicationAspect" };

	com.sap.cafmm.Application getApplication();
	void setApplication(com.sap.cafmm.Application value);
}
