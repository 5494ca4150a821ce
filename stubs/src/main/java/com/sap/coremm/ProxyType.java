/*
 * Stand-in for the model repository: the enumeration coremm.ProxyType.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface ProxyType extends javax.jmi.reflect.RefEnum {
}
