/*
 * Describes the JavaExceptionAspect metamodel element so its properties can be read reflectively
 * in a uniform way. It adds one String attribute, FullyQualifiedClassName, to what
 * MessageAspectDescriptor already supplies. getInstance creates a single shared descriptor on
 * demand, and all property lists are static. The "All" methods merge these own lists with the
 * superclass results, own entries first, while the plain getters return only what this class
 * declares. Relations and inheritors stay empty, because nothing in this class adds to them.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect;
import com.sap.caf.foundation.mm.coremm.meta.MessageAspectDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class JavaExceptionAspectDescriptor extends MessageAspectDescriptor
		implements IMFWElementDescriptor
{
	/**
	 * Stays null until the first getInstance call creates the descriptor.
	 */
	private static JavaExceptionAspectDescriptor instance;

	/**
	 * Builds the descriptor on the first call and returns that same object on every later call,
	 * typed as the generic element descriptor interface.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new JavaExceptionAspectDescriptor();
		}
		return instance;
	}

	// /////////////////////////
	// MMT extensions
	// /////////////////////////
	public static final IMFWAttributeDescriptor FULLY_QUALIFIED_CLASS_NAME = 
		new MFWAttributeDescriptor("JavaExceptionAspect", "FullyQualifiedClassName", String.class, true, true, "String", false, "String");

	// /////////////////////////
	// MMT
	// /////////////////////////
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

	/**
	 * The static block below adds FULLY_QUALIFIED_CLASS_NAME to attributesDescriptors. Static
	 * initializers run in source order, so both fields must stay declared above it; otherwise the
	 * block would hit a null list or add a null entry.
	 */
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	// /////////////////////////
	// static block to fill attributesDescriptors
	// /////////////////////////
	static {

		// MMT extensions
		attributesDescriptors.add(FULLY_QUALIFIED_CLASS_NAME);
	}

	/**
	 * Returns a new list holding own attributes, then own relations, then each superclass
	 * descriptor whose name matches none of the own ones. For example, if the superclass also
	 * reported a property named FullyQualifiedClassName, only this class's entry would be kept,
	 * and every other superclass entry is appended in its original order.
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);

		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		// Matches are collected separately and appended after the loop. This keeps the scan
		// comparing only against this class's own descriptors, so repeated names inside the
		// superclass list all pass through.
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
	 * Plain concatenation of the own attribute followed by the superclass attributes; unlike
	 * getAllDescriptors, nothing is dropped by name.
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);

		all.addAll(super.getAllAttributesDescriptors());

		return all;
	}

	/**
	 * With no own relations, the result holds the same entries as the superclass relation list, in
	 * a new list.
	 */
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}

	/**
	 * Copies only this class's own entries into a new list, so callers can change the result
	 * without touching the static lists.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}

	/**
	 * Hands out the static list itself rather than a copy.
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
		return IJavaExceptionAspect.class;
	}

	/**
	 * Uses the same string as the owner name given to FULLY_QUALIFIED_CLASS_NAME.
	 */
	public String getName() {
		return "JavaExceptionAspect";
	}

	public boolean isAbstract() {
		return false;
	}

	/**
	 * Protected, so code outside the package and its subclasses obtains the descriptor through
	 * getInstance.
	 */
	protected JavaExceptionAspectDescriptor() {
		super();
	}


}
