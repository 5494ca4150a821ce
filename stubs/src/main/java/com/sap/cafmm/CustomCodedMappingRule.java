/*
 * Stand-in for the model repository: the metamodel class cafmm.CustomCodedMappingRule.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface CustomCodedMappingRule extends com.sap.cafmm.MappingRule {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "CustomCodedMappingRule" };

	com.sap.cafmm.PlatformSpecifics getMethodImplementation();
	void setMethodImplementation(com.sap.cafmm.PlatformSpecifics value);
	String getMethodName();
	void setMethodName(String value);
	String getParameterNames();
	void setParameterNames(String value);
	java.util.Collection getSourceAttributesPaths();
}
