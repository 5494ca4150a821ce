/*
 * Stand-in for the model repository: the class proxy of coremm.Message.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface MessageClass extends javax.jmi.reflect.RefClass {

	Message createMessage();
}
