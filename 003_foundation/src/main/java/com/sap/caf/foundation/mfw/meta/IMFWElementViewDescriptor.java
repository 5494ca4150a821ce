/*
 * Pairs a root concept descriptor with the properties shown alongside it.
 */
package com.sap.caf.foundation.mfw.meta;

import java.util.Collection;

public interface IMFWElementViewDescriptor {

	IMFWElementDescriptor getRoot();

	Collection<IMFWPropertyDescriptor> getRelatedProperties();

}
