/*
 * Stand-in for the model repository: the enumeration cafmm.Protocol.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface Protocol extends javax.jmi.reflect.RefEnum {
}
