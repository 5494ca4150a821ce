/*
 * Declares a mapping rule type that adds nothing beyond IAttributeMappingRule.
 */
package com.sap.caf.foundation.mm.cafmm;

public interface ICollectionMappingRule extends IAttributeMappingRule {

}
