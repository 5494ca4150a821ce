/*
 * Stand-in for the model repository: the metamodel class cafmm.WswebService.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface WswebService extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "WswebService" };

	String getLocation();
	void setLocation(String value);
	String getName();
	void setName(String value);
	java.util.Collection getOperations();
	com.sap.cafmm.CompositeServiceInterface getService();
	void setService(com.sap.cafmm.CompositeServiceInterface value);
}
