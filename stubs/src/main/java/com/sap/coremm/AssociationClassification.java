/*
 * Stand-in for the model repository: the enumeration coremm.AssociationClassification.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface AssociationClassification extends javax.jmi.reflect.RefEnum {
}
