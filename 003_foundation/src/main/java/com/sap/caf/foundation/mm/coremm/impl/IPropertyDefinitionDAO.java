package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.impl.IEnumDataAccessObject;

/**
 * Data access object interface for instances of:
 * {@link com.sap.caf.foundation.mm.coremm.IPropertyDefinition IPropertyDefinition}.
 */
public interface IPropertyDefinitionDAO extends IEnumDataAccessObject {
}
