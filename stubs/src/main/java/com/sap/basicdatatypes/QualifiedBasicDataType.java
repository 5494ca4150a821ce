/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.QualifiedBasicDataType.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface QualifiedBasicDataType extends com.sap.basicdatatypes.BasicDataType {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "QualifiedBasicDataType" };

	com.sap.basicdatatypes.BasicDataType getBaseType();
	void setBaseType(com.sap.basicdatatypes.BasicDataType value);
	java.util.Collection getQualifierTerms();
}
