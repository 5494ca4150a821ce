/*
 * Stand-in for the model repository: the class proxy of basicdatatypes.Agency.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface AgencyClass extends javax.jmi.reflect.RefClass {

	Agency createAgency();
}
