/*
 * Describes the DDICSimpleTypeAspect metamodel element through one lazily created descriptor that
 * exposes five attribute descriptors (BuiltInType, DefaultDbDefault, DefaultLanguageDependent,
 * DefaultLength, FractionDigits) and no relations of its own. During class initialization the
 * public constants are built first, and then the static block gathers them into private lists that
 * the getters read. The getAll methods join these own lists with the SimpleTypeAspectDescriptor
 * superclass's results, while the remaining getters report only own entries.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mm.cafmm.IDDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.meta.SimpleTypeAspectDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DDICSimpleTypeAspectDescriptor extends SimpleTypeAspectDescriptor
        implements
            IMFWElementDescriptor {

    /**
     * Shared descriptor, which stays null until getInstance first runs.
     */
    private static DDICSimpleTypeAspectDescriptor instance;

    /**
     * Constructs the descriptor on the first call only, and every later call returns that same
     * object.
     */
    public static IMFWElementDescriptor getInstance() {
        if (instance == null) {
            instance = new DDICSimpleTypeAspectDescriptor();
        }
        return instance;
    }

    /**
     * The first argument matches getName, and the property name in the second argument is the key
     * getAllDescriptors uses to hide inherited descriptors of the same name.
     */
    public final static IMFWAttributeDescriptor BUILT_IN_TYPE = new MFWAttributeDescriptor(
            "DDICSimpleTypeAspect", "BuiltInType", String.class, true, true,
            "String", false, "String");

    public final static IMFWAttributeDescriptor DEFAULT_DB_DEFAULT = new MFWAttributeDescriptor(
            "DDICSimpleTypeAspect", "DefaultDbDefault", String.class, true,
            true, "String", false, "String");

    public final static IMFWAttributeDescriptor DEFAULT_LANGUAGE_DEPENDENT = new MFWAttributeDescriptor(
            "DDICSimpleTypeAspect", "DefaultLanguageDependent",
            boolean.class, true, true, "boolean", false, "boolean");

    public final static IMFWAttributeDescriptor DEFAULT_LENGTH = new MFWAttributeDescriptor(
            "DDICSimpleTypeAspect", "DefaultLength", int.class, true, true,
            "int", false, "int");

    public final static IMFWAttributeDescriptor FRACTION_DIGITS = new MFWAttributeDescriptor(
            "DDICSimpleTypeAspect", "FractionDigits", int.class, true, true,
            "int", false, "int");

    private final static List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

    /**
     * Nothing adds to this list, so this element has no own relations and its relation results
     * come only from the superclass.
     */
    private final static List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

    /**
     * Stays empty, because no code in this class adds an inheritor.
     */
    private final static List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        // Runs after the five constants above are assigned, because static initializers execute
        // top to bottom.
        attributesDescriptors.add(BUILT_IN_TYPE);

        attributesDescriptors.add(DEFAULT_DB_DEFAULT);

        attributesDescriptors.add(DEFAULT_LANGUAGE_DEPENDENT);

        attributesDescriptors.add(DEFAULT_LENGTH);

        attributesDescriptors.add(FRACTION_DIGITS);
    }

    /**
     * Yields the five own attributes first, then inherited descriptors with unmatched names. For
     * example, a superclass descriptor named FractionDigits would be dropped in favor of
     * FRACTION_DIGITS.
     */
    public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);

        Collection<IMFWPropertyDescriptor> superDescriptors = super
                .getAllDescriptors();

        // Collected apart from all so that inherited entries are checked only against own names,
        // never against one another.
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
        // No name filtering happens here, so an inherited attribute whose name matches an own one
        // is listed twice.
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
        // With no own relations, this list ends up holding just the superclass's relations.
        all.addAll(relationsDescriptors);
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    /**
     * Since there are no own relations, the result holds exactly the five attributes in a fresh
     * list.
     */
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return all;
    }

    /**
     * Returns the shared static list, not a copy, so callers see the same object.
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

    public Class getMetamodelClass() {
        return IDDICSimpleTypeAspect.class;
    }

    public String getName() {
        return "DDICSimpleTypeAspect";
    }

    public boolean isAbstract() {
        return false;
    }

    /**
     * Protected, so code outside the package can only construct one through a subclass; otherwise
     * getInstance supplies it.
     */
    protected DDICSimpleTypeAspectDescriptor() {
    }

}
