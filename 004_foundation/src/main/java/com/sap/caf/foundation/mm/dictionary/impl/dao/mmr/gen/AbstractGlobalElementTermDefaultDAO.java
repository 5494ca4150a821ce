package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.dictionary.impl.IGlobalElementTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO;
import com.sap.dictionary.DictionaryPackage;
import com.sap.dictionary.GlobalElementTerm;

/** Generated DAO class implementation. */
public abstract class AbstractGlobalElementTermDefaultDAO extends TermCustomDAO implements
  IGlobalElementTermDAO {

  /** Type-checking getter method. */
  private GlobalElementTerm getMMRInstance() {
    // Throws ClassCastException if the inherited mmrInstance is not a GlobalElementTerm.
    return (GlobalElementTerm) mmrInstance;
  }

  /**
   * Initialize DAO with data from MMR.
   */
  @Override
  protected void readAttributes() {
    super.readAttributes();
    // The result is discarded; the call only checks the runtime type of mmrInstance.
    getMMRInstance();
  }

  /**
   * No-argument constructor for subclasses and custom DAOs.
   */
  protected AbstractGlobalElementTermDefaultDAO() {
    super();
  }

  /**
   * Constructor to be used when creating a new instance.
   */
  public AbstractGlobalElementTermDefaultDAO(IModel model) {
    this.model = model;
    // model and daoFactory are set before getConnection() is called on the next line.
    this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    DictionaryPackage mmPackage =
      (DictionaryPackage) getConnection().getRepository().selectRefPackage(DictionaryPackage.QUALIFIED_NAME_MOF);
    // A new, empty GlobalElementTerm is created in the repository before readAttributes runs on
    // it.
    mmrInstance = mmPackage.getGlobalElementTerm().createGlobalElementTerm();
    readAttributes();
  }

  /**
   * Constructor to be used when loading from MMR.
   */
  public AbstractGlobalElementTermDefaultDAO(IModel model, GlobalElementTerm mmrInstance) {
    super(model, mmrInstance);
  }
}
