/*
 * Stand-in for the model repository: the enumeration coremm.PropertyDefinition.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface PropertyDefinition extends javax.jmi.reflect.RefEnum {
}
