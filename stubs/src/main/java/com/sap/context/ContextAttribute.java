/*
 * Stand-in for the model repository: the metamodel class context.ContextAttribute.
 * Generated from the members its callers use.
 */
package com.sap.context;

public interface ContextAttribute extends com.sap.context.ContextualElement {

	String[] QUALIFIED_NAME_MOF = { "context", "ContextAttribute" };

	com.sap.basicdatatypes.BasicDataType getBasicDataType();
	void setBasicDataType(com.sap.basicdatatypes.BasicDataType value);
}
