/*
 * Stand-in for the model repository: the class proxy of cafmm.AttributePath.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface AttributePathClass extends javax.jmi.reflect.RefClass {

	AttributePath createAttributePath();
}
