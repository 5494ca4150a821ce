/*
 * Adds one lazily loaded reference, the qualified name of the BO node, on top of what
 * BONodeProxyCustomDAO provides. The standard constructor creates a fresh repository object and
 * reads its attributes, while the other constructor adopts an existing one. getBoNodeQName wraps
 * the stored repository name in a DAO and a model object on first use. setBoNodeQName writes
 * through to the repository, and internalSetBoNodeQName updates only the cache.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeEntityProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BONodeProxyCustomDAO;
import com.sap.coremm.BonodeEntityProxy;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.QualifiedName;

/**
 * AbstractBONodeEntityProxyDefaultDAO is a proxy for the corresponding MMR generated interface.
 */
public abstract class AbstractBONodeEntityProxyDefaultDAO extends BONodeProxyCustomDAO implements
    IBONodeEntityProxyDAO {
  private BonodeEntityProxy getMMRInstance() {
    return (BonodeEntityProxy) this.mmrInstance;
  }

  @Override
  protected void readAttributes() {
    super.readAttributes();
    // No attributes of its own are read; the call only performs the cast, so a repository object
    // of the wrong type fails here.
    getMMRInstance();
  }

  protected AbstractBONodeEntityProxyDefaultDAO() {
    super();
  }

  /**
   * Standard constructor. Creates a new MMR instance.
   */
  public AbstractBONodeEntityProxyDefaultDAO(IModel model) {
    this.model = model;
    this.daoFactory =
        (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    // The CoremmPackage is looked up on the connection's repository by its qualified name and then
    // serves as the factory for a new BonodeEntityProxy.
    CoremmPackage mmPackage =
        (CoremmPackage) getConnection().getRepository().selectRefPackage(
            CoremmPackage.QUALIFIED_NAME_MOF);
    this.mmrInstance = mmPackage.getBonodeEntityProxy().createBonodeEntityProxy();
    // Runs after mmrInstance is assigned, because readAttributes reads from it.
    readAttributes();
  }

  /**
   * Constructor for reconstituting an existing MMR instance.
   */
  public AbstractBONodeEntityProxyDefaultDAO(IModel model, BonodeEntityProxy mmrInstance) {
    super(model, mmrInstance);
  }

  protected IQualifiedName BoNodeQName;
  /**
   * Volatile flag for the double-checked load in getBoNodeQName, which locks on the connection.
   */
  protected volatile boolean BoNodeQNameInitialized = false;

  public IQualifiedName getBoNodeQName() {
    if (!this.BoNodeQNameInitialized) {
      synchronized (getConnection()) {
        if (!this.BoNodeQNameInitialized) {
          initializeBoNodeQName();
        }
      }
    }
    return this.BoNodeQName;
  }

  public void setBoNodeQName(IQualifiedName boNodeQName) {
    if (boNodeQName != null) {
      // The argument must implement IDAOAttachable and carry a repository QualifiedName.
      QualifiedName mmrArg =
          (QualifiedName) ((IDAOAttachable) boNodeQName).getDataInstance();
      getMMRInstance().setBoNodeQname(mmrArg);
    } else {
      getMMRInstance().setBoNodeQname(null);
    }
    this.BoNodeQName = boNodeQName;
    this.BoNodeQNameInitialized = true;
  }

  public void internalSetBoNodeQName(IQualifiedName boNodeQName) {
    // Cache-only update; marking it as loaded stops the repository value from being fetched over
    // it.
    this.BoNodeQName = boNodeQName;
    this.BoNodeQNameInitialized = true;
  }

  /**
   * init qualified name
   */
  private void initializeBoNodeQName() {
    // Wraps the repository's getBoNodeQname value in a new QualifiedName DAO and then a model
    // object, and only afterwards sets the flag.
    this.BoNodeQName =
        ModelFactory.createQualifiedName(
            this.model,
            this.daoFactory.createQualifiedNameDAO(
                this.model,
                getMMRInstance().getBoNodeQname()));
    this.BoNodeQNameInitialized = true;
  }

}
