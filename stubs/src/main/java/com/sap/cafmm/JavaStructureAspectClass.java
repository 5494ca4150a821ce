/*
 * Stand-in for the model repository: the class proxy of cafmm.JavaStructureAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface JavaStructureAspectClass extends javax.jmi.reflect.RefClass {

	JavaStructureAspect createJavaStructureAspect();
}
