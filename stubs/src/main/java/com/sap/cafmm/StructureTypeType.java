/*
 * Stand-in for the model repository: the enumeration cafmm.StructureTypeType.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface StructureTypeType extends javax.jmi.reflect.RefEnum {
}
