/*
 * Stand-in for the model repository: the class proxy of basicdatatypes.IdentificationScheme.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface IdentificationSchemeClass extends javax.jmi.reflect.RefClass {

	IdentificationScheme createIdentificationScheme();
}
