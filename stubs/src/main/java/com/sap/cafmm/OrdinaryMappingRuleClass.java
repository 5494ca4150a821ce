/*
 * Stand-in for the model repository: the class proxy of cafmm.OrdinaryMappingRule.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface OrdinaryMappingRuleClass extends javax.jmi.reflect.RefClass {

	OrdinaryMappingRule createOrdinaryMappingRule();
}
