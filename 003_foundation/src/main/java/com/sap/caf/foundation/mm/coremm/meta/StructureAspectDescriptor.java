package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * Descriptor for the class of {@link com.sap.caf.foundation.mm.coremm.IStructureAspect}. The only
 * instance of the class can be retrieved by the static method
 * <code>StructureAspectDescriptor.getInstance()</code>.
 * </p>
 *
 * <p>
 * The default constructor is protected in order to implement the Singleton pattern.
 * </p>
 *
 * <p>
 * A 2nd reference to the StructureAspect is constructed; it can be used to navigate with the
 * resolver for the reverse direction (to the enclosing Structure).
 * </p>
 *
 */
public class StructureAspectDescriptor extends com.sap.caf.foundation.mm.coremm.meta.AspectDescriptor implements com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor {

    /**
     * Created lazily by getInstance() rather than at class load. The unsynchronized null check
     * means two threads calling getInstance() at the same time can each build a separate
     * descriptor.
     */
    private static StructureAspectDescriptor instance;

    /**
     * Return the unique instance of this descriptor class.
     * 
     * @return the only instance of the descriptor class
     */
    public static com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor getInstance() {
        if (instance == null) {
            instance = new StructureAspectDescriptor();
        }
        return instance;
    }

    /**
     * Reverse end of StructureDescriptor.ASPECTS_BY_STRUCTURE_ASPECTS: the string
     * "ASPECTS_BY_STRUCTURE_ASPECTS" names that field, so renaming either constant breaks the
     * pairing. Its target is obtained through StructureDescriptor.getInstance() during static
     * initialization, and that class reaches back into this one while building its own relations.
     */
    public static final com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor ENCLOSING_STRUCTURE_BY_STRUCTURE_ASPECTS = new com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor(
            "StructureAspect",
            "EnclosingStructure",
            com.sap.caf.foundation.mm.coremm.meta.StructureDescriptor.getInstance(),
            new com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor[] {}, true, "ASPECTS_BY_STRUCTURE_ASPECTS", true, true, "", true, false,
            true, false, true, false, true, false, 0, -1);

    /**
     * Stays empty; StructureAspect declares no attributes of its own, so only the super class
     * contributes attributes.
     */
    private static final java.util.List<com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor> attributesDescriptors = new java.util.ArrayList<com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor>();

    /**
     * All relation descriptors of this class.
     * 
     */
    private static final java.util.List<com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor> relationsDescriptors = new java.util.ArrayList<com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor>();
    /**
     * Filled once in the static block; the list returned by getInheritorDescriptors() is this live
     * list, so callers that modify it change it for every user.
     */
    private static final java.util.List<com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor> inheritorDescriptors = new java.util.ArrayList<com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor>();

    static {
        // Each getInstance() call here loads a subclass descriptor, and those subclasses extend
        // this class. The order of these lines fixes the order in which inheritors are reported.
        inheritorDescriptors.add(com.sap.caf.foundation.mm.cafmm.meta.XSDStructureAspectDescriptor.getInstance());
        inheritorDescriptors.add(com.sap.caf.foundation.mm.cafmm.meta.JavaStructureAspectDescriptor.getInstance());
        inheritorDescriptors.add(com.sap.caf.foundation.mm.cafmm.meta.CctsTypeStructureAspectDescriptor.getInstance());
        inheritorDescriptors.add(com.sap.caf.foundation.mm.coremm.meta.EdoStructureAspectDescriptor.getInstance());

        // The relation must be registered here to appear in getDescriptors(), getAllDescriptors()
        // and getAllRelationsDescriptors().
        relationsDescriptors.add(ENCLOSING_STRUCTURE_BY_STRUCTURE_ASPECTS);

    }

    /**
     * Returns all properties descriptions of the class. This includes all properties of the own 
     * class plus the properties of all super classes.
     * 
     * @return all valid descriptions found for this class
     */
    public java.util.Collection<com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor> getAllDescriptors() {
        List<IMFWPropertyDescriptor> all = new java.util.ArrayList<IMFWPropertyDescriptor>();
        all.addAll(attributesDescriptors);
        all.addAll(relationsDescriptors);

        // Own descriptors take precedence: a super class property whose name matches an own one is
        // dropped. For example, a super property "Name" is skipped if "Name" is already in the
        // list.
        Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
        List<IMFWPropertyDescriptor> superDescriptorsToAdd = new java.util.ArrayList<IMFWPropertyDescriptor>();
        for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
            boolean addSuperDescriptor = true;
            // Compared only against own descriptors, not against super entries already accepted,
            // so duplicate names coming from the super class itself are kept.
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
        // Own descriptors come first, then the remaining super class ones, each group keeping its
        // original order.
        all.addAll(superDescriptorsToAdd);

        return all;
    }

    /**
     * Returns all attributes description of the class. This includes all attributes of the own 
     * class plus the attributes of all super classes.
     * 
     * @return all valid attributes descriptions found for this class
     */
    public java.util.Collection<com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor> getAllAttributesDescriptors() {
        List<IMFWAttributeDescriptor> all = new java.util.ArrayList<IMFWAttributeDescriptor>();
        all.addAll(attributesDescriptors);
        // Unlike getAllDescriptors(), no filtering by name happens here, so an overridden name
        // would appear twice.
        all.addAll(super.getAllAttributesDescriptors());
        return all;
    }

    /**
     * Returns all relations description of the class. This includes all relations of the own 
     * class plus the relations of all super classes.
     * 
     * @return all valid relations descriptions found for this class
     */
    public java.util.Collection<com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor> getAllRelationsDescriptors() {
        List<IMFWRelationDescriptor> all = new java.util.ArrayList<IMFWRelationDescriptor>();
        all.addAll(relationsDescriptors);
        // No removal of duplicates by name; the own relations are listed first.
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
        // Returns the internal list, not a copy.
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
     * Returns the class of the IStructureAspect
     * 
     * @return the class of the IStructureAspect
     */
    public Class getMetamodelClass() {
        return com.sap.caf.foundation.mm.coremm.IStructureAspect.class;
    }

    /**
     * @return the name of this descriptor as a String
     */
    public String getName() {
        return "StructureAspect";
    }

    /**
     * Getter method for the abstract flag.
     * 
     * @return true if this descriptor is flagged "abstract".
     */
    public boolean isAbstract() {
        // Always abstract; concrete instances are expected to use one of the inheritor
        // descriptors.
        return true;
    }

    /**
     * Protected constructor in order to prevent instantiation from extern.
     * 
     */
    protected StructureAspectDescriptor() {
        super();
    }
}
