/*
 * Stand-in for the model repository: the class proxy of cafmm.MasterTableAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface MasterTableAspectClass extends javax.jmi.reflect.RefClass {

	MasterTableAspect createMasterTableAspect();
}
