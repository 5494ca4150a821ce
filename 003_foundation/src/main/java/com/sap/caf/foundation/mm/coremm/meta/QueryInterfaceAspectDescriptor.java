/*
 * Describes the concrete metamodel element "QueryInterfaceAspect" through a singleton that
 * getInstance creates on first use. It declares no attributes of its own and one relation,
 * "Queries", whose target is the QueryOperationDescriptor singleton. The accessors follow the same
 * pattern as its superclass InterfaceAspectDescriptor: own lists are returned directly, and the
 * getAll methods append the superclass's results after the own entries.
 */
package com.sap.caf.foundation.mm.coremm.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mfw.meta.impl.MFWRelationDescriptor;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class QueryInterfaceAspectDescriptor extends InterfaceAspectDescriptor implements IMFWElementDescriptor {

	private static QueryInterfaceAspectDescriptor instance;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new QueryInterfaceAspectDescriptor();
		}
		return instance;
	}

	// Relations Meta Data

	public static final IMFWRelationDescriptor QUERIES_BY_QUERIES = new MFWRelationDescriptor("QueryInterfaceAspect", "Queries", QueryOperationDescriptor.getInstance(), new IMFWElementDescriptor[] { }, true, "ASPECT_BY_QUERIES", true, true, "", false, true, false, false, false, false, true, false, 1, 1);

	// Meta Data

	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	/**
	 * Never filled, so every own-attribute accessor yields an empty result and the getAll
	 * attribute method returns only inherited attributes.
	 */
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	/**
	 * No inheritors are registered, so getInheritorDescriptors always returns an empty list.
	 */
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();


	static {
		// Relations Meta Data

		relationsDescriptors.add(QUERIES_BY_QUERIES);
	}

	/**
	 * With no own attributes, the result starts with the single Queries relation. Then come the
	 * inherited descriptors, minus any whose name equals "Queries".
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);

		// Inherited descriptors are added only if no own descriptor has the same name
		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

		for(IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;

			for(IMFWPropertyDescriptor descriptor : all) {
				if(superDescriptor.getName().equals(descriptor.getName())) {
					addSuperDescriptor = false;
					break;
				}
			}

			if(addSuperDescriptor) {
				superDescriptorsToAdd.add(superDescriptor);
			}
		}
		all.addAll(superDescriptorsToAdd);
		return all;
	}

	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}

	/**
	 * The Queries relation comes first, followed by every inherited relation without name
	 * filtering.
	 */
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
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
		return attributesDescriptors;
	}

	/**
	 * Returns the shared static list, not a copy.
	 */
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}

	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
	}

	public Class getMetamodelClass() {
		return IQueryInterfaceAspect.class;
	}

	public String getName() {
		return "QueryInterfaceAspect";
	}
	
	/**
	 * Concrete, unlike the abstract QualifiedName element.
	 */
	public boolean isAbstract() {
		return false;
	}

	/**
	 * Protected, so outside the package only subclasses can construct it; other callers go through
	 * getInstance.
	 */
	protected QueryInterfaceAspectDescriptor() {
		super();
	}
}
