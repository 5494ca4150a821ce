/*
 * Describes the JavaSimpleTypeAspect metamodel element, adding two attributes to
 * SimpleTypeAspectDescriptor: a boolean Array and a String FullyQualifiedClassName. getInstance
 * creates a single descriptor lazily and returns it afterwards. The static block fills
 * attributesDescriptors in the order Array, then FullyQualifiedClassName, and every getter that
 * includes own attributes keeps that order. The "All" methods append superclass results after the
 * own entries, with getAllDescriptors also dropping inherited names that clash with own ones.
 * Relations and inheritors stay empty because this class adds none.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.meta.SimpleTypeAspectDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Descriptor for JavaSimpleTypeAspect that are used to handle reflective access
 * to type properties in a uniform way.
 * 
 */
public class JavaSimpleTypeAspectDescriptor extends SimpleTypeAspectDescriptor
		implements IMFWElementDescriptor {

	/**
	 * Holds the descriptor after the first getInstance call; null before.
	 */
	private static JavaSimpleTypeAspectDescriptor instance;

	/**
	 * The first call constructs the descriptor, and every later call returns the same object typed
	 * as IMFWElementDescriptor.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new JavaSimpleTypeAspectDescriptor();
		}
		return instance;
	}

	// /////////////////////////
	// MMT extensions
	// /////////////////////////
	public static final IMFWAttributeDescriptor ARRAY = new MFWAttributeDescriptor("JavaSimpleTypeAspect", "Array", boolean.class, true, true, "boolean", false, "boolean");
	/**
	 * Declared after ARRAY and before the static block; both constants must be initialized before
	 * the block adds them, or null entries would be stored.
	 */
	public static final IMFWAttributeDescriptor FULLY_QUALIFIED_CLASS_NAME = new MFWAttributeDescriptor("JavaSimpleTypeAspect", "FullyQualifiedClassName", String.class, true, true, "String", false, "String");
	

	// /////////////////////////
	// MMT
	// /////////////////////////
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

	/**
	 * Static initializers run in source order, so this list and attributesDescriptors already
	 * exist when the block below adds to them.
	 */
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	// /////////////////////////
	// static block to fill attributesDescriptors

	static {

		// MMT extensions
		attributesDescriptors.add(ARRAY);
		// This order fixes the attribute order returned by every getter.
		attributesDescriptors.add(FULLY_QUALIFIED_CLASS_NAME);
	}
	
	/**
	 * Builds own attributes (Array, FullyQualifiedClassName), own relations, then inherited
	 * descriptors whose names differ from both own names. For example, if the superclass reported
	 * entries named Array and Name, only Name would be appended, after the two own attributes.
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);

		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		// Collected apart from all so the name check compares against own descriptors only;
		// duplicate names within the superclass output are all kept.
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
	 * Array and FullyQualifiedClassName, followed by all superclass attributes with no name
	 * filtering, so a clashing superclass name would appear twice.
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);

		all.addAll(super.getAllAttributesDescriptors());

		return all;
	}

	/**
	 * With no own relations, this returns the superclass relations in a new list.
	 */
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}

	/**
	 * Returns a new list of the two own attributes only, since no relations are declared.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}

	/**
	 * The shared static list is handed out, not a copy.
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
		return IJavaSimpleTypeAspect.class;
	}

	/**
	 * Matches the owner name passed to both attribute descriptors above.
	 */
	public String getName() {
		return "JavaSimpleTypeAspect";
	}

	public boolean isAbstract() {
		return false;
	}

	/**
	 * Protected, so outside code obtains the descriptor through getInstance.
	 */
	protected JavaSimpleTypeAspectDescriptor() {
		super();
	}

}
