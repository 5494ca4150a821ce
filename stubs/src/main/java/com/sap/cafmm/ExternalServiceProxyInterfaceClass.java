/*
 * Stand-in for the model repository: the class proxy of cafmm.ExternalServiceProxyInterface.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface ExternalServiceProxyInterfaceClass extends javax.jmi.reflect.RefClass {

	ExternalServiceProxyInterface createExternalServiceProxyInterface();
}
