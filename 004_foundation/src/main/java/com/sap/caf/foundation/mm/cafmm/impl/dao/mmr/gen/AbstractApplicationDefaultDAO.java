package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.IApplicationDependency;
import com.sap.caf.foundation.mm.cafmm.IApplicationWideContent;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IRuntimeApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IPackageDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IRuntimeApplicationAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationAspectCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationWideContentCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PackageCustomDAO;
import com.sap.caf.foundation.mm.coremm.IServiceProvider;
import com.sap.caf.foundation.mm.coremm.impl.IServiceProviderDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QualifiedNameCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ServiceProviderCustomDAO;
import com.sap.cafmm.Application;
import com.sap.cafmm.ApplicationAspect;
import com.sap.cafmm.ApplicationDependency;
import com.sap.cafmm.ApplicationWideContent;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.MofPackage;
import com.sap.coremm.ServiceProvider;

import java.util.ArrayList;
import java.util.Collection;

import javax.jmi.reflect.WrongSizeException;

/**
 * <p>
 * Default partial implementation of IApplicationDAO on top of an MMR Application element.
 * </p>
 */
public abstract class AbstractApplicationDefaultDAO extends QualifiedNameCustomDAO implements IApplicationDAO {

   // cached attribute values
   protected String MetamodelVersion;
   protected String PlatformVersion;
   protected String VendorName;

   private Application getMMRInstance() {
      return (Application) mmrInstance;
   }

   @Override
   protected void readAttributes() {
      super.readAttributes();
      Application element = getMMRInstance();
      // Values are cached once; later changes made directly on the MMR element are not seen until
      // readAttributes runs again.
      MetamodelVersion = element.getMetamodelVersion();
      PlatformVersion = element.getPlatformVersion();
      VendorName = element.getVendorName();
   }

   protected AbstractApplicationDefaultDAO() {
   }

   /**
    * Create a new empty transient model element.
    */
   public AbstractApplicationDefaultDAO(IModel model) {
      this.model = model;
      // The factory must be the MMR variant; another persistency provider makes this cast fail.
      daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();

      // 1. get the model package
      CafmmPackage mmPackage = (CafmmPackage)getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);

      // 2. call the MMR factory create method
      // 3. assign the new instance to the 'mmrInstance' field
      mmrInstance = mmPackage.getApplication().createApplication();
      // 4. read MMR values to cache
      readAttributes();
   }

   /**
    * Wrap an existing MMR element.
    */
   public AbstractApplicationDefaultDAO(IModel model, Application mmrInstance) {
      // inherit behavior
      super(model, mmrInstance);
   }

   /**
    * Returns the declared value of attribute MetamodelVersion.
    * 
    * @return declared value
    */
   public String getMetamodelVersion() {
      return MetamodelVersion;
   }

   /**
    * Sets the declared value of attribute MetamodelVersion.
    * 
    * @param metamodelVersion
    *           declared value
    */
   public void setMetamodelVersion(String metamodelVersion) {
      // Cache first, then MMR; if the MMR setter throws, the cache already holds the new value.
      MetamodelVersion = metamodelVersion;
      getMMRInstance().setMetamodelVersion(metamodelVersion);  
   }

   /**
    * Returns the declared value of attribute PlatformVersion.
    * 
    * @return declared value
    */
   public String getPlatformVersion() {
      return PlatformVersion;
   }

   /**
    * Sets the declared value of attribute PlatformVersion.
    * 
    * @param platformVersion
    *           declared value
    */
   public void setPlatformVersion(String platformVersion) {
      PlatformVersion = platformVersion;
      getMMRInstance().setPlatformVersion(platformVersion);  
   }

   /**
    * Returns the declared value of attribute VendorName.
    * 
    * @return declared value
    */
   public String getVendorName() {
      return VendorName;
   }

   /**
    * Sets the declared value of attribute VendorName.
    * 
    * @param vendorName
    *           declared value
    */
   public void setVendorName(String vendorName) {
      VendorName = vendorName;
      getMMRInstance().setVendorName(vendorName);  
   }

   // cached members of ApplicationAspects, loaded lazily
   protected java.util.List ApplicationAspects = new java.util.concurrent.CopyOnWriteArrayList();
   protected volatile boolean ApplicationAspectsInitialized = false;
   
   /**
    * Returns the declared members of ApplicationAspects.
    * 
    * @return declared value
    */
   public java.util.Collection getApplicationAspects() {

      // Double-checked lazy load: the flag is read without locking first and again inside the
      // lock, so initialization runs once per DAO even with concurrent readers sharing the
      // connection.
      if (!ApplicationAspectsInitialized) {
         // lazy initialization, synchronized on the connection
         synchronized(getConnection()) {
            if (!ApplicationAspectsInitialized)
               initializeApplicationAspects();
         }
      }
      return ApplicationAspects;
   }

   /**
    * Add the given member to ApplicationAspects of this ApplicationDAO implementation.
    * Changes will be applied to the underlying MMR resource immediately.
    * 
    * @param applicationAspect
    *           to be added
    */
   public void addToApplicationAspects(IApplicationAspect applicationAspect) {
      if (applicationAspect == null)
         return;

      // The argument must implement IDAOAttachable and hold an MMR ApplicationAspect, otherwise a
      // ClassCastException is thrown before anything is changed.
      ApplicationAspect mmrArg = (ApplicationAspect)(((IDAOAttachable)applicationAspect).getDataInstance());
      // make sure the cache is loaded
      java.util.Collection coll = getApplicationAspects();

      // update MMR instance
      getMMRInstance().getApplicationAspects().add(mmrArg);

      // The cache is loaded before the MMR add, so initialization cannot pick up the new member
      // from MMR and then receive it a second time here.
      coll.add(applicationAspect);

      // The double cast requires the argument to be the concrete impl ApplicationAspect; another
      // IApplicationAspect implementation fails here after MMR and cache were already updated.
      com.sap.caf.foundation.mm.cafmm.impl.ApplicationAspect elem = (com.sap.caf.foundation.mm.cafmm.impl.ApplicationAspect) (com.sap.caf.foundation.mm.cafmm.IApplicationAspect) applicationAspect;

      // get concrete ApplicationAspectDAO implementation
      ApplicationAspectCustomDAO dao = (ApplicationAspectCustomDAO) elem.getDAO();
      // set inverse reference to this application
      dao.internalSetApplication(ModelFactory.createApplication(model, this));
   }

   /**
    * Remove the given member from ApplicationAspects of this ApplicationDAO implementation.
    * Changes will be applied to the underlying MMR resource immediately.
    * 
    * @param applicationAspect
    *           to be removed
    */
   public Status removeFromApplicationAspects(IApplicationAspect applicationAspect) {
      if (applicationAspect == null)
         return null;

      ApplicationAspect mmrArg = (ApplicationAspect)(((IDAOAttachable)applicationAspect).getDataInstance());
      java.util.Collection mmrSet = getMMRInstance().getApplicationAspects();
      // Returns null when the MMR set is missing, empty or lacks the argument, so removing a
      // non-member is no error; a deleted member, which MMR no longer holds, still leaves the cache.
      if (mmrSet == null || !mmrSet.contains(mmrArg) || !mmrSet.iterator().hasNext()) {
         // a deleted element has already left the repository collection
         if (getApplicationAspects().remove(applicationAspect)) {
            com.sap.caf.foundation.mm.cafmm.impl.ApplicationAspect elem = (com.sap.caf.foundation.mm.cafmm.impl.ApplicationAspect) applicationAspect;
            ApplicationAspectCustomDAO dao = (ApplicationAspectCustomDAO) elem.getDAO();
            dao.internalSetApplication(null);
         }
         return null;
      }

      try {
         // make sure the cache is loaded
         java.util.Collection coll = getApplicationAspects();

         // update MMR instance
         mmrSet.remove(mmrArg);

         // The cache is updated only after the MMR removal succeeded; if the repository throws
         // WrongSizeException, the cache still holds the member and stays in step with MMR.
         coll.remove(applicationAspect);

         com.sap.caf.foundation.mm.cafmm.impl.ApplicationAspect elem = (com.sap.caf.foundation.mm.cafmm.impl.ApplicationAspect) (com.sap.caf.foundation.mm.cafmm.IApplicationAspect) applicationAspect;

         // get concrete ApplicationAspectDAO implementation
         ApplicationAspectCustomDAO dao = (ApplicationAspectCustomDAO) elem.getDAO();
         // reset inverse reference
         dao.internalSetApplication(null);

      } catch (WrongSizeException wse) {
         Status status = new Status();
         // A lower multiplicity bound on the association is reported as a Status instead of an
         // exception; callers must check for a non-null return.
         status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));

         return status;
      }
      // Null means success or nothing to do; only a size violation yields a Status.
      return null;
   }

   /**
    * Removes all members currently stored from ApplicationAspects of this ApplicationDAO implementation.
    * Changes will be applied to the underlying MMR resource immediately.
    */
   public Status clearApplicationAspects() {
      // Null from MMR means there is nothing to clear; the cache is left untouched and null is
      // returned.
      java.util.Collection set = getMMRInstance().getApplicationAspects();
      if (set == null)
         return null;

      try {
         // make sure the cache is loaded
         java.util.Collection coll = getApplicationAspects();

         // keep a copy, as the cached collection is cleared below
         ArrayList<com.sap.caf.foundation.mm.cafmm.impl.ApplicationAspect> tempList = new ArrayList<com.sap.caf.foundation.mm.cafmm.impl.ApplicationAspect>(coll);

         // clear MMR instance collection
         set.clear();

         // clear cached collection
         coll.clear();

         // break associations from both ends of the association
         for (com.sap.caf.foundation.mm.cafmm.impl.ApplicationAspect elem : tempList) {
            // get concrete ApplicationAspectDAO implementation
            ApplicationAspectCustomDAO dao = (ApplicationAspectCustomDAO) elem.getDAO();
            // reset inverse reference
            dao.internalSetApplication(null);
         }

      } catch (WrongSizeException wse) {
         // A size violation may surface from set.clear() before the cache is cleared, leaving both
         // collections as they were and no inverse references broken.
         Status status = new Status();
         status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));

         return status;
      }
      return null;
   }

   // cached value of CommonContent, loaded lazily
   protected IApplicationWideContent CommonContent;
   protected volatile boolean CommonContentInitialized = false;
   
   /**
    * Returns the declared value of CommonContent.
    * 
    * @return declared value
    */
   public IApplicationWideContent getCommonContent() {

      if (!CommonContentInitialized) {
         // lazy initialization, synchronized on the connection
         synchronized(getConnection()) {
            if (!CommonContentInitialized)
               initializeCommonContent();
         }
      }
      return CommonContent;
   }

   /**
    * Sets the declared value of CommonContent and the corresponding
    * inverse association.
    * Changes will be applied to the underlying MMR resource immediately.
    * 
    * @param commonContent
    *           declared value
    */
   public void setCommonContent(IApplicationWideContent commonContent) {

      // A non-null value must implement IDAOAttachable and wrap an MMR ApplicationWideContent;
      // null clears the MMR reference without touching the previous content's inverse end.
      if (commonContent != null) {
         ApplicationWideContent mmrArg = (ApplicationWideContent)(((IDAOAttachable)commonContent).getDataInstance());
         // update MMR
         getMMRInstance().setCommonContent(mmrArg);

         com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent elem = (com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent) (com.sap.caf.foundation.mm.cafmm.IApplicationWideContent) commonContent;

         // get concrete ApplicationWideContentDAO implementation
         ApplicationWideContentCustomDAO dao = (ApplicationWideContentCustomDAO) elem.getDAO();
         // set inverse reference to this application
         dao.internalSetEnclosingApplication(ModelFactory.createApplication(model, this));
      }
      else {
         // update MMR
         getMMRInstance().setCommonContent(null);
      }

      // Setting the cache marks it initialized, so a later read returns this value instead of
      // reloading from MMR.
      CommonContent = commonContent;
      CommonContentInitialized = true;
   }

   /**
    * Sets the cached value of CommonContent only; neither the underlying MMR resource
    * nor the inverse association are changed.
    * 
    * @param commonContent
    *           declared value
    */
   public void internalSetCommonContent(IApplicationWideContent commonContent) {
      // Used by the inverse side to update this end without writing back, which would otherwise
      // recurse between the two DAOs.
      CommonContent = commonContent;
      CommonContentInitialized = true;
   }

   // cached members of Dependencies, loaded lazily
   protected java.util.List Dependencies = new java.util.concurrent.CopyOnWriteArrayList();
   protected volatile boolean DependenciesInitialized = false;
   
   /**
    * Returns the declared members of Dependencies.
    * 
    * @return declared value
    */
   public java.util.Collection getDependencies() {

      if (!DependenciesInitialized) {
         // lazy initialization, synchronized on the connection
         synchronized(getConnection()) {
            if (!DependenciesInitialized)
               initializeDependencies();
         }
      }
      return Dependencies;
   }

   /**
    * Add the given member to Dependencies of this ApplicationDAO implementation.
    * Changes will be applied to the underlying MMR resource immediately.
    * 
    * @param applicationDependency
    *           to be added
    */
   public void addToDependencies(IApplicationDependency applicationDependency) {
      if (applicationDependency == null)
         return;

      ApplicationDependency mmrArg = (ApplicationDependency)(((IDAOAttachable)applicationDependency).getDataInstance());
      // make sure the cache is loaded
      java.util.Collection coll = getDependencies();

      // update MMR instance
      getMMRInstance().getDependencies().add(mmrArg);

      // Dependencies carry no inverse reference, so unlike aspects, packages and service
      // providers, no DAO on the other end is updated.
      coll.add(applicationDependency);
   }

   /**
    * Remove the given member from Dependencies of this ApplicationDAO implementation.
    * Changes will be applied to the underlying MMR resource immediately.
    * 
    * @param applicationDependency
    *           to be removed
    */
   public Status removeFromDependencies(IApplicationDependency applicationDependency) {
      if (applicationDependency == null)
         return null;

      ApplicationDependency mmrArg = (ApplicationDependency)(((IDAOAttachable)applicationDependency).getDataInstance());
      java.util.Collection mmrSet = getMMRInstance().getDependencies();
      // Same non-member rule as for aspects: null is returned.
      if (mmrSet == null || !mmrSet.contains(mmrArg) || !mmrSet.iterator().hasNext()) {
         // a deleted element has already left the repository collection
         getDependencies().remove(applicationDependency);
         return null;
      }

      try {
         // make sure the cache is loaded
         java.util.Collection coll = getDependencies();

         // update MMR instance
         mmrSet.remove(mmrArg);

         coll.remove(applicationDependency);
      } catch (WrongSizeException wse) {
         Status status = new Status();
         status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));

         return status;
      }
      return null;
   }

   /**
    * Removes all members currently stored from Dependencies of this ApplicationDAO implementation.
    * Changes will be applied to the underlying MMR resource immediately.
    */
   public Status clearDependencies() {
      // Clearing dependencies breaks no inverse ends, so no copy of the cache is needed.
      java.util.Collection set = getMMRInstance().getDependencies();
      if (set == null)
         return null;

      try {
         // make sure the cache is loaded
         java.util.Collection coll = getDependencies();

         // clear MMR instance collection
         set.clear();

         // clear cached collection
         coll.clear();
      } catch (WrongSizeException wse) {
         Status status = new Status();
         status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));

         return status;
      }
      return null;
   }

   // cached members of Packages, loaded lazily
   protected java.util.List Packages = new java.util.concurrent.CopyOnWriteArrayList();
   protected volatile boolean PackagesInitialized = false;
   
   /**
    * Returns the declared members of Packages.
    * 
    * @return declared value
    */
   public java.util.Collection getPackages() {

      if (!PackagesInitialized) {
         // lazy initialization, synchronized on the connection
         synchronized(getConnection()) {
            if (!PackagesInitialized)
               initializePackages();
         }
      }
      return Packages;
   }

   /**
    * Add the given member to Packages of this ApplicationDAO implementation.
    * Changes will be applied to the underlying MMR resource immediately.
    * 
    * @param pack
    *           to be added
    */
   public void addToPackages(IPackage pack) {
      if (pack == null)
         return;

      MofPackage mmrArg = (MofPackage)(((IDAOAttachable)pack).getDataInstance());
      // make sure the cache is loaded
      java.util.Collection coll = getPackages();

      // update MMR instance
      getMMRInstance().getPackages().add(mmrArg);

      coll.add(pack);

      // Requires the concrete impl Package; the enclosing application is set after MMR and cache
      // already hold the package.
      com.sap.caf.foundation.mm.cafmm.impl.Package elem = (com.sap.caf.foundation.mm.cafmm.impl.Package) (com.sap.caf.foundation.mm.cafmm.IPackage) pack;

      // get concrete PackageDAO implementation
      PackageCustomDAO dao = (PackageCustomDAO) elem.getDAO();
      // set inverse reference to this application
      dao.internalSetEnclosingApplication(ModelFactory.createApplication(model, this));
   }

   /**
    * Remove the given member from Packages of this ApplicationDAO implementation.
    * Changes will be applied to the underlying MMR resource immediately.
    * 
    * @param pack
    *           to be removed
    */
   public Status removeFromPackages(IPackage pack) {
      if (pack == null)
         return null;

      MofPackage mmrArg = (MofPackage)(((IDAOAttachable)pack).getDataInstance());
      java.util.Collection mmrSet = getMMRInstance().getPackages();
      // Same guard as for aspects: a package not in MMR returns null.
      if (mmrSet == null || !mmrSet.contains(mmrArg) || !mmrSet.iterator().hasNext()) {
         // a deleted element has already left the repository collection
         if (getPackages().remove(pack)) {
            com.sap.caf.foundation.mm.cafmm.impl.Package elem = (com.sap.caf.foundation.mm.cafmm.impl.Package) pack;
            PackageCustomDAO dao = (PackageCustomDAO) elem.getDAO();
            dao.internalSetEnclosingApplication(null);
         }
         return null;
      }

      try {
         // make sure the cache is loaded
         java.util.Collection coll = getPackages();

         // update MMR instance
         mmrSet.remove(mmrArg);

         coll.remove(pack);

         com.sap.caf.foundation.mm.cafmm.impl.Package elem = (com.sap.caf.foundation.mm.cafmm.impl.Package) (com.sap.caf.foundation.mm.cafmm.IPackage) pack;

         // get concrete PackageDAO implementation
         PackageCustomDAO dao = (PackageCustomDAO) elem.getDAO();
         // reset inverse reference
         dao.internalSetEnclosingApplication(null);

      } catch (WrongSizeException wse) {
         Status status = new Status();
         status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));

         return status;
      }
      return null;
   }

   /**
    * Removes all members currently stored from Packages of this ApplicationDAO implementation.
    * Changes will be applied to the underlying MMR resource immediately.
    */
   public Status clearPackages() {
      java.util.Collection set = getMMRInstance().getPackages();
      if (set == null)
         return null;

      try {
         // make sure the cache is loaded
         java.util.Collection coll = getPackages();

         // keep a copy, as the cached collection is cleared below
         ArrayList<com.sap.caf.foundation.mm.cafmm.impl.Package> tempList = new ArrayList<com.sap.caf.foundation.mm.cafmm.impl.Package>(coll);

         // clear MMR instance collection
         set.clear();

         // clear cached collection
         coll.clear();

         // break associations from both ends of the association
         for (com.sap.caf.foundation.mm.cafmm.impl.Package elem : tempList) {
            // get concrete PackageDAO implementation
            PackageCustomDAO dao = (PackageCustomDAO) elem.getDAO();
            // reset inverse reference
            dao.internalSetEnclosingApplication(null);
         }

      } catch (WrongSizeException wse) {
         Status status = new Status();
         status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));

         return status;
      }
      return null;
   }

   // cached members of ServiceProviders, loaded lazily
   protected java.util.List ServiceProviders = new java.util.concurrent.CopyOnWriteArrayList();
   protected volatile boolean ServiceProvidersInitialized = false;
   
   /**
    * Returns the declared members of ServiceProviders.
    * 
    * @return declared value
    */
   public java.util.Collection getServiceProviders() {

      if (!ServiceProvidersInitialized) {
         // lazy initialization, synchronized on the connection
         synchronized(getConnection()) {
            if (!ServiceProvidersInitialized)
               initializeServiceProviders();
         }
      }
      return ServiceProviders;
   }

   /**
    * Add the given member to ServiceProviders of this ApplicationDAO implementation.
    * Changes will be applied to the underlying MMR resource immediately.
    * 
    * @param serviceProvider
    *           to be added
    */
   public void addToServiceProviders(IServiceProvider serviceProvider) {
      if (serviceProvider == null)
         return;

      ServiceProvider mmrArg = (ServiceProvider)(((IDAOAttachable)serviceProvider).getDataInstance());
      // make sure the cache is loaded
      java.util.Collection coll = getServiceProviders();

      // update MMR instance
      getMMRInstance().getServiceProviders().add(mmrArg);

      coll.add(serviceProvider);

      // Requires the coremm impl ServiceProvider; its enclosing application is set to a new
      // wrapper around this DAO.
      com.sap.caf.foundation.mm.coremm.impl.ServiceProvider elem = (com.sap.caf.foundation.mm.coremm.impl.ServiceProvider) (com.sap.caf.foundation.mm.coremm.IServiceProvider) serviceProvider;

      // get concrete ServiceProviderDAO implementation
      ServiceProviderCustomDAO dao = (ServiceProviderCustomDAO) elem.getDAO();
      // set inverse reference to this application
      dao.internalSetEnclosingApplication(ModelFactory.createApplication(model, this));
   }

   /**
    * Remove the given member from ServiceProviders of this ApplicationDAO implementation.
    * Changes will be applied to the underlying MMR resource immediately.
    * 
    * @param serviceProvider
    *           to be removed
    */
   public Status removeFromServiceProviders(IServiceProvider serviceProvider) {
      if (serviceProvider == null)
         return null;

      ServiceProvider mmrArg = (ServiceProvider)(((IDAOAttachable)serviceProvider).getDataInstance());
      java.util.Collection mmrSet = getMMRInstance().getServiceProviders();
      if (mmrSet == null || !mmrSet.contains(mmrArg) || !mmrSet.iterator().hasNext()) {
         // a deleted element has already left the repository collection
         if (getServiceProviders().remove(serviceProvider)) {
            com.sap.caf.foundation.mm.coremm.impl.ServiceProvider elem = (com.sap.caf.foundation.mm.coremm.impl.ServiceProvider) serviceProvider;
            ServiceProviderCustomDAO dao = (ServiceProviderCustomDAO) elem.getDAO();
            dao.internalSetEnclosingApplication(null);
         }
         return null;
      }

      try {
         // make sure the cache is loaded
         java.util.Collection coll = getServiceProviders();

         // update MMR instance
         mmrSet.remove(mmrArg);

         coll.remove(serviceProvider);

         com.sap.caf.foundation.mm.coremm.impl.ServiceProvider elem = (com.sap.caf.foundation.mm.coremm.impl.ServiceProvider) (com.sap.caf.foundation.mm.coremm.IServiceProvider) serviceProvider;

         // get concrete ServiceProviderDAO implementation
         ServiceProviderCustomDAO dao = (ServiceProviderCustomDAO) elem.getDAO();
         // reset inverse reference
         dao.internalSetEnclosingApplication(null);

      } catch (WrongSizeException wse) {
         Status status = new Status();
         status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));

         return status;
      }
      return null;
   }

   /**
    * Removes all members currently stored from ServiceProviders of this ApplicationDAO implementation.
    * Changes will be applied to the underlying MMR resource immediately.
    */
   public Status clearServiceProviders() {
      java.util.Collection set = getMMRInstance().getServiceProviders();
      if (set == null)
         return null;

      try {
         // make sure the cache is loaded
         java.util.Collection coll = getServiceProviders();

         // keep a copy, as the cached collection is cleared below
         ArrayList<com.sap.caf.foundation.mm.coremm.impl.ServiceProvider> tempList = new ArrayList<com.sap.caf.foundation.mm.coremm.impl.ServiceProvider>(coll);

         // clear MMR instance collection
         set.clear();

         // clear cached collection
         coll.clear();

         // break associations from both ends of the association
         for (com.sap.caf.foundation.mm.coremm.impl.ServiceProvider elem : tempList) {
            // get concrete ServiceProviderDAO implementation
            ServiceProviderCustomDAO dao = (ServiceProviderCustomDAO) elem.getDAO();
            // reset inverse reference
            dao.internalSetEnclosingApplication(null);
         }

      } catch (WrongSizeException wse) {
         Status status = new Status();
         status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));

         return status;
      }
      return null;
   }

   /**
    * Reordering of dependencies is not supported by this implementation; any call throws.
    */
   public void swapDependencies(int i, int j) {
      throw new UnsupportedOperationException();
   }

   public void moveDependencies(int source, int target) {
      throw new UnsupportedOperationException();
   }

   /**
    * Activated when ApplicationAspects is first read.
    * Loads connected elements via the model factory into the cache field.
    */
   private void initializeApplicationAspects() {
      // A fresh list replaces the cache, so elements added before initialization are not kept
      // twice; every member is rebuilt from the current MMR collection.
      ApplicationAspects = new java.util.concurrent.CopyOnWriteArrayList();
      java.util.Collection lApplicationAspects = getMMRInstance().getApplicationAspects();

      for (java.util.Iterator iterator = lApplicationAspects.iterator(); iterator.hasNext();) {
         java.lang.Object mmrObj = iterator.next();

         // Create element specific DAO and initialize it with the obtained MMR instance
         IApplicationAspect aspect = ModelFactory
               .createApplicationAspect(model,
                     daoFactory.createApplicationAspectDAO(model, mmrObj));
         ApplicationAspects.add(aspect);
      }
      // The flag is set only after the loop finishes, so an exception during loading leaves the
      // cache uninitialized and the next read retries.
      ApplicationAspectsInitialized = true;
   }

   /**
    * Activated when CommonContent is first read.
    * Reads the connected element via the model factory into the cache field.
    */
   private void initializeCommonContent() {
      // A wrapper is always built, even when MMR holds no common content; whether the result is
      // null then depends on the factories.
      CommonContent = ModelFactory.createApplicationWideContent(model,
          daoFactory.createApplicationWideContentDAO(model, getMMRInstance().getCommonContent()));
      CommonContentInitialized = true;
   }

   /**
    * Activated when Dependencies is first read.
    * Loads connected elements via the model factory into the cache field.
    */
   private void initializeDependencies() {
      Dependencies = new java.util.concurrent.CopyOnWriteArrayList();
      java.util.Collection lDependencies = getMMRInstance().getDependencies();

      for (java.util.Iterator iterator = lDependencies.iterator(); iterator.hasNext();) {
         java.lang.Object mmrObj = iterator.next();

         // Create element specific DAO and initialize it with the obtained MMR instance
         IApplicationDependency dependency = ModelFactory
               .createApplicationDependency(model,
                     daoFactory.createApplicationDependencyDAO(model, mmrObj));
         Dependencies.add(dependency);
      }
      DependenciesInitialized = true;
   }

   /**
    * Activated when Packages is first read.
    * Loads connected elements via the model factory into the cache field.
    */
   private void initializePackages() {
      Packages = new java.util.concurrent.CopyOnWriteArrayList();
      java.util.Collection lPackages = getMMRInstance().getPackages();

      for (java.util.Iterator iterator = lPackages.iterator(); iterator.hasNext();) {
         java.lang.Object mmrObj = iterator.next();

         // Create element specific DAO and initialize it with the obtained MMR instance
         IPackage ip = ModelFactory
               .createPackage(model,
                     daoFactory.createPackageDAO(model, mmrObj));
         Packages.add(ip);
      }
      PackagesInitialized = true;
   }

   /**
    * Activated when ServiceProviders is first read.
    * Loads connected elements via the model factory into the cache field.
    */
   private void initializeServiceProviders() {
      ServiceProviders = new java.util.concurrent.CopyOnWriteArrayList();
      java.util.Collection lServiceProviders = getMMRInstance().getServiceProviders();

      for (java.util.Iterator iterator = lServiceProviders.iterator(); iterator.hasNext();) {
         java.lang.Object mmrObj = iterator.next();

         // Create element specific DAO and initialize it with the obtained MMR instance
         IServiceProvider provider = ModelFactory
               .createServiceProvider(model,
                     daoFactory.createServiceProviderDAO(model, mmrObj));
         ServiceProviders.add(provider);
      }
      ServiceProvidersInitialized = true;
   }

   /**
    * {@inheritDoc}
    *
    * @return a transient application dependency DAO
    */
   public IApplicationDependencyDAO createApplicationDependencyDAO() {
      return daoFactory.createApplicationDependencyDAO(model);
   }

   /**
    * {@inheritDoc}
    *
    * @return a transient application dependency
    */
   public IApplicationDependency createApplicationDependency() {
      return ModelFactory.createApplicationDependency(model, daoFactory.createApplicationDependencyDAO(model));
   }

   /**
    * {@inheritDoc}
    *
    * @return a transient application wide content DAO
    */
   public IApplicationWideContentDAO createApplicationWideContentDAO() {
      return daoFactory.createApplicationWideContentDAO(model);
   }

   /**
    * {@inheritDoc}
    *
    * @return a transient application wide content
    */
   public IApplicationWideContent createApplicationWideContent() {
      return ModelFactory.createApplicationWideContent(model, daoFactory.createApplicationWideContentDAO(model));
   }

   /**
    * {@inheritDoc}
    *
    * @return a transient package DAO
    */
   public IPackageDAO createPackageDAO() {
      return daoFactory.createPackageDAO(model);
   }

   /**
    * {@inheritDoc}
    *
    * @return a transient package
    */
   public IPackage createPackage() {
      return ModelFactory.createPackage(model, daoFactory.createPackageDAO(model));
   }

   /**
    * {@inheritDoc}
    *
    * @return a transient runtime application aspect DAO
    */
   public IRuntimeApplicationAspectDAO createRuntimeApplicationAspectDAO() {
      return daoFactory.createRuntimeApplicationAspectDAO(model);
   }

   /**
    * {@inheritDoc}
    *
    * @return a transient runtime application aspect
    */
   public IRuntimeApplicationAspect createRuntimeApplicationAspect() {
      return ModelFactory.createRuntimeApplicationAspect(model, daoFactory.createRuntimeApplicationAspectDAO(model));
   }

   /**
    * {@inheritDoc}
    *
    * @return a transient service provider DAO
    */
   public IServiceProviderDAO createServiceProviderDAO() {
      return daoFactory.createServiceProviderDAO(model);
   }

   /**
    * {@inheritDoc}
    *
    * @return a transient service provider
    */
   public IServiceProvider createServiceProvider() {
      return ModelFactory.createServiceProvider(model, daoFactory.createServiceProviderDAO(model));
   }
}
