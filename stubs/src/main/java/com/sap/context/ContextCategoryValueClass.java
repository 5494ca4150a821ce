/*
 * Stand-in for the model repository: the class proxy of context.ContextCategoryValue.
 * Generated from the members its callers use.
 */
package com.sap.context;

public interface ContextCategoryValueClass extends javax.jmi.reflect.RefClass {

	ContextCategoryValue createContextCategoryValue();
}
