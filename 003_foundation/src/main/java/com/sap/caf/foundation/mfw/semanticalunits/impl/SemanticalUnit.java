/*
 * A named, serializable set of Ids plus a representative Id under which a manager stores the unit.
 * Only GUIDs and property names are held, so getSemanticUnitElements and
 * getRepresentativeSemanticalUnitElement rebuild live elements by looking them up in a given
 * model. Elements that model cannot find are skipped, or give null for the representative.
 */
package com.sap.caf.foundation.mfw.semanticalunits.impl;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.semanticalunits.Id;
import com.sap.caf.foundation.mfw.semanticalunits.SemanticalUnitElement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class SemanticalUnit implements Serializable {
	private static final long serialVersionUID = -4267504550219932035L;

	String name;
	
	Id representativeElement;

	/**
	 * HashSet relies on Id equality, so each element, property and secondary element combination
	 * is kept once.
	 */
	Set<Id> elements = new HashSet<Id>();

	public SemanticalUnit() {
	}

	public Set<Id> getData() {
		return elements;
	}

	public Collection<SemanticalUnitElement> getSemanticUnitElements(IModel model) {
		Collection<SemanticalUnitElement> unitElements = new ArrayList<SemanticalUnitElement>();
		for (Id id: elements) {
			final Serializable elementGuid = id.getElementGuid();
			// An Id whose element is not in this model is dropped without notice.
			IMFWElement element = model.getElementByGUID(elementGuid);
			if (element != null) {
				// The descriptor is looked up by the stored property name, and the secondary
				// element by its GUID, which may give null.
				unitElements.add(new SemanticalUnitElement(element, element.getDescriptor().getPropertyDescriptorByName(id.getPropertyName()), model.getElementByGUID(id.getSecondaryElementGuid())));
			}
		}
		return unitElements;
	}

	/**
	 * Returns false when an equal Id is already present.
	 */
	public boolean add(Id semanticalUnitElement) {
		return elements.add(semanticalUnitElement);
	}

	/**
	 * Returns false both for a null element and for an Id already in the set.
	 */
	public boolean add(SemanticalUnitElement semanticalUnitElement) {
		IMFWElement element = semanticalUnitElement.getElement();
		if (element != null) {
			return elements.add(new Id(element, semanticalUnitElement.getPropertyDescriptor(), semanticalUnitElement.getSecondaryElement()));
		}
		return false;
	}
	
	public SemanticalUnitElement getRepresentativeSemanticalUnitElement(IModel model) {
		// setRepresentativeElement must have been called first, or this throws
		// NullPointerException.
		final Serializable elementGuid = representativeElement.getElementGuid();
		final Serializable propertyDescriptorName = representativeElement.getPropertyName();
		IMFWElement element = model.getElementByGUID(elementGuid);
		if (element != null) {
			return new SemanticalUnitElement(element, element.getDescriptor().getPropertyDescriptorByName((String) propertyDescriptorName), model.getElementByGUID(representativeElement.getSecondaryElementGuid()));
		}
		return null;
	}
	
	public Id getRepresentativeData() {
		return representativeElement;
	}

	public void setRepresentativeElement(Id semanticalUnitElement) {
		this.representativeElement = semanticalUnitElement;
	}

	/**
	 * With a null element the current representative is kept unchanged.
	 */
	public void setRepresentativeElement(SemanticalUnitElement semanticalUnitElement) {
		IMFWElement element = semanticalUnitElement.getElement();
		if(element != null) {
			representativeElement = new Id(element, semanticalUnitElement.getPropertyDescriptor(), semanticalUnitElement.getSecondaryElement());
		}	
	}

	/**
	 * Merges only the other unit's Ids; this unit's name and representative stay as they are.
	 */
	public void addUnit(SemanticalUnit unit) {
		elements.addAll(unit.getData());
	}
	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
