/*
 * Stand-in for the model repository: the metamodel class cafmm.ConstantMappingRule.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface ConstantMappingRule extends com.sap.cafmm.MappingRule {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "ConstantMappingRule" };

	String getSourceConstant();
	void setSourceConstant(String value);
}
