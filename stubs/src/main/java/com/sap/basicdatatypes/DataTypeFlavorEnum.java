/*
 * Stand-in for the model repository: the enumeration basicdatatypes.DataTypeFlavorEnum.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface DataTypeFlavorEnum extends javax.jmi.reflect.RefEnum {
}
