/*
 * Adds no members; it gives the XSD built-in type enum its own DAO type.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

public interface IXsdBuiltInTypeEnumDAO extends IEnumDataAccessObject {
}
