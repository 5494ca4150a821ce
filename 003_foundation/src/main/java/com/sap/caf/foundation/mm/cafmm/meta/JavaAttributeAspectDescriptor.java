/*
 * Describes the JavaAttributeAspect metamodel element through one lazily created descriptor that
 * exposes three attribute descriptors (Array, FullyQualifiedClassName, JavaName) and no relations
 * of its own. Class initialization builds the constants first, and then the static block places
 * them in private lists. The getAll methods merge those lists with the AttributeAspectDescriptor
 * superclass's results, while the other getters return only own entries.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mm.cafmm.IJavaAttributeAspect;
import com.sap.caf.foundation.mm.coremm.meta.AttributeAspectDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class JavaAttributeAspectDescriptor extends AttributeAspectDescriptor
        implements
            IMFWElementDescriptor {

    /**
     * Null until getInstance first creates the shared descriptor.
     */
    private static JavaAttributeAspectDescriptor instance;

    /**
     * Builds the descriptor once and returns that same object on each call after the first.
     */
    public static IMFWElementDescriptor getInstance() {
        if (instance == null) {
            instance = new JavaAttributeAspectDescriptor();
        }
        return instance;
    }

    /**
     * The first argument repeats getName, and the property name in the second argument is what
     * getAllDescriptors matches against inherited names.
     */
    public final static IMFWAttributeDescriptor ARRAY = new MFWAttributeDescriptor(
            "JavaAttributeAspect", "Array", boolean.class, true, true,
            "boolean", false, "boolean");

    public final static IMFWAttributeDescriptor FULLY_QUALIFIED_CLASS_NAME = new MFWAttributeDescriptor(
            "JavaAttributeAspect", "FullyQualifiedClassName", String.class,
            true, true, "String", false, "String");

    public final static IMFWAttributeDescriptor JAVA_NAME = new MFWAttributeDescriptor(
            "JavaAttributeAspect", "JavaName", String.class, true, true,
            "String", false, "String");

    private final static List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

    /**
     * Never filled, so the relation getters only ever show the superclass's relations.
     */
    private final static List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

    private final static List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

    static {
        // Relies on the constants above already being assigned, which holds because static
        // initializers run in source order.
        attributesDescriptors.add(ARRAY);

        attributesDescriptors.add(FULLY_QUALIFIED_CLASS_NAME);

        attributesDescriptors.add(JAVA_NAME);
    }

    /**
     * Yields Array, FullyQualifiedClassName and JavaName first, then each inherited descriptor
     * whose name matches none of them. An inherited JavaName would therefore be omitted.
     */
    public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);

        Collection<IMFWPropertyDescriptor> superDescriptors = super
                .getAllDescriptors();

        // Buffered separately so that inherited descriptors are tested only against the three own
        // names.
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
        // The superclass's attributes are appended unfiltered, so a name clash yields two entries
        // here.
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
     * Builds a new list on each call that contains just the three own attributes.
     */
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return all;
    }

    /**
     * Returns the backing static list, not a copy.
     */
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
        return attributesDescriptors;
    }

    public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
        return relationsDescriptors;
    }

    /**
     * Nothing in this class fills this list, so the result is empty.
     */
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
        return inheritorDescriptors;
    }

    public Class getMetamodelClass() {
        return IJavaAttributeAspect.class;
    }

    /**
     * Matches the element name passed as the first argument to each constant above.
     */
    public String getName() {
        return "JavaAttributeAspect";
    }

    public boolean isAbstract() {
        return false;
    }

    /**
     * Protected, so outside this package only subclasses can call it; getInstance provides the
     * shared object.
     */
    protected JavaAttributeAspectDescriptor() {
    }

}
