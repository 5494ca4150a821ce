/*
 * Holds the elements chosen for a multi-element delete together with two lazily computed caches:
 * the subtree elements of each element, and the filtered, sorted list of elements to actually
 * delete. The delete helper fills the caches on first use, and invalidate resets them whenever the
 * element list changes.
 */
package com.sap.caf.foundation.mfw.deletion;

import com.sap.caf.foundation.mfw.IMFWElement;

import java.util.Collection;
import java.util.Map;

public class DeletionContext {

	private Collection<IMFWElement> elements = null;

	private Map<IMFWElement, Collection<IMFWElement>> subtreeElementsPerElement = null;
	private Collection<IMFWElement> filteredElementsToDelete = null;

	DeletionContext(Collection<IMFWElement> elements) {
		this.elements = elements;
	}

	public Collection<IMFWElement> getElements() {
		return elements;
	}

	Map<IMFWElement, Collection<IMFWElement>> getSubtreeElementsPerElement() {
		return subtreeElementsPerElement;
	}

	void setSubtreeElementsPerElement(Map<IMFWElement, Collection<IMFWElement>> subtreeElementsPerElement) {
		this.subtreeElementsPerElement = subtreeElementsPerElement;
	}

	Collection<IMFWElement> getFilteredElementsToDelete() {
		return filteredElementsToDelete;
	}

	void setFilteredElementsToDelete(Collection<IMFWElement> filteredElementsToDelete) {
		this.filteredElementsToDelete = filteredElementsToDelete;
	}

	/**
	 * Must be called after the element collection is modified, so the next canDelete or delete
	 * recomputes both caches instead of using stale ones.
	 */
	void invalidate() {
		this.subtreeElementsPerElement = null;
		this.filteredElementsToDelete = null;
	}
}
