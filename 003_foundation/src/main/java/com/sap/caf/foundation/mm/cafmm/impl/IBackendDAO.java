package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

/**
 * IBackendDAO is a data access object interface for IBackend
 *
 */
public interface IBackendDAO extends IEnumDataAccessObject {
	
	
}
