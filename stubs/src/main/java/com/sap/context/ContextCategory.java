/*
 * Stand-in for the model repository: the metamodel class context.ContextCategory.
 * Generated from the members its callers use.
 */
package com.sap.context;

public interface ContextCategory extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "context", "ContextCategory" };

	java.util.Collection getCategoryConfiguration();
	String getName();
	void setName(String value);
	com.sap.context.ContextCategoryValue getRootValue();
	void setRootValue(com.sap.context.ContextCategoryValue value);
}
