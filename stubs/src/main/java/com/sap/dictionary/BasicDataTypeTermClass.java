/*
 * Stand-in for the model repository: the class proxy of dictionary.BasicDataTypeTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface BasicDataTypeTermClass extends javax.jmi.reflect.RefClass {

	BasicDataTypeTerm createBasicDataTypeTerm();
}
