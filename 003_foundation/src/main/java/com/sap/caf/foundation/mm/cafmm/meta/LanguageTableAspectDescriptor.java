/*
 * Describes the LanguageTableAspect metamodel element, a subtype of
 * RelationalTableAspectDescriptor that adds no properties of its own. Its static attribute,
 * relation and inheritor lists are all created empty. As a result, the getAll methods return fresh
 * lists holding exactly what the superclass reports, while getDescriptors returns an empty list. A
 * single instance is created lazily by getInstance.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class LanguageTableAspectDescriptor extends RelationalTableAspectDescriptor
		implements IMFWElementDescriptor {

	/**
	 * Lazily created shared instance; the constructor is protected, so code outside the package
	 * and its subclasses has to go through getInstance.
	 */
	private static LanguageTableAspectDescriptor instance;

	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new LanguageTableAspectDescriptor();
		}
		return instance;
	}

	// attribute descriptors
    private static final List<IMFWAttributeDescriptor> attributesDescriptors;
    static {
		// Left empty because this element declares no attributes, so every attribute it has comes
		// from the superclass chain.
		attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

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
	 * With both own lists empty, the name filter never finds a match, and every inherited
	 * descriptor is copied in its original order. The result is a new list, so adding or removing
	 * entries in it leaves the superclass lists untouched.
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
	 * Same contents as the superclass result, copied into a new list.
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
     * Holds only this element's own properties, of which there are none, so the result is always
     * an empty list.
     */
    public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}

    public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		return attributesDescriptors;
	}

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}

    /**
     * No subtypes are registered, so this list is empty.
     */
    public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
    }

	public Class getMetamodelClass() {
		return ILanguageTableAspect.class;
	}

	public String getName() {
		return "LanguageTableAspect";
	}

	public boolean isAbstract() {
		return false;
	}

    protected LanguageTableAspectDescriptor() {
	}
}
