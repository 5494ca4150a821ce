package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.impl.IWSWebServiceDAO;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.WswebService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

/**
 * Wraps one WswebService repository instance. Location and Name are copied into fields when the
 * instance is read. Roles are cached lazily behind Initialized flags and guarded by the connection
 * lock.
 */
public abstract class AbstractWSWebServiceDefaultDAO
  extends TraceableCustomDAO
  implements IWSWebServiceDAO
{

  
  /** getter of the associated MMR instance.
   */
  private WswebService getMMRInstance()
  {
    return (WswebService) this.mmrInstance;
  }

  /** init method to read the information from the MMR instance.
   */
  protected void readAttributes()
  {
    super.readAttributes();
    WswebService element = getMMRInstance();
    // Cached at construction. The getters return only these fields and never re-read the
    // repository.
    this.Location = element.getLocation();
    this.Name = element.getName();
  }

  /** constructor without getConnection.
   */
  protected AbstractWSWebServiceDefaultDAO()
  {
  }
  
  /** constructor with getConnection.
   * A new MMR instance is created.
   * @param model the model instance this DAO depends on.
   */
  public AbstractWSWebServiceDefaultDAO(IModel model)
  {
    this.model = model;
    this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    CafmmPackage mmPackage
      = (CafmmPackage) getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
    this.mmrInstance = mmPackage.getWswebService().createWswebService();
    readAttributes();
	}
  
  /** constructor with MMR instance.
   * @param model the model instance this DAO depends on.
   * @param mmrInstance the MMR instance to be wrapped.
   */
  public AbstractWSWebServiceDefaultDAO(IModel model, WswebService mmrInstance)
  {
    super(model, mmrInstance);
  }
  
  // ----------------------- DECLARATION OF ROLES ------------------------------------------------
  
  
  
  
  
  
  protected ICompositeServiceInterface Service;
  protected volatile boolean ServiceInitialized = false;

  /** getter of the corresponding role member variable.
   * @see IWSWebService#getService
   */  
  public ICompositeServiceInterface getService()
  {
    if (!ServiceInitialized)
    {
      // Double-checked with the connection as the lock, as for the other roles.
      synchronized(getConnection())
      {
      if (!ServiceInitialized) initializeService();
      }
    }
    return this.Service;
  }
  
  /** setter of the corresponding role member variable.
   * Also sets the inverse role member variable.
   * @see IWSWebService#setService
   */
  public void setService(ICompositeServiceInterface service)
  {
    if (getMMRInstance().getService() != null && getService() != null)
        ((com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO) ((IDAOAttachable) getService()).getDAO()).getWebServices().remove(ModelFactory.createWSWebService(this.model,(IWSWebServiceDAO)this));
    if (service != null)
    {
      com.sap.cafmm.CompositeServiceInterface mmrArg = (com.sap.cafmm.CompositeServiceInterface)((IDAOAttachable) service).getDataInstance();
      com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface)(Object)service;
      // The inverse is a collection on the service, so this web service is appended through
      // getWebServices. It is loaded before the repository link is set, so it is not listed twice.
      com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO)elem.getDAO();
      Collection coll = dao.getWebServices();
      getMMRInstance().setService(mmrArg);
     {coll.add(ModelFactory.createWSWebService(this.model,(IWSWebServiceDAO)this));
    } } 
    else
    {
      // The old service's list dropped this web service above.
      getMMRInstance().setService(null);
    }
    this.Service = service;
    this.ServiceInitialized = true;
  }
  
  /** setter of the corresponding role member variable, without inverse update.
   *  Is used by the inverse relationship setter to avoid recursive call.
   */
  public void internalSetService(ICompositeServiceInterface service)
  {
    this.Service = service;
    this.ServiceInitialized = true;
  }
  
  
  protected java.util.List Operations = new java.util.concurrent.CopyOnWriteArrayList();
  protected volatile boolean OperationsInitialized = false;

  /** getter of the corresponding role member variable.
   * @see IWSWebService#getOperations
   */  
  public Collection getOperations()
  {
    if (!OperationsInitialized)
    {
      synchronized(getConnection())
      {
      if (!OperationsInitialized) initializeOperations();
      }
    }
    return this.Operations;
  }
  
  /** add a given role IOperation to the corresponding collection role member variable.
   * @see IWSWebService#addToOperations
   */
  public void addToOperations(com.sap.caf.foundation.mm.coremm.IOperation operation)
  {
    if (operation == null) return;
    com.sap.coremm.Operation mmrArg = (com.sap.coremm.Operation)((IDAOAttachable) operation).getDataInstance();
    // The cache is loaded before the repository add, so the new operation is not listed twice.
    Collection coll = getOperations();
    getMMRInstance().getOperations().add(mmrArg);
    coll.add(operation);
    
    // Adding an operation also sets its enclosing web service to a new wrapper around this DAO.
    // The internal setter is used so no call returns here.
    com.sap.caf.foundation.mm.coremm.impl.Operation elem = (com.sap.caf.foundation.mm.coremm.impl.Operation)(Object)operation;
    com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO)elem.getDAO();
    dao.internalSetEnclosingWebService(ModelFactory.createWSWebService(this.model,(IWSWebServiceDAO)this));
  }

  /** remove a given role IOperation from the corresponding collection role member variable.
   * @see IWSWebService#removeFromOperations
   */
  public Status removeFromOperations(com.sap.caf.foundation.mm.coremm.IOperation operation)
  {
    if (operation == null) return null;
    com.sap.coremm.Operation mmrArg = (com.sap.coremm.Operation)((IDAOAttachable) operation).getDataInstance();
    Collection mmrSet = getMMRInstance().getOperations();
    if ( mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext())
    {
      try
      {
        Collection coll = getOperations();
        mmrSet.remove(mmrArg);
        coll.remove(operation);
        
        com.sap.caf.foundation.mm.coremm.impl.Operation elem = (com.sap.caf.foundation.mm.coremm.impl.Operation)(Object)operation;
        com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO)elem.getDAO();
        // The back reference is reset only after both collections have dropped the operation.
        dao.internalSetEnclosingWebService(null);
      }
      catch (WrongSizeException wse)
      { 
        Status status = new Status();
        status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element")); //$NON-NLS-1$
        return status;
      }
    }
    else if (getOperations().remove(operation))
    {
        // a deleted element has already left the repository collection
        com.sap.caf.foundation.mm.coremm.impl.Operation elem = (com.sap.caf.foundation.mm.coremm.impl.Operation)(Object)operation;
        com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO)elem.getDAO();
        dao.internalSetEnclosingWebService(null);
    }
    return null;
  }

    /** remove all IOperation from the multi-valued role member variable.
   * @see IWSWebService#clearOperations
   */
  public Status clearOperations()
  {
    Collection set = getMMRInstance().getOperations();
    if (set != null)
    {
      try
      {
        Collection coll = getOperations();
        // A copy is taken before clearing, because the loop below must still reach the operations
        // after coll has been emptied, to reset their enclosing web service.
        ArrayList tempList = new ArrayList(coll);
        
        // The repository is cleared first. If it throws WrongSizeException, neither the cache nor
        // the operations' inverse links have changed.
        set.clear();
        coll.clear();
        Iterator iter = tempList.iterator();
        while (iter.hasNext())
        {
        // Every cached operation must be the impl Operation class, or this cast fails partway,
        // after both collections are already cleared.
        com.sap.caf.foundation.mm.coremm.impl.Operation elem = (com.sap.caf.foundation.mm.coremm.impl.Operation) iter.next();
        com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO dao = (com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO)elem.getDAO();
        dao.internalSetEnclosingWebService(null);
        }
      }
      catch (WrongSizeException wse)
      { 
        Status status = new Status();
        status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element")); //$NON-NLS-1$
        return status;
      }
    }
    return null;
  }

  
  // ----------------------- DECLARATION OF ATTRIBUTES ------------------------------------------------
  
  
  
  protected String Location;
 /**
  * This attribute contains the location of the web service.
  */
  public String getLocation()
  {
  	return this.Location;
  }
  
  
  
  protected String Name;
 /**
  * This is the name of the web service.
  */
  public String getName()
  {
  	return this.Name;
  }
  
  
  
   // ----------------------- GETTERS and SETTERS ------------------------------------------------
  
  
  
  
  /**
  * This attribute contains the location of the web service.
  */
  public void setLocation(String location)
  {
    // The cache is written before the repository. If the repository call throws, the cache already
    // holds the new value.
    this.Location = location;
    getMMRInstance().setLocation(location);
  }
  
  /**
  * This is the name of the web service.
  */
  public void setName(String name)
  {
    this.Name = name;
    getMMRInstance().setName(name);
  }
  
  
  // ----------------------- INIT METHODS FOR ROLES ------------------------------------------------
  
  private void initializeService()
  {
    this.Service = ModelFactory.createCompositeServiceInterface(this.model,this.daoFactory.createCompositeServiceInterfaceDAO(this.model,getMMRInstance().getService()));
    this.ServiceInitialized = true;
  }
  
  private void initializeOperations()
  {
   	// The list is rebuilt with new wrappers for each repository operation, so earlier wrappers are
   	// not reused.
   	this.Operations = new java.util.concurrent.CopyOnWriteArrayList();
    Collection lOperations = getMMRInstance().getOperations();
    Iterator iter = lOperations.iterator();
    while (iter.hasNext())
    {
      Object mmrObj = iter.next();
      IOperation operation
        = ModelFactory.createOperation(this.model, this.daoFactory.createOperationDAO(this.model,mmrObj));
      this.Operations.add(operation);
    }
    this.OperationsInitialized = true;
  }
}
