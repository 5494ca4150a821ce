/*
 * Stand-in for the model repository: the class proxy of dictionary.ServiceInterfaceTerm.
 * Generated from the members its callers use.
 */
package com.sap.dictionary;

public interface ServiceInterfaceTermClass extends javax.jmi.reflect.RefClass {

	ServiceInterfaceTerm createServiceInterfaceTerm();
}
