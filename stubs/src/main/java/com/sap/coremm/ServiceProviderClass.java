/*
 * Stand-in for the model repository: the class proxy of coremm.ServiceProvider.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface ServiceProviderClass extends javax.jmi.reflect.RefClass {

	ServiceProvider createServiceProvider();
}
