/*
 * Stand-in for the model repository: the class proxy of coremm.BusinessObject.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface BusinessObjectClass extends javax.jmi.reflect.RefClass {

	BusinessObject createBusinessObject();
}
