/*
 * Describes the BusinessObjectBase metamodel element: two attributes (ApplicationName as String
 * and Classification as long), one relation to property containers, and two inheritors
 * (BusinessObject and BusinessObjectProjection). A lazily created single instance exposes these.
 * The "all" getters merge them with the entries reported by ImplementableDescriptor, own entries
 * first. The static lists are filled once in the static initializer and are shared by every
 * caller.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BusinessObjectBaseDescriptor extends ImplementableDescriptor implements IMFWElementDescriptor {
	/**
	 * BusinessObjectDescriptor extends this class but declares its own static instance and
	 * getInstance. As a result, BusinessObjectBaseDescriptor.getInstance() and
	 * BusinessObjectDescriptor.getInstance() return two different objects.
	 */
	private static BusinessObjectBaseDescriptor instance = null;		

	/**
	 * Static methods are hidden, not overridden, so the class named in the call decides which
	 * singleton comes back.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null)
			instance = new BusinessObjectBaseDescriptor();
		return instance;
	}
// Attribute descriptor Declarations ---------------------------
public final static IMFWAttributeDescriptor APPLICATION_NAME = new MFWAttributeDescriptor(
			"BusinessObjectBase",
			"ApplicationName",
			String.class,
			true,
			true,
			"String",
			false,
			"String");

/**
 * Built with the same arguments as APPLICATION_NAME, except for the Java type long and its two
 * type-name strings.
 */
public final static IMFWAttributeDescriptor CLASSIFICATION = new MFWAttributeDescriptor(
			"BusinessObjectBase",
			"Classification",
			long.class,
			true,
			true,
			"long",
			false,
			"long");


// Relation descriptor Declarations ---------------------------
public final static IMFWRelationDescriptor PROPERTY_CONTAINERS_BY_PROPERTY_CONTAINERS = new MFWRelationDescriptor(
			"BusinessObjectBase",
			"PropertyContainers",
			PropertyContainerDescriptor.getInstance(), 
			new IMFWElementDescriptor[] {PropertyContainerDescriptor.getInstance()}, 
			true,
			"BUSINESS_OBJECT_BASE_BY_PROPERTY_CONTAINERS",
			true, 
			true,
			"",
			false, 
			true, 
			false, 
			true, 
			false, 
			false, 
			true, 
			true, 
			0, 
			1);


// Attributes descriptors Declarations ---------------------------
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();

// Relations descriptors Declarations ---------------------------
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();

//Inheritor Descriptors Declarations ---------------------------
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();

	static {
		//fill static collections attributesDescriptors,relationsDescriptors,inheritorDescriptors
		inheritorDescriptors.add(BusinessObjectDescriptor.getInstance());
		// Inheritors keep the order in which they are added: BusinessObject first, then
		// BusinessObjectProjection.
		inheritorDescriptors.add(BusinessObjectProjectionDescriptor.getInstance());
		// This order is what getAttributesDescriptors returns and what getDescriptors starts with.
		// getDescriptors therefore yields three entries: ApplicationName, Classification, then
		// PropertyContainers.
		attributesDescriptors.add(APPLICATION_NAME);
		attributesDescriptors.add(CLASSIFICATION);
		relationsDescriptors.add(PROPERTY_CONTAINERS_BY_PROPERTY_CONTAINERS);
	}
	
	/**
	 * Protected so that BusinessObjectDescriptor can use it as its super constructor.
	 */
	protected BusinessObjectBaseDescriptor() {
	}

// Metamodel Property descriptor methods ---------------------------
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		// Example: the three own entries come first. An inherited entry named "Classification"
		// would then be dropped, while one with any other name is appended after
		// PropertyContainers.
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();
		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;
			for (IMFWPropertyDescriptor descriptor : all) {
				// String.equals is case-sensitive, so an inherited "classification" would still be
				// added. Only own entries are checked, not inherited entries already queued, so
				// duplicate names within the superclass result all remain.
				if (superDescriptor.getName().equals(descriptor.getName())) {
					addSuperDescriptor = false;
					break;
				}
			}
			if (addSuperDescriptor)
				superDescriptorsToAdd.add(superDescriptor);
		}
		all.addAll(superDescriptorsToAdd);
		return all;
	}
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);
		// No name filtering here: the result is ApplicationName and Classification, followed by
		// every superclass attribute, even one that shares a name.
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}

	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		// PropertyContainers first, then every superclass relation, with no check for duplicate
		// names.
		all.addAll(super.getAllRelationsDescriptors());
		return all;
	}
	
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		// Returns the static list itself, shared by all callers, not a copy.
		return attributesDescriptors;
	}

	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}
	
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
	}
	
	public Class getMetamodelClass(){
		// The Java interface tied to this element, as opposed to the element name string below.
		return IBusinessObjectBase.class;
	}

	public String getName() {
		// Matches the owner name passed to every descriptor constant in this class.
		return "BusinessObjectBase";
	}
	
	public boolean isAbstract(){
		return false;
	}
}
