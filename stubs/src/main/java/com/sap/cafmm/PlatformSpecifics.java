/*
 * Stand-in for the model repository: the metamodel class cafmm.PlatformSpecifics.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface PlatformSpecifics extends com.sap.coremm.Element {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "PlatformSpecifics" };

	com.sap.cafmm.CustomCodedMappingRule getEnclosingCustomCodedMappingRule();
	void setEnclosingCustomCodedMappingRule(com.sap.cafmm.CustomCodedMappingRule value);
	com.sap.cafmm.CompositeServiceInterface getEnclosingService();
	void setEnclosingService(com.sap.cafmm.CompositeServiceInterface value);
	com.sap.cafmm.Cafoperation getOperation();
	void setOperation(com.sap.cafmm.Cafoperation value);
}
