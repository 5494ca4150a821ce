/*
 * Stand-in for the model repository: the class proxy of cafmm.XsdsimpleTypeAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface XsdsimpleTypeAspectClass extends javax.jmi.reflect.RefClass {

	XsdsimpleTypeAspect createXsdsimpleTypeAspect();
}
