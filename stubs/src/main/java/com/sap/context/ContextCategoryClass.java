/*
 * Stand-in for the model repository: the class proxy of context.ContextCategory.
 * Generated from the members its callers use.
 */
package com.sap.context;

public interface ContextCategoryClass extends javax.jmi.reflect.RefClass {

	ContextCategory createContextCategory();
}
