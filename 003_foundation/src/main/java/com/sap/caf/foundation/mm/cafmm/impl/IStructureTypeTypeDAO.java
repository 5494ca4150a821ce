/*
 * Marks structure type kinds as an enumeration storage object with no added members.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

public interface IStructureTypeTypeDAO extends IEnumDataAccessObject {
}
