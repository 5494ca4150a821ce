package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.cafmm.Application;
import com.sap.cafmm.ApplicationDependency;
import com.sap.cafmm.CafmmPackage;

/**
 * <p>
 * Default partial implementation of IApplicationDependencyDAO on top of an MMR ApplicationDependency element.
 * </p>
 */
public abstract class AbstractApplicationDependencyDefaultDAO extends TraceableCustomDAO implements IApplicationDependencyDAO {

   // cached attribute values
   protected String DependencyGuid;
   protected String DependencyName;
   protected String DependencyVendorName;
   protected String DependencyVersion;

   private ApplicationDependency getMMRInstance() {
      return (ApplicationDependency) mmrInstance;
   }

   @Override
   protected void readAttributes() {
      super.readAttributes();
      ApplicationDependency element = getMMRInstance();
      // Attributes are copied once into fields; getters never read MMR again until readAttributes
      // is called again.
      DependencyGuid = element.getDependencyGuid();
      DependencyName = element.getDependencyName();
      DependencyVendorName = element.getDependencyVendorName();
      DependencyVersion = element.getDependencyVersion();
   }

   protected AbstractApplicationDependencyDefaultDAO() {
   }

   /**
    * Create a new empty transient model element.
    */
   public AbstractApplicationDependencyDefaultDAO(IModel model) {
      this.model = model;
      // The factory must be the MMR variant; another persistency provider makes this cast fail.
      daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();

      // 1. get the model package
      CafmmPackage mmPackage = (CafmmPackage)getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);

      // 2. call the MMR factory create method
      // 3. assign the new instance to the 'mmrInstance' field
      mmrInstance = mmPackage.getApplicationDependency().createApplicationDependency();
      // 4. read MMR values to cache
      readAttributes();
   }

   /**
    * Wrap an existing MMR element.
    */
   public AbstractApplicationDependencyDefaultDAO(IModel model, ApplicationDependency mmrInstance) {
      // inherit behavior
      super(model, mmrInstance);
   }

   /**
    * Returns the declared value of attribute DependencyGuid.
    * 
    * @return declared value
    */
   public String getDependencyGuid() {
      return DependencyGuid;
   }

   /**
    * Sets the declared value of attribute DependencyGuid.
    * 
    * @param dependencyGuid
    *           declared value
    */
   public void setDependencyGuid(String dependencyGuid) {
      // Cache is written before MMR; if the MMR setter throws, the two disagree.
      DependencyGuid = dependencyGuid;
      getMMRInstance().setDependencyGuid(dependencyGuid);  
   }

   /**
    * Returns the declared value of attribute DependencyName.
    * 
    * @return declared value
    */
   public String getDependencyName() {
      return DependencyName;
   }

   /**
    * Sets the declared value of attribute DependencyName.
    * 
    * @param dependencyName
    *           declared value
    */
   public void setDependencyName(String dependencyName) {
      DependencyName = dependencyName;
      getMMRInstance().setDependencyName(dependencyName);  
   }

   /**
    * Returns the declared value of attribute DependencyVendorName.
    * 
    * @return declared value
    */
   public String getDependencyVendorName() {
      return DependencyVendorName;
   }

   /**
    * Sets the declared value of attribute DependencyVendorName.
    * 
    * @param dependencyVendorName
    *           declared value
    */
   public void setDependencyVendorName(String dependencyVendorName) {
      DependencyVendorName = dependencyVendorName;
      getMMRInstance().setDependencyVendorName(dependencyVendorName);  
   }

   /**
    * Returns the declared value of attribute DependencyVersion.
    * 
    * @return declared value
    */
   public String getDependencyVersion() {
      return DependencyVersion;
   }

   /**
    * Sets the declared value of attribute DependencyVersion.
    * 
    * @param dependencyVersion
    *           declared value
    */
   public void setDependencyVersion(String dependencyVersion) {
      DependencyVersion = dependencyVersion;
      getMMRInstance().setDependencyVersion(dependencyVersion);  
   }

   // cached value of UsedApplication, loaded lazily
   protected IApplication UsedApplication;
   protected volatile boolean UsedApplicationInitialized = false;
   
   /**
    * Returns the declared value of UsedApplication.
    * 
    * @return declared value
    */
   public IApplication getUsedApplication() {

      // Double-checked lazy load on the shared connection, so the used application is resolved
      // once even with concurrent readers.
      if (!UsedApplicationInitialized) {
         // lazy initialization, synchronized on the connection
         synchronized(getConnection()) {
            if (!UsedApplicationInitialized)
               initializeUsedApplication();
         }
      }
      return UsedApplication;
   }

   /**
    * Sets the declared value of UsedApplication.
    * Changes will be applied to the underlying MMR resource immediately.
    * 
    * @param usedApplication
    *           declared value
    */
   public void setUsedApplication(IApplication usedApplication) {

      if (usedApplication != null) {
         // The argument must implement IDAOAttachable and wrap an MMR Application; no inverse
         // reference is kept on the used application.
         Application mmrArg = (Application)(((IDAOAttachable)usedApplication).getDataInstance());
         // update MMR
         getMMRInstance().setUsedApplication(mmrArg);
      }
      else {
         // update MMR
         getMMRInstance().setUsedApplication(null);
      }

      // Setting the cache marks it initialized, so a later read returns this value and does not
      // reload from MMR.
      UsedApplication = usedApplication;
      UsedApplicationInitialized = true;
   }

   /**
    * Sets the cached value of UsedApplication only; the underlying MMR resource
    * is not changed.
    * 
    * @param usedApplication
    *           declared value
    */
   public void internalSetUsedApplication(IApplication usedApplication) {
      // Updates only the cache; MMR keeps its previous used application.
      UsedApplication = usedApplication;
      UsedApplicationInitialized = true;
   }

   /**
    * Activated when UsedApplication is first read.
    * Reads the connected element via the model factory into the cache field.
    */
   private void initializeUsedApplication() {
      // A wrapper is built even when MMR has no used application; whether the result is then null
      // depends on the factories.
      UsedApplication = ModelFactory.createApplication(model,
          daoFactory.createApplicationDAO(model, getMMRInstance().getUsedApplication()));
      // Set after the wrapper is built, so a failure here leaves the reference unloaded and the
      // next read tries again.
      UsedApplicationInitialized = true;
   }
}
