/*
 * Stand-in for the model repository: the class proxy of dictionary.ActionTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface ActionTermClass extends javax.jmi.reflect.RefClass {

	ActionTerm createActionTerm();
}
