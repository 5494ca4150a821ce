/*
 * Stand-in for the model repository: the class proxy of coremm.Proxy.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface ProxyClass extends javax.jmi.reflect.RefClass {

	Proxy createProxy();
}
