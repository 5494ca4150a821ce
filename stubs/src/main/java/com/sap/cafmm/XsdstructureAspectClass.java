/*
 * Stand-in for the model repository: the class proxy of cafmm.XsdstructureAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface XsdstructureAspectClass extends javax.jmi.reflect.RefClass {

	XsdstructureAspect createXsdstructureAspect();
}
