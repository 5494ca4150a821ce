/*
 * Stand-in for the model repository: the enumeration cafmm.FacetName.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface FacetName extends javax.jmi.reflect.RefEnum {
}
