/*
 * Stand-in for the model repository: the class proxy of cafmm.ConstantMappingRule.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface ConstantMappingRuleClass extends javax.jmi.reflect.RefClass {

	ConstantMappingRule createConstantMappingRule();
}
