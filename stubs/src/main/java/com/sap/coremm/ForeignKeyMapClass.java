/*
 * Stand-in for the model repository: the class proxy of coremm.ForeignKeyMap.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface ForeignKeyMapClass extends javax.jmi.reflect.RefClass {

	ForeignKeyMap createForeignKeyMap();
}
