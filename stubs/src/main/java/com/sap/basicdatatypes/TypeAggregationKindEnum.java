/*
 * Stand-in for the model repository: the enumeration basicdatatypes.TypeAggregationKindEnum.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface TypeAggregationKindEnum extends javax.jmi.reflect.RefEnum {
}
