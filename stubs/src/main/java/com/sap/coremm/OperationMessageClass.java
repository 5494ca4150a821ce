/*
 * Stand-in for the model repository: the class proxy of coremm.OperationMessage.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface OperationMessageClass extends javax.jmi.reflect.RefClass {

	OperationMessage createOperationMessage();
}
