/*
 * Stand-in for the model repository's API: the links of the repository, by association.
 * Written from its callers; the in-memory repository behind it is in stubs.mmr.
 */
package com.sap.ip.mmr;

import java.util.Collection;

public interface IAssociationsContainer {

	/** The instances at the first end of the association that are linked to the given instance. */
	Collection queryFirstEnd(String associationMofId, com.sap.ip.mmr.mof14.generic.RefObject end);
}
