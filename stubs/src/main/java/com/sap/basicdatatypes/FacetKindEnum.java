/*
 * Stand-in for the model repository: the enumeration basicdatatypes.FacetKindEnum.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface FacetKindEnum extends javax.jmi.reflect.RefEnum {
}
