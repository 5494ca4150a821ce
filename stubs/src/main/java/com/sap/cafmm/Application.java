/*
 * Stand-in for the model repository: the metamodel class cafmm.Application.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface Application extends com.sap.coremm.QualifiedName {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "Application" };

	java.util.Collection getApplicationAspects();
	com.sap.cafmm.ApplicationWideContent getCommonContent();
	void setCommonContent(com.sap.cafmm.ApplicationWideContent value);
	java.util.List getDependencies();
	String getMetamodelVersion();
	void setMetamodelVersion(String value);
	java.util.Collection getPackages();
	String getPlatformVersion();
	void setPlatformVersion(String value);
	java.util.Collection getServiceProviders();
	String getVendorName();
	void setVendorName(String value);
}
