package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen;

import com.sap.basicdatatypes.SupplementaryComponent;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.SupplementaryComponentCustomDAO;
import com.sap.caf.foundation.mm.dictionary.impl.IPropertyTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.TermCustomDAO;
import com.sap.dictionary.DictionaryPackage;
import com.sap.dictionary.PropertyTerm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

/** Generated DAO class implementation. */
public abstract class AbstractPropertyTermDefaultDAO extends TermCustomDAO implements IPropertyTermDAO {

  /** Type-checking getter method. */
  private PropertyTerm getMMRInstance() {
    // Throws ClassCastException if the inherited mmrInstance is not a PropertyTerm.
    return (PropertyTerm) mmrInstance;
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
  protected AbstractPropertyTermDefaultDAO() {
    super();
  }

  /**
   * Constructor to be used when creating a new instance.
   */
  public AbstractPropertyTermDefaultDAO(IModel model) {
    this.model = model;
    // model and daoFactory are set before getConnection() is called on the next line.
    this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    DictionaryPackage mmPackage =
      (DictionaryPackage) getConnection().getRepository().selectRefPackage(DictionaryPackage.QUALIFIED_NAME_MOF);
    // A new, empty PropertyTerm is created in the repository before readAttributes runs on it.
    mmrInstance = mmPackage.getPropertyTerm().createPropertyTerm();
    readAttributes();
  }

  /**
   * Constructor to be used when loading from MMR.
   */
  public AbstractPropertyTermDefaultDAO(IModel model, PropertyTerm mmrInstance) {
    super(model, mmrInstance);
  }

  /** Holds value for composite attribute <b>supplementaryComponents</b>. */
  protected java.util.List SupplementaryComponents = new java.util.concurrent.CopyOnWriteArrayList();

  /** Flag indicating whether SupplementaryComponents have been initialized. */
  protected volatile boolean SupplementaryComponentsInitialized = false;

  /**
   * Implementation of the Collection getter for composite attribute <b>Supplementary
   * Components</b>.
   */
  public Collection getSupplementaryComponents() {
    // Double-checked lazy load guarded by the connection monitor; the flag is volatile.
    if (!SupplementaryComponentsInitialized) {
      synchronized (getConnection()) {
        if (!SupplementaryComponentsInitialized) {
          initializeSupplementaryComponents();
        }
      }
    }
    // Returns the live cached list rather than a copy, so callers that change it bypass the
    // repository and skip the back-link updates.
    return SupplementaryComponents;
  }

  /**
   * Implementation of the add method for the composite attribute: Supplementary Components
   * 
   * @param arg0
   *          the element to add
   */
  public void addToSupplementaryComponents(ISupplementaryComponent arg0) {

    // A null element is ignored silently.
    if (arg0 == null) {
      return;
    }
    SupplementaryComponent mmrArg = (SupplementaryComponent) ((IDAOAttachable) arg0).getDataInstance();
    // The cache is loaded before the repository add. Otherwise the lazy load would read the new
    // element from the repository and the add below would then list it twice.
    Collection coll = getSupplementaryComponents();
    getMMRInstance().getSupplementaryComponents().add(mmrArg);
    coll.add(arg0);

    // Synchronize other end of association.
    com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent elem =
      (com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent) arg0;
    SupplementaryComponentCustomDAO dao = (SupplementaryComponentCustomDAO) elem.getDAO();
    // Points the component back at this term through its internal setter, so the component's
    // repository state is not written again.
    dao.internalSetPropertyTerm(ModelFactory.createPropertyTerm(model, this));
  }

  /**
   * Implementation of the remove method for the composite attribute: Supplementary Components
   * 
   * @param arg0
   *          the element to remove
   */
  public Status removeFromSupplementaryComponents(ISupplementaryComponent arg0) {
    if (arg0 == null) {
      // Null means nothing was done, both for a null argument and for success; only a failure
      // returns a Status.
      return null;
    }
    SupplementaryComponent mmrArg = (SupplementaryComponent) ((IDAOAttachable) arg0).getDataInstance();
    Collection mmrSet = getMMRInstance().getSupplementaryComponents();
    /* Check if the collection contains at least one element */
    if (mmrSet != null && mmrSet.contains(mmrArg)) {
      Iterator iie = mmrSet.iterator();
      if (iie.hasNext()) {
        try {
          // The cache is loaded before the repository removal, so a lazy load cannot miss the
          // element and leave the two lists differing.
          Collection coll = getSupplementaryComponents();
          // WrongSizeException here signals that the collection would fall below its lower bound.
          // The caller then gets an error Status, and the cached list and back link are left
          // unchanged.
          mmrSet.remove(mmrArg);
          coll.remove(arg0);

          // Synchronize other end of association.
          com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent elem =
            (com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent) arg0;
          SupplementaryComponentCustomDAO dao = (SupplementaryComponentCustomDAO) elem.getDAO();
          dao.internalSetPropertyTerm(null);
        } catch (WrongSizeException wse) {
          Status status = new Status();
          status.addErrorMessage(Messages
            .getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
          return status;
        }
      }
    } else if (getSupplementaryComponents().remove(arg0)) {
        // a deleted element has already left the repository collection
        com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent) arg0;
        SupplementaryComponentCustomDAO dao = (SupplementaryComponentCustomDAO) elem.getDAO();
        dao.internalSetPropertyTerm(null);
    }
    return null;
  }

  /**
   * Implementation of the clear method for the composite attribute: Supplementary Components
   */
  public Status clearSupplementaryComponents() {
    Collection set = getMMRInstance().getSupplementaryComponents();
    if (set != null) {
      try {
        Collection coll = getSupplementaryComponents();
        // Elements are copied before clearing, so their back links can still be reset afterwards.
        ArrayList tempList = new ArrayList(coll);
        // If this throws WrongSizeException, neither list is cleared and an error Status is
        // returned.
        set.clear();
        coll.clear();
        for (Iterator iter = tempList.iterator(); iter.hasNext();) {
          com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent elem =
            (com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent) iter.next();
          SupplementaryComponentCustomDAO dao = (SupplementaryComponentCustomDAO) elem.getDAO();
          dao.internalSetPropertyTerm(null);
        }
      } catch (WrongSizeException wse) {
        Status status = new Status();
        status.addErrorMessage(Messages
          .getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
        return status;
      }
    }
    return null;
  }

  /**
   * Initialize composite attribute Supplementary Components
   */
  private void initializeSupplementaryComponents() {
    // The list is rebuilt from scratch, so calling this again replaces rather than appends. Each
    // repository element gets a new DAO and model wrapper.
    SupplementaryComponents = new java.util.concurrent.CopyOnWriteArrayList();
    Collection lSupplementaryComponents = getMMRInstance().getSupplementaryComponents();
    for (Iterator it = lSupplementaryComponents.iterator(); it.hasNext();) {
      SupplementaryComponent lSupplementaryComponent = (SupplementaryComponent) it.next();
      ISupplementaryComponent component =
        (ISupplementaryComponent) ModelFactory.createSupplementaryComponent(model, daoFactory
          .createSupplementaryComponentDAO(model, lSupplementaryComponent));
      SupplementaryComponents.add(component);
    }
    SupplementaryComponentsInitialized = true;
  }

}
