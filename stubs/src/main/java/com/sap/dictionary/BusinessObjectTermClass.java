/*
 * Stand-in for the model repository: the class proxy of dictionary.BusinessObjectTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface BusinessObjectTermClass extends javax.jmi.reflect.RefClass {

	BusinessObjectTerm createBusinessObjectTerm();
}
