package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

/**
 * Facet kinds.
 * 
 */
//generated
public interface IFacetKindEnumDAO extends IEnumDataAccessObject {


//		 $JL-EXC$

}
