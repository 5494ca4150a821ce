/*
 * Stand-in for the model repository: the metamodel class cafmm.ExternalServiceProxyInterface.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface ExternalServiceProxyInterface extends com.sap.coremm.MofInterface {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "ExternalServiceProxyInterface" };

	com.sap.cafmm.MofPackage getEnclosingPackage();
	void setEnclosingPackage(com.sap.cafmm.MofPackage value);
	java.util.Collection getImplementingServices();
	com.sap.cafmm.Protocol getProtocol();
	void setProtocol(com.sap.cafmm.Protocol value);
}
