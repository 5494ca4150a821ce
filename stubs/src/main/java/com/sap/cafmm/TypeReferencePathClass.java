/*
 * Stand-in for the model repository: the class proxy of cafmm.TypeReferencePath.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface TypeReferencePathClass extends javax.jmi.reflect.RefClass {

	TypeReferencePath createTypeReferencePath();
}
