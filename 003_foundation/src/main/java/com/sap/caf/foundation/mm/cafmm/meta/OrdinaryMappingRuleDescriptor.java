/*
 * Describes the OrdinaryMappingRule metamodel element, which declares no properties of its own and
 * so reports exactly what AttributeMappingRuleDescriptor provides. No static block fills its three
 * static lists, so they stay empty. As a result, the get-All methods reduce to copies of the
 * superclass results, and the own-property getters return empty lists. MessageMappingDescriptor
 * fetches this descriptor through getInstance while building its mapping-rule relation.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.IOrdinaryMappingRule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OrdinaryMappingRuleDescriptor
extends AttributeMappingRuleDescriptor
implements IMFWElementDescriptor {


    /**
     * Assigned on the first getInstance call and reused afterwards.
     */
    private static OrdinaryMappingRuleDescriptor instance;
    /**
     * This static method hides AttributeMappingRuleDescriptor.getInstance, so calling it through
     * this class's name yields this descriptor, not the parent's.
     */
    public static IMFWElementDescriptor getInstance() {
        if ( instance == null ) {
            instance = new OrdinaryMappingRuleDescriptor();
        }
        return instance;
    }
    protected OrdinaryMappingRuleDescriptor() {
    }

    

    /**
     * None of the three lists is ever added to. An entry added here would come ahead of inherited
     * ones in the get-All results.
     */
    private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
    private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    private final static List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    
    /**
     * With no own properties, the name check never finds a match. The result is therefore a copy
     * of the superclass's getAllDescriptors, in the same order.
     */
    @Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);

        Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
        for ( IMFWPropertyDescriptor superDescriptor : superDescriptors ) {
            boolean addSuperDescriptor = true;
            for ( IMFWPropertyDescriptor descriptor : all ) {
                if ( superDescriptor.getName().equals(descriptor.getName()) ) {
                    addSuperDescriptor = false;
                    break;
                }
            }
            if ( addSuperDescriptor ) {
                superDescriptorsToAdd.add(superDescriptor);
            }
        }
        all.addAll(superDescriptorsToAdd);
        return all;
    }
    
    /**
     * Returns a new list holding the superclass's attributes unchanged.
     */
    @Override
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }
    
    /**
     * Returns a new list holding the superclass's relations unchanged.
     */
    @Override
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }
    
    /**
     * Always returns a new, empty list, because both own lists are empty.
     */
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return all;
    }

    /**
     * Returns the shared static list itself, which is empty, not a copy.
     */
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        return attributesDescriptors;
    }

    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        return relationsDescriptors;
    }

    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        return inheritorDescriptors;
    }

    /**
     * Links the descriptor to IOrdinaryMappingRule; the element's properties all come from the
     * superclass.
     */
    public Class getMetamodelClass() {
        return IOrdinaryMappingRule.class;
    }

    public String getName() {
        return "OrdinaryMappingRule";
    }
    
    public boolean isAbstract() {
        return false;
    }
}
