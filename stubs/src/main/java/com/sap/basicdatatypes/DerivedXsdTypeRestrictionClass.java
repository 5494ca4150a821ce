/*
 * Stand-in for the model repository: the class proxy of basicdatatypes.DerivedXsdTypeRestriction.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface DerivedXsdTypeRestrictionClass extends javax.jmi.reflect.RefClass {

	DerivedXsdTypeRestriction createDerivedXsdTypeRestriction();
}
