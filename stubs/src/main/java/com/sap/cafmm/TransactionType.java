/*
 * Stand-in for the model repository: the enumeration cafmm.TransactionType.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface TransactionType extends javax.jmi.reflect.RefEnum {
}
