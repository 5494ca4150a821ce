/*
 * Stand-in for the model repository: the class proxy of basicdatatypes.XsdBuiltInType.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface XsdBuiltInTypeClass extends javax.jmi.reflect.RefClass {

	XsdBuiltInType createXsdBuiltInType();
}
