/*
 * Stand-in for the model repository: the class proxy of cafmm.ApplicationDependency.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface ApplicationDependencyClass extends javax.jmi.reflect.RefClass {

	ApplicationDependency createApplicationDependency();
}
