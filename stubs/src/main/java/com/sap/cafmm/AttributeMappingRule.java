/*
 * Stand-in for the model repository: the metamodel class cafmm.AttributeMappingRule.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface AttributeMappingRule extends com.sap.cafmm.MappingRule {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "AttributeMappingRule" };

	com.sap.cafmm.TypeReferencePath getSourceAttributePath();
	void setSourceAttributePath(com.sap.cafmm.TypeReferencePath value);
}
