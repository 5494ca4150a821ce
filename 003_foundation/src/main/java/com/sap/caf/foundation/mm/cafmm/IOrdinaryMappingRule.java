package com.sap.caf.foundation.mm.cafmm;

/**
 * This class represents an ordinary mapping rule.
 * It is used for attribute-to-attribute mapping.
 * A 1:1 relation is mapped from a source attribute of a certain
 * source structure to a target attribute of a certain target structure.
 */
public interface IOrdinaryMappingRule extends IAttributeMappingRule {


}
