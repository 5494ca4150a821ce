package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.dictionary.impl.IBusinessObjectTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO;
import com.sap.dictionary.BusinessObjectTerm;
import com.sap.dictionary.DictionaryPackage;

/** Generated DAO class implementation. */
public abstract class AbstractBusinessObjectTermDefaultDAO extends TermCustomDAO implements
  IBusinessObjectTermDAO {

  /** Type-checking getter method. */
  private BusinessObjectTerm getMMRInstance() {
    // Throws ClassCastException if the inherited mmrInstance is not a BusinessObjectTerm.
    return (BusinessObjectTerm) mmrInstance;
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
  protected AbstractBusinessObjectTermDefaultDAO() {
    super();
  }

  /**
   * Constructor to be used when creating a new instance.
   */
  public AbstractBusinessObjectTermDefaultDAO(IModel model) {
    this.model = model;
    // model and daoFactory are set before getConnection() is called on the next line.
    this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    DictionaryPackage mmPackage =
      (DictionaryPackage) getConnection().getRepository().selectRefPackage(DictionaryPackage.QUALIFIED_NAME_MOF);
    // A new, empty BusinessObjectTerm is created in the repository before readAttributes runs on
    // it.
    mmrInstance =
      mmPackage.getBusinessObjectTerm().createBusinessObjectTerm();
    readAttributes();
  }

  /**
   * Constructor to be used when loading from MMR.
   */
  public AbstractBusinessObjectTermDefaultDAO(IModel model, BusinessObjectTerm mmrInstance) {
    super(model, mmrInstance);
  }

}
