/*
 * Adds a settable physical name to the application aspect storage contract, together with the
 * enclosing model lookup.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;

public interface IRuntimeApplicationAspectDAO extends IApplicationAspectDAO {
    public IModel getEnclosingModel();
    
    public String getPhysicalName();
    public void setPhysicalName(String newValue);
}
