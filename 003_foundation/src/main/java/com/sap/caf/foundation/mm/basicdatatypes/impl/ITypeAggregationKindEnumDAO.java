package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

/**
 * Kinds of aggregates.
 * 
 */
//generated
public interface ITypeAggregationKindEnumDAO extends IEnumDataAccessObject {


//		 $JL-EXC$

}
