/*
 * Stand-in for the model repository: the class proxy of cafmm.XsdtypeFacet.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface XsdtypeFacetClass extends javax.jmi.reflect.RefClass {

	XsdtypeFacet createXsdtypeFacet();
}
