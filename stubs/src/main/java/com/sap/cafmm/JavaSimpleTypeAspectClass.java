/*
 * Stand-in for the model repository: the class proxy of cafmm.JavaSimpleTypeAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface JavaSimpleTypeAspectClass extends javax.jmi.reflect.RefClass {

	JavaSimpleTypeAspect createJavaSimpleTypeAspect();
}
