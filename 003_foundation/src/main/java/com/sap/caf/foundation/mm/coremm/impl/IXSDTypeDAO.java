/*
 * Adds no members to the enumeration data-access contract it extends.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

public interface IXSDTypeDAO extends IEnumDataAccessObject {
}
