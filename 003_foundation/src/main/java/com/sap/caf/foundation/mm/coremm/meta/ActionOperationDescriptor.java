/*
 * Describes the concrete metamodel element ActionOperation. A lazily created shared instance gives
 * its name, its interface class and its property descriptors. It declares one attribute, the
 * operation's action type, and one relation back to the owning ActionInterfaceAspect. The "All"
 * queries combine these with what OperationDescriptor supplies, own entries first, and the
 * descriptor lists are static and shared by all callers.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IActionType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Internal descriptor class for IActionOperation
 */
public class ActionOperationDescriptor
        extends OperationDescriptor
        implements IMFWElementDescriptor {
    /**
     * Holds the single shared descriptor; it is null until getInstance first runs.
     */
    private static ActionOperationDescriptor instance;

    /**
     * Creates the descriptor on first use and returns the same object afterwards.
     */
    public static IMFWElementDescriptor getInstance() {
        if(instance == null) {
            instance = new ActionOperationDescriptor();
        }
        return(instance);
    }

    /**
     * Attribute "Type" whose values are IActionType; the type is given both as a class object and
     * as its qualified name string.
     */
    public static final IMFWAttributeDescriptor TYPE =
            new MFWAttributeDescriptor("ActionOperation", "Type", //$NON-NLS-1$ //$NON-NLS-2$
                                                                  IActionType.class,
                           true, true, "com.sap.caf.foundation.mm.coremm.IActionType", false, //$NON-NLS-1$ //$NON-NLS-2$
                           "com.sap.caf.foundation.mm.coremm.IActionType"); //$NON-NLS-1$
    /**
     * Reverse end of ActionInterfaceAspectDescriptor.ACTIONS_BY_ACTIONS. Its target is that
     * descriptor's singleton, and "ACTIONS_BY_ACTIONS" names that constant, which in turn names
     * this one.
     */
    public static final IMFWRelationDescriptor ASPECT_BY_ACTIONS =
            new MFWRelationDescriptor("ActionOperation", "Aspect", //$NON-NLS-1$ //$NON-NLS-2$
                                                                   ActionInterfaceAspectDescriptor.getInstance(),
                             new IMFWElementDescriptor[]{}, true, "ACTIONS_BY_ACTIONS", true, true, "" , false, false, true, false, false, false, true, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                             false,1, -1);
    /**
     * Filled by the static block below with the single own attribute TYPE.
     */
    private static final List<IMFWAttributeDescriptor> attributesDescriptors =
            new ArrayList<IMFWAttributeDescriptor>();
    static {
        attributesDescriptors.add(TYPE);
    }

    private static final List<IMFWRelationDescriptor> relationsDescriptors =
            new ArrayList<IMFWRelationDescriptor>();
    static {
        relationsDescriptors.add(ASPECT_BY_ACTIONS);
    }

    /**
     * No inheritors are registered, so this list stays empty.
     */
    private static final List<IMFWElementDescriptor> inheritorDescriptors =
            new ArrayList<IMFWElementDescriptor>();

    /**
     * Builds own attributes, then own relations, then each inherited descriptor whose name matches
     * none of the own ones. With own [Type, Aspect] and inherited [Name, Type], the result is
     * [Type, Aspect, Name]. The inherited Type is dropped because the own Type shadows it.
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
     * Puts own TYPE first, then all attributes from the superclass, joined with no filtering by
     * name.
     */
    @Override
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(super.getAllAttributesDescriptors());
        return (all);
    }

    /**
     * Puts own relations first, then the inherited ones, joined as they come.
     */
    @Override
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return (all);
    }

    @Override
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return (all);
    }

    /**
     * The returned collection is the shared static list, not a copy, so modifying it changes the
     * result of every later call.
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
    protected ActionOperationDescriptor() {}

    @Override
    public Class getMetamodelClass() {
        return IActionOperation.class;
    }

    /**
     * Matches the owner name used in TYPE and ASPECT_BY_ACTIONS.
     */
    @Override
    public String getName() {
        return "ActionOperation"; //$NON-NLS-1$
    }

    @Override
    public boolean isAbstract() {
        return false;
    }
}
