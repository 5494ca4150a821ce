/*
 * Describes the JavaTypeReferenceAspect metamodel element to the metadata framework. One shared
 * descriptor reports the element's name, IJavaTypeReferenceAspect as its metamodel class, and its
 * property descriptors. Its own properties sit in static lists filled once during class
 * initialization: a single attribute, JavaName, with no relations or inheritors. The getAll
 * methods merge these with what TypeReferenceAspectDescriptor reports.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.meta.TypeReferenceAspectDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class JavaTypeReferenceAspectDescriptor extends TypeReferenceAspectDescriptor
		implements IMFWElementDescriptor {

	/**
	 * Created lazily by getInstance and reused on every later call; the descriptor lists are
	 * static, so they do not depend on which instance is used.
	 */
	private static JavaTypeReferenceAspectDescriptor instance;

	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new JavaTypeReferenceAspectDescriptor();
		}
		return instance;
	}

	// attributes
	public final static IMFWAttributeDescriptor JAVA_NAME;


	// attribute descriptors
    private static final List<IMFWAttributeDescriptor> attributesDescriptors;
    static {
		attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

		// Assigned in the static block when the class initializes. The owner name passed first is
		// the same string getName returns. Adding it to attributesDescriptors below is what lets
		// every getter report it.
		JAVA_NAME = new MFWAttributeDescriptor(
				"JavaTypeReferenceAspect",
				"JavaName",
				String.class,
				true,
				true,
				"String",
				false,
				"String");
		attributesDescriptors.add(JAVA_NAME);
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
	 * Own attributes and relations come first, followed by each inherited descriptor whose
	 * getName() matches none of them, so a same-named superclass property is hidden. Example: own
	 * [JavaName] and inherited [JavaName, A] give [own JavaName, A]. Inherited entries are
	 * compared only against own ones, not against each other, so two same-named inherited entries
	 * both stay.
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
	 * Unlike getAllDescriptors, this applies no name check, so an inherited attribute with the
	 * same name as JAVA_NAME would appear twice.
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

    public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}

    /**
     * Returns the static list itself, shared by all callers; adding to or removing from it changes
     * what every getter of this class reports afterwards.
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
	 * The interface returned here is the metamodel type this descriptor stands for, while getName
	 * gives the string used as owner name in JAVA_NAME.
	 */
	public Class getMetamodelClass() {
		return IJavaTypeReferenceAspect.class;
	}

	public String getName() {
		return "JavaTypeReferenceAspect";
	}

	public boolean isAbstract() {
		return false;
	}

    protected JavaTypeReferenceAspectDescriptor() {
	}
}
