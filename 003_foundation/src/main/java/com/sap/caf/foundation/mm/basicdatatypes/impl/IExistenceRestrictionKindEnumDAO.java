package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

/**
 * Kinds of existence restrictions.
 * 
 */
//generated
public interface IExistenceRestrictionKindEnumDAO extends IEnumDataAccessObject {


//		 $JL-EXC$

}
