/*
 * Stand-in for the model repository: the metamodel class cafmm.MofPackage.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface MofPackage extends com.sap.coremm.QualifiedName {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "MofPackage" };

	java.util.Collection getBusinessObjects();
	com.sap.cafmm.Application getEnclosingApplication();
	void setEnclosingApplication(com.sap.cafmm.Application value);
	com.sap.cafmm.MofPackage getEnlcosingPackage();
	void setEnlcosingPackage(com.sap.cafmm.MofPackage value);
	java.util.Collection getExternalServiceInterfaces();
	java.util.Collection getServices();
	java.util.Collection getSubPackages();
	java.util.Collection getTypes();
	com.sap.cafmm.Visibility getVisibility();
	void setVisibility(com.sap.cafmm.Visibility value);
}
