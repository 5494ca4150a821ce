/*
 * Stand-in for the model repository: the class proxy of context.ContextualElement.
 * Generated from the members its callers use.
 */
package com.sap.context;

public interface ContextualElementClass extends javax.jmi.reflect.RefClass {

	ContextualElement createContextualElement();
}
