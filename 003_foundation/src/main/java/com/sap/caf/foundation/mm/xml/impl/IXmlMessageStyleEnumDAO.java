/*
 * Names the data access type for XML message style enumeration values, adding no members.
 */
package com.sap.caf.foundation.mm.xml.impl;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

public interface IXmlMessageStyleEnumDAO extends IEnumDataAccessObject {}
