/*
 * Storage contract for ordinary mapping rules, inheriting attribute mapping rule access and
 * redeclaring the type reference path factory.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;

public interface IOrdinaryMappingRuleDAO extends IAttributeMappingRuleDAO {
    public IModel getEnclosingModel();

    public ITypeReferencePath createTypeReferencePath();
}
