package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

/**
 * IFieldTypeDAO is a data access object interface for IFieldType
 *
 */
public interface IFieldTypeDAO extends IEnumDataAccessObject {
	
	
}
