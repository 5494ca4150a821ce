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
import com.sap.caf.foundation.mm.dictionary.IBusinessObjectTerm;
import com.sap.caf.foundation.mm.dictionary.impl.IBusinessObjectTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.Term;
import com.sap.caf.foundation.mm.dictionary.meta.BusinessObjectTermDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Model element class "Business Object Term".
 */
public abstract class AbstractBusinessObjectTermDefaultLogic extends Term
  implements IBusinessObjectTerm, IDAOAttachable
{
  /**
   * One logger is shared by all instances of this class. It records failures during validation and
   * deletion.
   */
  protected static final CAFLogger logger = CAFLogger.createLogger(AbstractBusinessObjectTermDefaultLogic.class);

  /* Template methods to be implemented by concrete class */

  /**
   * Implemented by the concrete class: Will be called to initialize a new element instance.
   */
  protected abstract void customizeBusinessObjectTermInstance();
  /**
   * Implemented by the concrete class: Will be called to initialize a model element instance that was created
   * using the IModel.construct(Class,Object) operation.
   */
  protected abstract void postConstructBusinessObjectTermInstance();
  /**
   * Implemented by the concrete class: Will be called when a model element instance is removed from the model object cache
   */
  protected abstract void preDestructBusinessObjectTermInstance();
  /**
   * Implemented by the concrete class: Will be called when the instance is to be deleted from the model.
   */
  protected abstract boolean preDeleteBusinessObjectTermInstance();
  /**
   * Implemented by the concrete class: Will be called when the element is validated.
   */
  protected abstract Status validateBusinessObjectTermInstance();

  /**
   * Get the static descriptor.
   */
  @Override
  public IMFWElementDescriptor getDescriptor()
  {
    return BusinessObjectTermDescriptor.getInstance();
  }

  /**
   * The GUID is taken from the DAO, so proxies over one DAO are equal in identity.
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
    // The base initialization runs before the business-object-term hook.
    super.customizeNewInstance();
    customizeBusinessObjectTermInstance();
  }

  /**
   * Do the post construction initialization of a new instance.
   */
  @Override
  protected void postConstructInstance()
  {
    // Base post-construction runs first, then the subclass hook.
    super.postConstructInstance();
    postConstructBusinessObjectTermInstance();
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
    preDestructBusinessObjectTermInstance();
  }

  /**
   * Prepare for deletion.
   */
  @Override
  protected boolean preDeleteInstance()
  {
    // The subclass check runs only after the inherited check passed. Either one can veto.
    if (super.preDeleteInstance()) {
      // Additionally perform here prerequisite checks concerning the deletion of the instance
      return preDeleteBusinessObjectTermInstance();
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

    // A runtime exception from the hook becomes an error entry on this element instead of
    // propagating.
    try
    {
      specificStatus = validateBusinessObjectTermInstance();
    }
    catch (RuntimeException re)
    {
      specificStatus = new Status();
      String _desc = getDetailedDescription();
      specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);
      logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
    }

    // A null from the hook adds nothing.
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
   * Determine whether this BusinessObjectTerm element can be removed from its parent, which is an application wide content.
   * <br>
   * This means that removing this BusinessObjectTerm element does not result in a cascaded deletion of the element, just removing the
   * BusinessObjectTerm element from its parent is requested.
   *
   * @return The status of the parent's check, or null if the element has no parent.
   */
  @Override
  public Status canRemoveFromParent()
  {
    // No subtree is passed to the check.
    return canRemoveFromParent(null);
  }

  @Override
  public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
  {
    Status status = null;

    // The container is cast to ApplicationWideContent. Any other container type throws
    // ClassCastException.
    ApplicationWideContent parent = (ApplicationWideContent)getContainer();

    if (parent != null) {

      boolean compensationAsked = false;
      // The result is null when there is no parent.
      status = parent.internalCanRemoveFromTerms(this, compensationAsked, subTreeElements);

    }

    return status;

  }

  /**
   * Remove this BusinessObjectTerm element from its parent, which is an application wide content.
   * This means that removing this BusinessObjectTerm element does not result in a cascaded deletion of the element, just removing the
   * BusinessObjectTerm element from its parent is requested.
   */
  @Override
  public Status removeFromParent()
  {
    Status status = null;

    ApplicationWideContent parent = (ApplicationWideContent)getContainer();

    if (parent != null) {

      boolean compensationAsked = false;
      status = parent.internalRemoveFromTerms(this, compensationAsked);

      // A null from the parent is replaced by an empty status.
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

    // The event chain opened here is closed in finally on every exit path.
    try
    {
      startModelEventChaining();

      // Try to perform all neccessary steps to prepare this element for deletion
      if (!preDeleteInstance())
      {
        // Deletion stops before any event is sent or the DAO is touched.
        status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
        return status;
      }

      // Notify the listeners that this element is going to be deleted
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

      // Have the value object delete itself.
      // There may be an exception while deleting, indicated to the caller here.
      try
      {
        // A runtime failure is rethrown after recording and logging, so no "has been deleted"
        // event is sent. A checked failure is only recorded, and the method goes on.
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
      // Referencers are visited, but no relation needs changing for this element type.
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
   * The update event goes only to the container. Without a container, it is dropped.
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

  private IBusinessObjectTermDAO getTypedDAO()
  {
    return (IBusinessObjectTermDAO)dao;
  }

  /**
   * Create empty BusinessObjectTerm proxy.
   */
  public AbstractBusinessObjectTermDefaultLogic()
  {

  }

  /**
   * Creates default BusinessObjectTerm instance based on given DAO.
   */
  protected AbstractBusinessObjectTermDefaultLogic(IModel model, IBusinessObjectTermDAO dao)
  {
    // Initializing the super class with input DAO
    super(model, dao);


    // Sending create event
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
  }

  /**
   * Creates default BusinessObjectTerm instance based on given DAO and model event chain.
   */
  protected AbstractBusinessObjectTermDefaultLogic(IModel model, IBusinessObjectTermDAO dao, IModelEventChain eventChain)
  {
    // Initializing the super class with input DAO and model event chain
    super(model, dao, eventChain);


    // Sending create event
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this),eventChain);
  }

}
