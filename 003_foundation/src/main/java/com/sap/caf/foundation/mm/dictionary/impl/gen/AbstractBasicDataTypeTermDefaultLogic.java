package com.sap.caf.foundation.mm.dictionary.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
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
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent;
import com.sap.caf.foundation.mm.dictionary.IBasicDataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.impl.IBasicDataTypeTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.Term;
import com.sap.caf.foundation.mm.dictionary.meta.BasicDataTypeTermDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Model element class "Basic Data Type Term".
 */
public abstract class AbstractBasicDataTypeTermDefaultLogic extends Term
  implements IBasicDataTypeTerm, IDAOAttachable
{
  /**
   * One logger is shared by all instances of this class. It records failures during validation and
   * deletion.
   */
  protected static final CAFLogger logger = CAFLogger.createLogger(AbstractBasicDataTypeTermDefaultLogic.class);

  /* Template methods to be implemented by concrete class */

  /**
   * Implemented by the concrete class: Will be called to initialize a new element instance.
   */
  protected abstract void customizeBasicDataTypeTermInstance();
  /**
   * Implemented by the concrete class: Will be called to initialize a model element instance that was created
   * using the IModel.construct(Class,Object) operation.
   */
  protected abstract void postConstructBasicDataTypeTermInstance();
  /**
   * Implemented by the concrete class: Will be called when a model element instance is removed from the model object cache
   */
  protected abstract void preDestructBasicDataTypeTermInstance();
  /**
   * Implemented by the concrete class: Will be called when the instance is to be deleted from the model.
   */
  protected abstract boolean preDeleteBasicDataTypeTermInstance();
  /**
   * Implemented by the concrete class: Will be called when the element is validated.
   */
  protected abstract Status validateBasicDataTypeTermInstance();

  /**
   * Get the static descriptor.
   */
  @Override
  public IMFWElementDescriptor getDescriptor()
  {
    return BasicDataTypeTermDescriptor.getInstance();
  }

  /**
   * The identity comes from the DAO, so proxies over the same DAO share a GUID.
   */
  @Override
  public java.lang.Object getGUID() {

    return dao.getGUID();

  }

  /**
   * Do the initialization of a new instance.
   */
  @Override
  public void customizeNewInstance()
  {
    // The base initialization runs before the basic-data-type-term hook.
    super.customizeNewInstance();
    customizeBasicDataTypeTermInstance();
  }

  /**
   * Do the post construction initialization of a new instance.
   */
  @Override
  protected void postConstructInstance()
  {
    // Base post-construction runs first, then the subclass hook.
    super.postConstructInstance();
    postConstructBasicDataTypeTermInstance();
  }

  /**
   * Cleanup something before this instance is in the process of beeing deleted,
   * because of a call to the destruct method.
   */
  @Override
  protected void preDestructInstance()
  {
    // Base cleanup runs first, then the subclass hook.
    super.preDestructInstance();
    preDestructBasicDataTypeTermInstance();
  }

  /**
   * Prepare for deletion.
   */
  @Override
  protected boolean preDeleteInstance()
  {
    // The subclass check runs only when the inherited check passed. A false from either one vetoes
    // the deletion.
    if (super.preDeleteInstance()) {
      // Additionally perform here prerequisite checks concerning the deletion of the instance
      return preDeleteBasicDataTypeTermInstance();
    } else {
      return false;
    }
  }

  /**
   * Validates this element. Returns a status object with information about the errors found.
   * It contains validation logic for this element only, not for referenced objects.
   *
   * @param progressMonitor The progress monitor used for validation.
   *
   * @return The status object. Will not return a null object.
   */
  @Override
  public Status validate(IProgressMonitor progressMonitor)
  {
    Status status = new Status();

    // _____ Inherited MetaObject validations ______
    status.addStatus(super.validate(progressMonitor));
    // One unit of work is reported per element. progressMonitor must not be null.
    progressMonitor.worked(1);


    // __________ Type specific validations _________
    Status specificStatus = null;

    // A runtime exception from the hook is turned into an error entry instead of ending the
    // validation run.
    try
    {
      specificStatus = validateBasicDataTypeTermInstance();
    }
    catch (RuntimeException re)
    {
      specificStatus = new Status();
      String _desc = getDetailedDescription();
      specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);
      logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
    }

    // A null from the hook means there are no type-specific findings.
    if (specificStatus != null) status.addStatus(specificStatus);

    return status;
  }

  /**
   * This always returns null, meaning no objection.
   */
  @Override
  public Status canDeleteElement()
  {
    Status status = null;

    return status;
  }

  /**
   * Determine whether this BasicDataTypeTerm element can be removed from its parent, which is an application wide content.
   * <br>
   * This means that removing this BasicDataTypeTerm element does not result in a cascaded deletion of the element, just removing the
   * BasicDataTypeTerm element from its parent is requested.
   *
   * @return The status of the parent's check, or null if the element has no parent.
   */
  @Override
  public Status canRemoveFromParent()
  {
    // No subtree is passed, so the element is checked on its own.
    return canRemoveFromParent(null);
  }

  @Override
  public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
  {
    Status status = null;

    // A container that is not an ApplicationWideContent throws ClassCastException.
    ApplicationWideContent parent = (ApplicationWideContent)getContainer();

    if (parent != null) {

      boolean compensationAsked = false;
      // The flag is false here. The cascaded paths below pass true.
      status = parent.internalCanRemoveFromTerms(this, compensationAsked, subTreeElements);

    }

    return status;

  }

  /**
   * Remove this BasicDataTypeTerm element from its parent, which is an application wide content.
   * This means that removing this BasicDataTypeTerm element does not result in a cascaded deletion of the element, just removing the
   * BasicDataTypeTerm element from its parent is requested.
   */
  @Override
  public Status removeFromParent()
  {
    Status status = null;

    ApplicationWideContent parent = (ApplicationWideContent)getContainer();

    if (parent != null) {

      boolean compensationAsked = false;
      status = parent.internalRemoveFromTerms(this, compensationAsked);

      // A null from the parent becomes an empty status, so null means only that there was no
      // parent.
      if (status == null) {

        status = new Status();

      }

    }

    return status;

  }

  /**
   * Determine whether the element can be deleted without causing an error status.
   */
  @Override
  public Status canDeleteCascaded(Collection subTreeElements)
  {
    // Create a suitable new status object
    Status status = new Status();

    // 1:N association : Parse the linking association
    BasicDataType referrer = (BasicDataType)getBasicDataType();
    // Only if this element is not part of the subtree that will be deleted,
    // because otherwise this will be deleted by another cascaded relation deletion.
    if (!subTreeElements.contains(referrer))
    {
      // A null referrer means no basic data type is linked to this term. subTreeElements is read
      // before this check, so it must not be null.
      if (referrer != null)
      {
        boolean compensationAsked = true;
        // The first error from the referrer's check ends the check and is returned right away.
        if(status.addStatus(referrer.internalCanRemoveBasicDataTypeTerm(compensationAsked, (Collection<IMFWElement>)null)).hasErrors()) return (status);

      }
    }

    // Return the status to the caller
    return status;
  }

  /**
   * Delete the element.
   */
  @Override
  public Status deleteCascaded()
  {
    // Create a suitable new status object
    Status status = new Status();

    // The finally block closes the event chain even after an early return or an exception.
    try
    {
      startModelEventChaining();

      // Try to perform all neccessary steps to prepare this element for deletion
      if (!preDeleteInstance())
      {
        // Nothing is notified or deleted when the prerequisites fail.
        status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
        return status;
      }

      // Notify the listeners that this element is going to be deleted
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

      // Have the value object delete itself.
      // There may be an exception while deleting, indicated to the caller here.
      try
      {
        // A runtime failure is recorded, logged and rethrown. A checked failure is recorded and
        // logged, and the reference cleanup below still runs.
        dao.delete();
      }
      catch (RuntimeException e)
      {
        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
        logger.logThrowable("Error:", e);
        throw e;
      }
      catch (Exception e)
      {
        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
        logger.logThrowable("Error:", e);
      }

      // Remove the references that might exist with other elements.
      Collection<IMFWReferencer> referencers = model.getReferencers(this);
      // Every basic data type that links to this term through the term relation is told to drop
      // the link.
      for (IMFWReferencer referencer : referencers)
      {
        IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
        IMFWElement referencerElement = referencer.getReferencer();

        // A basic data type referencing this term drops its reference to it
        if (relationDescriptor.equals( BasicDataTypeDescriptor.BASIC_DATA_TYPE_TERM_BY_TERM_FOR_BASIC_DATA_TYPE))
        {
          boolean compensationAsked = true;
          BasicDataType referrer = (BasicDataType)referencerElement;
          // On the first error the status is returned before the "has been deleted" event is sent.
          // The finally block still closes the chain.
          if(status.addStatus(referrer.internalRemoveBasicDataTypeTerm(compensationAsked)).hasErrors()) return (status);
        }

      }

      // Notify the listeners that this element has been deleted
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));

    }
    finally
    {
      finishModelEventChaining();
    }

    return status;
  }

  /**
   * The update event goes only to the container.
   */
  @Override
  public void populateUpdateEventToParent(ModelEvent event)
  {
    // count amount of parents found (should be at most one)
    int parents = 0;

    // parent
    AbstractElement parent = (AbstractElement)getContainer();
    if (parent != null)
    {
      parent.addUpdatingEvent(event);
      parents++;
    }

    // more than one parent found
    if (parents > 1)
    {
      logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
      AbstractElement parent1 = (AbstractElement)getContainer();
      if (parent1 != null)
      {
        logger.logError(parent1.toString());
      }
    }
  }

  private IBasicDataTypeTermDAO getTypedDAO()
  {
    return (IBasicDataTypeTermDAO)dao;
  }

  /**
   * Create empty BasicDataTypeTerm proxy.
   */
  public AbstractBasicDataTypeTermDefaultLogic()
  {

  }

  /**
   * Creates default BasicDataTypeTerm instance based on given DAO.
   */
  protected AbstractBasicDataTypeTermDefaultLogic(IModel model, IBasicDataTypeTermDAO dao)
  {
    // Initializing the super class with input DAO
    super(model, dao);


    // Sending create event
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
  }

  /**
   * Creates default BasicDataTypeTerm instance based on given DAO and model event chain.
   */
  protected AbstractBasicDataTypeTermDefaultLogic(IModel model, IBasicDataTypeTermDAO dao, IModelEventChain eventChain)
  {
    // Initializing the super class with input DAO and model event chain
    super(model, dao, eventChain);


    // Sending create event
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this),eventChain);
  }

  /**
   * Gets the value of the <code>basicDataType</code> relation from the DAO.
   */
  public IBasicDataType getBasicDataType()
  {
    // The value is read from the DAO on every call and is not cached here.
    IBasicDataType value = ((IBasicDataTypeTermDAO)dao).getBasicDataType();
    return value;
  }

  /**
   * Checks if the <code>basicDataType</code> relation can be set.
   */
  public Status canSetBasicDataType(IBasicDataType basicDataType)
  {
    // This always returns null, so no value is rejected by this check.
    Status status = null;

    return status;
  }

  /**
   * Sets the value for the <code>basicDataType</code> relation.
   */
  public void setBasicDataType(IBasicDataType basicDataType)
  {
    internalSetBasicDataType(basicDataType, false);
  }

  /**
   * Sets the value for the <code>basicDataType</code> relation, optionally skipping the read-only check.
   */
  public void internalSetBasicDataType(IBasicDataType basicDataType, boolean skipReadonlyCheck)
  {
    // The read-only check comes before any write, so a read-only model is left unchanged.
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");

    // if the both are null or equal, no change is necessary
    if ( ((basicDataType == null) && (getBasicDataType() == null))
         ||
         ((basicDataType != null) && (basicDataType.equals(getBasicDataType()))) )
    {
      // Setting the current value again, or null over null, is a no-op and sends no event.
      // Equality is decided by equals on the new value.
      return;
    }

    ((IBasicDataTypeTermDAO)dao).setBasicDataType(basicDataType);

    // if the model is read only and the skip is active, we don't need to
    // perform remaining operations
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    // On a read-only model with the check skipped, the DAO is updated silently, with no event and
    // no touch.
    if (!skipNotification)
    {
      // notify event listeners
      ModelEvent event = null;
      // Clearing the relation and setting it send events of different types, both tagged with the
      // same relation descriptor.
      if (basicDataType == null)
      {
        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, basicDataType, BasicDataTypeTermDescriptor.BASIC_DATA_TYPE_BY_TERM_FOR_BASIC_DATA_TYPE);
      }
      else
      {
        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, basicDataType, BasicDataTypeTermDescriptor.BASIC_DATA_TYPE_BY_TERM_FOR_BASIC_DATA_TYPE);
      }
      // Listeners are notified before touch records the change on this element.
      notifyModelEvent(event);
      touch(event);
    }
  }

  /**
   * Checks if the <code>basicDataType</code> relation can be removed.
   */
  public Status canRemoveBasicDataType()
  {
    // This is the public entry point. It keeps the read-only check and passes no subtree.
    return internalCanRemoveBasicDataType(false, (Collection<IMFWElement>)null);
  }

  /**
   * Checks if the <code>basicDataType</code> relation can be removed, optionally skipping the read-only check.
   */
  public Status internalCanRemoveBasicDataType(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
  {
    // the check passes in a non-readonly model, or in a readonly model when the check is skipped
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

    // A read-only model yields an error status instead of an exception, unlike the remove and set
    // methods.
    if (!readonlyCheckPassed)
    {
      Status result = new Status();
      result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
                                                       getBasicDataType() != null ? getBasicDataType().getFullyQualifiedName() : null,
                                                       "BasicDataType",
                                                       getFullyQualifiedName()),
                             this);
      return result;
    }

    // A null result means the removal is allowed.
    Status status = null;

    return status;
  }

  /**
   * Removes the <code>basicDataType</code> relation.
   */
  public Status removeBasicDataType()
  {
    return internalRemoveBasicDataType(false);
  }

  /**
   * Removes the <code>basicDataType</code> relation, optionally skipping the read-only check.
   */
  public Status internalRemoveBasicDataType(boolean skipReadonlyCheck)
  {
    Status result = null;

    // This throws before delegating. The set method checks again with the same flag.
    if (!skipReadonlyCheck && this.getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model");

    // Removal is just setting null, so the no-op and event rules of internalSetBasicDataType
    // apply.
    internalSetBasicDataType(null, skipReadonlyCheck);

    // The result is always null; failures surface as exceptions.
    return result;
  }

}
