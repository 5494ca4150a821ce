/*
 * Adds a readable and writable fully qualified class name to the structure aspect storage
 * contract, along with the enclosing model.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IStructureAspectDAO;

public interface IJavaStructureAspectDAO extends IStructureAspectDAO {
    public IModel getEnclosingModel();
    
    public String getFullyQualifiedClassName();
    public void setFullyQualifiedClassName(String newValue);
}
