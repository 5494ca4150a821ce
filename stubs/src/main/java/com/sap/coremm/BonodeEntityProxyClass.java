/*
 * Stand-in for the model repository: the class proxy of coremm.BonodeEntityProxy.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface BonodeEntityProxyClass extends javax.jmi.reflect.RefClass {

	BonodeEntityProxy createBonodeEntityProxy();
}
