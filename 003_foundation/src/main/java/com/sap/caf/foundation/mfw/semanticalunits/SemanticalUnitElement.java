/*
 * Holds a live model element, the property descriptor involved and an optional secondary element,
 * and getId reduces them to GUIDs and a property name so they can be stored and compared as an Id.
 */
package com.sap.caf.foundation.mfw.semanticalunits;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;

public class SemanticalUnitElement {

	IMFWElement element;
	
	IMFWElement secondaryElement;
	
	IMFWPropertyDescriptor propertyDescriptor;	

	public SemanticalUnitElement(IMFWElement element, IMFWPropertyDescriptor propertyDescriptor) {
		this.element = element;
		this.propertyDescriptor = propertyDescriptor;
	}

	public SemanticalUnitElement(IMFWElement element, IMFWPropertyDescriptor propertyDescriptor, IMFWElement secondaryElement) {
		this(element, propertyDescriptor);
		this.secondaryElement = secondaryElement;
	}
	
	public IMFWElement getElement() {
		return element;
	}

	public IMFWPropertyDescriptor getPropertyDescriptor() {
		return propertyDescriptor;
	}

	/**
	 * Builds a fresh Id on each call; two calls on the same data give equal Ids, so results work
	 * as map or set keys.
	 */
	public Id getId() {
		return new Id(element, propertyDescriptor, secondaryElement);
	}

	public IMFWElement getSecondaryElement() {
		return secondaryElement;
	}
	
}
