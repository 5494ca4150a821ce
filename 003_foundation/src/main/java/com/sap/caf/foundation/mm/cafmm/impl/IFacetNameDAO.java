package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

/**
 * IFacetNameDAO is a data access object interface for IFacetName
 *
 */
public interface IFacetNameDAO extends IEnumDataAccessObject {
	
	
}
