/*
 * Stand-in for the model repository: the class proxy of cafmm.DdicsimpleTypeAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface DdicsimpleTypeAspectClass extends javax.jmi.reflect.RefClass {

	DdicsimpleTypeAspect createDdicsimpleTypeAspect();
}
