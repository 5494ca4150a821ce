/*
 * Stand-in for the model repository: the enumeration coremm.ActionType.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface ActionType extends javax.jmi.reflect.RefEnum {
}
