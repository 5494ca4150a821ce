/*
 * Stand-in for the model repository: the enumeration coremm.Xsdtype.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface Xsdtype extends javax.jmi.reflect.RefEnum {
}
