/*
 * Keeps a cached copy of a BO node association's attributes and references, and writes every
 * change through to the repository object held in mmrInstance. readAttributes copies the
 * classification, create flag and prefix into fields, and the getters return those fields. Each
 * setter updates both the field and the repository object. The filter structure, foreign key and
 * target proxy are loaded on first get, under a lock on the connection: the stored repository
 * object is wrapped in a DAO from daoFactory, and that DAO in a model object from ModelFactory.
 * The create methods hand out fresh DAOs or model objects bound to the same model.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.coremm.IAssociationClassification;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.impl.AssociationClassification;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeAssociationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeEntityProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IForeignKeyMapDAO;
import com.sap.caf.foundation.mm.coremm.impl.IProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AssociationCustomDAO;
import com.sap.coremm.AssociationClassificationEnum;
import com.sap.coremm.BonodeAssociation;
import com.sap.coremm.BonodeProxy;
import com.sap.coremm.ForeignKeyMap;
import com.sap.coremm.Proxy;

/**
 * AbstractBONodeAssociationDefaultDAO is a proxy for the corresponding MMR generated interface.
 */
public abstract class AbstractBONodeAssociationDefaultDAO extends AssociationCustomDAO implements
    IBONodeAssociationDAO {
  /**
   * Model-side classification; it is null when the repository object holds none.
   */
  protected IAssociationClassification Classification;

  /**
   * Casts the inherited mmrInstance, so a repository object of another type makes every accessor
   * here fail with ClassCastException.
   */
  private BonodeAssociation getMMRInstance() {
    return (BonodeAssociation) this.mmrInstance;
  }

  @Override
  protected void readAttributes() {
    // The superclass copies its own attributes first, and the lines below add the ones specific to
    // a BO node association.
    super.readAttributes();
    BonodeAssociation element = getMMRInstance();
    Object data = element.getClassification();
    // The repository enum and the model enum are different types, so the value is carried across
    // by name: toString on one side, AssociationClassification.forName on the other.
    if (data == null) {
      this.Classification = null;
    } else {
      this.Classification = AssociationClassification.forName(data.toString());
    }
    this.CreateAllowed = element.isCreateAllowed();
    this.DoPrefix = element.getDoPrefix();
  }

  protected AbstractBONodeAssociationDefaultDAO() {
    super();
  }

  /**
   * Standard constructor.
   */
  public AbstractBONodeAssociationDefaultDAO(IModel model) {
    // Sets only the model and the DAO factory. The factory comes from the model's persistency
    // provider and is cast to DAOMMRModelFactory, so a provider returning another factory type
    // fails here.
    this.model = model;
    this.daoFactory =
        (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
  }

  /**
   * Constructor for reconstituting an existing MMR instance.
   */
  public AbstractBONodeAssociationDefaultDAO(IModel model, BonodeAssociation mmrInstance) {
    // Hands the existing repository object to the superclass constructor.
    super(model, mmrInstance);
  }

  /**
   * Cached create flag, filled by readAttributes and kept in step with the repository by
   * setCreateAllowed.
   */
  protected boolean CreateAllowed;

  public IAssociationClassification getClassification() {
    return this.Classification;
  }

  public void setClassification(IAssociationClassification classification) {
    if (classification == null) {
      this.Classification = null;
      getMMRInstance().setClassification(null);
    } else {
      this.Classification = classification;
      // The reverse mapping takes the model value's enum id, cast to String, as the name passed to
      // AssociationClassificationEnum.forName; an id of another type raises ClassCastException.
      com.sap.coremm.AssociationClassification mmrArg =
          AssociationClassificationEnum.forName((String) classification.getEnumId());
      getMMRInstance().setClassification(mmrArg);
    }
  }

  public boolean isCreateAllowed() {
    return this.CreateAllowed;
  }

  public void setCreateAllowed(boolean createAllowed) {
    this.CreateAllowed = createAllowed;
    getMMRInstance().setCreateAllowed(createAllowed);
  }

  /**
   * Cached prefix; null is stored and written through unchanged.
   */
  protected String DoPrefix;

  public String getDoPrefix() {
    return this.DoPrefix;
  }

  public void setDoPrefix(String doPrefix) {
    this.DoPrefix = doPrefix;
    getMMRInstance().setDoPrefix(doPrefix);
  }

  protected IProxy FilterStructure;
  /**
   * Volatile, so a thread that reads true also sees the FilterStructure value written before the
   * flag; the same pattern guards ForeignKey and TargetProxy.
   */
  protected volatile boolean FilterStructureInitialized = false;

  public IProxy getFilterStructure() {
    // Double-checked lazy load. The unlocked check skips the lock once the value is loaded, and
    // the second check inside the lock stops two threads from both loading it. The lock is the
    // connection object, so loads also wait on other code holding that connection.
    if (!this.FilterStructureInitialized) {
      synchronized (getConnection()) {
        if (!this.FilterStructureInitialized) {
          initializeFilterStructure();
        }
      }
    }
    return this.FilterStructure;
  }

  public void setFilterStructure(IProxy filterStructure) {
    if (filterStructure != null) {
      // The argument must implement IDAOAttachable, and its data instance must be the repository
      // Proxy that gets stored on the association.
      Proxy mmrArg = (Proxy) ((IDAOAttachable) filterStructure).getDataInstance();
      getMMRInstance().setFilterStructure(mmrArg);
    } else {
      getMMRInstance().setFilterStructure(null);
    }
    this.FilterStructure = filterStructure;
    // Marking the value as initialized stops a later get from replacing it with one reloaded from
    // the repository.
    this.FilterStructureInitialized = true;
  }

  public void internalSetFilterStructure(IProxy filterStructure) {
    // Changes only the cached side and leaves the repository object as it is, while still blocking
    // the lazy load.
    this.FilterStructure = filterStructure;
    this.FilterStructureInitialized = true;
  }

  protected IForeignKeyMap ForeignKey;
  protected volatile boolean ForeignKeyInitialized = false;

  public IForeignKeyMap getForeignKey() {
    if (!this.ForeignKeyInitialized) {
      synchronized (getConnection()) {
        if (!this.ForeignKeyInitialized) {
          initializeForeignKey();
        }
      }
    }
    return this.ForeignKey;
  }

  public void setForeignKey(IForeignKeyMap foreignKey) {
    if (foreignKey != null) {
      ForeignKeyMap mmrArg = (ForeignKeyMap) ((IDAOAttachable) foreignKey).getDataInstance();
      getMMRInstance().setForeignKey(mmrArg);
    } else {
      getMMRInstance().setForeignKey(null);
    }
    this.ForeignKey = foreignKey;
    this.ForeignKeyInitialized = true;
  }

  public void internalSetForeignKey(IForeignKeyMap foreignKey) {
    this.ForeignKey = foreignKey;
    this.ForeignKeyInitialized = true;
  }

  protected IBONodeProxy TargetProxy;
  protected volatile boolean TargetProxyInitialized = false;

  public IBONodeProxy getTargetProxy() {
    if (!this.TargetProxyInitialized) {
      synchronized (getConnection()) {
        if (!this.TargetProxyInitialized) {
          initializeTargetProxy();
        }
      }
    }
    return this.TargetProxy;
  }

  public void setTargetProxy(IBONodeProxy targetProxy) {
    if (targetProxy != null) {
      BonodeProxy mmrArg =
          (BonodeProxy) ((IDAOAttachable) targetProxy).getDataInstance();
      getMMRInstance().setTargetProxy(mmrArg);
    } else {
      getMMRInstance().setTargetProxy(null);
    }
    this.TargetProxy = targetProxy;
    this.TargetProxyInitialized = true;
  }

  public void internalSetTargetProxy(IBONodeProxy targetProxy) {
    this.TargetProxy = targetProxy;
    this.TargetProxyInitialized = true;
  }

  /**
   * init filter structure
   */
  private void initializeFilterStructure() {
    // Wraps whatever the repository currently holds as the filter structure in a new DAO and then
    // in a model Proxy. The flag is set only after the field, so a reader that sees the flag also
    // sees the value.
    this.FilterStructure =
        ModelFactory.createProxy(
            this.model,
            this.daoFactory.createProxyDAO(this.model, getMMRInstance().getFilterStructure()));
    this.FilterStructureInitialized = true;
  }

  /**
   * init foreign key
   */
  private void initializeForeignKey() {
    // Same loading pattern as the filter structure, here producing an IForeignKeyMap from the
    // repository's foreign key.
    this.ForeignKey =
        ModelFactory.createForeignKeyMap(
            this.model,
            this.daoFactory.createForeignKeyMapDAO(this.model, getMMRInstance().getForeignKey()));
    this.ForeignKeyInitialized = true;
  }

  /**
   * init target proxy
   */
  private void initializeTargetProxy() {
    // Same loading pattern, producing an IBONodeProxy from the repository's target proxy.
    this.TargetProxy =
        ModelFactory.createBONodeProxy(
            this.model,
            this.daoFactory.createBONodeProxyDAO(this.model, getMMRInstance().getTargetProxy()));
    this.TargetProxyInitialized = true;
  }

  public IBONodeEntityProxyDAO createBONodeEntityProxyDAO() {
    // Each call asks the factory for a new DAO bound to this model; nothing is attached to this
    // association.
    return this.daoFactory.createBONodeEntityProxyDAO(this.model);
  }

  public IBONodeEntityProxy createBONodeEntityProxy() {
    // Wraps a freshly created DAO in its model object; the result is not linked to this
    // association.
    return ModelFactory.createBONodeEntityProxy(
        this.model,
        this.daoFactory.createBONodeEntityProxyDAO(this.model));
  }

  public IBONodeProxyDAO createBONodeProxyDAO() {
    return this.daoFactory.createBONodeProxyDAO(this.model);
  }

  public IBONodeProxy createBONodeProxy() {
    // The new BO node proxy becomes this association's target only once it is passed to
    // setTargetProxy.
    return ModelFactory.createBONodeProxy(
        this.model,
        this.daoFactory.createBONodeProxyDAO(this.model));
  }

  @Override
  public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
    return this.daoFactory.createCAFBONodeAssociationDAO(this.model);
  }

  @Override
  public ICAFBONodeAssociation createCAFBONodeAssociation() {
    return ModelFactory.createCAFBONodeAssociation(
        this.model,
        this.daoFactory.createCAFBONodeAssociationDAO(this.model));
  }

  @Override
  public IConfigurationDAO createConfigurationDAO() {
    return this.daoFactory.createConfigurationDAO(this.model);
  }

  @Override
  public IConfiguration createConfiguration() {
    return ModelFactory.createConfiguration(
        this.model,
        this.daoFactory.createConfigurationDAO(this.model));
  }

  public IForeignKeyMapDAO createForeignKeyMapDAO() {
    return this.daoFactory.createForeignKeyMapDAO(this.model);
  }

  public IForeignKeyMap createForeignKeyMap() {
    // The new map becomes this association's foreign key only once it is passed to setForeignKey.
    return ModelFactory.createForeignKeyMap(
        this.model,
        this.daoFactory.createForeignKeyMapDAO(this.model));
  }

  public IProxyDAO createProxyDAO() {
    return this.daoFactory.createProxyDAO(this.model);
  }

  public IProxy createProxy() {
    // The new proxy becomes the filter structure only once it is passed to setFilterStructure.
    return ModelFactory.createProxy(
        this.model,
        this.daoFactory.createProxyDAO(this.model));
  }

}
