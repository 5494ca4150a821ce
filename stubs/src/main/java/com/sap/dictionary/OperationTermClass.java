/*
 * Stand-in for the model repository: the class proxy of dictionary.OperationTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface OperationTermClass extends javax.jmi.reflect.RefClass {

	OperationTerm createOperationTerm();
}
