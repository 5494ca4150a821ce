/*
 * Stand-in for the model repository: the class proxy of coremm.BusinessObjectBase.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface BusinessObjectBaseClass extends javax.jmi.reflect.RefClass {

	BusinessObjectBase createBusinessObjectBase();
}
