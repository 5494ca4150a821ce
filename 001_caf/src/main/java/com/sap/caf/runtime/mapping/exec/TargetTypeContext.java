/*
 * Supplies the mapping rules that apply at the current target position during traversal. For a
 * type reached at its own stored path, it returns the rules held on the runtime type. Otherwise it
 * asks the runtime message mapping for the rules targeting the current metamodel path. Those
 * answers are cached in three maps keyed by the current runtime path. It also computes the depth
 * limit used by the base class.
 */
package com.sap.caf.runtime.mapping.exec;

import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.runtime.mapping.exec.types.IRTSimpleType;
import com.sap.caf.runtime.mapping.exec.types.IRTType;
import com.sap.caf.runtime.mapping.exec.types.IRTTypeReference;
import com.sap.caf.runtime.mapping.exec.types.RTMessageMapping;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

final class TargetTypeContext extends RTTypeContext
{
    /**
     * Because containsKey is checked before put, a null answer is cached too, so the mapping is
     * asked only once per path.
     */
    private final HashMap<List<IRTTypeReference>, ICustomCodedMappingRule> customCodedRules = new HashMap<List<IRTTypeReference>, ICustomCodedMappingRule>();
    private final HashMap<List<IRTTypeReference>, Collection<ITypeReference>> ordinaryMappingRules = new HashMap<List<IRTTypeReference>, Collection<ITypeReference>>();
    private final HashMap<List<IRTTypeReference>, Collection<ITypeReference>> collectionMappingRules = new HashMap<List<IRTTypeReference>, Collection<ITypeReference>>();

    public TargetTypeContext(RTMessageMapping messageMapping)
    {
        super(messageMapping);
    }

    /**
     * Takes the largest reference count over the target paths of all ordinary and custom coded
     * rules; collection rules are not counted. Target paths of lengths 2 and 4 give 4. With no
     * rules it stays -1, so every depth exceeds it and traversal stops.
     */
    protected void findMaxMappingTargetTypeDepth()
    {
        for (IOrdinaryMappingRule ordinaryMapping : this.messageMapping.getMessageMapping().getOrdinaryMappingRuleFromMappingRules())
        {
            int ordinaryMappingRuleTargetPathLenght = ordinaryMapping.getTargetAttributePath().getReferences().size();
            if (ordinaryMappingRuleTargetPathLenght > this.maxMappingTargetTypeDepth)
            {
                this.maxMappingTargetTypeDepth = ordinaryMappingRuleTargetPathLenght;
            }
        }

        for (ICustomCodedMappingRule customCodedMappingRule : this.messageMapping.getMessageMapping().getCustomCodedMappingRuleFromMappingRules())
        {
            int customCodedRuleTargetPathLenght = customCodedMappingRule.getTargetAttributePath().getReferences().size();
            if (customCodedRuleTargetPathLenght > this.maxMappingTargetTypeDepth)
            {
                this.maxMappingTargetTypeDepth = customCodedRuleTargetPathLenght;
            }
        }
    }

    /**
     * A type reached at its own path returns its stored collection source. Otherwise the source
     * for the current path is fetched once and then served from the cache.
     */
    public Collection<ITypeReference> getCollectionMapping(IRTType targetTypeReferenceType)
    {
        if (this.isMappingForCyclicTypeRequired(targetTypeReferenceType))
        {
            Collection<ITypeReference> result = null;

            if (this.collectionMappingRules.containsKey(this.currentRTPath) == false)
            {
                this.collectionMappingRules.put(currentRTPath, this.messageMapping.getCollectionMappingRuleSourceByTarget(this.currentCAFPath));
            }
            result = this.collectionMappingRules.get(this.currentRTPath);
            return result;
        }
        else
        {
            return targetTypeReferenceType.getCollectionMappingRuleSource();
        }
    }

    /**
     * Ordinary rules apply only to simple types, and any other type gets null. For simple types
     * the lookup makes the same choice between the type's own rule and the cached current-path
     * rule.
     */
    public Collection<ITypeReference> getOrdinaryMapping(IRTType targetTypeReferenceType)
    {
        if (targetTypeReferenceType instanceof IRTSimpleType)
        {
            if (this.isMappingForCyclicTypeRequired(targetTypeReferenceType))
            {
                Collection<ITypeReference> result = null;
                if (this.ordinaryMappingRules.containsKey(this.currentRTPath) == false)
                {
                    this.ordinaryMappingRules.put(currentRTPath, this.messageMapping.getOrdinaryMappingRuleSourceByTarget(this.currentCAFPath));
                }
                result = this.ordinaryMappingRules.get(this.currentRTPath);
                return result;
            }
            else
            {
                return ((IRTSimpleType) targetTypeReferenceType).getOrdinaryMappingRuleSource();
            }
        }
        return null;
    }

    /**
     * Makes the same choice for the custom coded rule targeting this position.
     */
    public ICustomCodedMappingRule getCustomCodedMappingRule(IRTType targetTypeReferenceType)
    {
        if (this.isMappingForCyclicTypeRequired(targetTypeReferenceType))
        {
            ICustomCodedMappingRule result = null;

            if (this.customCodedRules.containsKey(this.currentRTPath) == false)
            {
                this.customCodedRules.put(currentRTPath, this.messageMapping.getCustomCodedMappingRuleByTarget(this.currentCAFPath));
            }
            result = this.customCodedRules.get(this.currentRTPath);
            return result;
        }
        else
        {
            return targetTypeReferenceType.getCustomCodedMappingRule();
        }
    }
}
