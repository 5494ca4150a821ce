/*
 * Describes the abstract metamodel element Association; a lazily created shared instance gives its
 * name, interface class and property descriptors. It declares a cardinality attribute and four
 * relations: to a source element, to a target element, and a Reverse/Base pair linking two
 * associations to each other. The "All" queries merge these with what ImplementableDescriptor
 * supplies, own entries first. Two inheritor descriptors are registered, and all lists are static
 * and shared.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CAFBONodeAssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.ICardinality;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Internal descriptor class for IAssociation
 */
public class AssociationDescriptor
        extends ImplementableDescriptor
        implements IMFWElementDescriptor {
    /**
     * Holds the single shared descriptor; it stays null until getInstance first runs.
     */
    private static AssociationDescriptor instance;

    /**
     * Creates the descriptor on the first call and returns that same object afterwards. It is also
     * called from this class's own field initialisers below.
     */
    public static IMFWElementDescriptor getInstance() {
        if(instance == null) {
            instance = new AssociationDescriptor();
        }
        return(instance);
    }

    /**
     * Attribute "Cardinality" with ICardinality values, given both as a class object and as a
     * qualified name string.
     */
    public static final IMFWAttributeDescriptor CARDINALITY =
            new MFWAttributeDescriptor("Association", "Cardinality", //$NON-NLS-1$ //$NON-NLS-2$
                                                                     ICardinality.class,
                           true, true, "com.sap.caf.foundation.mm.coremm.ICardinality", false, //$NON-NLS-1$ //$NON-NLS-2$
                           "com.sap.caf.foundation.mm.coremm.ICardinality"); //$NON-NLS-1$

    /**
     * Relation to the element this association starts from. Its target is the ElementDescriptor
     * singleton, and "ASSOCIATIONS_BY_ASSOCIATIONS" names its counterpart relation.
     */
    public static final IMFWRelationDescriptor SOURCE_ELEMENT_BY_ASSOCIATIONS =
            new MFWRelationDescriptor("Association", "SourceElement", //$NON-NLS-1$ //$NON-NLS-2$
                                                                      ElementDescriptor.getInstance(),
                             new IMFWElementDescriptor[]{}, true, "ASSOCIATIONS_BY_ASSOCIATIONS", true, true, "" , true, false, true, false, true, false, true, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                             false,0, -1);

    /**
     * The getInstance() call here runs during this class's own static initialisation and creates
     * the singleton at that point, so REVERSE_BY_REVERSE and BASE_BY_REVERSE both refer to the
     * same Association descriptor. The string "BASE_BY_REVERSE" names the constant below, which
     * names this one back.
     */
    public static final IMFWRelationDescriptor REVERSE_BY_REVERSE =
            new MFWRelationDescriptor("Association", "Reverse", //$NON-NLS-1$ //$NON-NLS-2$
                                                                getInstance(),
                             new IMFWElementDescriptor[]{}, true, "BASE_BY_REVERSE", true, true, "" , false, false, false, false, false, false, true, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                             false,0, 1);

    /**
     * The other end of the self-relation, pointing at the same singleton as REVERSE_BY_REVERSE.
     */
    public static final IMFWRelationDescriptor BASE_BY_REVERSE =
            new MFWRelationDescriptor("Association", "Base", //$NON-NLS-1$ //$NON-NLS-2$
                                                             getInstance(),
                             new IMFWElementDescriptor[]{}, true, "REVERSE_BY_REVERSE", true, true, "" , false, false, false, false, false, false, true, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                             false,0, 1);

    /**
     * Relation to the element the association points to; its counterpart is named
     * "REFERRING_ASSOCIATIONS_BY_TARGET".
     */
    public static final IMFWRelationDescriptor TARGET_BY_TARGET =
            new MFWRelationDescriptor("Association", "Target", //$NON-NLS-1$ //$NON-NLS-2$
                                                               ElementDescriptor.getInstance(),
                             new IMFWElementDescriptor[]{}, true, "REFERRING_ASSOCIATIONS_BY_TARGET", true, true, "" , false, false, true, false, false, false, true, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                             false,0, -1);
    private static final List<IMFWAttributeDescriptor> attributesDescriptors =
            new ArrayList<IMFWAttributeDescriptor>();
    static {
        attributesDescriptors.add(CARDINALITY);
    }

    /**
     * Filled in declaration order (source, reverse, base, target), and getRelationsDescriptors and
     * the "All" queries keep that order.
     */
    private static final List<IMFWRelationDescriptor> relationsDescriptors =
            new ArrayList<IMFWRelationDescriptor>();
    static {
        relationsDescriptors.add(SOURCE_ELEMENT_BY_ASSOCIATIONS);
        relationsDescriptors.add(REVERSE_BY_REVERSE);
        relationsDescriptors.add(BASE_BY_REVERSE);
        relationsDescriptors.add(TARGET_BY_TARGET);
    }

    /**
     * Registers the two subtype descriptors, in this order.
     */
    private static final List<IMFWElementDescriptor> inheritorDescriptors =
            new ArrayList<IMFWElementDescriptor>();
    static {
        inheritorDescriptors.add(BONodeAssociationDescriptor.getInstance());
        inheritorDescriptors.add(CAFBONodeAssociationDescriptor.getInstance());
    }

    /**
     * Own cardinality and four relations come first, then each inherited descriptor whose name
     * differs from all own names. For example, if the superclass also offered one named "Target",
     * only the own TARGET_BY_TARGET would appear, while an inherited "Name" would be appended
     * after the five own entries.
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
     * Puts own CARDINALITY first, then the inherited attributes, joined with no name check.
     */
    @Override
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(super.getAllAttributesDescriptors());
        return (all);
    }

    /**
     * Puts the four own relations first, then the inherited ones, also unfiltered.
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
     * Returns the shared static list itself, so edits through it are seen by every caller; the
     * same holds for the relation and inheritor getters.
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
    protected AssociationDescriptor() {}

    @Override
    public Class getMetamodelClass() {
        return IAssociation.class;
    }

    /**
     * This is the owner name passed as the first argument to every descriptor constant above.
     */
    @Override
    public String getName() {
        return "Association"; //$NON-NLS-1$
    }

    @Override
    public boolean isAbstract() {
        return true;
    }
}
