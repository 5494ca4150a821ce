package com.sap.caf.foundation.mfw.utilities;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mm.coremm.meta.QualifiedNameDescriptor;

/**
 * Utility class with helper methods for copy&paste support
 */
public final class ReplicationUtils {

	private static final String STR_EMPTY = "_copy_";
	private static final String STR_COPIED_SUFFIX = "_copy_";

	/**
	 * Private constructor to prevent from instantiation
	 */
	private ReplicationUtils() {
	}

	/**
	 * Generates a unique name for a replicated element based on the name of the source element which is the base for
	 * replication.
	 * 
	 * @param replicatedElement the replicated element for which the name should be unique
	 * @param sourceElementName the name of the source element
	 * @return a unique name
	 */
	public static String createUniqueNameForReplicatedElement(IMFWElement replicatedElement, String sourceElementName) {
		// A null source name is replaced with the suffix text, so the name then starts with the
		// suffix twice, e.g. "_copy__copy_1".
		StringBuilder replicatedElementName = new StringBuilder();
		replicatedElementName.append((sourceElementName != null ? sourceElementName : STR_EMPTY)).append(
				STR_COPIED_SUFFIX);

		// The length of the base plus suffix is the point that the number is cut back to, so each
		// attempt is base plus one counter, e.g. "Order_copy_1", then "Order_copy_2".
		int baseLength = replicatedElementName.toString().trim().length();
		Status status = null;
		// When all 9999 counters are rejected, the loop ends after the failed attempt is cut, so
		// the suffix without a number is returned.
		for (int i = 1; i < 10000; i++) {
			replicatedElementName.append(i);
			status = QualifiedNameDescriptor.NAME.canSetAttributeValue(replicatedElement, replicatedElementName
					.toString());
			// A null status counts as acceptance, as does a status without errors.
			if (status != null && status.hasErrors()) {
				replicatedElementName.delete(baseLength, replicatedElementName.length());
			} else {
				break;
			}
		}
		return replicatedElementName.toString();
	}

}
