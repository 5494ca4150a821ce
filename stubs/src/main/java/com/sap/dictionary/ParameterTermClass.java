/*
 * Stand-in for the model repository: the class proxy of dictionary.ParameterTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface ParameterTermClass extends javax.jmi.reflect.RefClass {

	ParameterTerm createParameterTerm();
}
