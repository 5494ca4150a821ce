/*
 * Holds a root concept descriptor and the properties shown with it, both set at construction.
 */
package com.sap.caf.foundation.mfw.meta.impl;

import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWElementViewDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWPropertyDescriptor;

import java.util.Collection;

public class MFWElementViewDescriptor implements IMFWElementViewDescriptor{
	
	private IMFWElementDescriptor root;
	
	private Collection<IMFWPropertyDescriptor> relatedProperties;

	
	public MFWElementViewDescriptor(
			IMFWElementDescriptor root, Collection<IMFWPropertyDescriptor> relatedProperties){
		this.root = root;
		// The collection is stored as passed, not copied, so later changes by the caller show
		// through getRelatedProperties.
		this.relatedProperties = relatedProperties;		
	}
	
	public IMFWElementDescriptor getRoot(){
		return root;		
	}
	
	public Collection<IMFWPropertyDescriptor> getRelatedProperties(){		
		return relatedProperties;
	}
	
}
