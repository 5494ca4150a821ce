/*
 * Declares data access for one application aspect: the enclosing model and a get and set pair for
 * the application the aspect belongs to.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.coremm.impl.IAspectDAO;

/**
 * Data access for an aspect of an application.
 */
public interface IApplicationAspectDAO extends IAspectDAO {
    public IModel getEnclosingModel();

    public IApplication getApplication();
    public void setApplication(IApplication application);
}
