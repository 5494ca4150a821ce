/*
 * Implements the shared model-element behaviour of an operation: lifecycle hooks, validation,
 * cascaded deletion, and access to its relations, with all stored state read from and written to
 * the operation DAO held in the inherited dao field. The overridden lifecycle methods run the
 * superclass step first and then call an abstract operation-specific hook that a concrete subclass
 * supplies. The fault messages, operation aspects, input and output messages and the enclosing web
 * service are each handled as a pair of methods: a canX method that returns a Status of
 * objections, and an X method that changes the DAO, fires model events and touches the element.
 * Write methods throw ModelNotWritableException on a read-only model unless an internal variant is
 * told to skip that check. Removing from the fault or aspect collections, and clearing the input
 * or output message, deletes the child element before the DAO link is changed.
 */
package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.i18n.MetamodelMessages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.impl.WSWebService;
import com.sap.caf.foundation.mm.cafmm.meta.WSWebServiceDescriptor;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationAspect;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.Implementable;
import com.sap.caf.foundation.mm.coremm.impl.Interface;
import com.sap.caf.foundation.mm.coremm.impl.OperationAspect;
import com.sap.caf.foundation.mm.coremm.impl.OperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.OperationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Every relation accessor casts the inherited dao to IOperationDAO, so any other DAO type attached
 * to an instance fails with a ClassCastException on first access.
 */
public abstract class AbstractOperationDefaultLogic extends Implementable implements IOperation,
      IDAOAttachable
{

  /**
   * One logger shared by all operations; it receives failures from the subclass validation, DAO
   * deletion errors and null entries found while removing from collections.
   */
  protected static final CAFLogger logger = CAFLogger.createLogger(AbstractOperationDefaultLogic.class);

  /**
   * Returns the shared operation descriptor; validate passes it to the unique-name check together
   * with the aspects relation descriptor.
   */
  public IMFWElementDescriptor getDescriptor()
  {
    return OperationDescriptor.getInstance();
  }

  public Object getGUID()
  {
    // The GUID is read through from the DAO on each call rather than kept on this object.
    return dao.getGUID();
  }

  public void customizeNewInstance()
  {
    // The superclass customization runs first, so the operation hook works on an element that
    // already has the base defaults.
    super.customizeNewInstance();
    customizeOperationInstance();
  }

  protected void postConstructInstance()
  {
    // Same order as customization: base post-construction, then the operation-specific hook.
    super.postConstructInstance();
    postConstructOperationInstance();
  }

  protected void preDestructInstance()
  {
    // Base cleanup runs before the operation-specific hook.
    super.preDestructInstance();
    preDestructOperationInstance();
  }

  protected boolean preDeleteInstance()
  {
    // The subclass hook is consulted only when the superclass allows deletion; a false from either
    // one vetoes it, and deleteCascaded then reports an error without deleting anything.
    if (super.preDeleteInstance())
    {
      return preDeleteOperationInstance();
    }
    return false;
  }

  /**
   * Hook for a freshly created operation; called from customizeNewInstance after the superclass
   * has customized it.
   */
  protected abstract void customizeOperationInstance();

  /**
   * Hook called after the superclass post-construction step.
   */
  protected abstract void postConstructOperationInstance();

  /**
   * Hook called after the superclass pre-destruction step.
   */
  protected abstract void preDestructOperationInstance();

  /**
   * Second-stage veto for deletion; only reached when the superclass pre-delete check returned
   * true.
   */
  protected abstract boolean preDeleteOperationInstance();

  /**
   * Operation-specific validation; validate catches any RuntimeException it throws and turns it
   * into one error entry, and a null result adds nothing.
   */
  protected abstract Status validateOperationInstance();

  /**
   * Builds one Status from the superclass result, each child's own validation, a name-uniqueness
   * check on the aspects and finally the subclass check. Children are visited in the order fault
   * messages, input message, aspects, output message.
   */
  public Status validate(IProgressMonitor progressMonitor)
  {
    Status status = new Status();
    status.addStatus(super.validate(progressMonitor));
    // One unit of work is reported for this element; each child receives the same monitor.
    progressMonitor.worked(1);

    Iterator iter = null;

    iter = getFaultOperationMessages().iterator();
    while (iter.hasNext())
    {
      IMFWElement element = (IMFWElement) iter.next();
      // A null entry in the collection is recorded as an error naming the relation and this
      // operation's fully qualified name, and the loop continues with the next entry.
      if (element == null)
      {
        status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),
              MetamodelMessages.getString("Operation.FaultOperationMessages"), getFullyQualifiedName()), this); //$NON-NLS-1$
      }
      else
      {
        status.addStatus(element.validate(progressMonitor));
      }
    }

    // The input message is optional; when it is absent there is nothing to validate.
    IMFWElement inputMessage = this.getInputOperationMessage();
    if (inputMessage != null)
    {
      status.addStatus(inputMessage.validate(progressMonitor));
    }

    iter = getOperationAspects().iterator();
    while (iter.hasNext())
    {
      IMFWElement element = (IMFWElement) iter.next();
      if (element == null)
      {
        status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),
              MetamodelMessages.getString("Operation.OperationAspects"), getFullyQualifiedName()), this); //$NON-NLS-1$
      }
      else
      {
        status.addStatus(element.validate(progressMonitor));
      }
    }

    IMFWElement outputMessage = this.getOutputOperationMessage();
    if (outputMessage != null)
    {
      status.addStatus(outputMessage.validate(progressMonitor));
    }

    // Aspect names are checked for clashes through the inherited validateUniqueNames, keyed by
    // this descriptor and the aspects relation.
    status.addStatus( validateUniqueNames(getOperationAspects(), this.getDescriptor(),
        OperationDescriptor.OPERATION_ASPECTS_BY_OPERATION_ASPECTS));

    Status specificStatus = null;
    // The subclass check is isolated so a runtime failure in it cannot abort validation; the error
    // is logged with the detailed description and reported as a single validation error.
    try
    {
      specificStatus = validateOperationInstance();
    }
    catch (RuntimeException re)
    {
      specificStatus = new Status();
      String _desc = this.getDetailedDescription();
      specificStatus.addErrorMessage( MessageFormat.format( Messages.getString("validation.for.element.0.failed"),
          _desc), this);
      logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
    }
    // A null specific status means the subclass found nothing to report.
    if (specificStatus != null)
    {
      status.addStatus(specificStatus);
    }

    return status;
  }

  /**
   * This element raises no objection of its own; it returns null.
   */
  public Status canDeleteElement()
  {
   return null;
  }

  public Status canRemoveFromParent()
  {
    // Delegates with no subtree, so the owning interface decides without knowing which elements
    // are being deleted together.
    return canRemoveFromParent(null);
  }
  public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
  {
    Status status = null;
    // The owner is the interface this operation belongs to; without one there is nothing to check
    // and null is returned.
    Interface parent = (Interface) this.getInterface();
    if (parent != null)
    {
      // The false argument keeps the read-only check active, matching the skipReadonlyCheck
      // position used by this class's own internal methods.
      status = parent.internalCanRemoveFromOperations(this, false, subTreeElements);
    }
    return status;
  }

  /**
   * Returns null when there is no owning interface and an empty Status when the interface returned
   * null, so a caller can tell an orphan from a successful removal.
   */
  public Status removeFromParent()
  {
    Status status = null;
    Interface parent = (Interface) this.getInterface();
    if (parent != null)
    {
      status = parent.internalRemoveFromOperations(this, false);
      if (status == null)
      {
        status = new Status();
      }
    }
    return status;
  }

  /**
   * Asks everything affected by deleting this operation whether it may go ahead and stops at the
   * first error: associations that target this operation, then the enclosing web service, then
   * each owned child in the same order deleteCascaded removes them.
   */
  public Status canDeleteCascaded(Collection subTreeElements)
  {
    Status status = new Status();
    Iterator iterator = getReferringAssociations().iterator();
    while (iterator.hasNext())
    {
      Association referrer = (Association) iterator.next();
      // Referrers that are themselves in subTreeElements are skipped because they are deleted
      // together with this operation; subTreeElements must therefore be non-null, as contains is
      // called on it before any other check.
      if ((!subTreeElements.contains(referrer)) && referrer != null)
      {
        // hasErrors is asked of the accumulated status, so the returned Status holds everything
        // gathered up to and including the first failing referrer.
        if (status.addStatus(referrer.internalCanRemoveTarget(true, null)).hasErrors())
          return status;
      }
    }
    // The enclosing web service also refers to this operation and is checked the same way, unless
    // it is part of the subtree being deleted.
    WSWebService referrer = (WSWebService) getEnclosingWebService();
    if ((!subTreeElements.contains(referrer)) && referrer != null)
    {
      if (status.addStatus(referrer.internalCanRemoveFromOperations(this, true, null)).hasErrors())
        return status;
    }
    // Owned children are checked recursively with the same subtree, so references between members
    // of the subtree are not treated as blocking.
    Iterator associationIterator = getAssociations().iterator();
    while (associationIterator.hasNext())
    {
      Association association = (Association) associationIterator.next();
      if (association != null)
      {
        if (status.addStatus(association.canDeleteCascaded(subTreeElements)).hasErrors())
          return status;
      }
    }
    Iterator configurationIterator = getConfigurations().iterator();
    while (configurationIterator.hasNext())
    {
      Configuration configuration = (Configuration) configurationIterator.next();
      if (configuration != null)
      {
        if (status.addStatus(configuration.canDeleteCascaded(subTreeElements)).hasErrors())
          return status;
      }
    }
    Iterator faultIterator = getFaultOperationMessages().iterator();
    while (faultIterator.hasNext())
    {
      OperationMessage faultMessage = (OperationMessage) faultIterator.next();
      if (faultMessage != null)
      {
        if (status.addStatus(faultMessage.canDeleteCascaded(subTreeElements)).hasErrors())
          return status;
      }
    }
    // Input and output messages are single-valued, so each is checked once when present.
    OperationMessage inputMessage = (OperationMessage) getInputOperationMessage();
    if (inputMessage != null)
    {
      if (status.addStatus(inputMessage.canDeleteCascaded(subTreeElements)).hasErrors())
        return status;
    }
    Iterator aspectIterator = getOperationAspects().iterator();
    while (aspectIterator.hasNext())
    {
      OperationAspect aspect = (OperationAspect) aspectIterator.next();
      if (aspect != null)
      {
        if (status.addStatus(aspect.canDeleteCascaded(subTreeElements)).hasErrors())
          return status;
      }
    }
    OperationMessage outputMessage = (OperationMessage) getOutputOperationMessage();
    if (outputMessage != null)
    {
      if (status.addStatus(outputMessage.canDeleteCascaded(subTreeElements)).hasErrors())
        return status;
    }
    return status;
  }

  /**
   * Deletes this operation and everything it owns, then clears references that other elements hold
   * to it. Fails with an error if the pre-delete hooks veto; otherwise each step stops the whole
   * deletion at its first error, leaving later steps undone.
   */
  public Status deleteCascaded()
  {
    Status status = new Status();
    try
    {
      // All events raised during deletion are chained; the finally block closes the chain on every
      // path, including early returns and a rethrown exception.
      startModelEventChaining();
      if (!preDeleteInstance())
      {
        status.addErrorMessage(MessageFormat.format(
            Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
            this.getFullyQualifiedName()), this);
        return status;
      }
      // The DELETED event is sent with false here and again with true once every step has
      // succeeded.
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
      Iterator associationIterator = this.getAssociations().iterator();
      while (associationIterator.hasNext())
      {
        Association childElement = (Association) associationIterator.next();
        // Each association is removed through the internal removal with the read-only check
        // active, as for the fault messages and aspects below.
        if (status.addStatus(internalRemoveFromAssociations(childElement, false)).hasErrors())
        {
          return status;
        }
      }
      Iterator configurationIterator = this.getConfigurations().iterator();
      while (configurationIterator.hasNext())
      {
        Configuration childConfiguration = (Configuration) configurationIterator.next();
        if (status.addStatus(internalRemoveFromConfigurations(childConfiguration, false)).hasErrors())
        {
          return status;
        }
      }
      Iterator faultIterator = this.getFaultOperationMessages().iterator();
      while (faultIterator.hasNext())
      {
        OperationMessage childFaultMessage = (OperationMessage) faultIterator.next();
        if (status.addStatus(internalRemoveFromFaultOperationMessages(childFaultMessage, false)).hasErrors())
        {
          return status;
        }
      }
      // Removing the input message sets it to null, which deletes the existing message; with no
      // input message this step changes nothing.
      if (status.addStatus(internalRemoveInputOperationMessage(false)).hasErrors())
      {
        return status;
      }
      Iterator aspectIterator = this.getOperationAspects().iterator();
      while (aspectIterator.hasNext())
      {
        OperationAspect childAspect = (OperationAspect) aspectIterator.next();
        if (status.addStatus(internalRemoveFromOperationAspects(childAspect, false)).hasErrors())
        {
          return status;
        }
      }
      if (status.addStatus(internalRemoveOutputOperationMessage(false)).hasErrors())
      {
        return status;
      }
      // The DAO record is deleted only after all owned children are gone.
      try
      {
        dao.delete();
      }
      catch (RuntimeException e)
      {
        // The message combines the fully qualified name with the exception text, using toString
        // when the exception has no message.
        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
              (this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString()))), //$NON-NLS-1$
              this);
        logger.logThrowable("Error:", e); //$NON-NLS-1$
        // A RuntimeException is rethrown after logging, so the caller gets the exception and not
        // the status; the finally block still closes the event chain.
        throw e;
      }
      catch (Exception e)
      {
        // Any other exception is recorded and logged but not rethrown, so deletion continues with
        // the referencer cleanup below.
        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
              (this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString()))), //$NON-NLS-1$
              this);
        logger.logThrowable("Error:", e); //$NON-NLS-1$
      }
      // The model lists every element that refers to this operation together with the relation
      // used; the relation descriptor selects which method on the referrer clears the link.
      Collection<IMFWReferencer> referencers = this.model.getReferencers(this);
      for (IMFWReferencer referencer : referencers)
      {
        IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
        IMFWElement referencerElement = referencer.getReferencer();
        // Descriptors are compared with equals and the first matching branch wins; a referencer
        // whose relation matches none of them is left unchanged.
        if (relationDescriptor
              .equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME))
        {
          BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
          if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors())
          {
            return status;
          }
        }
        else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME))
        {
          BONodeProxy referrer = (BONodeProxy) referencerElement;
          if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors())
          {
            return status;
          }
        }
        else if (relationDescriptor
              .equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME))
        {
          // ForeignKeyMap can refer to the operation through two relations, the foreign key and
          // the target key, each cleared by its own method.
          ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
          if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors())
          {
            return status;
          }
        }
        else if (relationDescriptor
              .equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME))
        {
          ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
          if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors())
          {
            return status;
          }
        }
        else if (relationDescriptor
              .equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME))
        {
          PropertyContainer referrer = (PropertyContainer) referencerElement;
          if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors())
          {
            return status;
          }
        }
        else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME))
        {
          Proxy referrer = (Proxy) referencerElement;
          if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors())
          {
            return status;
          }
        }
        else if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET))
        {
          Association referrer = (Association) referencerElement;
          if (status.addStatus(referrer.internalRemoveTarget(true)).hasErrors())
          {
            return status;
          }
        }
        else if (relationDescriptor.equals(WSWebServiceDescriptor.OPERATIONS_BY_OPERATIONS))
        {
          WSWebService referrer = (WSWebService) referencerElement;
          // The web service keeps operations in a collection, so this operation is passed in to be
          // removed from it.
          if (status.addStatus(referrer.internalRemoveFromOperations(this, true)).hasErrors())
          {
            return status;
          }
        }
      }
      // The completion event is reached only when every step succeeded; any early return skips it.
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
    }
    finally
    {
      finishModelEventChaining();
    }
    return status;
  }

  /**
   * Passes an update event to the owning interface through addUpdatingEvent; an operation without
   * an interface does not pass it on.
   */
  public void populateUpdateEventToParent(ModelEvent event)
  {
    int parents = 0;
    AbstractElement parent = (AbstractElement) this.getInterface();
    if (parent != null)
    {
      parent.addUpdatingEvent(event);
      parents++;
    }
    if (parents > 1)
    {
      logger
            .logError(MessageFormat.format(Messages
                  .getString("more.than.one.parent.found.for.model.element.0.parents"), this)); //$NON-NLS-1$
      AbstractElement parentForLog = (AbstractElement) this.getInterface();
      if (parentForLog != null)
      {
        logger.logError(parentForLog.toString());
      }
    }
  }

  /**
   * Typed view of the inherited dao, used by the private factory methods below.
   */
  private IOperationDAO getTypedDAO()
  {
    return ((IOperationDAO) dao);
  }

  /**
   * This constructor sends no CREATED event, unlike the two that take a model and DAO.
   */
  public AbstractOperationDefaultLogic()
  {
    super();
  }

  protected AbstractOperationDefaultLogic(IModel model, IOperationDAO dao)
  {
    super(model, dao);
    // The CREATED event is sent once the superclass has attached the model and DAO.
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
  }

  protected AbstractOperationDefaultLogic(IModel model, IOperationDAO dao,
        IModelEventChain eventChain)
  {
    super(model, dao, eventChain);
    // The CREATED event goes to the supplied event chain instead of the default notification path.
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
  }

  /**
   * Read through the DAO on each call; null when no web service is set.
   */
  public com.sap.caf.foundation.mm.cafmm.IWSWebService getEnclosingWebService()
  {
    com.sap.caf.foundation.mm.cafmm.IWSWebService result = null;
    result = ((com.sap.caf.foundation.mm.coremm.impl.IOperationDAO) dao).getEnclosingWebService();
    return result;
  }

  /**
   * Returns null in every case, meaning no objection, even on a read-only model where the setter
   * itself would throw.
   */
  public Status canSetEnclosingWebService(com.sap.caf.foundation.mm.cafmm.IWSWebService webService)
  {
    Status status = null;
    return status;
  }

  public void setEnclosingWebService(com.sap.caf.foundation.mm.cafmm.IWSWebService webService)
  {
    internalSetEnclosingWebService(webService, false);
  }

  /**
   * Writes the new web service into the DAO and fires RELATION_REMOVED when it is cleared or
   * RELATION_UPDATED when it is set. Unlike the input and output messages, a cleared web service
   * is only unlinked, never deleted.
   */
  public void internalSetEnclosingWebService(
        com.sap.caf.foundation.mm.cafmm.IWSWebService webService, boolean skipReadonlyCheck)
  {
    // The read-only check comes before the equality check, so even setting the unchanged value
    // throws on a read-only model unless the check is skipped.
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly())
      throw new ModelNotWritableException("Can not modify readonly model");
    // No-op when the value is unchanged: both null, or equal by equals of the new value. Setting
    // the same web service twice therefore fires only one event.
    if (((webService == null) && (getEnclosingWebService() == null))
          || ((webService != null) && webService.equals(getEnclosingWebService())))
    {
      return;
    }
    ((com.sap.caf.foundation.mm.coremm.impl.IOperationDAO) dao).setEnclosingWebService(webService);
    // Notification is suppressed only when the caller skipped the check and the model really is
    // read-only; with skipReadonlyCheck true on a writable model the event still fires.
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    if (!skipNotification)
    {
      ModelEvent event = null;
      if (webService == null)
      {
        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, webService,
              OperationDescriptor.ENCLOSING_WEB_SERVICE_BY_OPERATIONS);
      }
      else
      {
        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, webService,
              OperationDescriptor.ENCLOSING_WEB_SERVICE_BY_OPERATIONS);
        
      }
      // The event is sent first and then passed to the inherited touch, the same order used by
      // every setter and collection change in this class.
      notifyModelEvent(event);
      touch(event);
    }
  }

  public Status canRemoveEnclosingWebService()
  {
    return internalCanRemoveEnclosingWebService(false, null);
  }

  /**
   * Fails only on a read-only model, unless the check is skipped. Otherwise it returns null,
   * meaning there is no objection. The error path reads the enclosing web service's name, if one
   * is set.
   */
  public Status internalCanRemoveEnclosingWebService(boolean skipReadonlyCheck,
        Collection<IMFWElement> subTreeElements)
  {
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed)
    {
      Status result = new Status();
      result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), //$NON-NLS-1$
            this.getEnclosingWebService() != null ? this.getEnclosingWebService().getFullyQualifiedName() : null, "EnclosingWebService", //$NON-NLS-1$
            getFullyQualifiedName()), this);
      return result;
    }
    
    Status status = null;
    return status;
  }

  public Status removeEnclosingWebService()
  {
    return internalRemoveEnclosingWebService(false);
  }

  /**
   * Checks read-only itself so the exception is raised before delegating, then clears the link
   * through the setter; returns null in every case.
   */
  public Status internalRemoveEnclosingWebService(boolean skipReadonlyCheck)
  {
    Status result = null;
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly())
      throw new ModelNotWritableException("Can not modify readonly model");
    internalSetEnclosingWebService(null, skipReadonlyCheck);
    return result;
  }

  /**
   * Returned as the DAO provides it; raw-typed here and exposed as a generic collection.
   */
  public Collection<IOperationMessage> getFaultOperationMessages()
  {
    Collection results = null;
    results = ((com.sap.caf.foundation.mm.coremm.impl.IOperationDAO) dao)
          .getFaultOperationMessages();
    return results;
  }

  /**
   * The only objection is a read-only model; the message argument is not inspected, so null or an
   * element already in the collection passes.
   */
  public Status canAddToFaultOperationMessages(IOperationMessage operationMessage)
  {
    Status status = null;
    if (getEnclosingModel().isReadOnly())
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
            .getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
            this.getFullyQualifiedName()), this);
    }
    return status;
  }

  /**
   * Adds without checking for null or duplicates here, leaving that to the DAO, and then fires
   * RELATION_COLLECTION_ADDED.
   */
  public void addToFaultOperationMessages(IOperationMessage operationMessage)
  {
    if (getEnclosingModel().isReadOnly())
      throw new ModelNotWritableException("Can not modify readonly model");
    ((com.sap.caf.foundation.mm.coremm.impl.IOperationDAO) dao)
          .addToFaultOperationMessages(operationMessage);
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, operationMessage,
          OperationDescriptor.FAULT_OPERATION_MESSAGES_BY_FAULT_OPERATION_MESSAGES);
    notifyModelEvent(event);
    touch(event);
  }

  public Status canRemoveFromFaultOperationMessages(IOperationMessage operationMessage)
  {
    return internalCanRemoveFromFaultOperationMessages(operationMessage, false, null);
  }
  /**
   * Checks in order: read-only model, null argument, empty collection, the child's own
   * canDeleteElement, then a cascaded check over the child's subtree. An empty collection returns
   * null, which means no objection.
   */
  public Status internalCanRemoveFromFaultOperationMessages(IOperationMessage operationMessage,
        boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
  {
    Status status = null;
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed)
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
            .getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
            this.getFullyQualifiedName()), this);
      return status;
    }

    if(operationMessage == null)
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
          "FaultOperationMessages", this.getFullyQualifiedName()), this); //$NON-NLS-1$
      return status;        
    }
    
    Collection references = ((com.sap.caf.foundation.mm.coremm.impl.IOperationDAO) dao).getFaultOperationMessages();
    int currentSize = references.size();

    // With no fault messages at all there is nothing to delete, so null is returned without
    // consulting the child.
    if (currentSize == 0)
    {
      return status;
    }
    if (!readonlyCheckPassed && references.contains(((AbstractElement)operationMessage).getDataInstance()))
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
          operationMessage.getFullyQualifiedName(), "FaultOperationMessages", this.getFullyQualifiedName()), this); //$NON-NLS-1$
      return status;
    }

    // From here on a Status is always returned, possibly empty.
    status = new Status();
    if (status.addStatus( ((AbstractElement)operationMessage).canDeleteElement()).hasErrors())
    {
      return status;
    }
    // When the caller supplies no subtree, the child's own subtree is used, so elements nested
    // under the child do not block its deletion.
    if (subTreeElements == null)
    {
      subTreeElements = ((AbstractElement)operationMessage).getSubTreeElements();
    }
    if (status.addStatus(((AbstractElement)operationMessage).canDeleteCascaded(subTreeElements)).hasErrors())
    {
      return status;
    }
    return status;
  }

  public Status removeFromFaultOperationMessages(IOperationMessage operationMessage)
  {
    return internalRemoveFromFaultOperationMessages(operationMessage, false);
  }

  /**
   * Deletes the child element, then removes it from the DAO collection, with a
   * RELATION_COLLECTION_REMOVED event sent with false before and with true after. A null argument
   * is logged and null is returned instead of throwing.
   */
  public Status internalRemoveFromFaultOperationMessages(IOperationMessage operationMessage,
        boolean skipReadonlyCheck)
  {
    Status result = null;
    if (operationMessage == null)
    {
      logger.logError("Cannot remove null element for collection 'FaultOperationMessages' at "
            + this.getDetailedDescription()); //$NON-NLS-1$
      return result;
    }

    
    if(!skipReadonlyCheck && getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // As in the setters, events are suppressed only when the read-only check was skipped on a
    // read-only model.
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    ModelEvent event = null;
    if (!skipNotification)
    {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, operationMessage,
            OperationDescriptor.FAULT_OPERATION_MESSAGES_BY_FAULT_OPERATION_MESSAGES, false);
      notifyModelEvent(event);
    }
    Status status = null;
    // The child is deleted before it is unlinked; if deletion reports errors the link stays in
    // place and no completion event is sent.
    status = ((AbstractElement)operationMessage).deleteInstance();
    if (status != null)
    {
      // result starts as null, so the first non-null status becomes the result and later ones are
      // merged into it. Example: deletion returns S1 without errors and the DAO returns S2; S2 is
      // added into S1 and S1 is returned.
      if (result == null)
      {
        result = status;
      }
      else
      {
        result.addStatus(status);
      }
      if (status.hasErrors())
      {
        // On errors only the failing status is returned, not the merged result.
        return status;
      }
    }
    status = ((com.sap.caf.foundation.mm.coremm.impl.IOperationDAO) dao)
          .removeFromFaultOperationMessages(operationMessage);
    if (status != null)
    {
      if (result == null)
      {
        result = status;
      }
      else
      {
        result.addStatus(status);
      }
      if (status.hasErrors())
      {
        return status;
      }
    }
    if (!skipNotification)
    {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, operationMessage,
            OperationDescriptor.FAULT_OPERATION_MESSAGES_BY_FAULT_OPERATION_MESSAGES, true);
      notifyModelEvent(event);
      touch(event);
    }
    return result;
  }

  /**
   * The only objection to clearing is a read-only model.
   */
  public Status canClearFaultOperationMessages()
  {
    Status status = null;
    if (getEnclosingModel().isReadOnly())
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
            .getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
            this.getFullyQualifiedName()), this);
    }
    return status;
  }

  /**
   * Removes each fault message in turn inside one event chain and then fires
   * RELATION_COLLECTION_CLEARED. A null entry is logged and ends the loop with a null result, and
   * a removal with errors returns that status; both exits skip the cleared event.
   */
  public Status clearFaultOperationMessages()
  {
    Status result = null;
    if (getEnclosingModel().isReadOnly())
      throw new ModelNotWritableException("Can not modify readonly model");
    Collection elements = getFaultOperationMessages();
    try
    {
      startModelEventChaining();
      Iterator iter = elements.iterator();
      while (iter.hasNext())
      {
        IOperationMessage operationMessage = (IOperationMessage) iter.next();
        if (operationMessage == null)
        {
          logger
                .logError("Cannot remove null element for collection 'FaultOperationMessages' at " //$NON-NLS-1$
                      + this.getDetailedDescription());
          return result;
        }
        // The model was already confirmed writable above, so the read-only check stays active for
        // each removal.
        Status status = internalRemoveFromFaultOperationMessages(operationMessage, false);
        if (status != null && status.hasErrors())
        {
          return status;
        }
      }
    }
    finally
    {
      finishModelEventChaining();
    }
    // The cleared event is sent after the chain has been finished, separately from the per-element
    // removal events.
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this,
          OperationDescriptor.FAULT_OPERATION_MESSAGES_BY_FAULT_OPERATION_MESSAGES);
    notifyModelEvent(event);
    touch(event);
    return result;
  }

  public IOperationMessage getInputOperationMessage()
  {
    IOperationMessage result = null;
    // Read through the DAO; null when the operation has no input message.
    result = ((com.sap.caf.foundation.mm.coremm.impl.IOperationDAO) dao).getInputOperationMessage();
    return result;
  }

  /**
   * Returns null in every case; setting the input message raises no objection.
   */
  public Status canSetInputOperationMessage(IOperationMessage operationMessage)
  {
    Status status = null;
    return status;
  }

  public void setInputOperationMessage(IOperationMessage operationMessage)
  {
    internalSetInputOperationMessage(operationMessage, false);
  }

  /**
   * Sets the input message in the DAO and fires RELATION_REMOVED or RELATION_UPDATED, with the
   * same no-op and notification rules as the web service setter.
   */
  public void internalSetInputOperationMessage(IOperationMessage operationMessage,
        boolean skipReadonlyCheck)
  {
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly())
      throw new ModelNotWritableException("Can not modify readonly model");
    if (((operationMessage == null) && (getInputOperationMessage() == null))
          || ((operationMessage != null) && operationMessage.equals(getInputOperationMessage())))
    {
      return;
    }
    // The old message is deleted only when the input is cleared; replacing it with another
    // non-null message unlinks the old one without deleting it. The status returned by the
    // deletion is not used here.
    if ( (operationMessage == null) && (getInputOperationMessage() != null))
    {
      ((AbstractElement)getInputOperationMessage()).deleteInstance();
    }
    ((com.sap.caf.foundation.mm.coremm.impl.IOperationDAO) dao)
          .setInputOperationMessage(operationMessage);
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    if (!skipNotification)
    {
      ModelEvent event = null;
      if (operationMessage == null)
      {
        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, operationMessage,
              OperationDescriptor.INPUT_OPERATION_MESSAGE_BY_INPUT_OPERATION_MESSAGE);
      }
      else
      {
        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, operationMessage,
              OperationDescriptor.INPUT_OPERATION_MESSAGE_BY_INPUT_OPERATION_MESSAGE);
        
      }
      notifyModelEvent(event);
      touch(event);
    }
  }

  public Status canRemoveInputOperationMessage()
  {
    return internalCanRemoveInputOperationMessage(false, null);
  }

  /**
   * On a read-only model, the error message reads the current input message's name, if one is
   * set. Past the read-only check, a missing input message leaves nothing to delete, so the status
   * is returned empty.
   */
  public Status internalCanRemoveInputOperationMessage(boolean skipReadonlyCheck,
        Collection<IMFWElement> subTreeElements)
  {
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed)
    {
      Status result = new Status();
      result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), //$NON-NLS-1$
            this.getInputOperationMessage() != null ? this.getInputOperationMessage().getFullyQualifiedName() : null, "InputOperationMessage", getFullyQualifiedName()), this); //$NON-NLS-1$
      return result;
    }
    Status status = null;
    status = new Status();
    // The only candidate is the current input message, since that is what clearing the relation
    // would delete.
    AbstractElement elementToDelete = (AbstractElement)this.getInputOperationMessage();
    if (elementToDelete == null)
    {
      return status;
    }
    // The message's own veto is checked before the cascaded check over its subtree.
    if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors())
    {
      return status;
    }
    if (subTreeElements == null)
    {
      subTreeElements = elementToDelete.getSubTreeElements();
    }
    if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors())
    {
      return status;
    }
    return status;
  }

  public Status removeInputOperationMessage()
  {
    return internalRemoveInputOperationMessage(false);
  }

  /**
   * Clears the input message through the setter, which deletes the existing message; returns null
   * in every case.
   */
  public Status internalRemoveInputOperationMessage(boolean skipReadonlyCheck)
  {
    Status result = null;
    if(!skipReadonlyCheck && getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    internalSetInputOperationMessage(null, skipReadonlyCheck);
    return result;
  }

  /**
   * The owning interface, read through the DAO; used as the parent by removeFromParent and
   * populateUpdateEventToParent.
   */
  public com.sap.caf.foundation.mm.coremm.IInterface getInterface()
  {
    com.sap.caf.foundation.mm.coremm.IInterface result = null;
    result = ((com.sap.caf.foundation.mm.coremm.impl.IOperationDAO) dao).getInterface();
    return result;
  }

  /**
   * Read through the DAO; validate, canDeleteCascaded, deleteCascaded and the name lookup all
   * iterate this collection.
   */
  public Collection<IOperationAspect> getOperationAspects()
  {
    Collection results = null;
    results = ((com.sap.caf.foundation.mm.coremm.impl.IOperationDAO) dao).getOperationAspects();
    return results;
  }

  /**
   * As for fault messages, the only objection is a read-only model, whatever the aspect.
   */
  public Status canAddToOperationAspects(IOperationAspect operationAspect)
  {
    Status status = null;
    if (getEnclosingModel().isReadOnly())
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
            .getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
            this.getFullyQualifiedName()), this);
    }
    return status;
  }

  /**
   * Adds without checking for null or duplicates here, then fires RELATION_COLLECTION_ADDED for
   * the aspects relation.
   */
  public void addToOperationAspects(IOperationAspect operationAspect)
  {
    if (getEnclosingModel().isReadOnly())
      throw new ModelNotWritableException("Can not modify readonly model");
    ((com.sap.caf.foundation.mm.coremm.impl.IOperationDAO) dao)
          .addToOperationAspects(operationAspect);
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, operationAspect,
          OperationDescriptor.OPERATION_ASPECTS_BY_OPERATION_ASPECTS);
    notifyModelEvent(event);
    touch(event);
  }

  public Status canRemoveFromOperationAspects(IOperationAspect operationAspect)
  {
    return internalCanRemoveFromOperationAspects(operationAspect, false, null);
  }
  /**
   * Same sequence as the fault-message check: read-only model, null argument, empty collection
   * returning null, then the aspect's own veto and its cascaded check.
   */
  public Status internalCanRemoveFromOperationAspects(IOperationAspect operationAspect,
        boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
  {
    Status status = null;
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed)
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
            .getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
            this.getFullyQualifiedName()), this);
      return status;
    }

    if(operationAspect == null)
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
          "OperationAspects", this.getFullyQualifiedName()), this); //$NON-NLS-1$
      return status;        
    }
    
    Collection references = ((com.sap.caf.foundation.mm.coremm.impl.IOperationDAO) dao).getOperationAspects();
    int currentSize = references.size();

    if (currentSize == 0)
    {
      return status;
    }
    if (!readonlyCheckPassed && references.contains(((AbstractElement)operationAspect).getDataInstance()))
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
          operationAspect.getFullyQualifiedName(), "OperationAspects", this.getFullyQualifiedName()), this); //$NON-NLS-1$
      return status;
    }

    status = new Status();
    if (status.addStatus( ((AbstractElement)operationAspect).canDeleteElement()).hasErrors())
    {
      return status;
    }
    if (subTreeElements == null)
    {
      subTreeElements = ((AbstractElement)operationAspect).getSubTreeElements();
    }
    if (status.addStatus(((AbstractElement)operationAspect).canDeleteCascaded(subTreeElements)).hasErrors())
    {
      return status;
    }
    return status;
  }

  public Status removeFromOperationAspects(IOperationAspect operationAspect)
  {
    return internalRemoveFromOperationAspects(operationAspect, false);
  }

  /**
   * Same steps as the fault-message removal: pre-event, deletion of the aspect, DAO removal, then
   * the completion event and touch; a null aspect is logged and null returned.
   */
  public Status internalRemoveFromOperationAspects(IOperationAspect operationAspect,
        boolean skipReadonlyCheck)
  {
    Status result = null;
    if (operationAspect == null)
    {
      logger.logError("Cannot remove null element for collection 'OperationAspects' at "
            + this.getDetailedDescription());
      return result;
    }

    
    if(!skipReadonlyCheck && getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    ModelEvent event = null;
    if (!skipNotification)
    {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, operationAspect,
            OperationDescriptor.OPERATION_ASPECTS_BY_OPERATION_ASPECTS, false);
      notifyModelEvent(event);
    }
    Status status = null;
    // Deletion comes before unlinking; an error here leaves the aspect in the collection.
    status = ((AbstractElement)operationAspect).deleteInstance();
    if (status != null)
    {
      if (result == null)
      {
        result = status;
      }
      else
      {
        result.addStatus(status);
      }
      // Only the failing status is returned on error, not the merged result.
      if (status.hasErrors())
      {
        return status;
      }
    }
    status = ((com.sap.caf.foundation.mm.coremm.impl.IOperationDAO) dao)
          .removeFromOperationAspects(operationAspect);
    if (status != null)
    {
      if (result == null)
      {
        result = status;
      }
      else
      {
        result.addStatus(status);
      }
      if (status.hasErrors())
      {
        return status;
      }
    }
    if (!skipNotification)
    {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, operationAspect,
            OperationDescriptor.OPERATION_ASPECTS_BY_OPERATION_ASPECTS, true);
      notifyModelEvent(event);
      touch(event);
    }
    return result;
  }

  public Status canClearOperationAspects()
  {
    Status status = null;
    if (getEnclosingModel().isReadOnly())
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
            .getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
            this.getFullyQualifiedName()), this);
    }
    return status;
  }

  /**
   * Removes each aspect within one event chain and then fires RELATION_COLLECTION_CLEARED; a null
   * entry or a failed removal ends early and skips the cleared event.
   */
  public Status clearOperationAspects()
  {
    Status result = null;
    if (getEnclosingModel().isReadOnly())
      throw new ModelNotWritableException("Can not modify readonly model");
    Collection elements = getOperationAspects();
    try
    {
      startModelEventChaining();
      Iterator iter = elements.iterator();
      while (iter.hasNext())
      {
        IOperationAspect operationAspect = (IOperationAspect) iter.next();
        if (operationAspect == null)
        {
          logger.logError("Cannot remove null element for collection 'OperationAspects' at "
                + this.getDetailedDescription());
          return result;
        }
        Status status = internalRemoveFromOperationAspects(operationAspect, false);
        if (status != null && status.hasErrors())
        {
          return status;
        }
      }
    }
    finally
    {
      finishModelEventChaining();
    }
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this,
          OperationDescriptor.OPERATION_ASPECTS_BY_OPERATION_ASPECTS);
    notifyModelEvent(event);
    touch(event);
    return result;
  }

  /**
   * Read through the DAO; null when the operation has no output message.
   */
  public IOperationMessage getOutputOperationMessage()
  {
    IOperationMessage result = null;
    result = ((com.sap.caf.foundation.mm.coremm.impl.IOperationDAO) dao).getOutputOperationMessage();
    return result;
  }

  /**
   * Returns null in every case; setting the output message raises no objection.
   */
  public Status canSetOutputOperationMessage(IOperationMessage operationMessage)
  {
    Status status = null;
    return status;
  }

  public void setOutputOperationMessage(IOperationMessage operationMessage)
  {
    internalSetOutputOperationMessage(operationMessage, false);
  }

  /**
   * Same rules as the input setter: no-op when unchanged, the old message is deleted only when
   * cleared, and events are suppressed only for a skipped check on a read-only model.
   */
  public void internalSetOutputOperationMessage(IOperationMessage operationMessage,
        boolean skipReadonlyCheck)
  {
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly())
      throw new ModelNotWritableException("Can not modify readonly model");
    if (((operationMessage == null) && (getOutputOperationMessage() == null))
          || ((operationMessage != null) && operationMessage.equals(getOutputOperationMessage())))
    {
      return;
    }
    if ( (operationMessage == null) && (getOutputOperationMessage() != null))
    {
      ((AbstractElement)getOutputOperationMessage()).deleteInstance();
    }
    ((com.sap.caf.foundation.mm.coremm.impl.IOperationDAO) dao)
          .setOutputOperationMessage(operationMessage);
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    if (!skipNotification)
    {
      ModelEvent event = null;
      if (operationMessage == null)
      {
        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, operationMessage,
              OperationDescriptor.OUTPUT_OPERATION_MESSAGE_BY_OUTPUT_OPERATION_MESSAGE);
      }
      else
      {
        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, operationMessage,
              OperationDescriptor.OUTPUT_OPERATION_MESSAGE_BY_OUTPUT_OPERATION_MESSAGE);
        
      }
      notifyModelEvent(event);
      touch(event);
    }
  }

  public Status canRemoveOutputOperationMessage()
  {
    return internalCanRemoveOutputOperationMessage(false, null);
  }

  /**
   * A missing output message is handled as on the input side.
   */
  public Status internalCanRemoveOutputOperationMessage(boolean skipReadonlyCheck,
        Collection<IMFWElement> subTreeElements)
  {
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed)
    {
      Status result = new Status();
      result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), //$NON-NLS-1$
            this.getOutputOperationMessage() != null ? this.getOutputOperationMessage().getFullyQualifiedName() : null, "OutputOperationMessage", getFullyQualifiedName()), this); //$NON-NLS-1$
      return result;
    }
    Status status = null;
    status = new Status();
    // The current output message is the only element that clearing the relation would delete;
    // without one, an empty Status is returned.
    AbstractElement elementToDelete = (AbstractElement)this.getOutputOperationMessage();
    if (elementToDelete == null)
    {
      return status;
    }
    if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors())
    {
      return status;
    }
    if (subTreeElements == null)
    {
      subTreeElements = elementToDelete.getSubTreeElements();
    }
    if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors())
    {
      return status;
    }
    return status;
  }

  public Status removeOutputOperationMessage()
  {
    return internalRemoveOutputOperationMessage(false);
  }

  /**
   * Clears the output message through the setter, which deletes the existing message; returns null
   * in every case.
   */
  public Status internalRemoveOutputOperationMessage(boolean skipReadonlyCheck)
  {
    Status result = null;
    if(!skipReadonlyCheck && getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    internalSetOutputOperationMessage(null, skipReadonlyCheck);
    return result;
  }

  /**
   * Creates a new Java operation aspect, adds it to the aspects and only then customizes it, so
   * listeners see CREATED and RELATION_COLLECTION_ADDED before customization runs on the attached
   * element.
   */
  public com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect addNewJavaOperationAspectToOperationAspects()
  {
    if (getEnclosingModel().isReadOnly())
      throw new ModelNotWritableException("Can not modify readonly model");
    com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect element = createJavaOperationAspect();
    addToOperationAspects(element);
    ((com.sap.caf.foundation.mm.cafmm.impl.JavaOperationAspect) element).customizeNewInstance();
    return element;
  }

  /**
   * The only objection is a read-only model; the message names the type and relation being
   * created.
   */
  public Status canAddNewJavaOperationAspectToOperationAspects()
  {
    Status status = null;
    if (getEnclosingModel().isReadOnly())
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
            .getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), //$NON-NLS-1$
            "JavaOperationAspect", "OperationAspects", this.getFullyQualifiedName()), this); //$NON-NLS-1$ //$NON-NLS-2$
    }
    return status;
  }

  /**
   * Creates a message, adds it to the fault messages and then customizes it, in the same order as
   * the aspect factory method.
   */
  public IOperationMessage addNewOperationMessageToFaultOperationMessages()
  {
    if (getEnclosingModel().isReadOnly())
      throw new ModelNotWritableException("Can not modify readonly model");
    IOperationMessage element = createOperationMessage();
    addToFaultOperationMessages(element);
    ((OperationMessage) element).customizeNewInstance();
    return element;
  }

  public Status canAddNewOperationMessageToFaultOperationMessages()
  {
    Status status = null;
    if (getEnclosingModel().isReadOnly())
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
            .getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), //$NON-NLS-1$
            "OperationMessage", "FaultOperationMessages", this.getFullyQualifiedName()), this); //$NON-NLS-1$ //$NON-NLS-2$
    }
    return status;
  }

  /**
   * Creates and installs a new input message only when none is set; if one exists it returns null
   * without creating anything or raising an error.
   */
  public IOperationMessage setNewOperationMessageAsInputOperationMessage()
  {
    if (getEnclosingModel().isReadOnly())
      throw new ModelNotWritableException("Can not modify readonly model");
    if (this.getInputOperationMessage() != null)
    {
      return null;
    }
    IOperationMessage element = createOperationMessage();
    internalSetInputOperationMessage(element, false);
    ((OperationMessage) element).customizeNewInstance();
    return element;
  }

  /**
   * Distinguishes a read-only model from an occupied slot with two different messages; null means
   * a new input message can be created.
   */
  public Status canSetNewOperationMessageAsInputOperationMessage()
  {
    Status status = null;
    if (getEnclosingModel().isReadOnly())
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
            .getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), //$NON-NLS-1$
            "OperationMessage", "InputOperationMessage", this.getFullyQualifiedName()), this); //$NON-NLS-1$ //$NON-NLS-2$
      return status;
    }
    if (this.getInputOperationMessage() != null)
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
            .getString("can.not.create.new.0.instance.for.1.relation.of.2"), //$NON-NLS-1$
            "OperationMessage", "InputOperationMessage", this.getFullyQualifiedName()), this); //$NON-NLS-1$ //$NON-NLS-2$
    }
    return status;
  }

  /**
   * Same as the input variant: returns null without creating when an output message is already
   * set.
   */
  public IOperationMessage setNewOperationMessageAsOutputOperationMessage()
  {
    if (getEnclosingModel().isReadOnly())
      throw new ModelNotWritableException("Can not modify readonly model");
    if (this.getOutputOperationMessage() != null)
    {
      return null;
    }
    IOperationMessage element = createOperationMessage();
    internalSetOutputOperationMessage(element, false);
    ((OperationMessage) element).customizeNewInstance();
    return element;
  }

  /**
   * Reports read-only and occupied-slot cases separately, as for the input message.
   */
  public Status canSetNewOperationMessageAsOutputOperationMessage()
  {
    Status status = null;
    if (getEnclosingModel().isReadOnly())
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
            .getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), //$NON-NLS-1$
            "OperationMessage", "OutputOperationMessage", this.getFullyQualifiedName()), this); //$NON-NLS-1$ //$NON-NLS-2$
      return status;
    }
    if (this.getOutputOperationMessage() != null)
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
            .getString("can.not.create.new.0.instance.for.1.relation.of.2"), //$NON-NLS-1$
            "OperationMessage", "OutputOperationMessage", this.getFullyQualifiedName()), this); //$NON-NLS-1$ //$NON-NLS-2$
    }
    return status;
  }

  /**
   * The private factories have the DAO create the element and fire CREATED for it; linking it into
   * a relation is left to the caller.
   */
  private com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation createCAFBONodeAssociation()
  {
    if (getEnclosingModel().isReadOnly())
      throw new ModelNotWritableException("Can not modify readonly model");
    com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation element = (com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation) getTypedDAO()
          .createCAFBONodeAssociation();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }

  private com.sap.caf.foundation.mm.coremm.impl.Configuration createConfiguration()
  {
    if (getEnclosingModel().isReadOnly())
      throw new ModelNotWritableException("Can not modify readonly model");
    com.sap.caf.foundation.mm.coremm.impl.Configuration element = (com.sap.caf.foundation.mm.coremm.impl.Configuration) getTypedDAO()
          .createConfiguration();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }

  private com.sap.caf.foundation.mm.cafmm.impl.JavaOperationAspect createJavaOperationAspect()
  {
    if (getEnclosingModel().isReadOnly())
      throw new ModelNotWritableException("Can not modify readonly model");
    com.sap.caf.foundation.mm.cafmm.impl.JavaOperationAspect element = (com.sap.caf.foundation.mm.cafmm.impl.JavaOperationAspect) getTypedDAO()
          .createJavaOperationAspect();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }

  /**
   * Creates an unlinked message; the public callers attach it to the fault, input or output
   * relation and then customize it.
   */
  private OperationMessage createOperationMessage()
  {
    if (getEnclosingModel().isReadOnly())
      throw new ModelNotWritableException("Can not modify readonly model");
    OperationMessage element = (OperationMessage) getTypedDAO().createOperationMessage();
    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }

  /**
   * Returns the first aspect whose name matches, or null. A null name matches only an aspect whose
   * name is null; otherwise the comparison ignores case, so "Calc" finds an aspect named "calc".
   * Null entries in the collection are skipped.
   */
  public IOperationAspect getOperationAspectFromOperationAspectsByName(String name)
  {
    IOperationAspect result = null;
    Iterator iter = getOperationAspects().iterator();
    if (name == null)
    {
      while (iter.hasNext())
      {
        IOperationAspect element = (IOperationAspect) iter.next();
        if ((element != null) && (element.getName() == null))
        {
          result = element;
          break;
        }
      }
    }
    else
    {
      while (iter.hasNext())
      {
        IOperationAspect element = (IOperationAspect) iter.next();
        if (element != null)
        {
          String _name = element.getName();
          if ((_name != null) && _name.equalsIgnoreCase(name))
          {
            result = element;
            break;
          }
        }
      }
    }
    return result;
  }
}
