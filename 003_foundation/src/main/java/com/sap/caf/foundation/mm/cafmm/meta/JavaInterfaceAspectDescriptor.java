/*
 * Describes the JavaInterfaceAspect metamodel element on top of InterfaceAspectDescriptor, adding
 * one String attribute, JavaName. One descriptor is created lazily by getInstance and reused
 * afterwards; its attribute, relation and inheritor lists are static and shared. The "All" queries
 * put this class's own descriptors first and then append what the superclass reports, while the
 * plain getters return only the own lists. Only the attribute list receives an entry, filled by
 * the static block after the fields it uses are initialized.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.meta.InterfaceAspectDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Descriptor for JavaInterfaceAspect that are used to handle reflective access
 * to type properties in a uniform way.
 * 
 */
public class JavaInterfaceAspectDescriptor extends InterfaceAspectDescriptor
		implements IMFWElementDescriptor {

	/**
	 * Null until getInstance first runs; after that it holds the one descriptor returned to every
	 * caller.
	 */
	private static JavaInterfaceAspectDescriptor instance;

	/**
	 * The first call constructs the descriptor and later calls reuse it; callers see it only as
	 * IMFWElementDescriptor.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new JavaInterfaceAspectDescriptor();
		}
		return instance;
	}

	// /////////////////////////
	// MMT extensions
	// /////////////////////////
	public static final IMFWAttributeDescriptor JAVA_NAME = new MFWAttributeDescriptor("JavaInterfaceAspect", "JavaName", String.class, true, true, "String", false, "String");
	 
	

	// /////////////////////////
	// MMT
	// /////////////////////////
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

	/**
	 * The static block below depends on JAVA_NAME and attributesDescriptors already being set,
	 * which holds because static initializers run top to bottom. Moving the block above either
	 * declaration would break that.
	 */
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	// /////////////////////////
	// static block to fill attributesDescriptors

	static {

		// MMT extensions
		attributesDescriptors.add(JAVA_NAME);
	}
	
	/**
	 * Own attributes and relations come first, followed by superclass descriptors whose names are
	 * not already among them. For example, a superclass entry named JavaName would be left out,
	 * while all other superclass entries are added in the order the superclass returns them.
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);

		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		// Kept apart from all so that each superclass name is checked only against own
		// descriptors, not against superclass entries accepted earlier.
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
	 * Appends the superclass attributes after JavaName without any name filtering, so a same-named
	 * superclass attribute would appear twice.
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);

		all.addAll(super.getAllAttributesDescriptors());

		return all;
	}

	/**
	 * No relations are declared here, so the result equals the superclass relations copied into a
	 * fresh list.
	 */
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}

	/**
	 * Holds only the own descriptors, as a new list that is independent of the static fields.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}

	/**
	 * Returns the shared static list, not a copy.
	 */
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		// return all attribute descriptors (ignoring the inheritance hierarchy)
		return attributesDescriptors;
	}

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		// return all relation descriptors (ignoring the inheritance hierarchy)
		return relationsDescriptors;
	}

	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		// return all inheritors (descriptors) one level down in the meta
		// inheritance hierarchy
		return inheritorDescriptors;
	}

	public Class getMetamodelClass() {
		// Get Java interface representing the meta model class
		return IJavaInterfaceAspect.class;
	}

	/**
	 * Matches the owner name passed to JAVA_NAME.
	 */
	public String getName() {
		return "JavaInterfaceAspect";
	}

	public boolean isAbstract() {
		return false;
	}

	/**
	 * Protected, so outside code goes through getInstance instead of creating more descriptors.
	 */
	protected JavaInterfaceAspectDescriptor() {
		super();
	}

}
