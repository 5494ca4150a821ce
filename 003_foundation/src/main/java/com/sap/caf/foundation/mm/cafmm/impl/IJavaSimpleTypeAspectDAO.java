/*
 * Extends the simple type aspect storage contract with Java details: an array flag and a fully
 * qualified class name, both readable and writable, plus the enclosing model.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeAspectDAO;

public interface IJavaSimpleTypeAspectDAO extends ISimpleTypeAspectDAO {
    public IModel getEnclosingModel();
    
    public boolean isArray();
    public void setArray(boolean newValue);
    public String getFullyQualifiedClassName();
    public void setFullyQualifiedClassName(String newValue);
}
