package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen;

import com.sap.basicdatatypes.BasicDataType;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeCustomDAO;
import com.sap.caf.foundation.mm.dictionary.impl.IBasicDataTypeTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO;
import com.sap.dictionary.BasicDataTypeTerm;
import com.sap.dictionary.DictionaryPackage;

/** Generated DAO class implementation. */
public abstract class AbstractBasicDataTypeTermDefaultDAO extends TermCustomDAO implements
  IBasicDataTypeTermDAO {

  /** Type-checking getter method. */
  private BasicDataTypeTerm getMMRInstance() {
    // Throws ClassCastException if the inherited mmrInstance is not a BasicDataTypeTerm.
    return (BasicDataTypeTerm) mmrInstance;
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
  protected AbstractBasicDataTypeTermDefaultDAO() {
    super();
  }

  /**
   * Constructor to be used when creating a new instance.
   */
  public AbstractBasicDataTypeTermDefaultDAO(IModel model) {
    this.model = model;
    // model and daoFactory are set before getConnection() is called on the next line.
    this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    DictionaryPackage mmPackage =
      (DictionaryPackage) getConnection().getRepository().selectRefPackage(DictionaryPackage.QUALIFIED_NAME_MOF);
    mmrInstance = mmPackage.getBasicDataTypeTerm().createBasicDataTypeTerm();
    readAttributes();
  }

  /**
   * Constructor to be used when loading from MMR.
   */
  public AbstractBasicDataTypeTermDefaultDAO(IModel model, BasicDataTypeTerm mmrInstance) {
    super(model, mmrInstance);
  }

  /** Holds value for attribute <b>basicDataType</b>. */
  protected IBasicDataType BasicDataType;

  /** Flag indicating whether BasicDataType has been initialized. */
  protected volatile boolean BasicDataTypeInitialized = false;

  /**
   * Implementation of getter method for attribute <b>basicDataType</b>.
   */
  public IBasicDataType getBasicDataType() {
    // Double-checked lazy load guarded by the connection monitor. The flag is volatile, so a
    // thread whose unsynchronized first check sees it set also sees the loaded value.
    if (!BasicDataTypeInitialized) {
      synchronized (getConnection()) {
        if (!BasicDataTypeInitialized) {
          initializeBasicDataType();
        }
      }
    }
    // May be null if the repository side holds no basic data type, or if null was set.
    return BasicDataType;
  }

  /**
   * Implementation of setter method for attribute <b>basicDataType</b>.
   */
  public void setBasicDataType(IBasicDataType arg0) {

    // A non-null argument must implement IDAOAttachable and be the impl BasicDataType class, or a
    // ClassCastException is thrown.
    if (arg0 != null) {
      com.sap.basicdatatypes.BasicDataType mmrArg =
        (com.sap.basicdatatypes.BasicDataType) ((IDAOAttachable) arg0).getDataInstance();
      getMMRInstance().setBasicDataType(mmrArg);

      // Synchronize other end of association.
      com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType elem =
        (com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType) arg0;
      BasicDataTypeCustomDAO dao = (BasicDataTypeCustomDAO) elem.getDAO();
      // Back-links the other end through its internal setter, which leaves the repository
      // untouched and so cannot recurse into this setter.
      dao.internalSetBasicDataTypeTerm(ModelFactory.createBasicDataTypeTerm(model, this));
    }
    else {
      // With null, the other end's old back reference is left unchanged.
      getMMRInstance().setBasicDataType(null);

    }

    BasicDataType = arg0;
    // Marks the cache as loaded, so a later getter will not reread the repository value.
    BasicDataTypeInitialized = true;
  }

  /**
   * Internal setter method for attribute <b>basicDataType</b>; does not touch the MMR instance.
   */
  public void internalSetBasicDataType(IBasicDataType arg0) {
    // Only the cached field changes. This is used by the other end of the association to keep both
    // sides in step without touching the repository again.
    BasicDataType = arg0;
    BasicDataTypeInitialized = true;
  }

  /** Initialize BasicDataType from the MMR. */
  private void initializeBasicDataType() {

    // Wraps the repository reference in a new DAO and model object on every initialization.
    BasicDataType =
      (IBasicDataType) ModelFactory
        .createBasicDataType(model, daoFactory
          .createBasicDataTypeDAO(model, getMMRInstance().getBasicDataType()));
    BasicDataTypeInitialized = true;
  }

}
