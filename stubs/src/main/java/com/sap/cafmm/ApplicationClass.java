/*
 * Stand-in for the model repository: the class proxy of cafmm.Application.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface ApplicationClass extends javax.jmi.reflect.RefClass {

	String[] QUALIFIED_NAME_MOF = Application.QUALIFIED_NAME_MOF;

	Application createApplication();
}
