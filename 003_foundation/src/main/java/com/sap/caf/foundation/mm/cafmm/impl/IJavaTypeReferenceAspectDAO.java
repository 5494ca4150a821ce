/*
 * Extends the type reference aspect storage contract with a settable Java name and access to the
 * model that encloses it.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceAspectDAO;

public interface IJavaTypeReferenceAspectDAO extends ITypeReferenceAspectDAO {
    public IModel getEnclosingModel();
    
    public String getJavaName();
    public void setJavaName(String newValue);
}
