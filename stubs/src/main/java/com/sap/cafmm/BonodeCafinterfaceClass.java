/*
 * Stand-in for the model repository: the class proxy of cafmm.BonodeCafinterface.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface BonodeCafinterfaceClass extends javax.jmi.reflect.RefClass {

	BonodeCafinterface createBonodeCafinterface();
}
