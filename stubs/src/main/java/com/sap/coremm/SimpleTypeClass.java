/*
 * Stand-in for the model repository: the class proxy of coremm.SimpleType.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface SimpleTypeClass extends javax.jmi.reflect.RefClass {

	SimpleType createSimpleType();
}
