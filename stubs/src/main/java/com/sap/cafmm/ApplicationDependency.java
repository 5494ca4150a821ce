/*
 * Stand-in for the model repository: the metamodel class cafmm.ApplicationDependency.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface ApplicationDependency extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "ApplicationDependency" };

	String getDependencyGuid();
	void setDependencyGuid(String value);
	String getDependencyName();
	void setDependencyName(String value);
	String getDependencyVendorName();
	void setDependencyVendorName(String value);
	String getDependencyVersion();
	void setDependencyVersion(String value);
	com.sap.cafmm.Application getUsedApplication();
	void setUsedApplication(com.sap.cafmm.Application value);
}
