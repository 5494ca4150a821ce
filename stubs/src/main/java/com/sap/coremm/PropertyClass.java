/*
 * Stand-in for the model repository: the class proxy of coremm.Property.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface PropertyClass extends javax.jmi.reflect.RefClass {

	Property createProperty();
}
