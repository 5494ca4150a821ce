/*
 * Stand-in for the model repository: the class proxy of basicdatatypes.CodeList.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface CodeListClass extends javax.jmi.reflect.RefClass {

	CodeList createCodeList();
}
