package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.dictionary.impl.IActionTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO;
import com.sap.dictionary.ActionTerm;
import com.sap.dictionary.DictionaryPackage;

/** Generated DAO class implementation. */
public abstract class AbstractActionTermDefaultDAO extends TermCustomDAO implements IActionTermDAO {

  /** Type-checking getter method. */
  private ActionTerm getMMRInstance() {
    // Throws ClassCastException if the inherited mmrInstance is not an ActionTerm.
    return (ActionTerm) mmrInstance;
  }

  /**
   * Initialize DAO with data from MMR.
   */
  @Override
  protected void readAttributes() {
    super.readAttributes();
    // The result is discarded; the call only checks that mmrInstance is an ActionTerm.
    getMMRInstance();
  }

  /**
   * No-argument constructor for subclasses and custom DAOs.
   */
  protected AbstractActionTermDefaultDAO() {
    super();
  }

  /**
   * Constructor to be used when creating a new instance.
   */
  public AbstractActionTermDefaultDAO(IModel model) {
    this.model = model;
    // model and daoFactory are set before getConnection() is called, since the next line builds
    // the repository object through that connection.
    this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    DictionaryPackage mmPackage =
      (DictionaryPackage) getConnection().getRepository().selectRefPackage(DictionaryPackage.QUALIFIED_NAME_MOF);
    // A fresh, empty ActionTerm is created in the repository; readAttributes must run after this
    // so it sees the new instance.
    mmrInstance = mmPackage.getActionTerm().createActionTerm();
    readAttributes();
  }

  /**
   * Constructor to be used when loading from MMR.
   */
  public AbstractActionTermDefaultDAO(IModel model, ActionTerm mmrInstance) {
    super(model, mmrInstance);
  }
}
