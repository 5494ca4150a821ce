/*
 * Stand-in for the model repository: the class proxy of cafmm.RuntimeApplicationAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface RuntimeApplicationAspectClass extends javax.jmi.reflect.RefClass {

	RuntimeApplicationAspect createRuntimeApplicationAspect();
}
