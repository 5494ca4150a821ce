/*
 * Declares the model of a CAF application. It covers version and vendor strings; aspects,
 * dependencies, packages and service providers; and a single application-wide content object. It
 * also declares lookups across this application and the applications it uses. Multi-valued
 * relations follow one pattern: a getter, plus removeFrom... and clear... returning a Status. New
 * children are created through addNew... or setNew... methods that return the created element.
 * Only dependencies are exposed as a List, and only they have index-based swap and move.
 */
package com.sap.caf.foundation.mm.cafmm;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.trackers.IWSTracker;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.IServiceProvider;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;

import java.util.Collection;
import java.util.List;

public interface IApplication extends IQualifiedName {
  /**
   * Declared on the interface, so implementations and callers share one name string.
   */
  public static final String APPLICATION_NAME__CORE_APPLICATION= "caf.core";

	/**
	 * Name-based lookups over the aspects, packages and service providers collections declared
	 * below.
	 */
	public IApplicationAspect getApplicationAspectFromApplicationAspectsByName(String name);

	public IPackage getPackageFromPackagesByName(String name);

	public IServiceProvider getServiceProviderFromServiceProvidersByName(String name);

  /*
   * attribute accessor operations
   */

	public java.lang.String getMetamodelVersion();

	public void setMetamodelVersion(java.lang.String value);

	public java.lang.String getPlatformVersion();

	public void setPlatformVersion(java.lang.String value);

	public java.lang.String getVendorName();

	public void setVendorName(java.lang.String value);

  /*
   * relation accessor operations
   */

	public java.util.Collection<IApplicationAspect> getApplicationAspects();

	public com.sap.caf.foundation.common.status.Status removeFromApplicationAspects(IApplicationAspect value);

	public com.sap.caf.foundation.common.status.Status clearApplicationAspects();

	/**
	 * Common content is single-valued: read here, dropped by removeCommonContent, and replaced
	 * through setNewApplicationWideContentAsCommonContent.
	 */
	public IApplicationWideContent getCommonContent();

	public com.sap.caf.foundation.common.status.Status removeCommonContent();

	/**
	 * Returned as a List because dependency order is kept; the sort index operations below reorder
	 * it by position.
	 */
	public java.util.List<IApplicationDependency> getDependencies();

	public com.sap.caf.foundation.common.status.Status removeFromDependencies(IApplicationDependency value);

	public com.sap.caf.foundation.common.status.Status clearDependencies();

	public java.util.Collection<IPackage> getPackages();

	public com.sap.caf.foundation.common.status.Status removeFromPackages(IPackage value);

	public com.sap.caf.foundation.common.status.Status clearPackages();

	public java.util.Collection<IServiceProvider> getServiceProviders();

	public com.sap.caf.foundation.common.status.Status removeFromServiceProviders(IServiceProvider value);

	public com.sap.caf.foundation.common.status.Status clearServiceProviders();

  /*
   * sort index operations
   */

	public com.sap.caf.foundation.common.status.Status swapDependencies(int index1, int index2);

	/**
	 * Uses the same index positions into the dependency list as swapDependencies and reports its
	 * outcome as a Status.
	 */
	public com.sap.caf.foundation.common.status.Status moveDependencies(int index1, int index2);

  /*
   * add new by operations
   */

	public IApplicationDependency addNewApplicationDependencyToDependencies();

	public IApplicationWideContent setNewApplicationWideContentAsCommonContent();

	public IPackage addNewPackageToPackages();

	/**
	 * The only creator for application aspects, so aspects added through this interface are
	 * runtime aspects.
	 */
	public IRuntimeApplicationAspect addNewRuntimeApplicationAspectToApplicationAspects();

	public IServiceProvider addNewServiceProviderToServiceProviders();

  /*
   * additional operations
   */

  public Collection<IMessage> getAllFaults();

  /**
   * Returns all faults, where either the fault is defined in this application or
   * it is part of the ground services of the client application.
   */
  public Collection<IMessage> getAllFaultsByName(String name);

  public Collection<ICompositeServiceInterface> getAllServiceInterfaces();

  /**
   * Paired with getAllServiceInterfaces; the name limits the result to this application alone.
   */
  public Collection<ICompositeServiceInterface> getAllServiceInterfacesForCurrentApp();

  public Collection<IBusinessObjectNode> getAllBusinessObjectNodes();

  /**
   * Returns a raw Collection, so callers cast its elements themselves; getAllTypes does the same.
   */
  public Collection getSourceOperationsForOperationMapping(ICAFOperation operation);

	public IWSTracker getWSTracker();

  public Collection getAllTypes();

  public Collection<IType> getAllTypesFromCurrentApplication();

  public Collection<IBONodeCAFInterface> getAllBONCAFInterfaces();

  public Collection<IBONodeCAFInterface> getAllBONCAFInterfacesForCurrentApp();

	/**
	 * This operation check whether a name can be set to the Application
	 */
  public Status canSetName(String value);

	/**
	 * Return the external package
	 */
	public IPackage getExternalPackage();

	/**
	 * Package name checks report through a Status rather than a boolean, so callers read the
	 * Status for the outcome.
	 */
	public Status isUsedPackageName(String packageName);

	public Status isValidPackageName(String strName, IPackage pkg);

	public Collection<IApplication> getUsedApplications();

	public IApplication getApplicationFromUsedApplicationsByName(String name);

	public Collection<IPackage> getPackagesDeeply();

	public Collection<IInterface> getAllInterfaces();

	public Collection<IExternalServiceProxyInterface> getAllExternalServiceInterfaces();

	public Collection<IApplicationServiceInterface> getAllApplicationServiceInterfaces();

	public Collection<IStructure> getAllStructures();

	public Collection<IMessage> getAllFaultsInCurrentApplication();

  public boolean isCAFTestApplication();

  public ISimpleType getSimpleTypeByNameAndNamespace(String name, String namespace);

  /**
   * Overload with an isTransient argument; the two-argument form below takes no such argument.
   */
  public IStructure getStructureByNameAndNamespace(String name, String namespace, boolean isTransient);

  public IStructure getStructureByNameAndNamespace(String name, String namespace);

  public IMessage getFaultMessageByNameAndNamespace(String name, String namespace);

  public boolean isCafCoreApplication();
}
