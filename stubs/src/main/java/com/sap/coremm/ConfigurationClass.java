/*
 * Stand-in for the model repository: the class proxy of coremm.Configuration.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface ConfigurationClass extends javax.jmi.reflect.RefClass {

	Configuration createConfiguration();
}
