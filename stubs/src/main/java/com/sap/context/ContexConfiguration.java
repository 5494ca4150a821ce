/*
 * Stand-in for the model repository: the metamodel class context.ContexConfiguration.
 * Generated from the members its callers use.
 */
package com.sap.context;

public interface ContexConfiguration extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "context", "ContexConfiguration" };

	com.sap.context.ContextCategory getCategory();
	void setCategory(com.sap.context.ContextCategory value);
	com.sap.context.ContextualElement getConfiguredElement();
	void setConfiguredElement(com.sap.context.ContextualElement value);
	java.util.Collection getExcludedValues();
	java.util.Collection getIncludedValues();
}
