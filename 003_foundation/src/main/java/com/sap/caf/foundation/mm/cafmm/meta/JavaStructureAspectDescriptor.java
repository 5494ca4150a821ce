/*
 * Describes the JavaStructureAspect metamodel element for uniform reflective property access,
 * adding a String attribute, FullyQualifiedClassName, to StructureAspectDescriptor. One descriptor
 * is created lazily by getInstance and reused; its lists are static and filled once by the static
 * block. Queries that include inheritance put own descriptors first and then the superclass ones.
 * getAllDescriptors removes inherited entries whose names clash with own ones, while the attribute
 * and relation variants just concatenate. The plain getters cover only this class's own lists.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect;
import com.sap.caf.foundation.mm.coremm.meta.StructureAspectDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Descriptor for JavaStructureAspect that are used to handle reflective access
 * to type properties in a uniform way.
 * 
 */
public class JavaStructureAspectDescriptor extends StructureAspectDescriptor
		implements IMFWElementDescriptor {

	/**
	 * Null until getInstance is first called; after that it is the descriptor handed to every
	 * caller.
	 */
	private static JavaStructureAspectDescriptor instance;

	/**
	 * Constructs the descriptor on the first call and returns the same object on every later call.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new JavaStructureAspectDescriptor();
		}
		return instance;
	}

	// /////////////////////////
	// MMT extensions
	// /////////////////////////
	public static final IMFWAttributeDescriptor FULLY_QUALIFIED_CLASS_NAME = new MFWAttributeDescriptor("JavaStructureAspect", "FullyQualifiedClassName", String.class, true, true, "String", false, "String");
	

	// /////////////////////////
	// MMT
	// /////////////////////////
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

	/**
	 * The static block below adds FULLY_QUALIFIED_CLASS_NAME to attributesDescriptors. Static
	 * fields initialize in source order, so keeping both declarations above the block prevents a
	 * null list or a null entry.
	 */
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	// /////////////////////////
	// static block to fill attributesDescriptors

	static {

		// MMT extensions
		attributesDescriptors.add(FULLY_QUALIFIED_CLASS_NAME);
	}
	
	/**
	 * Own attribute and own relations come first, then each superclass descriptor whose name is
	 * not among them. For example, an inherited FullyQualifiedClassName would be hidden by the own
	 * entry, while all other inherited descriptors follow in superclass order.
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);

		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		// Accepted entries are held here until after the loop, so each inherited name is compared
		// only with own descriptors and repeats within the superclass output survive.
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
	 * Own FullyQualifiedClassName first, then the full superclass attribute list, with no check
	 * for clashing names.
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);

		all.addAll(super.getAllAttributesDescriptors());

		return all;
	}

	/**
	 * This class declares no relations, so the result is the superclass relations in a fresh list.
	 */
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}

	/**
	 * A fresh list containing only the own descriptors, independent of the static lists.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}

	/**
	 * Returns the static list directly rather than a copy.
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
		return IJavaStructureAspect.class;
	}

	/**
	 * Same string as the owner name used for FULLY_QUALIFIED_CLASS_NAME.
	 */
	public String getName() {
		return "JavaStructureAspect";
	}

	public boolean isAbstract() {
		return false;
	}

	/**
	 * Protected, so code outside the package and its subclasses goes through getInstance.
	 */
	protected JavaStructureAspectDescriptor() {
		super();
	}

}
