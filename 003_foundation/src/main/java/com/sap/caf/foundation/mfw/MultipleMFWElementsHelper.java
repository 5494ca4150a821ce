package com.sap.caf.foundation.mfw;

import com.sap.caf.foundation.mfw.deletion.MultipleMFWElementsDeleteHelper;
import com.sap.caf.foundation.mfw.deletion.MultipleMFWElementsDeleteHelperImpl;
import com.sap.caf.foundation.mfw.refactoring.MultipleMFWElementsReplicationHelper;
import com.sap.caf.foundation.mfw.refactoring.MultipleMFWElementsReplicationHelperImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class provides helper methods for working with multiple MFW elements
 */
public class MultipleMFWElementsHelper {
	
	/**
	 * Created lazily without synchronization, so concurrent first calls may build more than one
	 * instance.
	 */
	private static MultipleMFWElementsDeleteHelper multipleMFWElementsDeleteHelper;
	private static MultipleMFWElementsReplicationHelper multipleMFWElementsReplicationHelper;

	/**
	 * Returns the multiple MFW elements delete helper instance
	 * @return the multiple MFW elements delete helper instance
	 */
	public static MultipleMFWElementsDeleteHelper getMultipleMFWElementsDeleteHelper() {
		// The default implementation is created on first use and the same instance is returned
		// from then on.
		if (multipleMFWElementsDeleteHelper == null) {
			multipleMFWElementsDeleteHelper = new MultipleMFWElementsDeleteHelperImpl();
		}
		return multipleMFWElementsDeleteHelper;
	}
	
	/**
	 * Returns the multiple MFW elements replication helper instance
	 * @return the multiple MFW elements replication helper instance
	 */
	public static MultipleMFWElementsReplicationHelper getMultipleMFWElementsReplicationHelper() {
		// This follows the same lazy pattern as the delete helper, with the same lack of thread
		// safety.
		if (multipleMFWElementsReplicationHelper == null) {
			multipleMFWElementsReplicationHelper = new MultipleMFWElementsReplicationHelperImpl();
		}
		return multipleMFWElementsReplicationHelper;
	}
	
	/**
	 * Provides a collection containing subtree elements of all provided elements
	 * @param mfwElements  a collection of MFW elements
	 * @return the combined subtree elements of the input elements
	 */
	public static Collection<IMFWElement> getSubtreeElements(Collection<IMFWElement> mfwElements) {
		// An ArrayList is used, so elements in overlapping subtrees show up once for each input
		// that contains them. For example, inputs A and its child B give B's subtree twice.
		Collection<IMFWElement> combinedSubtreeElements = new ArrayList<IMFWElement>();
		for (IMFWElement element : mfwElements) {
			// The input elements themselves are not added, because getSubTreeElements excludes the
			// element it is called on.
			combinedSubtreeElements.addAll(element.getSubTreeElements());
		}
		return combinedSubtreeElements;
	}
	
	/**
	 * Provides a map containing subtree elements per input MFW element
	 * @param mfwElements a collection of MFW elements
	 * @return a map containing subtree elements per input MFW element
	 */
	public static Map<IMFWElement, Collection<IMFWElement>> getSubtreeElementsPerElement(Collection<IMFWElement> mfwElements) {
		// This is keyed by element; a duplicate input just overwrites its entry with the same
		// subtree.
		Map<IMFWElement, Collection<IMFWElement>> map = new HashMap<IMFWElement, Collection<IMFWElement>>();
		for (IMFWElement element : mfwElements) {
			map.put(element, element.getSubTreeElements());
		}
		return map;
	}
}
