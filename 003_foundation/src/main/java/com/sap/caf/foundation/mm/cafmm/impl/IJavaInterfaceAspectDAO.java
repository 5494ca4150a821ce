/*
 * Declares storage access for an interface aspect's Java name on top of IInterfaceAspectDAO, plus
 * a lookup of the enclosing model.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IInterfaceAspectDAO;

public interface IJavaInterfaceAspectDAO extends IInterfaceAspectDAO {
    public IModel getEnclosingModel();
    
    public String getJavaName();
    public void setJavaName(String newValue);
}
