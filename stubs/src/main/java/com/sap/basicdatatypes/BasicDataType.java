/*
 * Stand-in for the model repository: the metamodel class basicdatatypes.BasicDataType.
 * Generated from the members its callers use.
 */
package com.sap.basicdatatypes;

public interface BasicDataType extends com.sap.basicdatatypes.TypeFoundation {

	String[] QUALIFIED_NAME_MOF = { "basicdatatypes", "BasicDataType" };

	java.util.Collection getAttribute();
	com.sap.dictionary.BasicDataTypeTerm getBasicDataTypeTerm();
	void setBasicDataTypeTerm(com.sap.dictionary.BasicDataTypeTerm value);
	com.sap.context.ContextualElement getContextualElement();
	void setContextualElement(com.sap.context.ContextualElement value);
	java.util.Collection getQualifiedType();
	java.util.Collection getRestrictions();
}
