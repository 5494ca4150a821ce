/*
 * Pairs an element that holds a reference with the relation descriptor through which it refers;
 * both values are set by the constructor and only read back afterwards.
 */
package com.sap.caf.foundation.mfw.impl;

import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;

public class Referencer implements IMFWReferencer {

	private IMFWElement referencerElement;

	private IMFWRelationDescriptor relation;

	public Referencer(IMFWElement referencerElement, IMFWRelationDescriptor relation) {
		this.referencerElement = referencerElement;
		this.relation = relation;
	}

	public IMFWElement getReferencer() {
		return this.referencerElement;
	}

	public IMFWRelationDescriptor getRelation() {
		return this.relation;
	}
}
