/*
 * Groups a root element descriptor with a collection of element view descriptors for one
 * sub-domain. The constructor stores both references as given, without null checks, and the
 * getters return those same references, so later changes to the collection show through
 * getElementViews.
 */
package com.sap.caf.foundation.mfw.meta.impl;

import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementViewDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWSubDomainDescriptor;

import java.util.Collection;

public class MFWSubDomainDescriptor implements IMFWSubDomainDescriptor {

	private IMFWElementDescriptor root;

	private Collection<IMFWElementViewDescriptor> elementViews;

	public MFWSubDomainDescriptor(IMFWElementDescriptor root, Collection<IMFWElementViewDescriptor> elementViews) {
		this.root = root;
		this.elementViews = elementViews;
	}

	public IMFWElementDescriptor getRoot() {
		return root;
	}
	
	public Collection<IMFWElementViewDescriptor> getElementViews() {
		return elementViews;
	}
	
}
