/*
 * Stand-in for the model repository: the class proxy of coremm.BonodeProxy.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface BonodeProxyClass extends javax.jmi.reflect.RefClass {

	BonodeProxy createBonodeProxy();
}
