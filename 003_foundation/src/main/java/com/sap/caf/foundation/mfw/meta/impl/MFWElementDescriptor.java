/*
 * Gives concept descriptors name lookup over their attribute, relation and property lists, plus a
 * guarded delete. The list methods here return new empty lists, so lookups find nothing unless a
 * subclass overrides them. Each lookup scans its list in order and returns the first descriptor
 * whose name equals the argument, or null.
 */
package com.sap.caf.foundation.mfw.meta.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.meta.IMFWAttributeDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class MFWElementDescriptor implements IMFWElementDescriptor {

	// ###################### Creation, Administration ######################

	// delete
	public Status delete(IMFWElement targetElementInstance) {
		// Any non-null Status from canDelete blocks deletion and is returned, even one without
		// errors; when it is null, the element is deleted and null is returned. The element must
		// be an AbstractElement, or the cast throws.
		Status result = null;

		result = ((AbstractElement)targetElementInstance).canDelete();
		if (result != null)
			return result;

		targetElementInstance.delete();

		return result;
	}

	// ###################### General Concept Knowledge ######################
	public Collection<IMFWPropertyDescriptor> getAllDescriptors() {
		// Here each call gets a fresh empty list.
		List<IMFWPropertyDescriptor> all = new ArrayList<IMFWPropertyDescriptor>();
		// to be redefined by subclasses
		return all;
	}

	public Collection<IMFWAttributeDescriptor> getAllAttributesDescriptors() {
		List<IMFWAttributeDescriptor> all = new ArrayList<IMFWAttributeDescriptor>();
		// to be redefined by subclasses
		return all;
	}

	public Collection<IMFWRelationDescriptor> getAllRelationsDescriptors() {
		List<IMFWRelationDescriptor> all = new ArrayList<IMFWRelationDescriptor>();
		// to be redefined by subclasses
		return all;
	}

	public IMFWAttributeDescriptor getAttributeDescriptorByName(String name) {
		Iterator iter = getAllAttributesDescriptors().iterator();
		while (iter.hasNext()) {
			IMFWAttributeDescriptor attributeDescriptor =
				(IMFWAttributeDescriptor) iter.next();

			String attributeDescriptorName = attributeDescriptor.getName();
			// Comparing on the descriptor's name means a null argument just finds nothing, while a
			// descriptor with a null name throws NullPointerException.
			if (attributeDescriptorName.equals(name)) {
				return attributeDescriptor;
			}
		}
		return null;
	}

	public IMFWPropertyDescriptor getPropertyDescriptorByName(String name) {
		Iterator iter = getAllDescriptors().iterator();

		while (iter.hasNext()) {
			IMFWPropertyDescriptor propertyDescriptor = (IMFWPropertyDescriptor) iter.next();

			String propertyDescriptorName = propertyDescriptor.getName();
			if (propertyDescriptorName.equals(name)) {
				return propertyDescriptor;
			}
		}
		return null;
	}

	public IMFWRelationDescriptor getRelationDescriptorByName(String name) {
		Iterator iter = getAllRelationsDescriptors().iterator();
		while (iter.hasNext()) {
			IMFWRelationDescriptor relationDescriptor =
				(IMFWRelationDescriptor) iter.next();

			String relationDescriptorName = relationDescriptor.getName();
			if (relationDescriptorName.equals(name)) {
				return relationDescriptor;
			}
		}
		return null;
	}
	
	@Override
	public String toString() {
		// Relies on getName from subclasses, so a null name makes toString return null.
		return this.getName();
	}

}
