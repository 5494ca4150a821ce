/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.Restriction.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface Restriction extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "Restriction" };

	com.sap.basicdatatypes.BasicDataTypeComponent getComponent();
	void setComponent(com.sap.basicdatatypes.BasicDataTypeComponent value);
	com.sap.basicdatatypes.BasicDataType getDataType();
	void setDataType(com.sap.basicdatatypes.BasicDataType value);
}
