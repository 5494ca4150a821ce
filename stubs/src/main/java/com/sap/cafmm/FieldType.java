/*
 * Stand-in for the model repository: the enumeration cafmm.FieldType.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface FieldType extends javax.jmi.reflect.RefEnum {
}
