/*
 * Adds one lazily loaded reference, the qualified name of the business object, on top of
 * ProxyCustomDAO. New instances get a freshly created BonodeProxy in the repository, while
 * reconstituted ones adopt the object passed in. getBoQName builds the model-side name on first
 * use under the connection lock. setBoQName writes through to the repository, and
 * internalSetBoQName changes only the cache.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ProxyCustomDAO;
import com.sap.coremm.BonodeProxy;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.QualifiedName;

/**
 * AbstractBONodeProxyDefaultDAO is a proxy for the corresponding MMR generated interface.
 */
public abstract class AbstractBONodeProxyDefaultDAO extends ProxyCustomDAO implements
    IBONodeProxyDAO {
  private BonodeProxy getMMRInstance() {
    return (BonodeProxy) this.mmrInstance;
  }

  @Override
  protected void readAttributes() {
    super.readAttributes();
    // Reads nothing of its own; the call only performs the cast, so a repository object of the
    // wrong type fails here.
    getMMRInstance();
  }

  protected AbstractBONodeProxyDefaultDAO() {
    super();
  }

  /**
   * Standard constructor. Creates a new MMR instance.
   */
  public AbstractBONodeProxyDefaultDAO(IModel model) {
    this.model = model;
    this.daoFactory =
        (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    // The package found on the connection's repository under its qualified name creates the new
    // BonodeProxy.
    CoremmPackage mmPackage =
        (CoremmPackage) getConnection().getRepository().selectRefPackage(
            CoremmPackage.QUALIFIED_NAME_MOF);
    this.mmrInstance = mmPackage.getBonodeProxy().createBonodeProxy();
    // Must follow the assignment of mmrInstance, which readAttributes reads.
    readAttributes();
  }

  /**
   * Constructor for reconstituting an existing MMR instance.
   */
  public AbstractBONodeProxyDefaultDAO(IModel model, BonodeProxy mmrInstance) {
    super(model, mmrInstance);
  }

  protected IQualifiedName BoQName;
  /**
   * Volatile, so a reader that sees true also sees the BoQName written before it.
   */
  protected volatile boolean BoQNameInitialized = false;

  public IQualifiedName getBoQName() {
    if (!this.BoQNameInitialized) {
      synchronized (getConnection()) {
        if (!this.BoQNameInitialized) {
          initializeBoQName();
        }
      }
    }
    return this.BoQName;
  }

  public void setBoQName(IQualifiedName boQName) {
    if (boQName != null) {
      // The argument must implement IDAOAttachable with a repository QualifiedName as its data
      // instance.
      QualifiedName mmrArg =
          (QualifiedName) ((IDAOAttachable) boQName).getDataInstance();
      getMMRInstance().setBoQname(mmrArg);
    } else {
      getMMRInstance().setBoQname(null);
    }
    this.BoQName = boQName;
    // Prevents a later get from overwriting the value just set with a reload.
    this.BoQNameInitialized = true;
  }

  public void internalSetBoQName(IQualifiedName boQName) {
    // Leaves the repository untouched; only the cached name and flag change.
    this.BoQName = boQName;
    this.BoQNameInitialized = true;
  }

  /**
   * init name
   */
  private void initializeBoQName() {
    // Wraps the repository's getBoQname value in a new DAO and model object; the flag follows the
    // field.
    this.BoQName =
        ModelFactory.createQualifiedName(
            this.model,
            this.daoFactory.createQualifiedNameDAO(
                this.model,
                getMMRInstance().getBoQname()));
    this.BoQNameInitialized = true;
  }

}
