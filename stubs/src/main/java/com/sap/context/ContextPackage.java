/*
 * Stand-in for the model repository: the metamodel package context.
 * Generated from the members its callers use.
 */
package com.sap.context;

public interface ContextPackage extends javax.jmi.reflect.RefPackage {

	String[] QUALIFIED_NAME_MOF = { "context" };

	ContexConfigurationClass getContexConfiguration();
	ContextAttributeClass getContextAttribute();
	ContextCategoryClass getContextCategory();
	ContextCategoryValueClass getContextCategoryValue();
	ContextualElementClass getContextualElement();
}
