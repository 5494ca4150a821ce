/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.ContentComponent.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface ContentComponent extends com.sap.basicdatatypes.BasicDataTypeComponent {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "ContentComponent" };

	com.sap.basicdatatypes.UnqualifiedBasicDataType getBasicDataType();
	void setBasicDataType(com.sap.basicdatatypes.UnqualifiedBasicDataType value);
}
