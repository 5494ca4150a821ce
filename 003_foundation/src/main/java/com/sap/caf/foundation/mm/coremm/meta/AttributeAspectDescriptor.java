/*
 * Describes the abstract "AttributeAspect" metamodel element to the descriptor framework: one
 * shared instance reports its name, its interface IAttributeAspect, its own property descriptors,
 * the ones it inherits from AspectDescriptor, and its two subtype descriptors. Its own descriptors
 * sit in static lists that the static block at the end fills once, when the class loads. The
 * getters merge those lists with the superclass results. Only getAllDescriptors lets a local
 * descriptor hide an inherited one of the same name.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.DDICAttributeAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaAttributeAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.IAttributeAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AttributeAspectDescriptor extends AspectDescriptor implements IMFWElementDescriptor {

	// Relations

	/**
	 * Instance Relation "AttributeAspect -> Attribute".
	 * 
	 * Reverse relation property name:
	 * ATTRIBUTE_ASPECTS_BY_ATTRIBUTE_ASPECTS
	 */
	public final static IMFWRelationDescriptor ATTRIBUTE_BY_ATTRIBUTE_ASPECTS = new MFWRelationDescriptor(
			"AttributeAspect", "Attribute", AttributeDescriptor.getInstance(),
			new IMFWElementDescriptor[] {}, true,
			"ATTRIBUTE_ASPECTS_BY_ATTRIBUTE_ASPECTS", true, true, "", true,
			false, true, false, true, false, true, false, 0, -1);

	private static AttributeAspectDescriptor instance;

	/**
	 * The first call builds the object and later calls return that same object, so every relation
	 * descriptor that targets AttributeAspect shares one instance.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (AttributeAspectDescriptor.instance == null) {
			AttributeAspectDescriptor.instance = new AttributeAspectDescriptor();
		}
		return AttributeAspectDescriptor.instance;
	}

	/**
	 * No line of this class adds to this list, so it stays empty and the attribute getters yield
	 * only what the superclass supplies.
	 */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

	/**
	 * Own attributes come first, then own relations, then each superclass descriptor whose name
	 * matches none of them. Example: if the superclass returned descriptors named "A" and
	 * "Attribute", only "A" would be appended, after ATTRIBUTE_BY_ATTRIBUTE_ASPECTS.
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		final List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

		all.addAll(AttributeAspectDescriptor.attributesDescriptors);
		all.addAll(AttributeAspectDescriptor.relationsDescriptors);

		final Collection<IMFWPropertyDescriptor> superDescriptors = super
				.getAllDescriptors();
		final List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

		// Candidates are collected in a separate list, so each one is compared only with this
		// class's own entries; two superclass entries sharing a name are both kept.
		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;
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

		all.addAll(AttributeAspectDescriptor.attributesDescriptors);
		// Unlike getAllDescriptors, no name check is made here, so same-named entries from both
		// levels would both appear.
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}

	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		final List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();

		all.addAll(AttributeAspectDescriptor.relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}

	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		final List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

		all.addAll(AttributeAspectDescriptor.attributesDescriptors);
		all.addAll(AttributeAspectDescriptor.relationsDescriptors);
		return all;
	}

	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		// Returns the shared static list itself, not a copy; a caller that changes it changes what
		// every later call sees.
		return AttributeAspectDescriptor.attributesDescriptors;
	}

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return AttributeAspectDescriptor.relationsDescriptors;
	}

	/**
	 * Direct subtypes of this element, filled in the static block with the DDIC and Java attribute
	 * aspect descriptors.
	 */
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return AttributeAspectDescriptor.inheritorDescriptors;
	}

	public Class getMetamodelClass() {
		return IAttributeAspect.class;
	}

	public String getName() {
		return "AttributeAspect";
	}

	public boolean isAbstract() {
		return true;
	}

	/**
	 * Protected, so outside code obtains the descriptor through getInstance rather than creating
	 * further copies.
	 */
	protected AttributeAspectDescriptor() {
	}

	static {

		// INHERITORS
		AttributeAspectDescriptor.inheritorDescriptors
				.add(DDICAttributeAspectDescriptor.getInstance());
		// The static block runs after every static field initializer above it, so the lists
		// already exist here; moved above their declarations, these qualified references would
		// read null and throw.
		AttributeAspectDescriptor.inheritorDescriptors
				.add(JavaAttributeAspectDescriptor.getInstance());

		// RELATIONS
		AttributeAspectDescriptor.relationsDescriptors
				.add(ATTRIBUTE_BY_ATTRIBUTE_ASPECTS);
	}

}
