/*
 * Stand-in for the model repository: the enumeration cafmm.Visibility.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface Visibility extends javax.jmi.reflect.RefEnum {
}
