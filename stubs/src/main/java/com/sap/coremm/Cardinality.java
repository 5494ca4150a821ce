/*
 * Stand-in for the model repository: the enumeration coremm.Cardinality.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface Cardinality extends javax.jmi.reflect.RefEnum {
}
