/*
 * Stand-in for the model repository: the class proxy of dictionary.RepresentationTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface RepresentationTermClass extends javax.jmi.reflect.RefClass {

	RepresentationTerm createRepresentationTerm();
}
