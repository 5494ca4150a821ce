/*
 * Stand-in for the model repository: the class proxy of basicdatatypes.ExistenceRestriction.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface ExistenceRestrictionClass extends javax.jmi.reflect.RefClass {

	ExistenceRestriction createExistenceRestriction();
}
