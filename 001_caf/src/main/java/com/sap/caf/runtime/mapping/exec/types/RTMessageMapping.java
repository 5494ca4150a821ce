/*
 * Indexes the rules of one message mapping by target type-reference path, so runtime types can
 * look up what maps onto them. The ordinary, collection and constant maps come straight from the
 * message mapping, while custom coded rules are keyed here by their target attribute path
 * references. Each getter returns null when no rule of that kind targets the given path.
 */
package com.sap.caf.runtime.mapping.exec.types;

import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RTMessageMapping {
    private final IMessageMapping messageMapping;
    /**
     * Mapping between the collection mapped target TypeReference path and collection mapped source
     * TypeReference
     */
    private final Map collectionMappingRuleMap;

    /**
     * Mapping between the ordinary mapped target TypeReference path and ordinary mapped source
     * TypeReference
     */
    private final Map ordinaryMappingRuleMap;

    /**
     * Maps target attribute path references to the custom coded rule for that path; it is filled
     * in the constructor.
     */
    private final Map customCodedMappingRuleMap;

    /**
     * Maps a target path to the constant that a constant mapping rule assigns to it.
     */
    private final Map constantMappingRuleMap;

    public RTMessageMapping(IMessageMapping messageMapping) {
        assert messageMapping != null;
        // With assertions disabled, a null mapping still yields an instance whose four maps are
        // empty, so every lookup returns null and getMessageMapping returns null.
        if (messageMapping == null) {
            this.messageMapping = null;
            collectionMappingRuleMap = new HashMap();
            ordinaryMappingRuleMap = new HashMap();
            customCodedMappingRuleMap = new HashMap();
            constantMappingRuleMap = new HashMap();
        } else {
            this.messageMapping = messageMapping;
            ordinaryMappingRuleMap = this.messageMapping.getOrdinaryMappingRuleMap();
            collectionMappingRuleMap = this.messageMapping.getCollectionMappingRuleMap();
            customCodedMappingRuleMap = new HashMap();
            // Create a map between the target attribute path and the custom coded mapping rule
            for (Iterator i =
                    this.messageMapping.getCustomCodedMappingRuleFromMappingRules().iterator(); i
                    .hasNext();) {
                ICustomCodedMappingRule customCodedMappingRule =
                    (ICustomCodedMappingRule)i.next();
                // A later rule with the same target path replaces an earlier one, so at most one
                // custom coded rule is kept per path.
                customCodedMappingRuleMap.put(customCodedMappingRule.getTargetAttributePath()
                    .getReferences(), customCodedMappingRule);
            }
            constantMappingRuleMap = this.messageMapping.getConstantMappingRuleMap();
        }

    }

    public IMessageMapping getMessageMapping() {
        return messageMapping;
    }

    /**
     * The maps are raw, so values are cast here; a stored value of another type fails with
     * ClassCastException at this point rather than when it is stored.
     */
    public Collection<ITypeReference> getOrdinaryMappingRuleSourceByTarget(List<ITypeReference> targetPath) {
        return (Collection<ITypeReference>)ordinaryMappingRuleMap.get(targetPath);
    }

    public Collection<ITypeReference> getCollectionMappingRuleSourceByTarget(List<ITypeReference> targetPath) {
        return (Collection<ITypeReference>)collectionMappingRuleMap.get(targetPath);
    }

    public ICustomCodedMappingRule getCustomCodedMappingRuleByTarget(List<ITypeReference> targetPath) {
        return (ICustomCodedMappingRule)customCodedMappingRuleMap.get(targetPath);
    }

    public String getConstantMappingRuleSourceConstant(List<ITypeReference> targetPath) {
        return (String)constantMappingRuleMap.get(targetPath);
    }
}
