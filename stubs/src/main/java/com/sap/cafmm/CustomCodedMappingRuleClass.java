/*
 * Stand-in for the model repository: the class proxy of cafmm.CustomCodedMappingRule.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface CustomCodedMappingRuleClass extends javax.jmi.reflect.RefClass {

	CustomCodedMappingRule createCustomCodedMappingRule();
}
