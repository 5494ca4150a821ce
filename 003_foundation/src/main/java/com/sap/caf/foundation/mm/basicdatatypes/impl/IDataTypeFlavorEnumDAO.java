package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

/**
 * Kinds of data types.
 * 
 */
//generated
public interface IDataTypeFlavorEnumDAO extends IEnumDataAccessObject {


//		 $JL-EXC$

}
