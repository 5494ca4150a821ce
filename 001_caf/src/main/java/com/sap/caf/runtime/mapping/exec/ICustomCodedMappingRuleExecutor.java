/*
 * Declares one operation: run a custom coded mapping rule on a list of parameters and produce a
 * value of the given simple type, with the application class loader passed along.
 */
package com.sap.caf.runtime.mapping.exec;

import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.metamodel.values.ISimpleTypeValue;

import java.util.List;

public interface ICustomCodedMappingRuleExecutor {
    ISimpleTypeValue execute(final ICustomCodedMappingRule customCodedRule, final List customCodedMappingRuleParameters, final ISimpleType simpleType, final ClassLoader applicationClassLoader);
}
