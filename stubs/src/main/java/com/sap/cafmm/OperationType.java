/*
 * Stand-in for the model repository: the enumeration cafmm.OperationType.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface OperationType extends javax.jmi.reflect.RefEnum {
}
