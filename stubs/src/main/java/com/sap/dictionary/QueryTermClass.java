/*
 * Stand-in for the model repository: the class proxy of dictionary.QueryTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface QueryTermClass extends javax.jmi.reflect.RefClass {

	QueryTerm createQueryTerm();
}
