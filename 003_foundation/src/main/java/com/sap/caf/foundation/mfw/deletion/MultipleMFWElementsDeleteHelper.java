package com.sap.caf.foundation.mfw.deletion;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;

import java.util.Collection;

/**
 * 
 * The base deletion helper for deleting multiple MFWElements.
 * <p>
 * Usage:
 * <ul>
 * <li>create a deletion context using {@link #createDeletionContext(Collection)}
 * <li>optionally add other related elements using
 * {@link #makeBONEnhancementToSelection(DeletionContext)}
 * <li>optionally call {@link #canDelete(DeletionContext)} method for validation if
 * the elements can be deleted
 * <li>call {@link #delete(DeletionContext)} according to the status returned
 * from canDelete
 * </ul>
 * <p>
 * It's a responsibility of the user to deal with deletion exceptions (IE: if a
 * subtree root element is excluded from list of deleted nodes, then deletion
 * can fail).<br>
 * 
 * Deletion algorithm depends on the hierarchical relationships between the
 * provided MFWElements.
 * <p>
 * If a MFWElement is a child to another MFWElement, then it's not processed.
 * <p>
 * DeletionContext is used during canDelete and delete methods chains and is
 * useful for performance reasons.
 * 
 */
public interface MultipleMFWElementsDeleteHelper {

	/**
	 * Delete MFWElements which are provided in the deletion context.
	 * 
	 * @see MultipleMFWElementsDeleteHelper
	 */
	public Status delete(DeletionContext deleteContext);

	/**
	 * Checks if MFWElements which are provided in the deletion context can be
	 * deleted.
	 * 
	 * @see MultipleMFWElementsDeleteHelper
	 */
	public Status canDelete(DeletionContext deleteContext);

	/**
	 * Make BO node enhancement of selected BO nodes.
	 * <p>
	 * If the deletion context has no elements, null is returned.
	 * <p>
	 * Elements other than BO nodes are not enhanced.
	 * <p>
	 * Following elements are included to selection:
	 * <ul>
	 * <li>if the BO root node is selected then the BO is added
	 * <li>if another BO node is selected then the targets of its parent-child
	 * associations are added
	 * </ul>
	 * 
	 * 
	 * @param deleteContext
	 *            deletion context
	 * @return the provided elements extended with related MFWElements to be
	 *         deleted
	 */
	public Collection<IMFWElement> makeBONEnhancementToSelection(DeletionContext deleteContext);

	/**
	 * Creates the deletion context used for enhanced delete methods:
	 * {@link #delete(DeletionContext)} and
	 * {@link #canDelete(DeletionContext)}.
	 * 
	 * @param elements
	 *            list of elements
	 * @return the deletion context
	 */
	public DeletionContext createDeletionContext(Collection<? extends IMFWElement> elements);

}
