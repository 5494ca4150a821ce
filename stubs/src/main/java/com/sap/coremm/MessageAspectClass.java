/*
 * Stand-in for the model repository: the class proxy of coremm.MessageAspect.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface MessageAspectClass extends javax.jmi.reflect.RefClass {

	MessageAspect createMessageAspect();
}
