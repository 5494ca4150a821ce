/*
 * Stand-in for the model repository: the class proxy of cafmm.CctsTypeStructureAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface CctsTypeStructureAspectClass extends javax.jmi.reflect.RefClass {

	CctsTypeStructureAspect createCctsTypeStructureAspect();
}
