/*
 * Describes the abstract metamodel element Aspect, the base for the many aspect kinds of the core
 * and CAF metamodels. A lazily created shared instance gives its name, interface class and
 * property lists. Aspect declares no attributes or relations of its own, so its "All" queries
 * return only what QualifiedNameDescriptor supplies. Its main content is the static registry of
 * inheritor descriptors, filled at class initialisation by asking each subtype descriptor for its
 * singleton.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CctsTypeSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CctsTypeStructureAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.DDICAttributeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.DDICSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaAttributeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaExceptionAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaInterfaceAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaOperationAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaStructureAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaTypeReferenceAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.LanguageTableAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.MasterTableAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.RelationalTableAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.RuntimeApplicationAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.XSDSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.XSDStructureAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.XSDTypeReferenceAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.IAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Internal descriptor class for IAspect
 */
public class AspectDescriptor
        extends QualifiedNameDescriptor
        implements IMFWElementDescriptor {
    /**
     * Holds the single shared descriptor; it stays null until getInstance first runs.
     */
    private static AspectDescriptor instance;

    /**
     * Creates the descriptor on the first call and returns that same object on every later call.
     */
    public static IMFWElementDescriptor getInstance() {
        if(instance == null) {
            instance = new AspectDescriptor();
        }
        return(instance);
    }

    /**
     * Stays empty because Aspect adds no attributes, so getAttributesDescriptors and
     * getDescriptors yield nothing of its own.
     */
    private static final List<IMFWAttributeDescriptor> attributesDescriptors =
            new ArrayList<IMFWAttributeDescriptor>();

    /**
     * Stays empty as well, since no relations are declared at this level.
     */
    private static final List<IMFWRelationDescriptor> relationsDescriptors =
            new ArrayList<IMFWRelationDescriptor>();

    /**
     * Lists 29 descriptors in a fixed order, and getInheritorDescriptors returns them in exactly
     * that order.
     */
    private static final List<IMFWElementDescriptor> inheritorDescriptors =
            new ArrayList<IMFWElementDescriptor>();
    static {
        // Each call returns that descriptor's singleton and creates it on first use. Building this
        // list during class initialisation therefore also initialises every listed descriptor
        // class.
        inheritorDescriptors.add(ApplicationAspectDescriptor.getInstance());
        inheritorDescriptors.add(RuntimeApplicationAspectDescriptor.getInstance());
        inheritorDescriptors.add(StructureAspectDescriptor.getInstance());
        inheritorDescriptors.add(XSDStructureAspectDescriptor.getInstance());
        inheritorDescriptors.add(JavaStructureAspectDescriptor.getInstance());
        inheritorDescriptors.add(CctsTypeStructureAspectDescriptor.getInstance());
        inheritorDescriptors.add(EdoStructureAspectDescriptor.getInstance());
        inheritorDescriptors.add(InterfaceAspectDescriptor.getInstance());
        inheritorDescriptors.add(RelationalTableAspectDescriptor.getInstance());
        inheritorDescriptors.add(MasterTableAspectDescriptor.getInstance());
        inheritorDescriptors.add(LanguageTableAspectDescriptor.getInstance());
        inheritorDescriptors.add(JavaInterfaceAspectDescriptor.getInstance());
        inheritorDescriptors.add(QueryInterfaceAspectDescriptor.getInstance());
        inheritorDescriptors.add(ActionInterfaceAspectDescriptor.getInstance());
        inheritorDescriptors.add(SimpleTypeAspectDescriptor.getInstance());
        inheritorDescriptors.add(XSDSimpleTypeAspectDescriptor.getInstance());
        inheritorDescriptors.add(DDICSimpleTypeAspectDescriptor.getInstance());
        inheritorDescriptors.add(JavaSimpleTypeAspectDescriptor.getInstance());
        inheritorDescriptors.add(CctsTypeSimpleTypeAspectDescriptor.getInstance());
        inheritorDescriptors.add(AttributeAspectDescriptor.getInstance());
        inheritorDescriptors.add(DDICAttributeAspectDescriptor.getInstance());
        inheritorDescriptors.add(JavaAttributeAspectDescriptor.getInstance());
        inheritorDescriptors.add(TypeReferenceAspectDescriptor.getInstance());
        inheritorDescriptors.add(XSDTypeReferenceAspectDescriptor.getInstance());
        inheritorDescriptors.add(JavaTypeReferenceAspectDescriptor.getInstance());
        inheritorDescriptors.add(MessageAspectDescriptor.getInstance());
        inheritorDescriptors.add(JavaExceptionAspectDescriptor.getInstance());
        inheritorDescriptors.add(OperationAspectDescriptor.getInstance());
        inheritorDescriptors.add(JavaOperationAspectDescriptor.getInstance());
    }

    /**
     * Because both own lists are empty, the inner name check never matches, and every inherited
     * descriptor is kept in its inherited order. The check matters only once own entries are added
     * here.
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
     * Joins the own attributes (none) with the inherited ones, without name filtering.
     */
    @Override
    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(super.getAllAttributesDescriptors());
        return (all);
    }

    /**
     * Joins the own relations (none) with the inherited ones, also without filtering.
     */
    @Override
    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return (all);
    }

    /**
     * Returns a new list that is empty here, since Aspect declares no own properties.
     */
    @Override
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return (all);
    }

    /**
     * Returns the shared static list itself, so adding to it would change every later result.
     */
    @Override
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        return (attributesDescriptors);
    }

    @Override
    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        return (relationsDescriptors);
    }

    /**
     * Returns the shared registry built above, not a copy, so its contents and order are the same
     * for every caller.
     */
    @Override
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        return (inheritorDescriptors);
    }

    // protected constructor because of singleton
    protected AspectDescriptor() {}

    @Override
    public Class getMetamodelClass() {
        return IAspect.class;
    }

    @Override
    public String getName() {
        return "Aspect"; //$NON-NLS-1$
    }

    /**
     * Aspect is marked abstract. The listed inheritors include concrete descriptors such as
     * ActionInterfaceAspectDescriptor, whose isAbstract returns false.
     */
    @Override
    public boolean isAbstract() {
        return true;
    }
}
