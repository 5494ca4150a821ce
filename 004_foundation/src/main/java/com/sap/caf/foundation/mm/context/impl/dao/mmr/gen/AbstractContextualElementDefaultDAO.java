/*
 * Wraps one repository ContextualElement and keeps wrapper-level copies of two of its references:
 * a list of IContexConfiguration objects and a single IBasicDataType container. Both are built
 * lazily on first read through daoFactory and ModelFactory. Each getter uses double-checked
 * locking on the connection object, with a volatile flag that is set only after the cache is
 * filled. The add, remove, clear and set methods change the repository object first, then the
 * cache, and then the back pointer on the other side's DAO through its internalSet method.
 * internalSetContainer is the matching entry point that changes only the cache.
 */
package com.sap.caf.foundation.mm.context.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeCustomDAO;
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.ContexConfigurationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.context.ContextPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

public abstract class AbstractContextualElementDefaultDAO
  extends TraceableCustomDAO  
  implements com.sap.caf.foundation.mm.context.impl.IContextualElementDAO
{
  /**
   * Casts the inherited mmrInstance field, so every repository access in this class needs that
   * field to hold a ContextualElement; any other object gives a ClassCastException here.
   */
  private com.sap.context.ContextualElement getMMRInstance() {
    return (com.sap.context.ContextualElement) mmrInstance;  
  }

  /**
   * Reads only what the superclass reads; this class adds no attribute values of its own.
   */
  protected void readAttributes()
  {
    super.readAttributes();
    com.sap.context.ContextualElement mmrInstance = getMMRInstance();    
  }

  /**
   * Assigns nothing, so model, daoFactory and mmrInstance stay null and every accessor below fails
   * until they are set.
   */
  protected AbstractContextualElementDefaultDAO()
  {        
  }

  /**
   * Creates a fresh repository ContextualElement instead of wrapping an existing one. The model's
   * persistency provider must return a DAOMMRModelFactory, or the cast on the next line throws.
   */
  public AbstractContextualElementDefaultDAO(IModel model)
  {
    this.model = model;
    daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    // Finds the context package by its qualified name so that the new element is created in that
    // package's class proxy.
    ContextPackage mmPackage = (ContextPackage) getConnection().getRepository().selectRefPackage(ContextPackage.QUALIFIED_NAME_MOF);
	mmrInstance = mmPackage.getContextualElement().createContextualElement();    
    // Runs after mmrInstance is assigned, because reading attributes goes through getMMRInstance.
    readAttributes();
  }
  
  /**
   * Wraps an existing repository element; the superclass receives it, and no new repository object
   * is created.
   */
  public AbstractContextualElementDefaultDAO(IModel model, com.sap.context.ContextualElement mmrInstance)
  {
    super(model, mmrInstance);      
  }

  /**
   * Holds wrappers for the repository's configuration collection. CopyOnWriteArrayList gives each
   * iterator a snapshot, so readers can iterate while another thread adds or removes. The lazy
   * loader replaces this instance, so a list taken earlier is not the live cache.
   */
  protected java.util.List ContextualElementConfigurations = new java.util.concurrent.CopyOnWriteArrayList();
  /**
   * Marks the cache as loaded. Because it is volatile and set last, a reader that skips the lock
   * and sees true also sees the filled list.
   */
  protected volatile boolean ContextualElementConfigurationsInitialized = false;
  protected IBasicDataType Container;
  /**
   * The container can be null and still be loaded, so this flag, not a null check, decides whether
   * to read the repository.
   */
  protected volatile boolean ContainerInitialized = false;

  /**
   * Loads the cache once under the connection lock and then returns the cached list itself, not a
   * copy; changes a caller makes to it do not reach the repository.
   */
  public Collection getContextualElementConfigurations()
  {
    if ( !ContextualElementConfigurationsInitialized ) {
      synchronized ( getConnection() ) {
        if ( !ContextualElementConfigurationsInitialized ) {
          initializeContextualElementConfigurations();
        } 
      }  
    }
    return ContextualElementConfigurations;
  }

  /**
   * A null argument is ignored. The list is loaded before the repository add: if the load ran
   * afterwards, it would already wrap the new element and coll.add would add it a second time. For
   * example, with repository [A], adding B loads [A], the repository becomes [A,B] and the cache
   * becomes [A,B].
   */
  public void addToContextualElementConfigurations(IContexConfiguration configuration)
  {
    if ( configuration == null ) {
      return;
    }
    // The argument must implement IDAOAttachable and hold a repository ContexConfiguration, or a
    // ClassCastException is thrown.
    com.sap.context.ContexConfiguration mmrArg = (com.sap.context.ContexConfiguration) ((IDAOAttachable) configuration).getDataInstance();
    Collection coll = getContextualElementConfigurations();
    getMMRInstance().getContextualElementConfiguration().add(mmrArg);
    coll.add(configuration);
    com.sap.caf.foundation.mm.context.impl.ContexConfiguration elem = (com.sap.caf.foundation.mm.context.impl.ContexConfiguration) configuration;
    // The argument must be the impl ContexConfiguration whose DAO is a
    // ContexConfigurationCustomDAO. Its back pointer gets a new ContextualElement wrapper around
    // this DAO on each call.
    ContexConfigurationCustomDAO dao = (ContexConfigurationCustomDAO) elem.getDAO();
// set mandatory reverse reference
    dao.internalSetConfiguredElement(ModelFactory.createContextualElement(model, this));
  }

  /**
   * Returns null when the remove succeeds or there is nothing to do, and returns an error Status
   * only when the repository rejects the removal. If the element is in the repository, it is
   * removed from both collections. If it is only in the cache, it is removed from the cache alone.
   * In both cases the back pointer is cleared.
   */
  public Status removeFromContextualElementConfigurations(IContexConfiguration configuration)
  {
    if ( configuration == null ) {
      return null;
    }
    com.sap.context.ContexConfiguration mmrArg = (com.sap.context.ContexConfiguration) ((IDAOAttachable) configuration).getDataInstance();
    Collection mmrSet = getMMRInstance().getContextualElementConfiguration();
    if ( mmrSet != null ) {
      if ( mmrSet.contains(mmrArg) ) {
        if ( mmrSet.iterator().hasNext() ) {
          try {
            Collection coll = getContextualElementConfigurations();
            // The repository removal runs before the cache removal, so a WrongSizeException leaves
            // the cache and the back pointer as they were.
            mmrSet.remove(mmrArg);
            coll.remove(configuration);
            com.sap.caf.foundation.mm.context.impl.ContexConfiguration elem = (com.sap.caf.foundation.mm.context.impl.ContexConfiguration) configuration;
            ContexConfigurationCustomDAO dao = (ContexConfigurationCustomDAO) elem.getDAO();
// reset mandatory reverse reference
            dao.internalSetConfiguredElement(null);
          } catch (WrongSizeException wse) { 
            // Turns the repository's size rejection into an error message for the caller instead
            // of an exception.
            Status status = new Status();
            status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
            return status;
          }
        }
      } else if (getContextualElementConfigurations().remove(configuration)) {
        // a deleted element has already left the repository collection
        com.sap.caf.foundation.mm.context.impl.ContexConfiguration elem = (com.sap.caf.foundation.mm.context.impl.ContexConfiguration) configuration;
        // Reached only when the cache actually held the element, so the back pointer is cleared
        // just for an element that was linked here.
        ContexConfigurationCustomDAO dao = (ContexConfigurationCustomDAO) elem.getDAO();
        dao.internalSetConfiguredElement(null);
      } 
    }
    return null;
  }

  /**
   * Empties both collections and clears the back pointer of every element that was cached. It
   * returns null on success, and also when the repository collection is null. For example, with
   * cache [A,B], both collections become empty and A and B each get a null configured element.
   */
  public Status clearContextualElementConfigurations()
  {
    Collection set = getMMRInstance().getContextualElementConfiguration();
    if ( set != null ) {
      try {
        Collection coll = getContextualElementConfigurations();
        // The copy is needed because coll.clear empties the list whose elements still need their
        // back pointers reset.
        ArrayList tempList = new ArrayList(coll);
        // The repository is cleared first, so a WrongSizeException leaves the cache untouched.
        set.clear();
        coll.clear();
// iterate TO_MANY relationship
        for ( Iterator iterator = tempList.iterator(); iterator.hasNext(); ) {
          com.sap.caf.foundation.mm.context.impl.ContexConfiguration elem = (com.sap.caf.foundation.mm.context.impl.ContexConfiguration) iterator.next();
          ContexConfigurationCustomDAO dao = (ContexConfigurationCustomDAO) elem.getDAO();
// reset mandatory reverse reference
          dao.internalSetConfiguredElement(null);
        }
      } catch (WrongSizeException wse) { 
        Status status = new Status();
        status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
        return status;
      }
    }
    return null;
  }

  /**
   * Uses the same lazy pattern as the configurations. The result can be null when the repository
   * element has no container.
   */
  public IBasicDataType getContainer()
  {
    if ( !ContainerInitialized ) {
      synchronized ( getConnection() ) {
        if ( !ContainerInitialized ) {
          initializeContainer();
        } 
      }  
    }
    return Container;
  }

  /**
   * For a non-null argument, it sets the repository reference and gives the container's DAO a new
   * back pointer to this element. For null, it clears only the repository reference. In both cases
   * the cache and flag are set, so a later getContainer does not reload from the repository.
   */
  public void setContainer(IBasicDataType container)
  {
    if ( container != null ) {
      com.sap.basicdatatypes.BasicDataType mmrArg = (com.sap.basicdatatypes.BasicDataType) ((IDAOAttachable) container).getDataInstance();
      getMMRInstance().setContainer(mmrArg);
      com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType elem = (com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType) container;
      BasicDataTypeCustomDAO dao = (BasicDataTypeCustomDAO) elem.getDAO();
// set mandatory reverse reference
      dao.internalSetContextualElement(ModelFactory.createContextualElement(model, this));
    } else {
      getMMRInstance().setContainer(null);
    }
    Container = container;
    ContainerInitialized = true;
  }

  /**
   * Unlike setContainer, it writes neither the repository nor a back pointer, so calling it does
   * not start another reverse update.
   */
  public void internalSetContainer(IBasicDataType container)
  { 
    Container = container;
    ContainerInitialized = true;
  }

  /**
   * Wraps each repository configuration in a new DAO and model object. The flag is set only after
   * the field holds the filled list.
   */
  private void initializeContextualElementConfigurations()
  {
    ContextualElementConfigurations = new java.util.concurrent.CopyOnWriteArrayList();
    Collection lContextualElementConfigurations = getMMRInstance().getContextualElementConfiguration();
    for ( Iterator it = lContextualElementConfigurations.iterator(); it.hasNext(); ) {
// creating new data access object, set mmr instance
      Object mmrObj = it.next();
      IContexConfiguration configuration = ModelFactory.createContexConfiguration(model, daoFactory.createContexConfigurationDAO(model, mmrObj));
      ContextualElementConfigurations.add(configuration);
    } 

    ContextualElementConfigurationsInitialized = true;
  }

  private void initializeContainer()
  {
    // A null repository container gives a null container.
    Container = ModelFactory.createBasicDataType(model, daoFactory.createBasicDataTypeDAO(model, getMMRInstance().getContainer()));
    ContainerInitialized = true;
  }

  /**
   * Returns a DAO for a new configuration that is not linked to this element.
   */
  public IContexConfigurationDAO createContexConfigurationDAO()
  {
    return daoFactory.createContexConfigurationDAO(model);
  }

  /**
   * Creates a new configuration model object only; it becomes part of this element after it is
   * passed to addToContextualElementConfigurations.
   */
  public IContexConfiguration createContexConfiguration()
  {
    return ModelFactory.createContexConfiguration(model, daoFactory.createContexConfigurationDAO(model));
  }

}
