/*
 * Stand-in for the model repository: the metamodel class cafmm.TypeReferencePath.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface TypeReferencePath extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "TypeReferencePath" };

	com.sap.cafmm.AttributeMappingRule getAttributeMappingRule();
	void setAttributeMappingRule(com.sap.cafmm.AttributeMappingRule value);
	com.sap.cafmm.CustomCodedMappingRule getCustomCodedMappingRule();
	void setCustomCodedMappingRule(com.sap.cafmm.CustomCodedMappingRule value);
	java.util.Collection getReferences();
	com.sap.cafmm.MappingRule getTargetAttributePathMappingRule();
	void setTargetAttributePathMappingRule(com.sap.cafmm.MappingRule value);
}
