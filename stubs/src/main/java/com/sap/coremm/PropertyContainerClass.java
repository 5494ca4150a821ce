/*
 * Stand-in for the model repository: the class proxy of coremm.PropertyContainer.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface PropertyContainerClass extends javax.jmi.reflect.RefClass {

	PropertyContainer createPropertyContainer();
}
