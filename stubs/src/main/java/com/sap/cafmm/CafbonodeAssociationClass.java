/*
 * Stand-in for the model repository: the class proxy of cafmm.CafbonodeAssociation.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface CafbonodeAssociationClass extends javax.jmi.reflect.RefClass {

	CafbonodeAssociation createCafbonodeAssociation();
}
