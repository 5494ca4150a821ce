/*
 * Stand-in for the model repository: the class proxy of coremm.TypeReferenceAspect.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface TypeReferenceAspectClass extends javax.jmi.reflect.RefClass {

	TypeReferenceAspect createTypeReferenceAspect();
}
