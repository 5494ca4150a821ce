/*
 * Stand-in for the model repository: the class proxy of coremm.BusinessObjectProjection.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface BusinessObjectProjectionClass extends javax.jmi.reflect.RefClass {

	BusinessObjectProjection createBusinessObjectProjection();
}
