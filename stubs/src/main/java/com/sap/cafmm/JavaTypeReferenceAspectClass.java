/*
 * Stand-in for the model repository: the class proxy of cafmm.JavaTypeReferenceAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface JavaTypeReferenceAspectClass extends javax.jmi.reflect.RefClass {

	JavaTypeReferenceAspect createJavaTypeReferenceAspect();
}
