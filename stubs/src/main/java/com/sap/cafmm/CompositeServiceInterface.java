/*
 * Stand-in for the model repository: the metamodel class cafmm.CompositeServiceInterface.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface CompositeServiceInterface extends com.sap.coremm.MofInterface {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "CompositeServiceInterface" };

	java.util.Collection getChildService();
	java.util.Collection getCustomCode();
	com.sap.cafmm.MofPackage getEnclosingPackage();
	void setEnclosingPackage(com.sap.cafmm.MofPackage value);
	com.sap.cafmm.CompositeServiceInterface getSuperService();
	void setSuperService(com.sap.cafmm.CompositeServiceInterface value);
	java.util.Collection getUsedServices();
	com.sap.cafmm.Visibility getVisibility();
	void setVisibility(com.sap.cafmm.Visibility value);
	java.util.Collection getWebServices();
	boolean isRemoteEnabled();
	void setRemoteEnabled(boolean value);
}
