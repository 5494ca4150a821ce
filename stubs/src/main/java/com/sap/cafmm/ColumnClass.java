/*
 * Stand-in for the model repository: the class proxy of cafmm.Column.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface ColumnClass extends javax.jmi.reflect.RefClass {

	Column createColumn();
}
