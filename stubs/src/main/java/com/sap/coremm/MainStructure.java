/*
 * Stand-in for the model repository: the association coremm.MainStructure (BusinessObjectNode.MainStructure, Structure.BusinessObjectNodes).
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface MainStructure extends javax.jmi.reflect.RefAssociation {
}
