package com.sap.caf.foundation.mm.dictionary.meta;

import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mm.dictionary.IServiceInterfaceTerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * <p>Descriptor class that defines the meta data of the business object
 * {@link com.sap.caf.foundation.mm.dictionary.IServiceInterfaceTerm}.</p> 
 *
 */

public  class  ServiceInterfaceTermDescriptor
	extends TermDescriptor
	implements IMFWElementDescriptor
{
	/**
	 * Holds the single descriptor handed out by getInstance; it stays null until the first call.
	 */
	private static ServiceInterfaceTermDescriptor instance = null;

	/**
	 * Creates the descriptor lazily on first call and returns that same object afterwards. The
	 * null check is not synchronized, so two threads calling at once for the first time could each
	 * create one.
	 */
	public static IMFWElementDescriptor getInstance() {
		if (instance == null) {
			instance = new ServiceInterfaceTermDescriptor();
		}
		return instance;
	}

	/**
	 * These lists are never filled in this class, so this descriptor adds no attributes or
	 * relations of its own, and all properties come from TermDescriptor.
	 */
	private static final List<IMFWAttributeDescriptor> attributesDescriptors = new ArrayList<IMFWAttributeDescriptor>();
	private static final List<IMFWRelationDescriptor> relationsDescriptors = new ArrayList<IMFWRelationDescriptor>();
	private static final List<IMFWElementDescriptor> inheritorDescriptors = new ArrayList<IMFWElementDescriptor>();
    
	/**
	 * Method for returning all descriptors of the corresponding business object including attributes descriptors and inside relation descriptors.
	 * @return all property descriptors of the business object.
     * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getAllDescriptors()
	 */
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		// Local attributes come first, then local relations, and inherited ones are appended after
		// them.
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);

		Collection<IMFWPropertyDescriptor> superDescriptors = super.getAllDescriptors();
		List<IMFWPropertyDescriptor> superDescriptorsToAdd = new ArrayList<IMFWPropertyDescriptor>();

		// An inherited descriptor is kept only if no local descriptor has the same name, so a
		// local property hides a parent property of that name. With both lists empty here, every
		// parent descriptor is kept.
		for (IMFWPropertyDescriptor superDescriptor : superDescriptors) {
			boolean addSuperDescriptor = true;
			for (IMFWPropertyDescriptor descriptor : all) {
				if (superDescriptor.getName().equals(descriptor.getName())) {
					addSuperDescriptor = false;
					break;
				}
			}
			if (addSuperDescriptor) {
				// These are collected in a separate list rather than added to all, so the name
				// check only compares against local descriptors.
				superDescriptorsToAdd.add(superDescriptor);
			}
		}
		all.addAll(superDescriptorsToAdd);
		
		return all;
	}

	/**
	 * Method for returning all attributes descriptors of the corresponding business object.
	 * @return all attributes descriptors of the business object.
     * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getAllAttributesDescriptors()
	 */
	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		all.addAll(attributesDescriptors);
		// Unlike getAllDescriptors, this does no name filtering, so an attribute defined both here
		// and in the parent would appear twice.
		all.addAll(super.getAllAttributesDescriptors());
		return all;
	}

	/**
	 * Method for returning all inside relation descriptors of the corresponding business object.
	 * @return all inside relation descriptors of the business object.
     * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getAllRelationsDescriptors()
	 */
	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		all.addAll(relationsDescriptors);
		all.addAll(super.getAllRelationsDescriptors());
		return all;	
	}
	
	/**
	 * Method for returning all descriptors of local available attributes and inside relations of the specific
	 * business object.
	 * In that case this method is same as of the method {@link #getAllDescriptors()}
	 * for a irreducible business object.
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getDescriptors()
	 */
	public Collection<IMFWPropertyDescriptor> getDescriptors() {
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		all.addAll(attributesDescriptors);
		all.addAll(relationsDescriptors);
		return all;
	}

	/**
	 * Method for returning all attributes descriptors of the specific
	 * business object.
	 * In that case this method is same as of the method {@link #getAllAttributesDescriptors()}
	 * for a irreducible business object.
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getAttributesDescriptors()
	 */
	public Collection<IMFWAttributeDescriptor> getAttributesDescriptors() {
		// This returns the shared static list itself, not a copy, so anything a caller adds is
		// seen by every later call.
		return attributesDescriptors;
	}

	/**
	 * Method for returning all inside relation (to the inside of business object) descriptors
	 * of the specific business object.
	 * In that case this method is same as of the method {@link #getAllRelationsDescriptors()}
	 * for a irreducible business object.
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getRelationsDescriptors()
	 */
	public Collection<IMFWRelationDescriptor> getRelationsDescriptors() {
		return relationsDescriptors;
	}

	/**
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getInheritorDescriptors()
	 */
	public Collection<IMFWElementDescriptor> getInheritorDescriptors() {
		return inheritorDescriptors;
	}
	
	/**
	 * Method for returning the meta model of the corresponding class.
	 * This method is used by the factory.
	 * @return meta class
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getMetamodelClass()
	 */
	public Class getMetamodelClass() {
		// The factory uses this interface to pick the type this descriptor builds.
		return IServiceInterfaceTerm.class;
	}

	/**
	 * Name of the descriptor.
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#getName()
	 */
	public String getName() {
		// The name is compared by getAllDescriptors when merging descriptors, so it has to stay
		// unique along the hierarchy.
		return "ServiceInterfaceTerm";
	}

	/**
	 * A descriptor is a instance descriptor therefore the method {@link #isAbstract()} returns false.
	 * @return false
	 * @see com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor#isAbstract()
	 */
	public boolean isAbstract() {
		return false;
	}

	/**
	 * Constructor of the class.
	 */
	protected ServiceInterfaceTermDescriptor() {}
}
