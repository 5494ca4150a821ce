/*
 * Stand-in for the model repository: the class proxy of cafmm.PlatformSpecifics.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface PlatformSpecificsClass extends javax.jmi.reflect.RefClass {

	PlatformSpecifics createPlatformSpecifics();
}
