/*
 * Describes the concrete "TypeReferenceAspect" element kind, whose interface is
 * ITypeReferenceAspect, through one lazily created shared instance. It adds no attributes and one
 * relation to what AspectDescriptor supplies, and registers the XSD and Java aspect descriptors as
 * kinds extending it. The getAll... methods append superclass results after these own entries.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaTypeReferenceAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.XSDTypeReferenceAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TypeReferenceAspectDescriptor extends AspectDescriptor implements
		IMFWElementDescriptor {
	/**
	 * Element instance.
	 */
	private static TypeReferenceAspectDescriptor instance = null;

	/**
	 * return instance.
	 */
	public static IMFWElementDescriptor getInstance() {
		// TypeReferenceDescriptor calls this from its static initializers, while this class's
		// relation constant calls TypeReferenceDescriptor.getInstance(). So this method can run
		// while either class is mid-initialization; it reads only the instance field, which is
		// declared above that constant.
		if (instance == null) {
			instance = new TypeReferenceAspectDescriptor();
		}

		return instance;
	}

	/** Relations */

	public static final IMFWRelationDescriptor ENCLOSING_TYPE_REFERENCE_BY_TYPE_REFERENCE_ASPECTS = new MFWRelationDescriptor(
			"TypeReferenceAspect", "EnclosingTypeReference",
			TypeReferenceDescriptor.getInstance(),
			new IMFWElementDescriptor[] {}, true,
			"TYPE_REFERENCE_ASPECTS_BY_TYPE_REFERENCE_ASPECTS", true, true, "",
			true, false, true, false, true, false, true, false, 0, -1);

	/**
	 * Attributes descriptors.
	 */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

	/**
	 * Relations descriptors.
	 */
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

	/**
	 * Inheritors.
	 */
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	/**
	 * Static initializer.
	 */
	static {
		// XSD before Java, which is the order getInheritorDescriptors returns.
		inheritorDescriptors
				.add(XSDTypeReferenceAspectDescriptor.getInstance());
		inheritorDescriptors
				.add(JavaTypeReferenceAspectDescriptor.getInstance());

		// The one relation's string argument spells TypeReferenceDescriptor's
		// TYPE_REFERENCE_ASPECTS_BY_TYPE_REFERENCE_ASPECTS, whose own string argument spells this
		// constant back. attributesDescriptors is never filled.
		relationsDescriptors.add(ENCLOSING_TYPE_REFERENCE_BY_TYPE_REFERENCE_ASPECTS);
	}

	/**
	 * Override method from parent class to get own and super descriptors
	 * combined.
	 */
	@Override
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);

		Collection<IMFWPropertyDescriptor> superDescriptors = super
				.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;

			// The own list holds only EnclosingTypeReference, so each inherited descriptor costs
			// one comparison: one with that name is dropped, and every other follows in the
			// superclass's order.
			descriptorsLoop: for (IMFWPropertyDescriptor descriptor : all) {
				if (superDescriptor.getName().equals(descriptor.getName())) {
					addSuperDescriptor = false;
					break descriptorsLoop;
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
	 * Returns own and super attributes descriptors combined.
	 */
	@Override
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();

		all.addAll(attributesDescriptors);
		// Own attributes are empty, so this is a new list holding only the superclass entries.
		all.addAll(super.getAllAttributesDescriptors());

		return all;
	}

	/**
	 * Returns own and super relations descriptors combined.
	 */
	@Override
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();

		all.addAll(relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());

		return all;
	}

	/**
	 * Get own descriptors.
	 */
	@Override
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();

		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);

		return all;
	}

	/**
	 * Get attribute descripotrs.
	 */
	@Override
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		return attributesDescriptors;
	}

	/**
	 * Get relations descriptors.
	 */
	@Override
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}

	/**
	 * Get inheritors.
	 */
	@Override
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
	}

	/**
	 * Get meatamodel class.
	 */
	@Override
	public Class getMetamodelClass() {
		return ITypeReferenceAspect.class;
	}

	/**
	 * Get name.
	 */
	@Override
	public String getName() {
		return "TypeReferenceAspect";
	}

	/**
	 * Get abstract.
	 */
	@Override
	public boolean isAbstract() {
		// Reports false, so unlike TypeDescriptor this base kind is concrete even though two kinds
		// extend it.
		return false;
	}

	/**
	 * Protected constructor; use getInstance().
	 */
	protected TypeReferenceAspectDescriptor() {
	}
}
