/*
 * Declares data access for one dependency of an application. It holds four strings for the GUID,
 * name, vendor and version of the required application, plus a direct link to that application.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO;

/**
 * Data access for the dependency of an application on another application.
 */
public interface IApplicationDependencyDAO extends ITraceableDAO {
    public IModel getEnclosingModel();

    public String getDependencyGuid();
    public void setDependencyGuid(String dependencyGuid);

    public String getDependencyName();
    public void setDependencyName(String dependencyName);

    public String getDependencyVendorName();
    public void setDependencyVendorName(String dependencyVendorName);

    public String getDependencyVersion();
    public void setDependencyVersion(String dependencyVersion);

    /**
     * The used application is kept as a link beside the four descriptive strings, and nothing in
     * this interface ties the two together.
     */
    public IApplication getUsedApplication();
    public void setUsedApplication(IApplication usedApplication);
}
