/*
 * Stand-in for the model repository: the class proxy of cafmm.DdicattributeAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface DdicattributeAspectClass extends javax.jmi.reflect.RefClass {

	DdicattributeAspect createDdicattributeAspect();
}
