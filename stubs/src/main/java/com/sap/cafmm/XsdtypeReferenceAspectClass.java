/*
 * Stand-in for the model repository: the class proxy of cafmm.XsdtypeReferenceAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface XsdtypeReferenceAspectClass extends javax.jmi.reflect.RefClass {

	XsdtypeReferenceAspect createXsdtypeReferenceAspect();
}
