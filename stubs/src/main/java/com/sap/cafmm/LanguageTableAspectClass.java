/*
 * Stand-in for the model repository: the class proxy of cafmm.LanguageTableAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface LanguageTableAspectClass extends javax.jmi.reflect.RefClass {

	LanguageTableAspect createLanguageTableAspect();
}
