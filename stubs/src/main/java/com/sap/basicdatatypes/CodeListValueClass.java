/*
 * Stand-in for the model repository: the class proxy of basicdatatypes.CodeListValue.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface CodeListValueClass extends javax.jmi.reflect.RefClass {

	CodeListValue createCodeListValue();
}
