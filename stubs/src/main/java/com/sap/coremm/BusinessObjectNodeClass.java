/*
 * Stand-in for the model repository: the class proxy of coremm.BusinessObjectNode.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface BusinessObjectNodeClass extends javax.jmi.reflect.RefClass {

	BusinessObjectNode createBusinessObjectNode();
}
