/*
 * Describes the concrete "Attribute" metamodel element, with interface IAttribute, to the
 * descriptor framework on top of the type-reference descriptor. It declares one boolean attribute,
 * Extension, and four relations: to the enclosing structure, to a BO node CAF interface for GUIDs,
 * to attribute paths, and to attribute aspects. The aspect relation targets the abstract
 * AttributeAspect descriptor, lists that descriptor's DDIC and Java subtypes, and gives
 * ATTRIBUTE_BY_ATTRIBUTE_ASPECTS as its reverse name. That constant in AttributeAspectDescriptor
 * in turn names this relation as its reverse, so the two names must change together. The static
 * block registers all five descriptors in the lists that the getters read.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.AttributePathDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.BONodeCAFInterfaceDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.DDICAttributeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaAttributeAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.IAttribute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AttributeDescriptor extends TypeReferenceDescriptor implements
		IMFWElementDescriptor {

	// Attributes
	/**
	 * Instance Attribute "Attribute -> Extension".
	 */
	public final static IMFWAttributeDescriptor EXTENSION = new MFWAttributeDescriptor(
			"Attribute", "Extension", boolean.class, true, true, "boolean",
			false, "boolean");

	// Relations

	/**
	 * Instance Relation "Attribute -> EnclosingStructure".
	 * 
	 * Reverse relation property name: ATTRIBUTES_BY_ATTRIBUTES
	 */
	public final static IMFWRelationDescriptor ENCLOSING_STRUCTURE_BY_ATTRIBUTES = new MFWRelationDescriptor(
			"Attribute", "EnclosingStructure", StructureDescriptor
					.getInstance(), new IMFWElementDescriptor[] {}, true,
			"ATTRIBUTES_BY_ATTRIBUTES", true, true, "", true, false, true,
			false, true, false, true, false, 1, -1);

	/**
	 * Instance Relation "Attribute -> EnclosingInterfaceForGuids".
	 * 
	 * Reverse relation property name:
	 * CAF_GUID_ATTRIBUTE_BY_CAF_GUID_ATTRIBUTE
	 */
	public final static IMFWRelationDescriptor ENCLOSING_INTERFACE_FOR_GUID_BY_CAF_GUID_ATTRIBUTE = new MFWRelationDescriptor(
			"Attribute", "EnclosingInterfaceForGuids",
			BONodeCAFInterfaceDescriptor.getInstance(),
			new IMFWElementDescriptor[] {}, true,
			"CAF_GUID_ATTRIBUTE_BY_CAF_GUID_ATTRIBUTE", true, true, "", false,
			true, false, false, false, false, true, false, 1, 1);

	/**
	 * Instance Relation "Attribute -> AttributePaths".
	 * 
	 * Reverse relation property name:
	 * ATTRIBUTE_REFERENCES_BY_ATTRIBUTE_REFERENCES
	 */
	public final static IMFWRelationDescriptor ATTRIBUTE_PATHS_BY_ATTRIBUTE_REFERENCES = new MFWRelationDescriptor(
			"Attribute", "AttributePaths", AttributePathDescriptor
					.getInstance(), new IMFWElementDescriptor[] {}, true,
			"ATTRIBUTE_REFERENCES_BY_ATTRIBUTE_REFERENCES", true, true, "",
			false, true, true, false, false, false, true, false, 1, -1);

	/**
	 * Instance Relation "Attribute -> AttributeAspects".
	 * 
	 * Reverse relation property name: ATTRIBUTE_BY_ATTRIBUTE_ASPECTS
	 */
	public final static IMFWRelationDescriptor ATTRIBUTE_ASPECTS_BY_ATTRIBUTE_ASPECTS = new MFWRelationDescriptor(
			"Attribute", "AttributeAspects",
			AttributeAspectDescriptor.getInstance(),
			new IMFWElementDescriptor[] {
					DDICAttributeAspectDescriptor.getInstance(),
					JavaAttributeAspectDescriptor.getInstance() }, true,
			"ATTRIBUTE_BY_ATTRIBUTE_ASPECTS", true, true, "", false, true,
			false, true, false, false, true, true, 1, 1);

	/**
	 * Holds the single instance returned by getInstance; it stays null until the first call.
	 */
	private static AttributeDescriptor instance;

	/**
	 * Builds the descriptor on the first call and returns the same object on every later call.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (AttributeDescriptor.instance == null) {
			AttributeDescriptor.instance = new AttributeDescriptor();
		}
		return AttributeDescriptor.instance;
	}

	/**
	 * Holds only EXTENSION, which the static block adds; getAttributesDescriptors hands this list
	 * out directly.
	 */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

	/**
	 * Holds the four relation constants in the order the static block adds them, which is also the
	 * order getDescriptors and getAllDescriptors report them.
	 */
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

	/**
	 * Own entries come first (Extension, then the four relations), followed by each
	 * TypeReferenceDescriptor entry whose name none of those five uses. Example: an inherited
	 * descriptor named "Extension" would be dropped and EXTENSION would stand in its place, while
	 * an inherited "Name" would be appended after the relations.
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		final List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

		all.addAll(AttributeDescriptor.attributesDescriptors);
		all.addAll(AttributeDescriptor.relationsDescriptors);

		final Collection<IMFWPropertyDescriptor> superDescriptors = super
				.getAllDescriptors();
		final List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;
			// Each candidate is compared only with this class's own entries, because accepted
			// candidates go to a separate list; two inherited entries sharing a name therefore
			// both survive.
			for (IMFWPropertyDescriptor descriptor : all) {
				if (superDescriptor.getName()
						.equals(descriptor.getName())) {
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
		final List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();

		all.addAll(AttributeDescriptor.attributesDescriptors);
		// No name filtering here, unlike getAllDescriptors: an inherited attribute named
		// "Extension" would be listed next to EXTENSION.
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}

	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		final List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();

		all.addAll(AttributeDescriptor.relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}

	/**
	 * Builds a new list of own descriptors only, so changing the result leaves the static lists
	 * untouched.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		final List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

		all.addAll(AttributeDescriptor.attributesDescriptors);
		all.addAll(AttributeDescriptor.relationsDescriptors);
		return all;
	}

	/**
	 * Returns the static list itself; changes made through it affect every caller and all the
	 * merged getters.
	 */
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		return AttributeDescriptor.attributesDescriptors;
	}

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return AttributeDescriptor.relationsDescriptors;
	}

	/**
	 * No line of this class adds to this list, so Attribute reports no subtypes.
	 */
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return AttributeDescriptor.inheritorDescriptors;
	}

	public Class getMetamodelClass() {
		return IAttribute.class;
	}

	public String getName() {
		return "Attribute";
	}

	/**
	 * Reported as concrete, unlike AttributeAspectDescriptor, which returns true.
	 */
	public boolean isAbstract() {
		return false;
	}

	protected AttributeDescriptor() {
	}

	static {
		// This block runs after all the static field initializers above, so the constants and
		// lists are set when it reads them; if placed above the list declarations, it would add to
		// null lists and throw.
		AttributeDescriptor.attributesDescriptors.add(AttributeDescriptor.EXTENSION);

		AttributeDescriptor.relationsDescriptors
				.add(ENCLOSING_STRUCTURE_BY_ATTRIBUTES);
		// Registration order fixes the order in which the relations appear in every descriptor
		// listing.
		AttributeDescriptor.relationsDescriptors
		.add(ENCLOSING_INTERFACE_FOR_GUID_BY_CAF_GUID_ATTRIBUTE);
		AttributeDescriptor.relationsDescriptors
				.add(ATTRIBUTE_PATHS_BY_ATTRIBUTE_REFERENCES);
		AttributeDescriptor.relationsDescriptors
				.add(ATTRIBUTE_ASPECTS_BY_ATTRIBUTE_ASPECTS);
	}

}
