/*
 * Stand-in for the model repository: the class proxy of basicdatatypes.FacetRestriction.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface FacetRestrictionClass extends javax.jmi.reflect.RefClass {

	FacetRestriction createFacetRestriction();
}
