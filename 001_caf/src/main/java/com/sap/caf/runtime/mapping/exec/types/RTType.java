/*
 * Base for runtime types, holding the value factory, the message mapping and the type-reference
 * path that subclasses share. Collection and custom coded rules are looked up by that path on
 * first request and then cached, a null result included, through one loaded flag per rule kind.
 */
package com.sap.caf.runtime.mapping.exec.types;

import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.metamodel.values.ITypeValuesFactory;

import java.util.Collection;
import java.util.List;

abstract class RTType implements IRTType {

    protected ITypeValuesFactory typeValuesFactory;

    /**
     * The corresponding mapping knowledge of the mapped structure
     */
    protected RTMessageMapping messageMapping;

    /**
     * Current path in the type hierarchy, used to look up the mapping knowledge
     */
    protected List<ITypeReference> currentPath;

    /**
     * Set after the first lookup so that a missing collection rule (null) is not looked up again.
     */
    private boolean collectionMappingLoaded = false;
    private Collection<ITypeReference> collectionMappingRuleSource;

    private boolean customCodedMappingLoaded = false;
    private ICustomCodedMappingRule customCodedMapping = null;

    public RTType(final ITypeValuesFactory typeValuesFactory, final RTMessageMapping messageMapping,
                  final List<ITypeReference> currentPath) {
        this.typeValuesFactory = typeValuesFactory;
        this.messageMapping = messageMapping;
        // The path list is stored, not copied; RTTypeReference passes in a new list that it built
        // for this type.
        this.currentPath = currentPath;
    }

    public abstract IType getCMFType();

    public Collection<ITypeReference> getCollectionMappingRuleSource() {
        if (!collectionMappingLoaded) {
            collectionMappingRuleSource =
                messageMapping.getCollectionMappingRuleSourceByTarget(currentPath);
            collectionMappingLoaded = true;
        }

        return collectionMappingRuleSource;
    }

    public ICustomCodedMappingRule getCustomCodedMappingRule() {
        if (!customCodedMappingLoaded) {
            customCodedMapping = messageMapping.getCustomCodedMappingRuleByTarget(currentPath);
            customCodedMappingLoaded = true;
        }
        return customCodedMapping;
    }

    /**
     * The stored list itself is returned, so a caller that changes it alters the key used by any
     * lookup not yet cached.
     */
    public List<ITypeReference> getCurrentPath() {
        return currentPath;
    }

}
