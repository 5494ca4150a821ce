/*
 * Stand-in for the model repository: the class proxy of cafmm.CctsTypeSimpleTypeAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface CctsTypeSimpleTypeAspectClass extends javax.jmi.reflect.RefClass {

	CctsTypeSimpleTypeAspect createCctsTypeSimpleTypeAspect();
}
