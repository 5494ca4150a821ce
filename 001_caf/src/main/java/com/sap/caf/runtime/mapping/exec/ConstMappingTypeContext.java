package com.sap.caf.runtime.mapping.exec;

import com.sap.caf.foundation.mm.cafmm.IConstantMappingRule;
import com.sap.caf.runtime.mapping.exec.types.IRTSimpleType;
import com.sap.caf.runtime.mapping.exec.types.IRTTypeReference;
import com.sap.caf.runtime.mapping.exec.types.RTMessageMapping;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Simple class that serves only the purpose of holding the constant mapping
 * rules ( because different instance of a same structure type might have
 * different constant mapping rule attached depending on its location). Since
 * the constant mapping rules are inserted at runtime ( and not at design- time
 * as the other mapping rules ) it seemed better to add this map.
 * 
 * 
 */
public class ConstMappingTypeContext extends RTTypeContext
{

    // we can not use local field in the traverse because inside traverse, the
    // traverse can be called by the implementation of constant mapping rule
    // processing
    private final HashMap<List<IRTTypeReference>, String> constantMappingRuleMap = new HashMap<List<IRTTypeReference>, String>();

    public ConstMappingTypeContext(RTMessageMapping messageMapping)
    {
        super(messageMapping);
    }

    @Override
    protected void findMaxMappingTargetTypeDepth()
    {
        // target paths of the constant mapping attribute mapping rules are the
        // MM
        // derivate of the paths of the constant mapping rules.
        for (Iterator<IConstantMappingRule> constMappingRulesIterator = this.messageMapping
                .getMessageMapping().getConstantMappingRuleFromMappingRules().iterator(); constMappingRulesIterator
                .hasNext();)
        {
            IConstantMappingRule constantMappingRule = constMappingRulesIterator.next();
            // The deepest constant rule target path limits how far target traversal has to go;
            // deeper levels carry no constant rule.
            int constantMappingRulePathLenght = constantMappingRule.getTargetAttributePath()
                    .getReferences().size();
            if (constantMappingRulePathLenght > maxMappingTargetTypeDepth)
            {
                maxMappingTargetTypeDepth = constantMappingRulePathLenght;
            }
        }
    }

    public String getConstantMappingRule(IRTSimpleType typeReferenceType)
    {
        // For cyclic types the same simple type can appear at several locations, so the constant
        // is looked up per runtime path instead of taken from the type.
        if (isMappingForCyclicTypeRequired(typeReferenceType))
        {
            String result = null;
            // The constant is computed once per runtime path; later visits read the cached value,
            // including a cached null.
            if (!constantMappingRuleMap.containsKey(currentRTPath))
            {
                constantMappingRuleMap.put(currentRTPath, messageMapping
                        .getConstantMappingRuleSourceConstant(currentCAFPath));
            }
            result = constantMappingRuleMap.get(currentRTPath);
            return result;
        }
        else
        {
            return typeReferenceType.getConstantMappingRuleSourceConstant();
        }
    }

}
