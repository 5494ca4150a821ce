/*
 * Describes the abstract "Type" metamodel element, whose interface is IType, through one lazily
 * created shared instance. Its three attribute and four relation constants are built first. The
 * static block then copies them, with the three extending kinds, into private lists in a fixed
 * order that every query method reads. The getAll... methods put own entries first and superclass
 * results after; only getAllDescriptors drops inherited entries whose name an own entry already
 * uses.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.IVisibility;
import com.sap.caf.foundation.mm.cafmm.meta.PackageDescriptor;
import com.sap.caf.foundation.mm.coremm.IType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TypeDescriptor extends ElementDescriptor implements IMFWElementDescriptor {
	/**
	 * Element instance.
	 */
	private static TypeDescriptor instance = null;

	/**
	 * return instance.
	 */
	public static IMFWElementDescriptor getInstance() {
		// Can first run while this class is still initializing, because the SuperType and
		// TypeBySuperTypes constants call getInstance(). The instance field must stay declared
		// above those constants. Its "= null" initializer runs in textual order, so if placed
		// after them it would clear the instance they already hold, and the next call would build
		// a second one.
		if (instance == null) {
			instance = new TypeDescriptor();
		}

		return instance;
	}

	/** Attributes */

	public static final IMFWAttributeDescriptor ANNONYMOUS = new MFWAttributeDescriptor(
			"Type", "Annonymous", boolean.class, true, true, "boolean",
			false, "boolean");

	public static final IMFWAttributeDescriptor READONLY = new MFWAttributeDescriptor(
			"Type", "Readonly", boolean.class, true, true, "boolean", false,
			"boolean");

	public static final IMFWAttributeDescriptor VISIBILITY = new MFWAttributeDescriptor(
			"Type", "Visibility",
			IVisibility.class, true, true,
			"com.sap.caf.foundation.mm.cafmm.IVisibility", false,
			"com.sap.caf.foundation.mm.cafmm.IVisibility");

	/** Relations */

	public static final IMFWRelationDescriptor ENCLOSING_PACKAGE_BY_TYPES = new MFWRelationDescriptor(
			"Type", "EnclosingPackage", PackageDescriptor.getInstance(),
			new IMFWElementDescriptor[] {}, true, "TYPES_BY_TYPES", true, true,
			"", true, false, true, false, true, false, true, false, 0, -1);

	/**
	 * The string argument spells TypeReferenceDescriptor's REFERENCED_BY_REFERENCED constant,
	 * which passes null in that position; nothing checks the string, so renaming that constant
	 * leaves it stale.
	 */
	public static final IMFWRelationDescriptor REFERRERS_BY_REFERENCED = new MFWRelationDescriptor(
			"Type", "Referrers", TypeReferenceDescriptor.getInstance(),
			new IMFWElementDescriptor[] {}, false, "REFERENCED_BY_REFERENCED",
			true, true, "", false, true, false, false, false, false, true,
			false, 0, 1);

	public static final IMFWRelationDescriptor SUPER_TYPE_BY_SUPER_TYPE = new MFWRelationDescriptor(
			"Type", "SuperType", TypeDescriptor.getInstance(),
			new IMFWElementDescriptor[] {}, true, null, true, true, "", false,
			false, true, false, false, false, true, false, 0, -1);

	/**
	 * The string argument spells SUPER_TYPE_BY_SUPER_TYPE above, which itself passes null; a
	 * rename of that constant is not carried into this string.
	 */
	public static final IMFWRelationDescriptor TYPE_BY_SUPER_TYPE_BY_SUPER_TYPE = new MFWRelationDescriptor(
			"Type", "TypeBySuperTypes", TypeDescriptor.getInstance(),
			new IMFWElementDescriptor[] {}, false, "SUPER_TYPE_BY_SUPER_TYPE",
			true, true, "", false, true, false, false, false, false, true,
			false, 0, 1);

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
		inheritorDescriptors.add(StructureDescriptor.getInstance());
		inheritorDescriptors.add(SimpleTypeDescriptor.getInstance());
		inheritorDescriptors.add(MessageDescriptor.getInstance());

		// The order of these adds is the order callers see, both in the own lists and at the front
		// of every merged list.
		attributesDescriptors.add(ANNONYMOUS);
		attributesDescriptors.add(READONLY);
		attributesDescriptors.add(VISIBILITY);

		relationsDescriptors.add(ENCLOSING_PACKAGE_BY_TYPES);
		relationsDescriptors.add(REFERRERS_BY_REFERENCED);
		relationsDescriptors.add(SUPER_TYPE_BY_SUPER_TYPE);
		relationsDescriptors.add(TYPE_BY_SUPER_TYPE_BY_SUPER_TYPE);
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

		// An inherited descriptor is kept only if no own entry has its name. For example, with the
		// seven own names Annonymous through TypeBySuperTypes, an inherited Readonly would be
		// dropped, while an inherited Name would be appended after them.
		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;

			// Only own entries are searched, because accepted inherited ones wait in
			// superDescriptorsToAdd, so two inherited entries sharing a name are both kept.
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
		// No name check here, so an inherited attribute named like an own one appears twice.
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
		// Returns the shared static list itself, not a copy, so a caller's change is seen by every
		// later call, merged results included.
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
		return IType.class;
	}

	/**
	 * Get name.
	 */
	@Override
	public String getName() {
		return "Type";
	}

	/**
	 * Get abstract.
	 */
	@Override
	public boolean isAbstract() {
		return true;
	}

	/**
	 * Protected constructor; use getInstance().
	 */
	protected TypeDescriptor() {
	}
}
