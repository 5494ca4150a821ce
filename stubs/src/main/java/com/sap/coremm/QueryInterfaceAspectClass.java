/*
 * Stand-in for the model repository: the class proxy of coremm.QueryInterfaceAspect.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface QueryInterfaceAspectClass extends javax.jmi.reflect.RefClass {

	QueryInterfaceAspect createQueryInterfaceAspect();
}
