/*
 * Stand-in for the model repository: the metamodel class cafmm.OrdinaryMappingRule.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface OrdinaryMappingRule extends com.sap.cafmm.AttributeMappingRule {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "OrdinaryMappingRule" };
}
