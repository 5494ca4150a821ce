package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.dictionary.impl.IParameterTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO;
import com.sap.dictionary.DictionaryPackage;
import com.sap.dictionary.ParameterTerm;

/** Generated DAO class implementation. */
public abstract class AbstractParameterTermDefaultDAO extends TermCustomDAO implements
  IParameterTermDAO {

  /** Type-checking getter method. */
  private ParameterTerm getMMRInstance() {
    // Throws ClassCastException if the inherited mmrInstance is not a ParameterTerm.
    return (ParameterTerm) mmrInstance;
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
  protected AbstractParameterTermDefaultDAO() {
    super();
  }

  /**
   * Constructor to be used when creating a new instance.
   */
  public AbstractParameterTermDefaultDAO(IModel model) {
    this.model = model;
    // model and daoFactory are set before getConnection() is called on the next line.
    this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    DictionaryPackage mmPackage =
      (DictionaryPackage) getConnection().getRepository().selectRefPackage(DictionaryPackage.QUALIFIED_NAME_MOF);
    // A new, empty ParameterTerm is created in the repository before readAttributes runs on it.
    mmrInstance = mmPackage.getParameterTerm().createParameterTerm();
    readAttributes();
  }

  /**
   * Constructor to be used when loading from MMR.
   */
  public AbstractParameterTermDefaultDAO(IModel model, ParameterTerm mmrInstance) {
    super(model, mmrInstance);
  }

}
