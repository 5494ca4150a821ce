/*
 * Stand-in for the model repository: the enumeration basicdatatypes.XsdBuiltInTypeEnum.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface XsdBuiltInTypeEnum extends javax.jmi.reflect.RefEnum {
}
