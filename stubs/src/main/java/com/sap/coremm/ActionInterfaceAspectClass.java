/*
 * Stand-in for the model repository: the class proxy of coremm.ActionInterfaceAspect.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface ActionInterfaceAspectClass extends javax.jmi.reflect.RefClass {

	ActionInterfaceAspect createActionInterfaceAspect();
}
