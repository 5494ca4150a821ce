/*
 * Stand-in for the model repository: the class proxy of basicdatatypes.CodeListRestriction.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface CodeListRestrictionClass extends javax.jmi.reflect.RefClass {

	CodeListRestriction createCodeListRestriction();
}
