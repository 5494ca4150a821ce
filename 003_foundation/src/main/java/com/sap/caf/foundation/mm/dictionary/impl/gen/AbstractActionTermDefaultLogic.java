package com.sap.caf.foundation.mm.dictionary.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent;
import com.sap.caf.foundation.mm.dictionary.IActionTerm;
import com.sap.caf.foundation.mm.dictionary.impl.IActionTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.Term;
import com.sap.caf.foundation.mm.dictionary.meta.ActionTermDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Model element class "Action Term".
 */
public abstract class AbstractActionTermDefaultLogic extends Term
  implements IActionTerm, IDAOAttachable
{
  /**
   * One logger is shared by all instances of this class. It records failures during validation and
   * deletion.
   */
  protected static final CAFLogger logger = CAFLogger.createLogger(AbstractActionTermDefaultLogic.class);

  /* Template methods to be implemented by concrete class */

  /**
   * Implemented by the concrete class: Will be called to initialize a new element instance.
   */
  protected abstract void customizeActionTermInstance();
  /**
   * Implemented by the concrete class: Will be called to initialize a model element instance that was created
   * using the IModel.construct(Class,Object) operation.
   */
  protected abstract void postConstructActionTermInstance();
  /**
   * Implemented by the concrete class: Will be called when a model element instance is removed from the model object cache
   */
  protected abstract void preDestructActionTermInstance();
  /**
   * Implemented by the concrete class: Will be called when the instance is to be deleted from the model.
   */
  protected abstract boolean preDeleteActionTermInstance();
  /**
   * Implemented by the concrete class: Will be called when the element is validated.
   */
  protected abstract Status validateActionTermInstance();

  /**
   * Get the static descriptor.
   */
  @Override
  public IMFWElementDescriptor getDescriptor()
  {
    return ActionTermDescriptor.getInstance();
  }

  /**
   * The identity comes from the DAO, so two proxies over the same DAO report the same GUID.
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
    // The base initialization runs first, so the action-term hook sees a fully initialized base
    // element.
    super.customizeNewInstance();
    customizeActionTermInstance();
  }

  /**
   * Do the post construction initialization of a new instance.
   */
  @Override
  protected void postConstructInstance()
  {
    // The order matches customizeNewInstance: base post-construction runs first, then the
    // action-term hook.
    super.postConstructInstance();
    postConstructActionTermInstance();
  }

  /**
   * Cleanup something before this instance is in the process of beeing deleted,
   * because of a call to the destruct method.
   */
  @Override
  protected void preDestructInstance()
  {
    // Base cleanup runs before the subclass hook, in the same order as initialization.
    super.preDestructInstance();
    preDestructActionTermInstance();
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
      return preDeleteActionTermInstance();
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
    // One unit of work is reported per element once the inherited checks are done. progressMonitor
    // must not be null.
    progressMonitor.worked(1);


    // __________ Type specific validations _________
    Status specificStatus = null;

    // A runtime exception from the hook becomes an error entry on this element instead of aborting
    // validation, so the caller still gets a status back.
    try
    {
      specificStatus = validateActionTermInstance();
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
   * This always returns null, so callers must read null as no objection.
   */
  @Override
  public Status canDeleteElement()
  {
    Status status = null;

    return status;
  }

  /**
   * Determine whether this ActionTerm element can be removed from its parent, which is an application wide content.
   * <br>
   * This means that removing this ActionTerm element does not result in a cascaded deletion of the element, just removing the
   * ActionTerm element from its parent is requested.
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

    // The container is cast to ApplicationWideContent, so a container of any other type throws
    // ClassCastException.
    ApplicationWideContent parent = (ApplicationWideContent)getContainer();

    if (parent != null) {

      boolean compensationAsked = false;
      // The parent decides. When there is no parent, the result stays null.
      status = parent.internalCanRemoveFromTerms(this, compensationAsked, subTreeElements);

    }

    return status;

  }

  /**
   * Remove this ActionTerm element from its parent, which is an application wide content.
   * This means that removing this ActionTerm element does not result in a cascaded deletion of the element, just removing the
   * ActionTerm element from its parent is requested.
   */
  @Override
  public Status removeFromParent()
  {
    Status status = null;

    ApplicationWideContent parent = (ApplicationWideContent)getContainer();

    if (parent != null) {

      boolean compensationAsked = false;
      // The flag is passed as false here, as in canRemoveFromParent.
      status = parent.internalRemoveFromTerms(this, compensationAsked);

      // A null from the parent is replaced by an empty status, so null is returned only for an
      // element without a parent.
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

    // The finally block closes the event chain on every path, including the early return and a
    // rethrown runtime exception.
    try
    {
      startModelEventChaining();

      // Try to perform all neccessary steps to prepare this element for deletion
      if (!preDeleteInstance())
      {
        // Deletion stops before any event is sent or the DAO is touched. The reason travels back
        // in the status.
        status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
        return status;
      }

      // Notify the listeners that this element is going to be deleted
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

      // Have the value object delete itself.
      // There may be an exception while deleting, indicated to the caller here.
      try
      {
        // Runtime failures are recorded, logged and rethrown, so the "has been deleted" event is
        // never sent. Checked exceptions are only recorded and logged, and deletion carries on.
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

      // No referencing relation of this element needs further handling
      Collection<IMFWReferencer> referencers = model.getReferencers(this);
      // Referencers are visited, but for this element type nothing is changed on them.
      for (IMFWReferencer referencer : referencers)
      {
        referencer.getRelation();
        referencer.getReferencer();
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
   * The update event goes to the container only. Without a container, the event goes nowhere.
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

  private IActionTermDAO getTypedDAO()
  {
    return (IActionTermDAO)dao;
  }

  /**
   * Create empty ActionTerm proxy.
   */
  public AbstractActionTermDefaultLogic()
  {

  }

  /**
   * Creates default ActionTerm instance based on given DAO.
   */
  protected AbstractActionTermDefaultLogic(IModel model, IActionTermDAO dao)
  {
    // Initializing the super class with input DAO
    super(model, dao);

    // Sending create event
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
  }

  /**
   * Creates default ActionTerm instance based on given DAO and model event chain.
   */
  protected AbstractActionTermDefaultLogic(IModel model, IActionTermDAO dao, IModelEventChain eventChain)
  {
    // Initializing the super class with input DAO and model event chain
    super(model, dao, eventChain);

    // Sending create event
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this),eventChain);
  }

}
