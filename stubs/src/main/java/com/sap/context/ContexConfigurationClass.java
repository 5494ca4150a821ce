/*
 * Stand-in for the model repository: the class proxy of context.ContexConfiguration.
 * Generated from the members its callers use.
 */
package com.sap.context;

public interface ContexConfigurationClass extends javax.jmi.reflect.RefClass {

	ContexConfiguration createContexConfiguration();
}
