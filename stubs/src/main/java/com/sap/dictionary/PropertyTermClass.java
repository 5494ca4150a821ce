/*
 * Stand-in for the model repository: the class proxy of dictionary.PropertyTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface PropertyTermClass extends javax.jmi.reflect.RefClass {

	PropertyTerm createPropertyTerm();
}
