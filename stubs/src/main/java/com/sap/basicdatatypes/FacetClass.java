/*
 * Stand-in for the model repository: the class proxy of basicdatatypes.Facet.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface FacetClass extends javax.jmi.reflect.RefClass {

	Facet createFacet();
}
