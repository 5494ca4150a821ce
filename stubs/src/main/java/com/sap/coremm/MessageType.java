/*
 * Stand-in for the model repository: the enumeration coremm.MessageType.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface MessageType extends javax.jmi.reflect.RefEnum {
}
