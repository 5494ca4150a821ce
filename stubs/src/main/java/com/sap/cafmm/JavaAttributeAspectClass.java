/*
 * Stand-in for the model repository: the class proxy of cafmm.JavaAttributeAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface JavaAttributeAspectClass extends javax.jmi.reflect.RefClass {

	JavaAttributeAspect createJavaAttributeAspect();
}
