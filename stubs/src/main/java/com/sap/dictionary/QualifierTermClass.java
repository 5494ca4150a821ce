/*
 * Stand-in for the model repository: the class proxy of dictionary.QualifierTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface QualifierTermClass extends javax.jmi.reflect.RefClass {

	QualifierTerm createQualifierTerm();
}
