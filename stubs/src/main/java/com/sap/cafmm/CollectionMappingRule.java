/*
 * Stand-in for the model repository: the metamodel class cafmm.CollectionMappingRule.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface CollectionMappingRule extends com.sap.cafmm.AttributeMappingRule {

	String[] QUALIFIED_NAME_MOF = { "cafmm", "CollectionMappingRule" };
}
