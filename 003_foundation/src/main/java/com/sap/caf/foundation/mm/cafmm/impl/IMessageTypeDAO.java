/*
 * Marks message types as an enumeration storage object; it adds no members.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

public interface IMessageTypeDAO extends IEnumDataAccessObject {
}
