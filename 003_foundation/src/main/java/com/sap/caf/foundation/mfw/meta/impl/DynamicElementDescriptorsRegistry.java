/*
 * Keeps one process-wide map from individual element instances to descriptors that replace their
 * normal descriptor, so lookups can prefer a per-instance descriptor over the type one.
 */
package com.sap.caf.foundation.mfw.meta.impl;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;

import java.util.HashMap;
import java.util.Map;

public class DynamicElementDescriptorsRegistry {

	/**
	 * Keys follow the element's equals and hashCode, and an entry stays until it is unregistered.
	 */
	private static final Map<IMFWElement, IMFWElementDescriptor> dynamicDescriptors = new HashMap<IMFWElement, IMFWElementDescriptor>();

	/**
	 * Registering again for the same element replaces the earlier descriptor.
	 */
	public static final void registerDescriptor(IMFWElementDescriptor elementDescriptor, IMFWElement targetElement) {
		dynamicDescriptors.put(targetElement, elementDescriptor);
	}

	public static final void unregisterDescriptor(IMFWElement targetElement) {
		dynamicDescriptors.remove(targetElement);
	}

	public static final IMFWElementDescriptor getDescriptor(IMFWElement element) {
		return dynamicDescriptors.get(element);
	}

	/**
	 * Returns the registered descriptor when one exists, else the passed fallback, which may
	 * itself be null.
	 */
	public static final IMFWElementDescriptor getRelevantDescriptor(IMFWElement element, IMFWElementDescriptor elementDescriptor) {
		IMFWElementDescriptor dynamicDescriptor = getDescriptor(element);

		if (dynamicDescriptor != null) return dynamicDescriptor;
		else return elementDescriptor;
	}
}
