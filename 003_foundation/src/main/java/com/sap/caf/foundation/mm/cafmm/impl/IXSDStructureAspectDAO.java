/*
 * Extends the structure aspect storage contract with a settable structure type kind, given as an
 * IStructureTypeType, and the enclosing model.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IStructureTypeType;
import com.sap.caf.foundation.mm.coremm.impl.IStructureAspectDAO;

public interface IXSDStructureAspectDAO extends IStructureAspectDAO {
    public IModel getEnclosingModel();

    public IStructureTypeType getType();
    public void setType(IStructureTypeType newValue);
}
