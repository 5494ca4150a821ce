/*
 * Stand-in for the model repository: the class proxy of cafmm.JavaExceptionAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface JavaExceptionAspectClass extends javax.jmi.reflect.RefClass {

	JavaExceptionAspect createJavaExceptionAspect();
}
