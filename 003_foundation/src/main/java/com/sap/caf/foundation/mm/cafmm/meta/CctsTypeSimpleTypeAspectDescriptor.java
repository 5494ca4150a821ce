/*
 * Holds the static metadata of the CctsTypeSimpleTypeAspect element as one shared descriptor. It
 * adds a single relation, to a basic data type, to what SimpleTypeAspectDescriptor supplies. It
 * declares no attributes of its own and lists no inheritors, so its own lists hold that one
 * relation and nothing else. The getAll methods put the relation first and then append the
 * superclass descriptors.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.QualifiedBasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.UnqualifiedBasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeSimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.meta.SimpleTypeAspectDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Describes the CctsTypeSimpleTypeAspect metamodel element, which adds the basic data type of a simple type to SimpleTypeAspectDescriptor.
 */
public class CctsTypeSimpleTypeAspectDescriptor extends SimpleTypeAspectDescriptor implements IMFWElementDescriptor {

    private static CctsTypeSimpleTypeAspectDescriptor instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static IMFWElementDescriptor getInstance() {
        if (instance == null) {
            instance = new CctsTypeSimpleTypeAspectDescriptor();
        }
        return instance;
    }

    /**
     * The composed basic data type; the opposite end is BasicDataTypeDescriptor.CONTAINER_BY_SIMPLE_TYPE_BDT.
     */
    public final static IMFWRelationDescriptor SIMPLE_TYPE_BDT_BY_SIMPLE_TYPE_BDT = new MFWRelationDescriptor(
            "CctsTypeSimpleTypeAspect", "SimpleTypeBdt", BasicDataTypeDescriptor.getInstance(),
            new IMFWElementDescriptor[] {QualifiedBasicDataTypeDescriptor.getInstance(), UnqualifiedBasicDataTypeDescriptor.getInstance()}, true, "CONTAINER_BY_SIMPLE_TYPE_BDT", true, true, "",
            false, false, false, true, false, false, true, true, 1, 1);

    /**
     * The static block adds nothing to this list. As a result, getAttributesDescriptors returns an
     * empty list and getAllAttributesDescriptors returns exactly the inherited attributes.
     */
    private final static List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

    private final static List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

    /**
     * Never filled, so getInheritorDescriptors returns an empty list.
     */
    private final static List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        // This block must stay below the three list declarations. Static initializers run in text
        // order, and the lists are still null before their own initializers run.
        relationsDescriptors.add(SIMPLE_TYPE_BDT_BY_SIMPLE_TYPE_BDT);
    }

    /**
     * Own descriptors come first; an inherited descriptor with the same name as an own one is left out.
     */
    public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        // With no own attributes, all starts out holding just the SimpleTypeBdt relation.
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);

        List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
        // An inherited descriptor is dropped only if its name equals an own one's, so only a
        // superclass descriptor named SimpleTypeBdt would be left out. For example, inherited
        // names A, SimpleTypeBdt, B give the result SimpleTypeBdt, A, B.
        for (IMFWPropertyDescriptor superDescriptor : super.getAllDescriptors()) {
            boolean addSuperDescriptor = true;
            for (IMFWPropertyDescriptor descriptor : all) {
                if (superDescriptor.getName().equals(descriptor.getName())) {
                    addSuperDescriptor = false;
                    break;
                }
            }
            if (addSuperDescriptor) {
                superDescriptorsToAdd.add(superDescriptor);
            }
        }
        all.addAll(superDescriptorsToAdd);

        return all;
    }

    public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        // Because the own attribute list is empty, the result equals the superclass list in the
        // same order.
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        // The own relation goes first, followed by all superclass relations with no name
        // filtering.
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return all;
    }

    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        // Returns the shared static list itself, so a caller that adds to it changes every later
        // result.
        return attributesDescriptors;
    }

    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        return relationsDescriptors;
    }

    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        return inheritorDescriptors;
    }

    public Class getMetamodelClass() {
        return ICctsTypeSimpleTypeAspect.class;
    }

    public String getName() {
        return "CctsTypeSimpleTypeAspect";
    }

    public boolean isAbstract() {
        return false;
    }

    protected CctsTypeSimpleTypeAspectDescriptor() {
    }
}
