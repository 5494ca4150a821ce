package com.sap.caf.foundation.mfw.meta;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;

import java.util.Collection;

/**
 * Provides information about a Concept (Element type): name, attributes, relations.
 */
public interface IMFWElementDescriptor {

	// get the Concept name
	String getName();

	// the Metamodel class defining the concept
	Class getMetamodelClass();

	/**
	 * Read from the implementation below, this includes inherited properties; the name lookups
	 * search this list.
	 */
	Collection<IMFWPropertyDescriptor> getAllDescriptors();

	/**
	 * Read from the implementation below, lookups never search this list.
	 */
	Collection<IMFWPropertyDescriptor> getDescriptors();

	IMFWPropertyDescriptor getPropertyDescriptorByName(String name);

	Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors();

	Collection<IMFWAttributeDescriptor> getAttributesDescriptors();

	IMFWAttributeDescriptor getAttributeDescriptorByName(String name);

	Collection<IMFWRelationDescriptor> getAllRelationsDescriptors();

	Collection<IMFWRelationDescriptor> getRelationsDescriptors();

	IMFWRelationDescriptor getRelationDescriptorByName(String name);

	/**
	 * Returns null when the element was deleted, or the veto status when deletion is refused.
	 */
	Status delete(IMFWElement targetElementInstance);
}
