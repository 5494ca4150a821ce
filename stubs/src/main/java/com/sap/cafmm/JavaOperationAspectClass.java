/*
 * Stand-in for the model repository: the class proxy of cafmm.JavaOperationAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface JavaOperationAspectClass extends javax.jmi.reflect.RefClass {

	JavaOperationAspect createJavaOperationAspect();
}
