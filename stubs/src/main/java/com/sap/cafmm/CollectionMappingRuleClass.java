/*
 * Stand-in for the model repository: the class proxy of cafmm.CollectionMappingRule.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface CollectionMappingRuleClass extends javax.jmi.reflect.RefClass {

	CollectionMappingRule createCollectionMappingRule();
}
