/*
 * Stand-in for the model repository: the class proxy of basicdatatypes.UnqualifiedBasicDataType.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface UnqualifiedBasicDataTypeClass extends javax.jmi.reflect.RefClass {

	UnqualifiedBasicDataType createUnqualifiedBasicDataType();
}
