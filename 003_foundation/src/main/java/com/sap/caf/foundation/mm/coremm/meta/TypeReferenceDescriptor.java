/*
 * Describes the concrete "TypeReference" element kind, whose interface is ITypeReference, through
 * one lazily created shared instance on top of QualifiedNameDescriptor. It declares two long
 * attributes, MaxOccurs and MinOccurs. It also declares six relations linking a reference to its
 * enclosing operation message, attribute relations, aspects, a proxy, reference paths and the
 * referenced Type. The static block gathers these into private lists in declaration order, and the
 * query methods return those lists alone or merged ahead of the superclass results.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.AttributeArgumentRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.JavaTypeReferenceAspectDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.TypeReferencePathDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.XSDTypeReferenceAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TypeReferenceDescriptor extends QualifiedNameDescriptor implements
		IMFWElementDescriptor {
	/**
	 * Element instance.
	 */
	private static TypeReferenceDescriptor instance = null;

	/**
	 * return instance.
	 */
	public static IMFWElementDescriptor getInstance() {
		// TypeDescriptor and TypeReferenceAspectDescriptor both call this from static field
		// initializers, while this class's constants call their getInstance() back, so it may run
		// during another class's initialization. It relies only on the instance field, which is
		// declared above every constant.
		if (instance == null) {
			instance = new TypeReferenceDescriptor();
		}

		return instance;
	}

	/** Attributes */

	public static final IMFWAttributeDescriptor MAX_OCCURS = new MFWAttributeDescriptor(
			"TypeReference", "MaxOccurs", long.class, true, true, "long",
			false, "long");

	public static final IMFWAttributeDescriptor MIN_OCCURS = new MFWAttributeDescriptor(
			"TypeReference", "MinOccurs", long.class, true, true, "long",
			false, "long");

	/** Relations */

	public static final IMFWRelationDescriptor ENCLOSING_OPERATION_MESSAGE_BY_ARGUMENTS = new MFWRelationDescriptor(
			"TypeReference", "EnclosingOperationMessage",
			OperationMessageDescriptor.getInstance(),
			new IMFWElementDescriptor[] {}, true, "ARGUMENTS_BY_ARGUMENTS",
			true, true, "", true, false, true, false, true, false, true, false,
			0, -1);

	public static final IMFWRelationDescriptor ATTRIBUTE_RELATION_BY_ARGUMENT = new MFWRelationDescriptor(
			"TypeReference", "AttributeRelations",
			AttributeArgumentRelationDescriptor.getInstance(),
			new IMFWElementDescriptor[] {}, true, "ARGUMENT_BY_ARGUMENT",
			true, true, "", false, true, false, false, false, false, true,
			false, 1, 1);

	/**
	 * The string argument spells TypeReferenceAspectDescriptor's
	 * ENCLOSING_TYPE_REFERENCE_BY_TYPE_REFERENCE_ASPECTS, which spells this constant's name back.
	 * The array holds the base aspect descriptor and the two that TypeReferenceAspectDescriptor
	 * registers as inheritors.
	 */
	public static final IMFWRelationDescriptor TYPE_REFERENCE_ASPECTS_BY_TYPE_REFERENCE_ASPECTS = new MFWRelationDescriptor(
			"TypeReference", "TypeReferenceAspects",
			TypeReferenceAspectDescriptor.getInstance(),
			new IMFWElementDescriptor[] {
					JavaTypeReferenceAspectDescriptor.getInstance(),
					TypeReferenceAspectDescriptor.getInstance(),
					XSDTypeReferenceAspectDescriptor.getInstance() }, true,
			"ENCLOSING_TYPE_REFERENCE_BY_TYPE_REFERENCE_ASPECTS", true, true,
			"", false, true, false, true, false, false, true, true, 1, 1);

	/**
	 * Same pattern for proxies: the array holds ProxyDescriptor together with the BONodeProxy and
	 * BONodeEntityProxy descriptors, and the string argument is null, as in
	 * REFERENCED_BY_REFERENCED.
	 */
	public static final IMFWRelationDescriptor REFERENCED_PROXY_BY_REFERENCED_PROXY = new MFWRelationDescriptor(
			"TypeReference", "ReferencedProxy", ProxyDescriptor.getInstance(),
			new IMFWElementDescriptor[] {
					BONodeEntityProxyDescriptor.getInstance(),
					BONodeProxyDescriptor.getInstance(),
					ProxyDescriptor.getInstance() }, true,
			null, true, true, "", false, false, false, true, false, false,
			true, true, 0, 1);

	public static final IMFWRelationDescriptor TYPE_REFERENCE_PATHS_BY_REFERENCES = new MFWRelationDescriptor(
			"TypeReference", "TypeReferencePaths",
			TypeReferencePathDescriptor.getInstance(),
			new IMFWElementDescriptor[] {}, false, "REFERENCES_BY_REFERENCES",
			true, true, "", false, true, true, false, false, false, true, false,
			1, -1);

	/**
	 * Targets TypeDescriptor and passes null as its string argument, while
	 * TypeDescriptor.REFERRERS_BY_REFERENCED names this constant and calls this class's
	 * getInstance() to build that relation.
	 */
	public static final IMFWRelationDescriptor REFERENCED_BY_REFERENCED = new MFWRelationDescriptor(
			"TypeReference", "Referenced", TypeDescriptor.getInstance(),
			new IMFWElementDescriptor[] {}, true,
			null, true, true, "", false, false, true, false, false, false,
			true, false, 0, -1);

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
		// AttributeDescriptor is the only registered inheritor.
		inheritorDescriptors.add(AttributeDescriptor.getInstance());

		attributesDescriptors.add(MAX_OCCURS);
		attributesDescriptors.add(MIN_OCCURS);

		// The six relations keep declaration order, which is the order they follow the two
		// attributes in getDescriptors and getAllDescriptors.
		relationsDescriptors.add(ENCLOSING_OPERATION_MESSAGE_BY_ARGUMENTS);
		relationsDescriptors.add(ATTRIBUTE_RELATION_BY_ARGUMENT);
		relationsDescriptors.add(TYPE_REFERENCE_ASPECTS_BY_TYPE_REFERENCE_ASPECTS);
		relationsDescriptors.add(REFERENCED_PROXY_BY_REFERENCED_PROXY);
		relationsDescriptors.add(TYPE_REFERENCE_PATHS_BY_REFERENCES);
		relationsDescriptors.add(REFERENCED_BY_REFERENCED);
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

			// Inherited descriptors survive only if their name differs from all eight own names:
			// MaxOccurs, MinOccurs and the six relation names. For instance, an inherited entry
			// named Referenced would be dropped, and the own REFERENCED_BY_REFERENCED would stand
			// in its place.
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

		// Surviving inherited entries go after the own entries, still in the superclass's order.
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
		// No name check here, so an inherited attribute named MaxOccurs or MinOccurs would appear
		// twice.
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
		// Built fresh per call from the two static lists: two attributes, then six relations,
		// eight entries in all.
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
		return ITypeReference.class;
	}

	/**
	 * Get name.
	 */
	@Override
	public String getName() {
		return "TypeReference";
	}

	/**
	 * Get abstract.
	 */
	@Override
	public boolean isAbstract() {
		// Reports false, so TypeReference is concrete although AttributeDescriptor extends it.
		return false;
	}

	/**
	 * Protected constructor; use getInstance().
	 */
	protected TypeReferenceDescriptor() {
	}
}
