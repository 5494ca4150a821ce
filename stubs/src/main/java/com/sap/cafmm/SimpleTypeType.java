/*
 * Stand-in for the model repository: the enumeration cafmm.SimpleTypeType.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface SimpleTypeType extends javax.jmi.reflect.RefEnum {
}
