/*
 * Stand-in for the model repository: the enumeration basicdatatypes.ExistenceRestrictionKindEnum.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface ExistenceRestrictionKindEnum extends javax.jmi.reflect.RefEnum {
}
