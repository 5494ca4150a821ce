/*
 * Stand-in for the model repository: the class proxy of cafmm.AttributeMappingRule.
 * Generated from the members its callers use.
 */
package com.sap.cafmm;

public interface AttributeMappingRuleClass extends javax.jmi.reflect.RefClass {

	AttributeMappingRule createAttributeMappingRule();
}
