/*
 * Declares storage access for an operation aspect's Java name on top of IOperationAspectDAO,
 * together with the enclosing model lookup.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IOperationAspectDAO;

public interface IJavaOperationAspectDAO extends IOperationAspectDAO {
    public IModel getEnclosingModel();
    
    public String getJavaName();
    public void setJavaName(String newValue);
}
