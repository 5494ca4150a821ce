/*
 * Stand-in for the model repository: the enumeration coremm.PropertyEntityType.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface PropertyEntityType extends javax.jmi.reflect.RefEnum {
}
