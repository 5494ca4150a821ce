/*
 * Stand-in for the model repository: the class proxy of dictionary.GlobalElementTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface GlobalElementTermClass extends javax.jmi.reflect.RefClass {

	GlobalElementTerm createGlobalElementTerm();
}
