/*
 * Stand-in for the model repository: the metamodel class cafmm.CctsTypeSimpleTypeAspect.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface CctsTypeSimpleTypeAspect extends com.sap.coremm.SimpleTypeAspect {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "CctsTypeSimpleTypeAspect" };

	com.sap.basicdatatypes.BasicDataType getSimpleTypeBdt();
	void setSimpleTypeBdt(com.sap.basicdatatypes.BasicDataType value);
}
