/*
 * Stand-in for the model repository: the class proxy of coremm.QueryOperation.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface QueryOperationClass extends javax.jmi.reflect.RefClass {

	QueryOperation createQueryOperation();
}
