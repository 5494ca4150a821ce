/*
 * Stand-in for the model repository: the class proxy of cafmm.MessageMapping.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface MessageMappingClass extends javax.jmi.reflect.RefClass {

	MessageMapping createMessageMapping();
}
