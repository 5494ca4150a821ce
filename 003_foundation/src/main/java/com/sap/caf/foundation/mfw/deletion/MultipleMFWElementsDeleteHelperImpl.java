/*
 * Deletes several model elements in stages that share one DeletionContext. The element list is
 * copied into a new context, can be widened with related business objects and child nodes, and is
 * then checked and deleted. Both canDelete and delete first fill the context's caches, the subtree
 * map and the filtered list, so repeated calls reuse them. Only elements not found inside another
 * element's subtree are checked and deleted, with business objects and their nodes first.
 */
package com.sap.caf.foundation.mfw.deletion;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.MultipleMFWElementsHelper;
import com.sap.caf.foundation.mfw.impl.BusinessObjectNodeAssociationsVisitor;
import com.sap.caf.foundation.mm.coremm.IAssociationClassification;
import com.sap.caf.foundation.mm.coremm.IBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class MultipleMFWElementsDeleteHelperImpl implements MultipleMFWElementsDeleteHelper {

	@Override
	public Status delete(DeletionContext deleteContext) {

		// Fills the subtree map and the filtered list only if the context does not hold them yet,
		// so canDelete followed by delete on the same context computes them once.
		prepareContext(deleteContext);

		Collection<IMFWElement> elements = deleteContext.getElements();
		// A context without elements yields null rather than an empty status.
		if (elements == null) {
			return null;
		}
		Collection<IMFWElement> elementsToDelete = deleteContext.getFilteredElementsToDelete();

		Status status = new Status();
		// Only the filtered elements are deleted, so an element inside another element's subtree
		// is not deleted on its own; each element's status is merged into one result.
		for (IMFWElement element : elementsToDelete) {
			status.addStatus(element.delete());
		}

		return status;
	}

	@Override
	public Status canDelete(DeletionContext deleteContext) {

		prepareContext(deleteContext);

		Collection<IMFWElement> elements = deleteContext.getElements();
		if (elements == null) {
			return null;
		}
		Collection<IMFWElement> elementsToDelete = deleteContext.getFilteredElementsToDelete();

		// Each element is checked against everything else that will disappear: all subtree
		// elements plus every other filtered element. For example, with filtered elements A and B
		// whose subtrees hold a1 and b1, A is checked against {a1, b1, B} and B against {a1, b1,
		// A}.
		Collection<IMFWElement> combinedSubtreeElements = combineSubtreeElements(deleteContext.getSubtreeElementsPerElement());

		Status status = new Status();
		for (IMFWElement element : elementsToDelete) {
			Collection<IMFWElement> finalCombinedSubtreeElements = new HashSet<IMFWElement>();
			finalCombinedSubtreeElements.addAll(combinedSubtreeElements);
			// add the other elements to be deleted
			for (IMFWElement element1 : elementsToDelete) {
				if (!element.equals(element1)) {
					finalCombinedSubtreeElements.add(element1);
				}
			}
			status.addStatus(element.canDelete(finalCombinedSubtreeElements));
		}

		return status;
	}

	@Override
	public Collection<IMFWElement> makeBONEnhancementToSelection(DeletionContext deleteContext) {

		Collection<IMFWElement> elements = deleteContext.getElements();
		if (elements == null) {
			return null;
		}

		List<IMFWElement> elementsToAdd = new ArrayList<IMFWElement>();

		for (IMFWElement element : elements) {
			{
				if (!(element instanceof IBusinessObjectNode)) {
					continue;
				}
			}
			IBusinessObjectNode bon = (IBusinessObjectNode) element;
			IBusinessObject bo = bon.getBusinessObject();
			// if root node, then add BO to selection
			if (bo.getRootNode().equals(bon)) {
				if (!elements.contains(bo) && !elementsToAdd.contains(bo)) {
					elementsToAdd.add(bo);
				}
			} else {
				// for all parent-child associations add the target nodes if
				// they are not added already

				BusinessObjectNodeAssociationsVisitor visitor = new BusinessObjectNodeAssociationsVisitor() {

					@Override
					public void accept(IBONodeAssociation association, Object... params) {
						IElement target = association.getTarget();
						if (!elementsToAdd.contains(target) && !elements.contains(target)) {
							elementsToAdd.add(target);
						}
					}
				};
				visitor.visit(bon, IAssociationClassification.PARENT_CHILD);

			}
		}
		// Additions are gathered separately and appended after the loop, so the loop never
		// iterates a collection it is changing, and added elements are not themselves enhanced in
		// this pass. The context's own list is changed in place and returned.
		elements.addAll(elementsToAdd);

		// Cached subtree and filter results no longer match the enlarged selection, so they are
		// cleared for recomputation.
		deleteContext.invalidate();

		return elements;
	}

	@Override
	public DeletionContext createDeletionContext(Collection<? extends IMFWElement> elements) {
		// Copies the given elements into a new list, so a later enlargement by
		// makeBONEnhancementToSelection does not alter the caller's collection.
		Collection<IMFWElement> contextElements = new ArrayList<IMFWElement>();
		contextElements.addAll(elements);
		DeletionContext context = new DeletionContext(contextElements);
		return context;
	}

	private static void prepareContext(DeletionContext deleteContext) {

		Collection<IMFWElement> elements = deleteContext.getElements();
		if (elements == null) {
			return;
		}

		Map<IMFWElement, Collection<IMFWElement>> allSubtreeElementsPerElementToDelete = deleteContext
				.getSubtreeElementsPerElement();
		// Subtrees are computed for the full element list; the filter step below then prunes this
		// same map, dropping the entries of elements found in another subtree.
		if (allSubtreeElementsPerElementToDelete == null) {
			allSubtreeElementsPerElementToDelete = MultipleMFWElementsHelper.getSubtreeElementsPerElement(elements);
			deleteContext.setSubtreeElementsPerElement(allSubtreeElementsPerElementToDelete);
		}

		Collection<IMFWElement> elementsToDelete = deleteContext.getFilteredElementsToDelete();
		if (elementsToDelete == null) {
			elementsToDelete = filterElementsToDelete(elements, allSubtreeElementsPerElementToDelete);
			deleteContext.setFilteredElementsToDelete(elementsToDelete);
		}

	}

	private static Collection<IMFWElement> combineSubtreeElements(
			Map<IMFWElement, Collection<IMFWElement>> allSubtreeElements) {

		Collection<IMFWElement> combinedSubtreeElements = new HashSet<IMFWElement>();
		// Union of all remaining subtrees; the HashSet removes elements shared by several
		// subtrees.
		for (Map.Entry<IMFWElement, Collection<IMFWElement>> entry : allSubtreeElements.entrySet()) {
			Collection<IMFWElement> subtreeElements = entry.getValue();
			combinedSubtreeElements.addAll(subtreeElements);
		}
		return combinedSubtreeElements;
	}

	private static boolean isContainedInAnySubtree(IMFWElement element,
			Map<IMFWElement, Collection<IMFWElement>> allSubtreeElements) {

		for (Map.Entry<IMFWElement, Collection<IMFWElement>> entry : allSubtreeElements.entrySet()) {
			Collection<IMFWElement> subtreeElements = entry.getValue();
			if (subtreeElements.contains(element)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Filters out all elements that are contained in subtrees for other
	 * elements.
	 * <p>
	 * Sorts elements as: first subtree roots (BO nodes or BOs), then the rest
	 * 
	 * @param elements
	 *            elements to be deleted
	 * @param allSubtreeElementsPerElementToDelete
	 *            the subtrees for elements to be deleted
	 * @return filtered and sorted list of elements
	 */
	public static Collection<IMFWElement> filterElementsToDelete(Collection<IMFWElement> elements,
			Map<IMFWElement, Collection<IMFWElement>> allSubtreeElementsPerElementToDelete) {

		List<IMFWElement> elementsToDelete = new ArrayList<IMFWElement>();

		for (IMFWElement element : elements) {

			// An element found in any subtree is left out of the result and its own entry is
			// removed from the map, so later checks in this loop no longer see its subtree.
			// Example: for [N, C] with C inside N's subtree, C is dropped with its entry and the
			// result is [N]. An element listed twice is kept once.
			if (isContainedInAnySubtree(element, allSubtreeElementsPerElementToDelete)) {
				// remove all entries with elements contained in subtrees
				allSubtreeElementsPerElementToDelete.remove(element);
			} else {
				{
					if (!elementsToDelete.contains(element)) {
						elementsToDelete.add(element);
					}
				}
			}

		}
		// sort for BOs first
		Collections.sort(elementsToDelete, new Comparator<IMFWElement>() {
			public int compare(IMFWElement o1, IMFWElement o2) {
				if (o1 instanceof IBusinessObjectNode || o1 instanceof IBusinessObject) {
					if (!(o2 instanceof IBusinessObjectNode || o2 instanceof IBusinessObject)) {
						return -1;
					} else {
						return 0;
					}
				} else {
					if (o2 instanceof IBusinessObjectNode || o2 instanceof IBusinessObject) {
						return 1;
					} else {
						return 0;
					}
				}
			}
		});

		return elementsToDelete;
	}
}
