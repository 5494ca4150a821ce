package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.cafmm.impl.CAFOperation;
import com.sap.caf.foundation.mm.cafmm.impl.IMessageMappingDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IOperationMappingDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFOperationCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MessageMappingCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.Cafoperation;
import com.sap.cafmm.MessageMapping;
import com.sap.cafmm.OperationMapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

/**
 * The Operation Mapping element is used to define the translation for an inbound request operation to a target operation exposed by the external system. For an inbound operation, there can operation mapping defined to describe the request message translation, response message translation and the fault message translation. Optional internal Mapping between the inbound and outbound messages can be defined using the element message mapping.
 *
 */
public abstract class AbstractOperationMappingDefaultDAO extends TraceableCustomDAO implements IOperationMappingDAO
{
  /**
   * Default constructor. For internal use only.
   *
   */
  protected AbstractOperationMappingDefaultDAO()
  {
  }

  /**
   * The standard constructor, that does additional initialization of the newly created instance.
   *
   */
  public AbstractOperationMappingDefaultDAO(IModel model)
  {
    super();

    this.model = model;
    // The DAO factory must be set before any lazy reference is initialized, since every initialize
    // method creates child DAOs through it.
    daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
    CafmmPackage mmPackage = (CafmmPackage) getConnection().getRepository().selectRefPackage(
        CafmmPackage.QUALIFIED_NAME_MOF);
    // A new repository element is created here, so the caches read next hold the repository
    // defaults rather than values of an existing element.
    mmrInstance = mmPackage.getOperationMapping().createOperationMapping();
    // Runs last because it reads from mmrInstance, which is null until the line above assigns it.
    readAttributes();
  }

  /**
   * Constructor, that passes a given MMR Instance to the super constructor method.
   *
   */
  public AbstractOperationMappingDefaultDAO(IModel model, OperationMapping mmrInstance)
  {
    super(model, mmrInstance);

  }

  /**
   * Returns the MMR Instance.
   *
   */
  private OperationMapping getMMRInstance()
  {
    return (OperationMapping) mmrInstance;
  }

  /**
   * Reads the attribute values of the MMR Instance into the cache.
   *
   */
  protected void readAttributes()
  {
    super.readAttributes();
    OperationMapping element = getMMRInstance();
    IgnoreMinMaxOccursConstraints = element.isIgnoreMinMaxOccursConstraints();
    IgnoreTypeConstraints = element.isIgnoreTypeConstraints();
    MaxMessageDepth = element.getMaxMessageDepth();
  }

  /**
   * Cache for attribute IgnoreMinMaxOccursConstraints.
   */
  protected boolean IgnoreMinMaxOccursConstraints;

  /**
   * Returns the value of the simple attribute IgnoreMinMaxOccursConstraints.
   */
  public boolean isIgnoreMinMaxOccursConstraints()
  {
    return this.IgnoreMinMaxOccursConstraints;
  }

  /**
   * Sets the new value for the simple attribute IgnoreMinMaxOccursConstraints.
   */
  public void setIgnoreMinMaxOccursConstraints(boolean ignore)
  {
    // The cache and the repository element are both written, so the getter can answer from the
    // cache without a repository round trip.
    IgnoreMinMaxOccursConstraints = ignore;

    OperationMapping element = getMMRInstance();
    element.setIgnoreMinMaxOccursConstraints(ignore);
  }

  /**
   * Cache for attribute IgnoreTypeConstraints.
   */
  protected boolean IgnoreTypeConstraints;

  /**
   * Returns the value of the simple attribute IgnoreTypeConstraints.
   */
  public boolean isIgnoreTypeConstraints()
  {
    return this.IgnoreTypeConstraints;
  }

  /**
   * Sets the new value for the simple attribute IgnoreTypeConstraints.
   */
  public void setIgnoreTypeConstraints(boolean ignore)
  {
    IgnoreTypeConstraints = ignore;

    OperationMapping element = getMMRInstance();
    element.setIgnoreTypeConstraints(ignore);
  }

  /**
   * Cache for attribute MaxMessageDepth.
   */
  protected int MaxMessageDepth;

  /**
   * Returns the value of the simple attribute MaxMessageDepth.
   */
  public int getMaxMessageDepth()
  {
    return this.MaxMessageDepth;
  }

  /**
   * Sets the new value for the simple attribute MaxMessageDepth.
   */
  public void setMaxMessageDepth(int depth)
  {
    MaxMessageDepth = depth;

    OperationMapping element = getMMRInstance();
    element.setMaxMessageDepth(depth);
  }

  /**
   * Cache for reference ExternalMappingHostOperation.
   */
  protected ICAFOperation ExternalMappingHostOperation;

  /**
   * Determines, whether the reference ExternalMappingHostOperation was initialized.
   */
  protected volatile boolean ExternalMappingHostOperationInitialized = false;

  /**
   * Returns the ExternalMappingHostOperation reference.
   */
  public ICAFOperation getExternalMappingHostOperation()
  {
    // Double-checked lazy load: the unsynchronized test skips locking once loaded, and the second
    // test inside the lock stops two threads from both building the wrapper. The connection is the
    // shared lock for every lazy reference in this class.
    if (!ExternalMappingHostOperationInitialized)
    {
      synchronized (getConnection())
      {
        if (!ExternalMappingHostOperationInitialized)
        {
          initializeExternalMappingHostOperation();
        }
      }
    }
    return ExternalMappingHostOperation;
  }

  /**
   * Sets a new ExternalMappingHostOperation reference.
   */
  public void setExternalMappingHostOperation(ICAFOperation operation)
  {
    if (operation != null)
    {
      // Only wrappers that implement IDAOAttachable and hold a Cafoperation data instance are
      // accepted; any other ICAFOperation fails with ClassCastException before anything is
      // changed.
      Cafoperation mmrArg = (Cafoperation) ((IDAOAttachable) operation).getDataInstance();
      getMMRInstance().setExternalMappingHostOperation(mmrArg);
    }
    else
    {
      getMMRInstance().setExternalMappingHostOperation(null);
    }
    ExternalMappingHostOperation = operation;
    // Marking the reference initialized keeps a later get from reloading it from the repository
    // and replacing the object just set.
    ExternalMappingHostOperationInitialized = true;
  }

  /**
   * Sets a new ExternalMappingHostOperation internally. For internal use only.
   */
  public void internalSetExternalMappingHostOperation(ICAFOperation operation)
  {
    // Updates only the cache, not the repository element and not the back reference; the other
    // side of the association calls it while it sets its own end.
    ExternalMappingHostOperation = operation;
    ExternalMappingHostOperationInitialized = true;
  }

  /**
   * List of lazily loaded elements for reference Fault.
   */
  protected java.util.List Faults = new java.util.concurrent.CopyOnWriteArrayList();

  /**
   * Determines, whether the reference Faults was initialized.
   */
  protected volatile boolean FaultsInitialized = false;

  /**
   * Returns the reference list Faults.
   */
  public Collection getFaults()
  {
    if (!FaultsInitialized)
    {
      synchronized (getConnection())
      {
        if (!FaultsInitialized)
        {
          initializeFaults();
        }
      }
    }
    return Faults;
  }

  /**
   * Adds a new member to the reference list Fault.
   */
  public void addToFaults(IMessageMapping mapping)
  {
    if (mapping == null)
    {
      return;
    }

    MessageMapping mmrArg = (MessageMapping) ((IDAOAttachable) mapping).getDataInstance();

    // Loading the cache before the repository add keeps the new mapping from appearing twice, once
    // from the lazy load and once from the add below.
    @SuppressWarnings("unchecked")
    Collection<IMessageMapping> coll = getFaults();
    getMMRInstance().getFault().add(mmrArg);

    coll.add(mapping);

    // The back reference on the added mapping is set through its DAO with a new wrapper around
    // this DAO, so both ends of the Fault association agree.
    com.sap.caf.foundation.mm.cafmm.impl.MessageMapping elem = (com.sap.caf.foundation.mm.cafmm.impl.MessageMapping) mapping;
    MessageMappingCustomDAO dao = (MessageMappingCustomDAO) elem.getDAO();
    dao.internalSetEnclosingOperationMappingForFault(ModelFactory.createOperationMapping(model, this));
  }

  /**
   * Removes the given object from the reference list Fault.
   */
  @SuppressWarnings("unchecked")
  public Status removeFromFaults(IMessageMapping mapping)
  {
    if (mapping == null)
    {
      // A null mapping is ignored, and the result is null, the same as a successful removal.
      return null;
    }

    MessageMapping mmrArg = (MessageMapping) ((IDAOAttachable) mapping).getDataInstance();

    Collection<MessageMapping> mmrSet = getMMRInstance().getFault();
    // Mappings that are not in the repository collection also return null.
    if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext())
    {
      try
      {
        // Loaded before the repository removal for the same reason as in addToFaults: a load done
        // afterwards would no longer contain the element to remove.
        Collection<IMessageMapping> coll = getFaults();
        mmrSet.remove(mmrArg);

        coll.remove(mapping);

        com.sap.caf.foundation.mm.cafmm.impl.MessageMapping elem = (com.sap.caf.foundation.mm.cafmm.impl.MessageMapping) mapping;
        MessageMappingCustomDAO dao = (MessageMappingCustomDAO) elem.getDAO();
        dao.internalSetEnclosingOperationMappingForFault(null);
      }
      catch (WrongSizeException wse)
      {
        // WrongSizeException signals a lower multiplicity bound on the collection; it is turned
        // into an error Status instead of being thrown to the caller.
        Status status = new Status();
        status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));

        return status;
      }
    }
    else if (getFaults().remove(mapping))
    {
        // a deleted element has already left the repository collection
        com.sap.caf.foundation.mm.cafmm.impl.MessageMapping elem = (com.sap.caf.foundation.mm.cafmm.impl.MessageMapping) mapping;
        MessageMappingCustomDAO dao = (MessageMappingCustomDAO) elem.getDAO();
        dao.internalSetEnclosingOperationMappingForFault(null);
    }
    return null;
  }

  /**
   * Removes all elements from the reference list Fault.
   */
  @SuppressWarnings("unchecked")
  public Status clearFaults()
  {
    Collection set = getMMRInstance().getFault();
    if (set != null)
    {
      try
      {
        Collection<IMessageMapping> coll = getFaults();
        // The wrappers are copied before clearing, because their back references still have to be
        // reset after the cache is emptied.
        ArrayList<com.sap.caf.foundation.mm.cafmm.impl.MessageMapping> tempList = new ArrayList(coll);
        set.clear();
        coll.clear();
        for (com.sap.caf.foundation.mm.cafmm.impl.MessageMapping elem : tempList)
        {
          MessageMappingCustomDAO dao = (MessageMappingCustomDAO) elem.getDAO();
          dao.internalSetEnclosingOperationMappingForFault(null);
        }
      }
      catch (WrongSizeException wse)
      {
        Status status = new Status();
        status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));

        return status;
      }

    }
    return null;
  }

  /**
   * Cache for reference InputMessageMapping.
   */
  protected IMessageMapping InputMessageMapping;

  /**
   * Determines, whether the reference InputMessageMapping was initialized.
   */
  protected volatile boolean InputMessageMappingInitialized = false;

  /**
   * Returns the InputMessageMapping reference.
   */
  public IMessageMapping getInputMessageMapping()
  {
    if (!InputMessageMappingInitialized)
    {
      synchronized (getConnection())
      {
        if (!InputMessageMappingInitialized)
        {
          initializeInputMessageMapping();
        }
      }
    }
    return InputMessageMapping;
  }

  /**
   * Sets a new InputMessageMapping reference.
   */
  public void setInputMessageMapping(IMessageMapping mapping)
  {
    if (mapping != null)
    {
      MessageMapping mmrArg = (MessageMapping) ((IDAOAttachable) mapping).getDataInstance();
      getMMRInstance().setInputMessageMapping(mmrArg);

      com.sap.caf.foundation.mm.cafmm.impl.MessageMapping elem = (com.sap.caf.foundation.mm.cafmm.impl.MessageMapping) mapping;
      MessageMappingCustomDAO dao = (MessageMappingCustomDAO) elem.getDAO();
      // Sets the "In" back reference on the mapping; the null branch below does not reset the back
      // reference of the mapping that was set before.
      dao.internalSetEnclosingOperationMappingForIn(ModelFactory.createOperationMapping(model, this));
    }
    else
    {
      getMMRInstance().setInputMessageMapping(null);
    }
    InputMessageMapping = mapping;
    InputMessageMappingInitialized = true;
  }

  /**
   * Sets a new InputMessageMapping internally. For internal use only.
   */
  public void internalSetInputMessageMapping(IMessageMapping mapping)
  {
    InputMessageMapping = mapping;
    InputMessageMappingInitialized = true;
  }

  /**
   * Cache for reference InternalMappingHostOperation.
   */
  protected ICAFOperation InternalMappingHostOperation;

  /**
   * Determines, whether the reference InternalMappingHostOperation was initialized.
   */
  protected volatile boolean InternalMappingHostOperationInitialized = false;

  /**
   * Returns the InternalMappingHostOperation reference.
   */
  public ICAFOperation getInternalMappingHostOperation()
  {
    if (!InternalMappingHostOperationInitialized)
    {
      synchronized (getConnection())
      {
        if (!InternalMappingHostOperationInitialized)
        {
          initializeInternalMappingHostOperation();
        }
      }
    }
    return InternalMappingHostOperation;
  }

  /**
   * Sets a new InternalMappingHostOperation reference.
   */
  public void setInternalMappingHostOperation(ICAFOperation operation)
  {
    if (operation != null)
    {
      Cafoperation mmrArg = (Cafoperation) ((IDAOAttachable) operation).getDataInstance();
      getMMRInstance().setInternalMappingHostOperation(mmrArg);

      CAFOperation elem = (CAFOperation) operation;
      CAFOperationCustomDAO dao = (CAFOperationCustomDAO) elem.getDAO();
      // Sets the internal mapping on the host operation's DAO so that the operation points back to
      // this operation mapping.
      dao.internalSetInternalMapping(ModelFactory.createOperationMapping(model, this));
    }
    else
    {
      getMMRInstance().setInternalMappingHostOperation(null);
    }
    InternalMappingHostOperation = operation;
    InternalMappingHostOperationInitialized = true;
  }

  /**
   * Sets a new InternalMappingHostOperation internally. For internal use only.
   */
  public void internalSetInternalMappingHostOperation(ICAFOperation operation)
  {
    InternalMappingHostOperation = operation;
    InternalMappingHostOperationInitialized = true;
  }

  /**
   * Cache for reference OutputMessageMapping.
   */
  protected IMessageMapping OutputMessageMapping;

  /**
   * Determines, whether the reference OutputMessageMapping was initialized.
   */
  protected volatile boolean OutputMessageMappingInitialized = false;

  /**
   * Returns the OutputMessageMapping reference.
   */
  public IMessageMapping getOutputMessageMapping()
  {
    if (!OutputMessageMappingInitialized)
    {
      synchronized (getConnection())
      {
        if (!OutputMessageMappingInitialized)
        {
          initializeOutputMessageMapping();
        }
      }
    }
    return OutputMessageMapping;
  }

  /**
   * Sets a new OutputMessageMapping reference.
   */
  public void setOutputMessageMapping(IMessageMapping mapping)
  {
    if (mapping != null)
    {
      MessageMapping mmrArg = (MessageMapping) ((IDAOAttachable) mapping).getDataInstance();
      getMMRInstance().setOutputMessageMapping(mmrArg);

      com.sap.caf.foundation.mm.cafmm.impl.MessageMapping elem = (com.sap.caf.foundation.mm.cafmm.impl.MessageMapping) mapping;
      MessageMappingCustomDAO dao = (MessageMappingCustomDAO) elem.getDAO();
      dao.internalSetEnclosingOperationMappingForOut(ModelFactory.createOperationMapping(model, this));
    }
    else
    {
      getMMRInstance().setOutputMessageMapping(null);
    }
    OutputMessageMapping = mapping;
    OutputMessageMappingInitialized = true;
  }

  /**
   * Sets a new OutputMessageMapping internally. For internal use only.
   */
  public void internalSetOutputMessageMapping(IMessageMapping mapping)
  {
    OutputMessageMapping = mapping;
    OutputMessageMappingInitialized = true;
  }

  /**
   * Initializes the reference ExternalMappingHostOperation.
   */
  private void initializeExternalMappingHostOperation()
  {
    // The wrapper is built even when the repository reference is null; whether it then wraps a
    // null element is up to the DAO factory.
    ExternalMappingHostOperation = ModelFactory.createCAFOperation(model, daoFactory.createCAFOperationDAO(
        model, getMMRInstance().getExternalMappingHostOperation()));
    ExternalMappingHostOperationInitialized = true;
  }

  /**
   * Initializes the reference list Faults.
   */
  private void initializeFaults()
  {
    // A fresh list is built on every load, so a list handed out before the load does not receive
    // these elements.
    Faults = new java.util.concurrent.CopyOnWriteArrayList();
    Collection lFaults = getMMRInstance().getFault();
    for (Iterator it = lFaults.iterator(); it.hasNext();)
    {
      Object mmrObj = it.next();
      IMessageMapping mapping = ModelFactory.createMessageMapping(model, daoFactory.createMessageMappingDAO(
          model, mmrObj));
      Faults.add(mapping);
    }
    FaultsInitialized = true;
  }

  /**
   * Initializes the reference InputMessageMapping.
   */
  private void initializeInputMessageMapping()
  {
    InputMessageMapping = ModelFactory.createMessageMapping(model, daoFactory.createMessageMappingDAO(model,
        getMMRInstance().getInputMessageMapping()));
    InputMessageMappingInitialized = true;
  }

  /**
   * Initializes the reference InternalMappingHostOperation.
   */
  private void initializeInternalMappingHostOperation()
  {
    InternalMappingHostOperation = ModelFactory.createCAFOperation(model, daoFactory.createCAFOperationDAO(
        model, getMMRInstance().getInternalMappingHostOperation()));
    InternalMappingHostOperationInitialized = true;
  }

  /**
   * Initializes the reference OutputMessageMapping.
   */
  private void initializeOutputMessageMapping()
  {
    OutputMessageMapping = ModelFactory.createMessageMapping(model, daoFactory.createMessageMappingDAO(
        model, getMMRInstance().getOutputMessageMapping()));
    OutputMessageMappingInitialized = true;
  }

  /**
   * Creates a DAO with a new repository element, through the factory held by this DAO, for callers
   * building child mappings.
   */
  public IMessageMappingDAO createMessageMappingDAO()
  {
    return daoFactory.createMessageMappingDAO(model);
  }

  public IMessageMapping createMessageMapping()
  {
    return ModelFactory.createMessageMapping(model, daoFactory.createMessageMappingDAO(model));
  }

}
