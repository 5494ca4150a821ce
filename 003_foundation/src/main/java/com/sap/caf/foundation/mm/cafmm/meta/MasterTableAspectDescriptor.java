/*
 * Describes the MasterTableAspect metamodel element, which extends RelationalTableAspectDescriptor
 * with one string attribute, UniqueIndexName, and no relations or subtypes. The attribute is
 * created and stored in a static list when the class initializes. The per-level getters return
 * those lists directly, while the getAll methods build new lists that put this element's entries
 * ahead of inherited ones. One instance is created on the first getInstance call and returned
 * afterwards.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MasterTableAspectDescriptor extends RelationalTableAspectDescriptor
		implements IMFWElementDescriptor {

	/**
	 * Holds the one descriptor handed out by getInstance; it stays null until the first call.
	 */
	private static MasterTableAspectDescriptor instance;

	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new MasterTableAspectDescriptor();
		}
		return instance;
	}

	// attributes
	public final static IMFWAttributeDescriptor UNIQUE_INDEX_NAME;


	// attribute descriptors
    private static final List<IMFWAttributeDescriptor> attributesDescriptors;
    static {
		attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

		// Registered under owner MasterTableAspect, the same string getName returns. Adding it to
		// attributesDescriptors is what makes it visible to every getter.
		UNIQUE_INDEX_NAME = new MFWAttributeDescriptor(
				"MasterTableAspect",
				"UniqueIndexName",
				String.class,
				true,
				true,
				"String",
				false,
				"String");
		attributesDescriptors.add(UNIQUE_INDEX_NAME);
    }

    // reference descriptors
    private static final List<IMFWRelationDescriptor> relationsDescriptors;
    static {
    	relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
    }

    // inheritors descriptors
    private static final List<IMFWElementDescriptor> inheritorDescriptors;
    static {
    	inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
    }

	/**
	 * If the superclass chain also reports a property whose getName() equals that of
	 * UNIQUE_INDEX_NAME, only this class's descriptor is kept. Every other inherited descriptor is
	 * appended after it, in superclass order.
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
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

	/**
	 * No name check here: the own attribute comes first, then all inherited attributes as the
	 * superclass returns them.
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);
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
     * Holds only UNIQUE_INDEX_NAME, since the relation list is empty.
     */
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}

    /**
     * The static list is returned as is, so a caller that modifies it changes the attributes seen
     * by every later call.
     */
    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		return attributesDescriptors;
	}

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}

    /**
     * Empty, because no subtypes of MasterTableAspect are registered.
     */
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
    }

	public Class getMetamodelClass() {
		return IMasterTableAspect.class;
	}

	public String getName() {
		return "MasterTableAspect";
	}

	public boolean isAbstract() {
		return false;
	}

    protected MasterTableAspectDescriptor() {
	}
}
