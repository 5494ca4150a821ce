/*
 * Stand-in for the model repository: the class proxy of basicdatatypes.IdentificationSchemeRestriction.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface IdentificationSchemeRestrictionClass extends javax.jmi.reflect.RefClass {

	IdentificationSchemeRestriction createIdentificationSchemeRestriction();
}
