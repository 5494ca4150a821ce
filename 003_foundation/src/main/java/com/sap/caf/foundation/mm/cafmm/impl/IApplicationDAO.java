/*
 * Declares data access for an application. It holds three strings for the metamodel version,
 * platform version and vendor name, and one link to the common content. It also holds four
 * collections: aspects, dependencies, packages and service providers. Each collection has add,
 * remove and clear methods, but only dependencies can also be reordered by index. The create
 * methods return new elements of the kinds these collections and the content link hold.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.IApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.IApplicationDependency;
import com.sap.caf.foundation.mm.cafmm.IApplicationWideContent;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IRuntimeApplicationAspect;
import com.sap.caf.foundation.mm.coremm.IServiceProvider;
import com.sap.caf.foundation.mm.coremm.impl.IQualifiedNameDAO;

import java.util.Collection;

/**
 * Data access for an application: its versions, vendor, packages, dependencies, aspects, service providers and common content.
 */
public interface IApplicationDAO extends IQualifiedNameDAO {
    public IModel getEnclosingModel();

    public String getMetamodelVersion();
    public void setMetamodelVersion(String metamodelVersion);

    public String getPlatformVersion();
    public void setPlatformVersion(String platformVersion);

    public String getVendorName();
    public void setVendorName(String vendorName);

    /**
     * Every collection here follows one pattern: add returns nothing, while remove and clear
     * return a Status. Only those two calls give the caller a result to check.
     */
    public Collection getApplicationAspects();
    public void addToApplicationAspects(IApplicationAspect applicationAspect);
    public Status removeFromApplicationAspects(IApplicationAspect applicationAspect);
    public Status clearApplicationAspects();

    public IApplicationWideContent getCommonContent();
    public void setCommonContent(IApplicationWideContent commonContent);

    public Collection getDependencies();
    public void addToDependencies(IApplicationDependency applicationDependency);
    public Status removeFromDependencies(IApplicationDependency applicationDependency);
    public Status clearDependencies();

    public Collection getPackages();
    public void addToPackages(IPackage pack);
    public Status removeFromPackages(IPackage pack);
    public Status clearPackages();

    public Collection getServiceProviders();
    public void addToServiceProviders(IServiceProvider serviceProvider);
    public Status removeFromServiceProviders(IServiceProvider serviceProvider);
    public Status clearServiceProviders();

    /**
     * Reorders dependencies by position: swap exchanges the entries at i and j, and move shifts
     * the entry at source to target. The other collections have no reordering methods.
     */
    public void swapDependencies(int i, int j);
    public void moveDependencies(int source, int target);

    /**
     * These factories take no arguments and return one new element each, one per kind held by the
     * collections and the content link above.
     */
    public IApplicationDependency createApplicationDependency();
    public IApplicationWideContent createApplicationWideContent();
    public IPackage createPackage();
    public IRuntimeApplicationAspect createRuntimeApplicationAspect();
    public IServiceProvider createServiceProvider();
}
