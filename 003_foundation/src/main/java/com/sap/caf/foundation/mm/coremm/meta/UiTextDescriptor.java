/*
 * Describes the concrete "UiText" element kind, whose interface is IUiText, on top of
 * TraceableDescriptor. It has two String attributes, Text and Type, and one relation to its
 * UiTextElement. One lazily created shared instance answers all queries from private static lists
 * that the static block fills. No inheritors are registered, so that list stays empty.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IUiText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UiTextDescriptor extends TraceableDescriptor implements
		IMFWElementDescriptor {
	/**
	 * Element instance.
	 */
	private static UiTextDescriptor instance = null;

	/**
	 * return instance.
	 */
	public static IMFWElementDescriptor getInstance() {
		// Created on first call. The instance field is declared above the constants, so its "=
		// null" initializer has already run if getInstance() is reached during class
		// initialization.
		if (instance == null) {
			instance = new UiTextDescriptor();
		}

		return instance;
	}

	/** Attributes */

	public static final IMFWAttributeDescriptor TEXT = new MFWAttributeDescriptor(
			"UiText", "Text", java.lang.String.class, true, true, "String",
			false, "String");

	public static final IMFWAttributeDescriptor TYPE = new MFWAttributeDescriptor(
			"UiText", "Type", java.lang.String.class, true, true, "String",
			false, "String");

	/** Relations */

	public static final IMFWRelationDescriptor UI_TEXT_ELEMENT_BY_TEXTS = new MFWRelationDescriptor(
			"UiText", "UiTextElement", UiTextElementDescriptor.getInstance(),
			new IMFWElementDescriptor[] {}, true, "TEXTS_BY_TEXTS", true, true,
			"", true, false, true, false, true, false, true, false, 0, -1);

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
		// Text before Type; this order is kept in every list the query methods return.
		attributesDescriptors.add(TEXT);
		attributesDescriptors.add(TYPE);

		relationsDescriptors.add(UI_TEXT_ELEMENT_BY_TEXTS);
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

			// The own names searched are Text, Type and UiTextElement. If the superclass returned
			// a descriptor with any of these names, for example Text, it would be left out, and
			// all others are appended after the three own entries.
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
		// Own attributes come first, then every superclass attribute with no name check, so a
		// repeated name shows up twice.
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
		// Returns the shared static list, not a copy, so changes made through it reach every later
		// call.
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
		// Empty unless a caller adds to it, since the static block registers no inheritors.
		return inheritorDescriptors;
	}

	/**
	 * Get meatamodel class.
	 */
	@Override
	public Class getMetamodelClass() {
		return IUiText.class;
	}

	/**
	 * Get name.
	 */
	@Override
	public String getName() {
		return "UiText";
	}

	/**
	 * Get abstract.
	 */
	@Override
	public boolean isAbstract() {
		// Reports false, so UiText is a concrete kind.
		return false;
	}

	/**
	 * Protected constructor; use getInstance().
	 */
	protected UiTextDescriptor() {
	}
}
