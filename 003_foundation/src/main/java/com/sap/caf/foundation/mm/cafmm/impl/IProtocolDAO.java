/*
 * Marks protocols as an enumeration storage object with no further members.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

public interface IProtocolDAO extends IEnumDataAccessObject {
}
