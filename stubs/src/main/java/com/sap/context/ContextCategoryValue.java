/*
 * Stand-in for the model repository: the metamodel class context.ContextCategoryValue.
 * Generated from the members its callers use.
 */
package com.sap.context;

public interface ContextCategoryValue extends com.sap.context.ContextCategory {

	String[] QUALIFIED_NAME_MOF = { "context", "ContextCategoryValue" };

	java.util.Collection getChildren();
	com.sap.context.ContextCategory getContext();
	void setContext(com.sap.context.ContextCategory value);
	java.util.Collection getExcludedValuesConfiguration();
	java.util.Collection getIncludedValuesConfiguration();
	com.sap.context.ContextCategoryValue getParent();
	void setParent(com.sap.context.ContextCategoryValue value);
	String getValue();
	void setValue(String value);
}
