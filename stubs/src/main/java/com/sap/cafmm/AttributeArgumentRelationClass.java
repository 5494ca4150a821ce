/*
 * Stand-in for the model repository: the class proxy of cafmm.AttributeArgumentRelation.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface AttributeArgumentRelationClass extends javax.jmi.reflect.RefClass {

	AttributeArgumentRelation createAttributeArgumentRelation();
}
