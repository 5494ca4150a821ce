/*
 * Stand-in for the model repository: the class proxy of coremm.Attribute.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface AttributeClass extends javax.jmi.reflect.RefClass {

	Attribute createAttribute();
}
