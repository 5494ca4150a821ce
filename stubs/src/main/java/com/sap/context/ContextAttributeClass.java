/*
 * Stand-in for the model repository: the class proxy of context.ContextAttribute.
 * Generated from the members its callers use.
 */
package com.sap.context;

public interface ContextAttributeClass extends javax.jmi.reflect.RefClass {

	ContextAttribute createContextAttribute();
}
