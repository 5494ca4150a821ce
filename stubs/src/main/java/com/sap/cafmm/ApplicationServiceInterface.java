/*
 * Stand-in for the model repository: the metamodel class cafmm.ApplicationServiceInterface.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface ApplicationServiceInterface extends com.sap.cafmm.CompositeServiceInterface {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "ApplicationServiceInterface" };

	com.sap.cafmm.BonodeCafinterface getBoNodeCafinterface();
	void setBoNodeCafinterface(com.sap.cafmm.BonodeCafinterface value);
	com.sap.cafmm.ExternalServiceProxyInterface getServerProxyInterface();
	void setServerProxyInterface(com.sap.cafmm.ExternalServiceProxyInterface value);
}
