/*
 * Describes the DDICAttributeAspect metamodel element to the metadata framework through one lazily
 * created descriptor object. It exposes five attribute descriptors (DbDefault, Indexed,
 * LanguageDependent, Length, NotNull) and one relation, AttributeColumns, that points at the
 * column descriptor. Class initialization builds the public constants first, and then the static
 * block collects them into private lists that every getter reads. The getAll methods merge these
 * own lists with what the AttributeAspectDescriptor superclass reports, while the other getters
 * report only this element's own entries.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.coremm.meta.AttributeAspectDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DDICAttributeAspectDescriptor extends AttributeAspectDescriptor implements IMFWElementDescriptor {

    /**
     * Single shared descriptor, which stays null until the first getInstance call.
     */
    private static DDICAttributeAspectDescriptor instance;

    /**
     * Creates the descriptor on the first call and returns that same object on each later call.
     */
    public static IMFWElementDescriptor getInstance() {
        if (instance == null) {
            instance = new DDICAttributeAspectDescriptor();
        }
        return instance;
    }

    /**
     * Each constant's first argument repeats the element name that getName returns, and its second
     * argument is the property name that getAllDescriptors compares when filtering inherited
     * entries.
     */
    public final static IMFWAttributeDescriptor DB_DEFAULT = new MFWAttributeDescriptor(
            "DDICAttributeAspect", "DbDefault", String.class, true, true,
            "String", false, "String");

    public final static IMFWAttributeDescriptor INDEXED = new MFWAttributeDescriptor(
            "DDICAttributeAspect", "Indexed", boolean.class, true, true,
            "boolean", false, "boolean");

    public final static IMFWAttributeDescriptor LANGUAGE_DEPENDENT = new MFWAttributeDescriptor(
            "DDICAttributeAspect", "LanguageDependent", boolean.class, true,
            true, "boolean", false, "boolean");

    public final static IMFWAttributeDescriptor LENGTH = new MFWAttributeDescriptor(
            "DDICAttributeAspect", "Length", int.class, true, true, "int",
            false, "int");

    public final static IMFWAttributeDescriptor NOT_NULL = new MFWAttributeDescriptor(
            "DDICAttributeAspect", "NotNull", boolean.class, true, true,
            "boolean", false, "boolean");

    /**
     * Built while this class initializes, so ColumnDescriptor.getInstance() runs at that moment
     * and its result becomes this relation's target.
     */
    public final static IMFWRelationDescriptor ATTRIBUTE_COLUMNS_BY_ATTRIBUTE_ASPECT = new MFWRelationDescriptor(
            "DDICAttributeAspect", "AttributeColumns",
            ColumnDescriptor.getInstance(), new IMFWElementDescriptor[] {},
            true, "ATTRIBUTE_ASPECT_BY_ATTRIBUTE_ASPECT", true, true, "",
            false, true, false, false, false, false, true, false, 1, 1);

    /**
     * Filled once by the static block below, and the getters report entries in the order they were
     * added there.
     */
    private final static List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

    private final static List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

    /**
     * Nothing in this class adds to this list, so getInheritorDescriptors reports it empty.
     */
    private final static List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        // Static initializers run in source order, so this block sees the constants above already
        // assigned; placed above them, it would add nulls.
        attributesDescriptors.add(DB_DEFAULT);

        attributesDescriptors.add(INDEXED);

        attributesDescriptors.add(LANGUAGE_DEPENDENT);

        attributesDescriptors.add(LENGTH);

        attributesDescriptors.add(NOT_NULL);

        relationsDescriptors.add(ATTRIBUTE_COLUMNS_BY_ATTRIBUTE_ASPECT);
    }

    /**
     * Returns own attributes, then own relations, then inherited descriptors whose names no own
     * descriptor uses. For example, if the superclass reported a descriptor named Length, only
     * this class's LENGTH would appear, after the six own entries.
     */
    public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);

        Collection<IMFWPropertyDescriptor> superDescriptors = super
                .getAllDescriptors();

        // Inherited survivors are buffered here instead of going straight into all, so each is
        // compared only with own descriptors, and two inherited entries sharing a name are both
        // kept.
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

        // inherited descriptors are skipped when an own descriptor has the same name
        for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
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
        List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
        all.addAll(attributesDescriptors);
        // Unlike getAllDescriptors, this makes no name check, so an inherited attribute that
        // shares a name with an own one appears twice.
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    /**
     * Builds a new list on each call that holds only this element's six own descriptors, with
     * nothing inherited.
     */
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return all;
    }

    /**
     * Returns the static list itself rather than a copy, so a change made through it is seen by
     * every later caller.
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
     * Links this descriptor to the metamodel interface whose instances it describes.
     */
    public Class getMetamodelClass() {
        return IDDICAttributeAspect.class;
    }

    public String getName() {
        return "DDICAttributeAspect";
    }

    public boolean isAbstract() {
        return false;
    }

    /**
     * Protected, so outside this package only subclasses can construct one; other code goes
     * through getInstance.
     */
    protected DDICAttributeAspectDescriptor() {
    }

}
