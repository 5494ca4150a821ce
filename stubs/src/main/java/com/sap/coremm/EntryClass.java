/*
 * Stand-in for the model repository: the class proxy of coremm.Entry.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface EntryClass extends javax.jmi.reflect.RefClass {

	Entry createEntry();
}
