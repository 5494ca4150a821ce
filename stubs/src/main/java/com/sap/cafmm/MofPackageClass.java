/*
 * Stand-in for the model repository: the class proxy of cafmm.MofPackage.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface MofPackageClass extends javax.jmi.reflect.RefClass {

	MofPackage createMofPackage();
}
