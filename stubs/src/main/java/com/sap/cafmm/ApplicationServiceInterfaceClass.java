/*
 * Stand-in for the model repository: the class proxy of cafmm.ApplicationServiceInterface.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface ApplicationServiceInterfaceClass extends javax.jmi.reflect.RefClass {

	ApplicationServiceInterface createApplicationServiceInterface();
}
