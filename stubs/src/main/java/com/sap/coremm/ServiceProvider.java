/*
 * Stand-in for the model repository: the metamodel class coremm.ServiceProvider.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface ServiceProvider extends com.sap.coremm.Provider {

	String[] QUALIFIED_NAME_MOF = { "coremm", "ServiceProvider" };

	com.sap.cafmm.Application getEnclosingApplication();
	void setEnclosingApplication(com.sap.cafmm.Application value);
}
