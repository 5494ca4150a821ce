/*
 * Stand-in for the model repository: the class proxy of coremm.TypeReference.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface TypeReferenceClass extends javax.jmi.reflect.RefClass {

	TypeReference createTypeReference();
}
