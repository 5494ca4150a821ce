/*
 * Stand-in for the model repository: the class proxy of dictionary.DataTypeTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface DataTypeTermClass extends javax.jmi.reflect.RefClass {

	DataTypeTerm createDataTypeTerm();
}
