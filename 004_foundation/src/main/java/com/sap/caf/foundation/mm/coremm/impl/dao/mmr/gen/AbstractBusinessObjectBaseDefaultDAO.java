/*
 * Keeps a cached copy of a business object base's application name, numeric classification and
 * property containers, writing changes through to the repository object in mmrInstance. The
 * containers are loaded lazily into a list of model wrappers under a lock on the connection.
 * Adding or removing a container updates the repository collection and the cached list, and it
 * also sets or clears the container DAO's back-reference to this object. Removals rejected by the
 * repository because of collection size come back as a Status with an error message, and success
 * returns null.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectBaseDAO;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyContainerDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ImplementableCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.PropertyContainerCustomDAO;
import com.sap.coremm.BusinessObjectBase;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.PropertyContainer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

/**
 * AbstractBusinessObjectBaseDefaultDAO is a proxy for the corresponding MMR generated interface.
 */
public abstract class AbstractBusinessObjectBaseDefaultDAO extends ImplementableCustomDAO
    implements IBusinessObjectBaseDAO {
  /**
   * Casts the inherited mmrInstance; a repository object of another type fails here with
   * ClassCastException.
   */
  private BusinessObjectBase getMMRInstance() {
    return (BusinessObjectBase) this.mmrInstance;
  }

  @Override
  protected void readAttributes() {
    super.readAttributes();
    BusinessObjectBase element = getMMRInstance();

    this.ApplicationName = element.getApplicationName();
    // Classification here is a plain long copied as is.
    this.Classification = element.getClassification();
  }

  protected AbstractBusinessObjectBaseDefaultDAO() {
    super();
  }

  /**
   * Standard constructor. Creates a new MMR instance.
   */
  public AbstractBusinessObjectBaseDefaultDAO(IModel model) {
    // The model and factory must be set before the connection is used to create the repository
    // object.
    this.model = model;
    this.daoFactory =
        (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    CoremmPackage mmPackage =
        (CoremmPackage) getConnection().getRepository().selectRefPackage(
            CoremmPackage.QUALIFIED_NAME_MOF);
    this.mmrInstance = mmPackage.getBusinessObjectBase().createBusinessObjectBase();
    // Fills the cached fields from the new repository object, so it must come after the assignment
    // above.
    readAttributes();
  }

  /**
   * Constructor for reconstituting an existing MMR instance.
   */
  public AbstractBusinessObjectBaseDefaultDAO(IModel model, BusinessObjectBase mmrInstance) {
    // Adopts an existing repository object through the superclass.
    super(model, mmrInstance);
  }

  protected String ApplicationName;

  public String getApplicationName() {
    return this.ApplicationName;
  }

  public void setApplicationName(String applicationName) {
    this.ApplicationName = applicationName;
    getMMRInstance().setApplicationName(applicationName);
  }

  /**
   * Numeric classification, written through unchanged by setClassification.
   */
  protected long Classification;

  public long getClassification() {
    return this.Classification;
  }

  public void setClassification(long classification) {
    this.Classification = classification;
    getMMRInstance().setClassification(classification);
  }

  /**
   * Cached model wrappers of the repository's containers. initializePropertyContainers replaces
   * this starting list on first load. CopyOnWriteArrayList lets callers iterate the returned list
   * while it is being changed.
   */
  protected java.util.List PropertyContainers = new java.util.concurrent.CopyOnWriteArrayList();
  protected volatile boolean PropertyContainersInitialized = false;

  public Collection getPropertyContainers() {
    // Double-checked load on the volatile flag, locking on the connection.
    if (!this.PropertyContainersInitialized) {
      synchronized (getConnection()) {
        if (!this.PropertyContainersInitialized) {
          initializePropertyContainers();
        }
      }
    }
    // The cached list itself is returned, so callers see later additions and removals.
    return this.PropertyContainers;
  }

  public void addToPropertyContainers(IPropertyContainer propertyContainer) {
    // A null container is ignored silently.
    if (propertyContainer == null) {
      return;
    }
    PropertyContainer mmrArg =
        (PropertyContainer) ((IDAOAttachable) propertyContainer).getDataInstance();
    // The cache must be loaded before the repository is changed. If the first load ran after the
    // add, it would already pick up the new element, and coll.add would then list it twice.
    Collection coll = getPropertyContainers();
    getMMRInstance().getPropertyContainers().add(mmrArg);
    // The same container added twice is listed twice, since the cache is a list.
    coll.add(propertyContainer);
    {
      com.sap.caf.foundation.mm.coremm.impl.PropertyContainer elem = (com.sap.caf.foundation.mm.coremm.impl.PropertyContainer)propertyContainer;
      PropertyContainerCustomDAO dao = (PropertyContainerCustomDAO)elem.getDAO();
      // Sets the container DAO's back-reference to a new BusinessObjectBase model object wrapping
      // this DAO, without writing to the repository. The container must be the impl
      // PropertyContainer and carry a PropertyContainerCustomDAO.
      dao.internalSetBusinessObjectBase(ModelFactory.createBusinessObjectBase(this.model, this));
    }
  }

  public Status removeFromPropertyContainers(IPropertyContainer propertyContainer) {
    if (propertyContainer == null) {
      // Null input returns null, the same value as a successful removal.
      return null;
    }
    PropertyContainer mmrArg =
        (PropertyContainer) ((IDAOAttachable) propertyContainer).getDataInstance();
    Collection mmrSet = getMMRInstance().getPropertyContainers();
    if ((mmrSet != null) && (mmrSet.contains(mmrArg))) {
      if (mmrSet.iterator().hasNext()) {
        try {
          Collection coll = getPropertyContainers();
          // The repository is changed first, so if it rejects the removal with WrongSizeException,
          // the cache and the back-reference stay as they were.
          mmrSet.remove(mmrArg);
          coll.remove(propertyContainer);
          {
            com.sap.caf.foundation.mm.coremm.impl.PropertyContainer elem = (com.sap.caf.foundation.mm.coremm.impl.PropertyContainer)propertyContainer;
            PropertyContainerCustomDAO dao = (PropertyContainerCustomDAO)elem.getDAO();
            // Clears only the container's cached link back to this object.
            dao.internalSetBusinessObjectBase(null);
          }
        } catch (WrongSizeException wse) {
          // JMI raises WrongSizeException when a change would break the collection's multiplicity;
          // the caller receives a Status instead of the exception.
          Status status = new Status();
          status
              .addErrorMessage(Messages
                  .getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
          return status;
        }
      }
    } else if (getPropertyContainers().remove(propertyContainer)) {
        // a deleted element has already left the repository collection
        com.sap.caf.foundation.mm.coremm.impl.PropertyContainer elem = (com.sap.caf.foundation.mm.coremm.impl.PropertyContainer)propertyContainer;
        PropertyContainerCustomDAO dao = (PropertyContainerCustomDAO)elem.getDAO();
        dao.internalSetBusinessObjectBase(null);
    }
    // Also reached when the container is in neither collection, so a missing container is not
    // reported.
    return null;
  }

  public Status clearPropertyContainers() {
    // Clearing follows the same order as removal: repository, then cache, then back-references.
    Collection set = getMMRInstance().getPropertyContainers();
    if (set != null) {
      try {
        Collection coll = getPropertyContainers();
        // The snapshot is taken before clearing so the back-references can still be reset
        // afterwards. With three containers, for example, both collections end up empty and each
        // of the three DAOs gets a null business object.
        ArrayList tempList = new ArrayList(coll);
        // If this throws WrongSizeException, nothing below runs, so the cache and the
        // back-references keep their previous state.
        set.clear();
        coll.clear();
        for (Iterator iter = tempList.iterator(); iter.hasNext();) {
          {
            com.sap.caf.foundation.mm.coremm.impl.PropertyContainer elem = (com.sap.caf.foundation.mm.coremm.impl.PropertyContainer)iter.next();
            PropertyContainerCustomDAO dao = (PropertyContainerCustomDAO)elem.getDAO();
            dao.internalSetBusinessObjectBase(null);
          }
        }
      } catch (WrongSizeException wse) {
        Status status = new Status();
        status
            .addErrorMessage(Messages
                .getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
        return status;
      }
    }
    // A null repository collection leaves everything unchanged and also returns null.
    return null;
  }

  /**
   * Initialize property containers.
   */
  private void initializePropertyContainers() {
    // Each repository element gets a new DAO and model wrapper, added in the repository's
    // iteration order.
    this.PropertyContainers = new java.util.concurrent.CopyOnWriteArrayList();
    Collection lPropertyContainers = getMMRInstance().getPropertyContainers();
    for (Iterator iter = lPropertyContainers.iterator(); iter.hasNext();) {
      Object mmrObj = iter.next();
      IPropertyContainer container =
          ModelFactory.createPropertyContainer(
              this.model,
              this.daoFactory.createPropertyContainerDAO(this.model, mmrObj));
      this.PropertyContainers.add(container);
    }
    // Set last, after the list is filled. Other loaders wait on the connection lock, and because
    // the flag is volatile, a thread that reads true sees the complete list.
    this.PropertyContainersInitialized = true;
  }

  @Override
  public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
    // This and the next three methods hand out new DAOs or model objects bound to this model, none
    // attached to this object.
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

  public IPropertyContainerDAO createPropertyContainerDAO() {
    // A new container DAO; it is not added to this object's collection.
    return this.daoFactory.createPropertyContainerDAO(this.model);
  }

  public IPropertyContainer createPropertyContainer() {
    // The new container joins this object only through addToPropertyContainers, which also sets
    // its back-reference.
    return ModelFactory.createPropertyContainer(
        this.model,
        this.daoFactory.createPropertyContainerDAO(this.model));
  }

}
