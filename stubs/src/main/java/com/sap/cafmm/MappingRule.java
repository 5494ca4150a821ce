/*
 * Stand-in for the model repository: the metamodel class cafmm.MappingRule.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface MappingRule extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "MappingRule" };

	com.sap.cafmm.MessageMapping getEnclosingMessageMapping();
	void setEnclosingMessageMapping(com.sap.cafmm.MessageMapping value);
	com.sap.cafmm.TypeReferencePath getTargetAttributePath();
	void setTargetAttributePath(com.sap.cafmm.TypeReferencePath value);
}
