/*
 * Stand-in for the model repository: the class proxy of coremm.MofInterface.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface MofInterfaceClass extends javax.jmi.reflect.RefClass {

	MofInterface createMofInterface();
}
