package com.sap.caf.foundation.mfw.meta;

import java.util.Collection;

/**
 * Provides information about a subdomain
 */
public interface IMFWSubDomainDescriptor {

	// returns the root of the subdomain
	IMFWElementDescriptor getRoot();

	// returns the element views included in the domain
	Collection<IMFWElementViewDescriptor> getElementViews();
}
