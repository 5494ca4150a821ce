/*
 * Stand-in for the model repository: the metamodel class context.ContextualElement.
 * Generated from the members its callers use.
 */
package com.sap.context;

public interface ContextualElement extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "context", "ContextualElement" };

	com.sap.basicdatatypes.BasicDataType getContainer();
	void setContainer(com.sap.basicdatatypes.BasicDataType value);
	java.util.Collection getContextualElementConfiguration();
}
