/*
 * Stand-in for the model repository: the class proxy of cafmm.Cafoperation.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface CafoperationClass extends javax.jmi.reflect.RefClass {

	Cafoperation createCafoperation();
}
