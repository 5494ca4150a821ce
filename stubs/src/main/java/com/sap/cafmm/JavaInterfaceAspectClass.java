/*
 * Stand-in for the model repository: the class proxy of cafmm.JavaInterfaceAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface JavaInterfaceAspectClass extends javax.jmi.reflect.RefClass {

	JavaInterfaceAspect createJavaInterfaceAspect();
}
