/*
 * Marks operation types as an enumeration storage object without extra members.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

public interface IOperationTypeDAO extends IEnumDataAccessObject {    
}
