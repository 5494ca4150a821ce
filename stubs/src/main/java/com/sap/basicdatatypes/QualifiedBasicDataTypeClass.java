/*
 * Stand-in for the model repository: the class proxy of basicdatatypes.QualifiedBasicDataType.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface QualifiedBasicDataTypeClass extends javax.jmi.reflect.RefClass {

	QualifiedBasicDataType createQualifiedBasicDataType();
}
