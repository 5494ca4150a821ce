package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * Descriptor for the class of {@link com.sap.caf.foundation.mm.coremm.IStructure}. The only instance
 * of the class can be retrieved by the static method
 * <code>StructureDescriptor.getInstance()</code>.
 * </p>
 *
 * <p>
 * The default constructor is protected in order to implement the Singleton pattern.
 * </p>
 *
 */
public class StructureDescriptor extends com.sap.caf.foundation.mm.coremm.meta.TypeDescriptor implements com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor {

    /**
     * Lazily created singleton; getInstance() is not synchronized.
     */
    private static StructureDescriptor
            instance;

    /**
     * Return the unique instance of this descriptor class.
     * 
     * @return the only instance of the descriptor class
     */
    public static com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor getInstance() {
        if (instance == null) {
            instance = new StructureDescriptor();
        }
        return instance;
    }

    /**
     * Relation connecting a Structure with its Attributes.
     *
     */

    public static final com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor ATTRIBUTES_BY_ATTRIBUTES = new com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor(
            "Structure",
            "Attributes",
            com.sap.caf.foundation.mm.coremm.meta.AttributeDescriptor.getInstance(),
            new com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor[] { com.sap.caf.foundation.mm.coremm.meta.AttributeDescriptor
                    .getInstance(), },
            true,
            "ENCLOSING_STRUCTURE_BY_ATTRIBUTES",
            true,
            true,
            "",
            false,
            true,
            false,
            true,
            false,
            true,
            true,
            true,
            0,
            1);

    /**
     * Counterpart of StructureAspectDescriptor.ENCLOSING_STRUCTURE_BY_STRUCTURE_ASPECTS. The
     * target is the abstract StructureAspect, and the array lists the four concrete aspect
     * descriptors that can fill it; it must stay in sync with that class's inheritor list.
     * Creating this constant triggers loading of StructureAspectDescriptor, whose own static field
     * calls StructureDescriptor.getInstance(), so the two classes initialize each other in a
     * cycle.
     */
    public static final com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor ASPECTS_BY_STRUCTURE_ASPECTS = new com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor(
            "Structure",
            "Aspects",
            com.sap.caf.foundation.mm.coremm.meta.StructureAspectDescriptor.getInstance(),
            new com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor[] {
                    com.sap.caf.foundation.mm.cafmm.meta.CctsTypeStructureAspectDescriptor.getInstance(),
                    com.sap.caf.foundation.mm.coremm.meta.EdoStructureAspectDescriptor.getInstance(),
                    com.sap.caf.foundation.mm.cafmm.meta.JavaStructureAspectDescriptor.getInstance(),
                    com.sap.caf.foundation.mm.cafmm.meta.XSDStructureAspectDescriptor.getInstance(), },
            true,
            "ENCLOSING_STRUCTURE_BY_STRUCTURE_ASPECTS",
            true,
            true,
            "",
            false,
            true,
            false,
            true,
            false,
            false,
            true,
            true,
            1,
            1);

    /**
     * The reverse end "MAIN_STRUCTURE_BY_MAIN_STRUCTURE" is named by string and must match the
     * field on BusinessObjectNodeDescriptor. No concrete subtypes are listed.
     */
    public static final com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor BUSINESS_OBJECT_NODES_BY_MAIN_STRUCTURE = new com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor(
            "Structure",
            "BusinessObjectNodes",
            com.sap.caf.foundation.mm.coremm.meta.BusinessObjectNodeDescriptor.getInstance(),
            new com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor[] {},
            true,
            "MAIN_STRUCTURE_BY_MAIN_STRUCTURE",
            true,
            true,
            "",
            false,
            true,
            false,
            false,
            false,
            false,
            true,
            false,
            0,
            1);

    /**
     * Stays empty: Structure adds no attributes of its own beyond those of TypeDescriptor.
     */
    private static final java.util.List<com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor>
            attributesDescriptors =
            new java.util.ArrayList<com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor>();

    /**
     * All relation descriptors of this class.
     */
    private static final java.util.List<com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor>
            relationsDescriptors =
            new java.util.ArrayList<com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor>();
    /**
     * Never filled, so getInheritorDescriptors() always returns an empty list for Structure.
     */
    private static final java.util.List<com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor>
            inheritorDescriptors =
            new java.util.ArrayList<com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor>();

    static {
        // The order of registration here sets the order of own relations in every getter.
        relationsDescriptors.add(ATTRIBUTES_BY_ATTRIBUTES);
        relationsDescriptors.add(ASPECTS_BY_STRUCTURE_ASPECTS);
        relationsDescriptors.add(BUSINESS_OBJECT_NODES_BY_MAIN_STRUCTURE);

    }

    /**
     * Returns all properties descriptions of the class. This includes all properties of the own class
     * plus the properties of all super classes.
     *
     * @return all valid descriptions found for this class
     */
    public java.util.Collection<com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor> getAllDescriptors() {
        List<IMFWPropertyDescriptor> all = new java.util.ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);

        // Super class properties whose names match an own attribute or relation are left out, so
        // an own definition hides the inherited one.
        Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = new java.util.ArrayList<IMFWPropertyDescriptor>();
        for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
            boolean addSuperDescriptor = true;
            // Each check is made only against own descriptors, so it costs own-count times
            // super-count comparisons. Repeated names within the super class results pass through
            // unchanged.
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
        // Super class entries are appended after all own entries.
        all.addAll(superDescriptorsToAdd);

        return all;
    }

    /**
     * Returns all attributes description of the class. This includes all attributes of the own class
     * plus the attributes of all super classes.
     *
     * @return all valid attributes descriptions found for this class
     */
    public java.util.Collection<com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        List<IMFWAttributeDescriptor> all = new java.util.ArrayList<IMFWAttributeDescriptor>();
        all.addAll(attributesDescriptors);
        // Concatenation only; unlike getAllDescriptors(), names are not checked, so an overridden
        // name appears twice.
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    /**
     * Returns all relations description of the class. This includes all relations of the own class
     * plus the relations of all super classes.
     *
     * @return all valid relations descriptions found for this class
     */
    public java.util.Collection<com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all = new java.util.ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        // Own relations come first; super class relations follow without checking for duplicates.
        all.addAll(super.getAllRelationsDescriptors());
        return all;
    }

    /**
     * Return just the properties of this class description. Super class properties are not contained.
     *
     * @return the collection of all properties descriptions of the class
     */
    public java.util.Collection<com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor> getDescriptors() {
        List<IMFWPropertyDescriptor> all = new java.util.ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);
        return all;
    }

    /**
     * Returns the attribute descriptions of this class only.
     *
     * @return the collection of the attribute descriptions of the class
     */
    public java.util.Collection<com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor> getAttributesDescriptors() {
        // Returns the shared static list itself; callers must not modify it.
        return attributesDescriptors;
    }

    /**
     * Returns the relation descriptions of this class only.
     *
     * @return the collection of the relation descriptions of the class
     */
    public java.util.Collection<com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor> getRelationsDescriptors() {
        return relationsDescriptors;
    }

    /**
     * Returns the collection of all inheritor classes.
     *
     * @return the collection of all inheritor classes
     */
    public java.util.Collection<com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor> getInheritorDescriptors() {
        return inheritorDescriptors;
    }

    /**
     * Returns the class of the IStructure
     *
     * @return the class of the IStructure
     */
    public Class getMetamodelClass() {
        return com.sap.caf.foundation.mm.coremm.IStructure.class;
    }

    /**
     * @return the name of this descriptor as a String
     */
    public String getName() {
        return "Structure";
    }

    /**
     * Getter method for the abstract flag.
     *
     * @return true if this descriptor is flagged "abstract".
     */
    public boolean isAbstract() {
        // Structure can be instantiated directly, unlike the abstract StructureAspect.
        return false;
    }

    /**
     * Protected constructor in order to prevent instantiation from extern.
     */
    protected StructureDescriptor() {
        super();
    }

}
