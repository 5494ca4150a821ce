/*
 * Stand-in for the model repository: the class proxy of cafmm.MappingRule.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface MappingRuleClass extends javax.jmi.reflect.RefClass {

	MappingRule createMappingRule();
}
