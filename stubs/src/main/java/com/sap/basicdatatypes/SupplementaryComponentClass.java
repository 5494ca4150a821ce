/*
 * Stand-in for the model repository: the class proxy of basicdatatypes.SupplementaryComponent.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface SupplementaryComponentClass extends javax.jmi.reflect.RefClass {

	SupplementaryComponent createSupplementaryComponent();
}
