/*
 * Stand-in for the model repository: the class proxy of coremm.Structure.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface StructureClass extends javax.jmi.reflect.RefClass {

	Structure createStructure();
}
