/*
 * Stand-in for the model repository: the class proxy of coremm.ActionOperation.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface ActionOperationClass extends javax.jmi.reflect.RefClass {

	ActionOperation createActionOperation();
}
