/*
 * Describes the JavaOperationAspect metamodel element for uniform reflective property access,
 * extending OperationAspectDescriptor with one String attribute, JavaName. getInstance lazily
 * creates a single descriptor, and every list it reports is static. getAllDescriptors merges own
 * and inherited descriptors, letting an own name hide a superclass one, while
 * getAllAttributesDescriptors and getAllRelationsDescriptors simply concatenate. The non-"All"
 * getters expose only this class's own lists, of which only the attribute list is ever filled.
 */
package com.sap.caf.foundation.mm.cafmm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.coremm.meta.OperationAspectDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Descriptor for JavaOperationAspect that are used to handle reflective access
 * to type properties in a uniform way.
 * 
 */
public class JavaOperationAspectDescriptor extends OperationAspectDescriptor
		implements IMFWElementDescriptor {

	/**
	 * Set once, by the first getInstance call; null before that.
	 */
	private static JavaOperationAspectDescriptor instance;

	/**
	 * Creates the descriptor when first asked, then keeps returning that same object.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new JavaOperationAspectDescriptor();
		}
		return instance;
	}

	// /////////////////////////
	// MMT extensions
	// /////////////////////////
	public static final IMFWAttributeDescriptor JAVA_NAME = new MFWAttributeDescriptor("JavaOperationAspect", "JavaName", String.class, true, true, "String", false, "String");
	

	// /////////////////////////
	// MMT
	// /////////////////////////
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

	/**
	 * The static block that follows adds JAVA_NAME to attributesDescriptors. Because static fields
	 * initialize in source order, both must be declared before the block or it would see null.
	 */
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	// /////////////////////////
	// static block to fill attributesDescriptors

	static {

		// MMT extensions
		attributesDescriptors.add(JAVA_NAME);
	}
	
	/**
	 * Result order is own attributes, own relations, then inherited descriptors. An inherited
	 * descriptor is skipped when its name equals an own descriptor's name. For example, an
	 * inherited JavaName would be replaced by this class's entry, and everything else is kept in
	 * superclass order.
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);

		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		// Accepted superclass entries wait here until the loop ends, so the comparison inside the
		// loop covers only own descriptors and duplicates within the superclass list remain.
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
	 * Own JavaName first, then every superclass attribute, with no name check.
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);

		all.addAll(super.getAllAttributesDescriptors());

		return all;
	}

	/**
	 * Relations come entirely from the superclass, since nothing is added to relationsDescriptors
	 * here.
	 */
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}

	/**
	 * A new list of just the own attributes and relations, safe for callers to modify without
	 * affecting the statics.
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}

	/**
	 * The static list is returned directly, not copied.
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
		return IJavaOperationAspect.class;
	}

	/**
	 * Same text as the owner name in JAVA_NAME.
	 */
	public String getName() {
		return "JavaOperationAspect";
	}

	public boolean isAbstract() {
		return false;
	}

	/**
	 * Protected, so other code gets the shared descriptor through getInstance.
	 */
	protected JavaOperationAspectDescriptor() {
		super();
	}

}
