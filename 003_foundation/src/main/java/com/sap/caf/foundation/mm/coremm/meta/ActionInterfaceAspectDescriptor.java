/*
 * Describes the metamodel element ActionInterfaceAspect to the framework. One lazily created
 * shared instance reports its name, its interface class, that it is concrete, and its property
 * descriptors. Its only own property is the relation to action operations. The "All" queries merge
 * these own lists with the ones inherited from InterfaceAspectDescriptor, with own entries first.
 * All lists are static, so every caller shares the same collections.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Internal descriptor class for IActionInterfaceAspect
 */
public class ActionInterfaceAspectDescriptor
        extends InterfaceAspectDescriptor
        implements IMFWElementDescriptor {
    /**
     * Holds the single shared descriptor; it stays null until the first call to getInstance.
     */
    private static ActionInterfaceAspectDescriptor instance;

    /**
     * Creates the descriptor on the first call and returns that same object on every later call.
     */
    public static IMFWElementDescriptor getInstance() {
        if(instance == null) {
            instance = new ActionInterfaceAspectDescriptor();
        }
        return(instance);
    }

    /**
     * Relation from this aspect to its action operations. Its target is the
     * ActionOperationDescriptor singleton, and the string "ASPECT_BY_ACTIONS" names the matching
     * relation constant declared there, which names this one back.
     */
    public static final IMFWRelationDescriptor ACTIONS_BY_ACTIONS =
            new MFWRelationDescriptor("ActionInterfaceAspect", "Actions", //$NON-NLS-1$ //$NON-NLS-2$
                                                                      ActionOperationDescriptor.getInstance(),
                             new IMFWElementDescriptor[]{}, true, "ASPECT_BY_ACTIONS", true, true, "" , false, true, false, false, false, false, true, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                             false,1, 1);
    private static final List<IMFWAttributeDescriptor> attributesDescriptors =
            new ArrayList<IMFWAttributeDescriptor>();

    private static final List<IMFWRelationDescriptor> relationsDescriptors =
            new ArrayList<IMFWRelationDescriptor>();
    static {
        relationsDescriptors.add(ACTIONS_BY_ACTIONS);
    }

    /**
     * Stays empty because no inheritors are registered for this descriptor.
     */
    private static final List<IMFWElementDescriptor> inheritorDescriptors =
            new ArrayList<IMFWElementDescriptor>();

    /**
     * Own attributes and relations come first; an inherited descriptor is appended only when no
     * own descriptor has an equal name. For example, own [Actions] and inherited [Name, Actions]
     * give [Actions, Name]. Inherited entries are compared only against own ones, so two equally
     * named inherited entries are both kept.
     */
    @Override
    public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        // descriptors contained in the super-descriptor's list
        Collection<IMFWPropertyDescriptor> superDescriptors =
                super.getAllDescriptors();
        List<IMFWPropertyDescriptor> superDescriptorsToAdd =
                new ArrayList<IMFWPropertyDescriptor>();
        for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
            // check if the current descriptor is contained in the own list
            boolean addSuperDescriptor = true;
            for (IMFWPropertyDescriptor descriptor : all) {
                if (superDescriptor.getName().equals(descriptor.getName())) {
                    addSuperDescriptor = false;
                    break;
                }
            }
            // add the current descriptor if it is not contained in the own list
            if (addSuperDescriptor) {
                superDescriptorsToAdd.add(superDescriptor);
            }
        }
        all.addAll(superDescriptorsToAdd);
        return (all);
    }

    /**
     * Returns own attributes followed by every inherited attribute, joined without the name check
     * used in getAllDescriptors.
     */
    @Override
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(super.getAllAttributesDescriptors());
        return (all);
    }

    @Override
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return (all);
    }

    /**
     * Holds only this class's own entries, attributes before relations, in a new list.
     */
    @Override
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return (all);
    }

    /**
     * Returns the static list itself rather than a copy, so a change made through it is seen by
     * every later caller; the same holds for the two getters below.
     */
    @Override
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        return (attributesDescriptors);
    }

    @Override
    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        return (relationsDescriptors);
    }

    @Override
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        return (inheritorDescriptors);
    }

    // protected constructor because of singleton
    protected ActionInterfaceAspectDescriptor() {}

    @Override
    public Class getMetamodelClass() {
        return IActionInterfaceAspect.class;
    }

    /**
     * This is the same string as the owner name given to ACTIONS_BY_ACTIONS.
     */
    @Override
    public String getName() {
        return "ActionInterfaceAspect"; //$NON-NLS-1$
    }

    @Override
    public boolean isAbstract() {
        return false;
    }
}
