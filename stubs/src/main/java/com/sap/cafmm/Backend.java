/*
 * Stand-in for the model repository: the enumeration cafmm.Backend.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface Backend extends javax.jmi.reflect.RefEnum {
}
