/*
 * Stand-in for the model repository: the class proxy of cafmm.WswebService.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface WswebServiceClass extends javax.jmi.reflect.RefClass {

	WswebService createWswebService();
}
