/*
 * Implements the behaviour of an Application model element on top of a DAO held in the inherited
 * dao field. The element has three string properties, four child collections (aspects, ordered
 * dependencies, packages, service providers) and one single-valued common content. Every mutator
 * checks the enclosing model's read-only flag, changes the DAO, then sends a ModelEvent and calls
 * touch. Removal runs in two phases: the can-remove checks collect Status vetoes from each child's
 * canDeleteElement and canDeleteCascaded, and the remove methods delete the child instance before
 * dropping it from the DAO. deleteCascaded removes every child, deletes the data instance and
 * clears inbound references inside one event chain, and the abstract hooks let subclasses add
 * lifecycle steps and validation.
 */
package com.sap.caf.foundation.mm.cafmm.impl.gen;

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
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.IApplicationDependency;
import com.sap.caf.foundation.mm.cafmm.IApplicationWideContent;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IRuntimeApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationDependency;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.RuntimeApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationDependencyDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.ApplicationDescriptor;
import com.sap.caf.foundation.mm.coremm.IServiceProvider;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.QualifiedName;
import com.sap.caf.foundation.mm.coremm.impl.ServiceProvider;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Base implementation for persistent model element 'Application' containing default relation handling code.
 */
public abstract class AbstractApplicationDefaultLogic
  extends QualifiedName
  implements IApplication, IDAOAttachable
{
  /**
   * Shared by all instances; it records validator exceptions, DAO deletion failures, null child
   * entries met during removal, and index errors raised by swap and move.
   */
  protected static final CAFLogger logger = CAFLogger.createLogger(AbstractApplicationDefaultLogic.class);

  /**
    Retrieve the descriptor for the model element.<br>
    <br>
    @return Descriptor.<br>
   */
  @Override
  public IMFWElementDescriptor getDescriptor()
  {
    // The relation constants of this descriptor identify each relation in the events, the
    // unique-name checks and the referencer matching in deleteCascaded, so they must stay
    // consistent with it.
    return ApplicationDescriptor.getInstance();
  }

  /**
    Returns the GUID of this model element instance as held by its DAO.
    <br><br>
    @return GUID.
   */
  @Override
  public Object getGUID()
  {
    // Nothing is cached here: the GUID is read from the attached DAO on every call, so it needs
    // dao to be set.
    return dao.getGUID();
  }

  /**
    Customize newly created model element instance. Calls the base implementation and then
    {@link #customizeApplicationInstance customizeApplicationInstance}.
   */
  @Override
  public void customizeNewInstance()
  {
    // The base customisation runs first, so the subclass hook always sees an instance the base
    // class has already prepared.
    super.customizeNewInstance();
    customizeApplicationInstance();
  }

  /**
    Customization method for customizeNewInstance().
   */
  protected abstract void customizeApplicationInstance();

  /**
    Post-construction call-back. Calls the base implementation and then
    {@link #postConstructApplicationInstance postConstructApplicationInstance}.
   */
  @Override
  protected void postConstructInstance()
  {
    // Same order as customizeNewInstance: base call-back first, then the subclass hook.
    super.postConstructInstance();
    postConstructApplicationInstance();
  }

  /**
    Customization method for postConstructInstance().
   */
  protected abstract void postConstructApplicationInstance();

  /**
    Called before destruction of this model element instance. Calls the base implementation and then
    {@link #preDestructApplicationInstance preDestructApplicationInstance}.
   */
  @Override
  protected void preDestructInstance()
  {
    // The base pre-destruct step runs before the subclass hook, so the hook can still rely on the
    // element being fully set up by the base.
    super.preDestructInstance();
    preDestructApplicationInstance();
  }

  /**
    Customization method for preDestructInstance().
   */
  protected abstract void preDestructApplicationInstance();

  /**
    Called before this model element is deleted. The element is only ready for deletion if both the
    base implementation and {@link #preDeleteApplicationInstance preDeleteApplicationInstance} agree.
    <br>
    @return false, if this element is not ready for deletion or true, if it is save to do so.
   */
  @Override
  protected boolean preDeleteInstance()
  {
    // Short-circuits: when the base vetoes, the subclass hook is never called. deleteCascaded uses
    // this result as its first gate, before it sends any event or changes anything.
    if(super.preDeleteInstance())
    {
      return preDeleteApplicationInstance();
    }
    else
    {
      return false;
    }
  }

  /**
    Customization method for preDeleteInstance().
    <br>
    @return false, if this element is not ready for deletion or true, if it is save to do so.
   */
  protected abstract boolean preDeleteApplicationInstance();

  /**
    Validate this element and all aggregated elements, check for unique names in the
    named collections and run the instance specific validation.

    Overwrite validateApplicationInstance() instead of this method to implement instance specific
    validation.
    <br><br>
    @param progressMonitor progress monitor.
    @return a status listing all found problems.
   */
  @Override
  public Status validate(IProgressMonitor progressMonitor)
  {
    // The collected status starts with the base class's findings. Child problems are then added to
    // it, so one call reports every issue in the whole sub-tree instead of stopping at the first
    // one.
    Status status = new Status();
    status.addStatus(super.validate(progressMonitor));

    // One unit of work is reported for this element, however many children it has; each child
    // reports its own units through the recursive validate calls.
    progressMonitor.worked(1);
    Iterator iter;
    // A null entry in the collection becomes an error that names the relation and this element's
    // qualified name, so a corrupt collection shows up as a finding rather than a
    // NullPointerException. Non-null entries are validated recursively, depth first.
    iter = getApplicationAspects().iterator();
    while(iter.hasNext())
    {
      IMFWElement element = (IMFWElement)iter.next();
      if(element == null)
      {
        status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),  //$NON-NLS-1$
            new Object[] {MetamodelMessages.getString("Application.ApplicationAspects") //$NON-NLS-1$ 
             ,getFullyQualifiedName()}), this); //$NON-NLS-1$
      }
      else
      {
        status.addStatus(element.validate(progressMonitor));
      }
    }
    // The common content is optional: when it is unset nothing is reported, and when it is set its
    // own validation result is merged.
    IMFWElement element_CommonContent = getCommonContent();
    if(element_CommonContent != null)
    {
      status.addStatus(element_CommonContent.validate(progressMonitor));
    }
    // Dependencies get the same null check and recursive validation, but unlike the other
    // collections they get no unique-name check further down.
    iter = getDependencies().iterator();
    while(iter.hasNext())
    {
      IMFWElement element = (IMFWElement)iter.next();
      if(element == null)
      {
        status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),  //$NON-NLS-1$
            new Object[] {MetamodelMessages.getString("Application.Dependencies") //$NON-NLS-1$ 
             ,getFullyQualifiedName()}), this); //$NON-NLS-1$
      }
      else
      {
        status.addStatus(element.validate(progressMonitor));
      }
    }
    iter = getPackages().iterator();
    while(iter.hasNext())
    {
      IMFWElement element = (IMFWElement)iter.next();
      if(element == null)
      {
        status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),  //$NON-NLS-1$
            new Object[] {MetamodelMessages.getString("Application.Packages") //$NON-NLS-1$ 
             ,getFullyQualifiedName()}), this); //$NON-NLS-1$
      }
      else
      {
        status.addStatus(element.validate(progressMonitor));
      }
    }
    iter = getServiceProviders().iterator();
    while(iter.hasNext())
    {
      IMFWElement element = (IMFWElement)iter.next();
      if(element == null)
      {
        status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),  //$NON-NLS-1$
            new Object[] {MetamodelMessages.getString("Application.ServiceProviders") //$NON-NLS-1$ 
             ,getFullyQualifiedName()}), this); //$NON-NLS-1$
      }
      else
      {
        status.addStatus(element.validate(progressMonitor));
      }
    }
    // Name uniqueness is checked only within aspects, packages and service providers, each against
    // its own relation descriptor. For example, two packages with the same name are flagged, but a
    // package and a service provider may share a name.
    status.addStatus(validateUniqueNames(
        getApplicationAspects(),
        getDescriptor(),
        ApplicationDescriptor.APPLICATION_ASPECTS_BY_APPLICATION_ASPECTS));
    status.addStatus(validateUniqueNames(
        getPackages(),
        getDescriptor(),
        ApplicationDescriptor.PACKAGES_BY_PACKAGES));
    status.addStatus(validateUniqueNames(
        getServiceProviders(),
        getDescriptor(),
        ApplicationDescriptor.SERVICE_PROVIDERS_BY_SERVICE_PROVIDERS));
    // The subclass validator may return null, which adds nothing. If it throws a RuntimeException,
    // the exception becomes an error entry with the element's detailed description and is logged,
    // so one faulty validator cannot abort validation of the whole model.
    Status specificStatus = null;
    try
    {
      specificStatus = validateApplicationInstance();
    }
    catch(RuntimeException re)
    {
      specificStatus = new Status();
      String _desc = getDetailedDescription();
      specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), //$NON-NLS-1$
          new Object[] { _desc }), this);
      logger.logThrowable("Error occured while validating model element "+_desc+": ", re); //$NON-NLS-1$ //$NON-NLS-2$
    }
    if(specificStatus != null)
    {
      status.addStatus(specificStatus);
    }

    return status;
  }

  /**
    Instance specific model element validation.
    This method is called from {@link #validate validate}.
    Overwrite this method and put your custom model instance
    related validation within such that it gets called during validation of a model.
    <br><br>
    @return validation status, null is accepted.
  */
  protected abstract Status validateApplicationInstance();

  /**
    Checks if this element is in a state where it can be deleted from the model.
    <br><br>
    @return null, no restrictions apply.
   */
  @Override
  public Status canDeleteElement()
  {
    // A null Status here means that this element itself puts no restriction on its deletion.
    Status status = null;
    return status;
  }

  /**
    Convenience method for {@link #canRemoveFromParent(Collection) canRemoveFromParent(null)}.
    <br><br>
    @see #canRemoveFromParent(Collection)
   */
  @Override
  public Status canRemoveFromParent()
  {
    // Passes null, so no precomputed sub-tree is supplied.
    return canRemoveFromParent(null);
  }

  /**
    Checks if this element can be removed from its parent.
    <br><br>
    @param subTreeElements Collection of all elements that are contained in the sub-tree of the element, including the element itself.
    @return null, no restrictions apply.
   */
  @Override
  public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
  {
    // The sub-tree argument is ignored; the method always returns null.
    Status status = null;
    return status;
  }

  /**
    Removes this element from its parent.
    <br><br>
    @return null, nothing is done.
   */
  @Override
  public Status removeFromParent()
  {
    // Nothing is changed, and null is returned.
    Status status = null;
    return status;
  }

  /**
    Checks if all directly aggregated elements can be deleted by a cascaded delete.
    <br><br>
    @param subTreeElements Collection of all elements that are contained in the sub-tree of the element, including the element itself.
    @return status collected from the aggregated elements; checking stops at the first error.
   */
  @Override
  public Status canDeleteCascaded(Collection subTreeElements)
  {
    // Children are checked in a fixed order: aspects, common content, dependencies, packages,
    // service providers. The first child whose merged status has errors ends the check at once, so
    // later children are not examined. Each child is cast to its concrete implementation class, so
    // every entry must be an instance of that class.
    Status status = new Status();

    {
      Iterator iterator_ApplicationAspects = getApplicationAspects().iterator();

      while (iterator_ApplicationAspects.hasNext())
      {
        ApplicationAspect childElement = (ApplicationAspect) iterator_ApplicationAspects.next();

        // Null entries are skipped here without a message; validate is where they are reported.
        if (childElement == null)
        {
          continue;
        }

        //
        // Check aggregated element
        //
        Status _status = childElement.canDeleteCascaded(subTreeElements);

        if (status.addStatus(_status).hasErrors())
        {
          return status;
        }
      }
    }

    {
      // The common content is checked only when one is set.
      ApplicationWideContent childElement = (ApplicationWideContent) getCommonContent();

      if (childElement != null)
      {
        //
        // Check aggregated element
        //
        Status _status = childElement.canDeleteCascaded(subTreeElements);

        if (status.addStatus(_status).hasErrors())
        {
          return status;
        }
      }
    }

    {
      // The same sub-tree collection is passed to every child, so each child checks its deletion
      // against the whole tree being removed.
      Iterator iterator_Dependencies = getDependencies().iterator();

      while (iterator_Dependencies.hasNext())
      {
        ApplicationDependency childElement = (ApplicationDependency) iterator_Dependencies.next();

        if (childElement == null)
        {
          continue;
        }

        //
        // Check aggregated element
        //
        Status _status = childElement.canDeleteCascaded(subTreeElements);

        if (status.addStatus(_status).hasErrors())
        {
          return status;
        }
      }
    }

    {
      Iterator iterator_Packages = getPackages().iterator();

      while (iterator_Packages.hasNext())
      {
        com.sap.caf.foundation.mm.cafmm.impl.Package childElement = (com.sap.caf.foundation.mm.cafmm.impl.Package) iterator_Packages.next();

        if (childElement == null)
        {
          continue;
        }

        //
        // Check aggregated element
        //
        Status _status = childElement.canDeleteCascaded(subTreeElements);

        if (status.addStatus(_status).hasErrors())
        {
          return status;
        }
      }
    }

    {
      Iterator iterator_ServiceProviders = getServiceProviders().iterator();

      while (iterator_ServiceProviders.hasNext())
      {
        ServiceProvider childElement = (ServiceProvider) iterator_ServiceProviders.next();

        if (childElement == null)
        {
          continue;
        }

        //
        // Check aggregated element
        //
        Status _status = childElement.canDeleteCascaded(subTreeElements);

        if (status.addStatus(_status).hasErrors())
        {
          return status;
        }
      }
    }

    return status;
  }

  /**
    Cascading delete of this element: removes all aggregated elements, deletes the data instance
    and removes the references other model elements hold to this element.
    <br><br>
    @return error messages reflecting the result of deletion.
   */
  @Override
  public Status deleteCascaded()
  {
    // A status is built up across all the steps. Any early return hands back the partial status,
    // with the children removed so far already gone and this element's own data still present.
    Status status = new Status();

    try
    {
      // All events from the child removals and from the reference clean-up are grouped into one
      // chain. The finally block always closes the chain, even on an early return or a rethrown
      // exception.
      startModelEventChaining();

      // The veto is checked before any event is sent or anything is changed, so a refused delete
      // leaves the model untouched.
      if(preDeleteInstance() == false)
      {
        //
        // Common error case
        //
        status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
          new Object[] { getFullyQualifiedName() }), this);
        return status;
      }

      // This is the before-delete event (flag false). The matching after-delete event (flag true)
      // is sent only when the whole procedure completes.
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

      {
        // Each aspect is removed with the read-only check on, so on a read-only model this throws
        // ModelNotWritableException. Each removal also deletes the child instance, and the common
        // content that follows is cleared by setting it to null, which deletes its instance.
        Iterator iterator_ApplicationAspects = getApplicationAspects().iterator();

        while (iterator_ApplicationAspects.hasNext())
        {
          // The iterator is taken from the DAO collection that
          // internalRemoveFromApplicationAspects also removes from.
          ApplicationAspect childElement = (ApplicationAspect) iterator_ApplicationAspects.next();

          //
          // Remove aggregated element
          //
          if (status.addStatus(internalRemoveFromApplicationAspects(childElement, false)).hasErrors())
          {
            return status;
          }
        }
      }

      {
        //
        // Remove aggregated element
        //
        if (status.addStatus(internalRemoveCommonContent(false)).hasErrors())
        {
          return status;
        }
      }

      {
        // Dependencies, packages and service providers are removed the same way as the aspects,
        // and the first removal with errors ends the delete.
        Iterator iterator_Dependencies = getDependencies().iterator();

        while (iterator_Dependencies.hasNext())
        {
          ApplicationDependency childElement = (ApplicationDependency) iterator_Dependencies.next();

          //
          // Remove aggregated element
          //
          if (status.addStatus(internalRemoveFromDependencies(childElement, false)).hasErrors())
          {
            return status;
          }
        }
      }

      {
        Iterator iterator_Packages = getPackages().iterator();

        while (iterator_Packages.hasNext())
        {
          com.sap.caf.foundation.mm.cafmm.impl.Package childElement = (com.sap.caf.foundation.mm.cafmm.impl.Package) iterator_Packages.next();

          //
          // Remove aggregated element
          //
          if (status.addStatus(internalRemoveFromPackages(childElement, false)).hasErrors())
          {
            return status;
          }
        }
      }

      {
        Iterator iterator_ServiceProviders = getServiceProviders().iterator();

        while (iterator_ServiceProviders.hasNext())
        {
          ServiceProvider childElement = (ServiceProvider) iterator_ServiceProviders.next();

          //
          // Remove aggregated element
          //
          if (status.addStatus(internalRemoveFromServiceProviders(childElement, false)).hasErrors())
          {
            return status;
          }
        }
      }

      try
      {
        // A RuntimeException from the DAO is recorded, logged and rethrown, which skips the
        // reference clean-up and the after-delete event. Any other exception is recorded and
        // logged, and processing goes on to clear the references.
        dao.delete();
      }
      catch(RuntimeException e)
      {
        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
          new Object[] { getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString()) }), this); //$NON-NLS-1$
        logger.logThrowable("Error:", e); //$NON-NLS-1$
        throw e;
      }
      catch(Exception e)
      {
        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
          new Object[] { getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString()) }), this); //$NON-NLS-1$
        logger.logThrowable("Error:", e); //$NON-NLS-1$
      }
      // Every element that still points at this one is asked to drop its pointer. The relation
      // descriptor decides which of seven clear methods is called, and each is called with true so
      // that it skips the read-only check. A relation not in the list is passed over, and the
      // first clean-up with errors ends the delete.
      Collection<IMFWReferencer> referencers = model.getReferencers(this);
      for (IMFWReferencer referencer : referencers)
      {
        final IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
        final IMFWElement referencerElement = referencer.getReferencer();

          // For example, a BONodeEntityProxy whose BO node name relation targets this application
          // has that name cleared.
          if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME))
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
          else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME))
          {
            ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
            if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors())
            {
              return status;
            }
          }
          else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME))
          {
            ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
            if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors())
            {
              return status;
            }
          }
          else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME))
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
          else if (relationDescriptor.equals(ApplicationDependencyDescriptor.USED_APPLICATION_BY_USED_APPLICATION))
          {
            ApplicationDependency referrer = (ApplicationDependency) referencerElement;
            if (status.addStatus(referrer.internalRemoveUsedApplication(true)).hasErrors())
            {
              return status;
            }
          }
      }
      // Reached only when every child removal and every reference clean-up succeeded, or the DAO
      // delete failed with a checked exception.
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));

      return status;
    }
    finally
    {
      finishModelEventChaining();
    }
  }

  /**
    Passes an update event on to the parent of this element.
   */
  @Override
  public void populateUpdateEventToParent(ModelEvent modelEvent)
  {
    // Application has no parent relations, so no parent is counted
    int parents = 0;
    if (parents > 1)
    {
      logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), //$NON-NLS-1$
          new Object[] { this }));
    }
  }

/**
  Start of generated code for relation management usage.
 */
  private IApplicationDAO getTypedDAO()
  {
    // Typed view of the DAO, used by the private create helpers; the other methods cast dao inline
    // to the same interface.
    return (IApplicationDAO)dao;
  }
/**
  End of generated code for relation management usage.
 */

  /** Public constructor */
  public AbstractApplicationDefaultLogic()
  {
    // Unlike the other two constructors, this one sends no CREATED event.
    super();
  }
  /** Protected constructor */
  protected AbstractApplicationDefaultLogic(IModel model, IApplicationDAO dao)
  {
    // The CREATED event is sent only after the super constructor has attached the model and the
    // DAO, so listeners receive a fully wired element.
    super(model, dao);
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
  }

  protected AbstractApplicationDefaultLogic(IModel model, IApplicationDAO dao, IModelEventChain eventChain)
  {
    // Same as the two-argument constructor, but the CREATED event goes into the supplied event
    // chain, so it is grouped with that chain's other events.
    super(model, dao, eventChain);
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
  }

  /**
    Start of generated code for Property
   */
  public String getMetamodelVersion()
  {
    // Read straight from the DAO each time; this class keeps no copy of the value.
    String result = ((IApplicationDAO)dao).getMetamodelVersion();
    return (result);
  }

  /**
   * Only the model's read-only state is checked; any value, including null, is accepted. A null
   * return means the value can be set.
   */
  public Status canSetMetamodelVersion(String arg0)
  {
    if(getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
    status.addErrorMessage(
      MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
      new Object[] { getFullyQualifiedName() }), this);
      return status;
    }
    return null;
  }

  /**
   * Throws rather than returning a Status. Callers that want a soft check use
   * canSetMetamodelVersion first.
   */
  public void setMetamodelVersion(String arg0)
  {
    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }
    // Setting the same value does nothing and sends no event. For example, with "2.0" stored,
    // setting "2.0" returns here, while setting null stores null and sends ATTRIBUTE_UPDATED. Null
    // on both sides also counts as unchanged.
    if(arg0 == null && getMetamodelVersion() == null
    || arg0 != null && arg0.equals(getMetamodelVersion()))
    {
      return;
    }

    ((IApplicationDAO)dao).setMetamodelVersion(arg0);
    // The value is written to the DAO before listeners are notified, so they read the new value.
    // touch follows the notification.
    ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, ApplicationDescriptor.METAMODEL_VERSION);
    notifyModelEvent(event);
    touch(event);
  }

  public String getPlatformVersion()
  {
    // Read straight from the DAO, like the metamodel version.
    String result = ((IApplicationDAO)dao).getPlatformVersion();
    return (result);
  }

  /**
   * Only read-only state is checked; the value itself is never inspected.
   */
  public Status canSetPlatformVersion(String arg0)
  {
    if(getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
    status.addErrorMessage(
      MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
      new Object[] { getFullyQualifiedName() }), this);
      return status;
    }
    return null;
  }

  public void setPlatformVersion(String arg0)
  {
    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }
    // Unchanged values, including null replaced by null, return early without a DAO write or an
    // event.
    if(arg0 == null && getPlatformVersion() == null
    || arg0 != null && arg0.equals(getPlatformVersion()))
    {
      return;
    }

    ((IApplicationDAO)dao).setPlatformVersion(arg0);
    // The event names the PLATFORM_VERSION attribute, so listeners can tell which of the three
    // properties changed.
    ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, ApplicationDescriptor.PLATFORM_VERSION);
    notifyModelEvent(event);
    touch(event);
  }

  public String getVendorName()
  {
    String result = ((IApplicationDAO)dao).getVendorName();
    return (result);
  }

  /**
   * Same read-only-only check as the other property setters.
   */
  public Status canSetVendorName(String arg0)
  {
    if(getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
    status.addErrorMessage(
      MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
      new Object[] { getFullyQualifiedName() }), this);
      return status;
    }
    return null;
  }

  public void setVendorName(String arg0)
  {
    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }
    // An equal value, or null when null is already stored, leaves the DAO untouched and sends no
    // event.
    if(arg0 == null && getVendorName() == null
    || arg0 != null && arg0.equals(getVendorName()))
    {
      return;
    }

    ((IApplicationDAO)dao).setVendorName(arg0);
    // This event is sent only after a real change has been written to the DAO.
    ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, ApplicationDescriptor.VENDOR_NAME);
    notifyModelEvent(event);
    touch(event);
  }

  /**
    End of generated code for Property
   */

  /**
    Start of generated code for Relation. Returning Collection:

    Delegation to getter in exact type of DAO for results with exact element type.
   */
  public Collection<IApplicationAspect> getApplicationAspects()
  {
    // Returns the DAO's collection through a raw, unchecked assignment. The remove methods change
    // the DAO collection, so callers that iterate this result while removing work on that same
    // collection.
    Collection results;
    {
      results = ((IApplicationDAO)dao).getApplicationAspects();
    }
    return results;
  }
  /**
   * Only the read-only state is checked: null, duplicates and elements that already belong to
   * another parent are not rejected here.
   */
  public Status canAddToApplicationAspects(IApplicationAspect arg0)
  {
    if(getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
      new Object[] { getFullyQualifiedName() }), this);
      return status;
    }
    return null;
  }
  /**
   * The DAO adds the element before RELATION_COLLECTION_ADDED is sent, so listeners already find
   * it in the collection.
   */
  public void addToApplicationAspects(IApplicationAspect arg0)
  {
    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }
    ((IApplicationDAO)dao).addToApplicationAspects(arg0);

    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, arg0, ApplicationDescriptor.APPLICATION_ASPECTS_BY_APPLICATION_ASPECTS);
    notifyModelEvent(event);
    touch(event);
  }
  /**
   * Public entry: it keeps the read-only check and lets the sub-tree be computed from the element.
   */
  public Status canRemoveFromApplicationAspects(IApplicationAspect arg0)
  {
    return internalCanRemoveFromApplicationAspects(arg0, false, null);
  }
  /**
   * Checks run in this order: read-only state (skippable), null argument, empty collection, the
   * element's own veto, then the cascaded check over its sub-tree. The first failing step returns
   * its status. A null return means no objection, which is also what an empty collection yields.
   */
  public Status internalCanRemoveFromApplicationAspects(IApplicationAspect arg0, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
  {
    Status status = null;
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if(!readonlyCheckPassed)
    {
      status = new Status();
    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
      new Object[] { getFullyQualifiedName() }), this);
      return status;
    }
    if(arg0 == null)
    {
      status = new Status();
    status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
          new Object[] { "ApplicationAspects", getFullyQualifiedName() }), this); //$NON-NLS-1$
      return status;
    }
    {
      Collection references;
      int currentSize;
      references = ((IApplicationDAO)dao).getApplicationAspects();

      //
      // Nothing to remove from an empty collection
      //
      currentSize = references.size();
      // Example: with no aspects stored, status is still null here, so the caller gets null,
      // meaning no objection, without the element being asked anything.
      if(currentSize == 0)
      {
        return status;
      }

      if(!readonlyCheckPassed)
      {
        if(references.contains(((AbstractElement)arg0).getDataInstance()))
        {
          //
          // Can not remove element from readonly model
          //
          status = new Status();
          status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
          new Object[] { arg0.getFullyQualifiedName(), "ApplicationAspects", getFullyQualifiedName() }), this); //$NON-NLS-1$
          return status;
        }
      }

    }

    // From here on a fresh status collects the element's own veto and then the cascaded result,
    // which are merged into one report.
    status = new Status();

    //
    // Give element itself
    // a chance to validate it can be removed
    //
    if(status.addStatus(((AbstractElement)arg0).canDeleteElement()).hasErrors())
    {
      return status;
    }

    // The sub-tree is computed only when the caller supplied none. A caller checking a larger tree
    // passes its own collection, so every nested check sees the same set of elements.
    if(subTreeElements == null)
    {
      subTreeElements = ((AbstractElement)arg0).getSubTreeElements();
    }

    // A veto from anywhere in the sub-tree makes the whole removal refused.
    if(status.addStatus(((AbstractElement)arg0).canDeleteCascaded(subTreeElements)).hasErrors())
    {
      //
      // Some element in the sub-tree of the element being deleted results in a deletion validation error
      //
      return status;
    }

    return status;
  }
  public Status removeFromApplicationAspects(IApplicationAspect arg0)
  {
    return internalRemoveFromApplicationAspects(arg0, false);
  }
  /**
   * A null argument is logged and returns null without any exception or event. The read-only check
   * throws unless the caller chose to skip it.
   */
  public Status internalRemoveFromApplicationAspects(IApplicationAspect arg0, boolean skipReadonlyCheck)
  {
    Status result = null;
    if(arg0 == null)
    {
      logger.logError("Cannot remove null element for collection 'ApplicationAspects' at "+getDetailedDescription()); //$NON-NLS-1$
      return result;
    }
    if(!skipReadonlyCheck && getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    // Events are suppressed only when the read-only check was skipped and the model really is
    // read-only; in every other case a before-event and an after-event are sent.
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    ModelEvent event = null;
    if(!skipNotification)
    {
      //
      // Have to do this first!
      //
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, ApplicationDescriptor.APPLICATION_ASPECTS_BY_APPLICATION_ASPECTS, false);
      notifyModelEvent(event);
    }

    // The child instance is deleted before the DAO drops it from the relation. The first non-null
    // status becomes the result and later ones are merged into it, but an error returns the
    // failing status on its own. For example, warnings W from deleteInstance and null from the DAO
    // give a result of W.
    Status status = null;

    //
    // Removing element that is aggregated by aggregator.
    // This is an aggregated relation, do implicit cascaded deletion!
    //
    status = ((AbstractElement)arg0).deleteInstance();
    if(status != null)
    {
      if(result == null)
      {
        result = status;
      }
      else
      {
        result.addStatus(status);
      }
      if(status.hasErrors())
      {
        //
        // The execution of the method failed,
        // the method is to be aborted.
        //
        return status;
      }
    }

    // Runs only if deleting the instance produced no errors, so a child whose deletion failed
    // stays in the collection.
    status = ((IApplicationDAO)dao).removeFromApplicationAspects(arg0);
    if(status != null)
    {
      if(result == null)
      {
        result = status;
      }
      else
      {
        result.addStatus(status);
      }
      if(status.hasErrors())
      {
        //
        // The execution of the method failed,
        // the method is to be aborted.
        //
        return status;
      }
    }

    // The after-event (flag true) and touch happen only when both the deletion and the DAO removal
    // succeeded.
    if(!skipNotification)
    {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, ApplicationDescriptor.APPLICATION_ASPECTS_BY_APPLICATION_ASPECTS, true);
      notifyModelEvent(event);
      touch(event);
    }

    return result;
  }
  /**
   * Only read-only state is checked; the children's own deletion vetoes are not asked here.
   */
  public Status canClearApplicationAspects()
  {
    if(getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
      new Object[] { getFullyQualifiedName() }), this);
      return status;
    }
    return null;
  }
  /**
   * Each aspect goes through the normal single-element removal, so it is deleted and its own
   * events are sent, all grouped in one chain. Null is returned on success. A null entry is logged
   * and ends the clear early, returning null and leaving the remaining elements in place.
   */
  public Status clearApplicationAspects()
  {
    Status result = null;

    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    // This is the DAO's own collection, which each internalRemoveFromApplicationAspects call also
    // removes from.
    Collection elements = getApplicationAspects();
    try
    {
      startModelEventChaining();

      Iterator iter = elements.iterator();
      while(iter.hasNext())
      {
        IApplicationAspect arg0 = (IApplicationAspect)iter.next();
        if(arg0 == null)
        {
          logger.logError("Cannot remove null element for collection 'ApplicationAspects' at "+getDetailedDescription()); //$NON-NLS-1$
          return result;
        }
        // A failed removal stops the clear and its status is returned.
        Status status = internalRemoveFromApplicationAspects(arg0, false);
        // A null status counts as success, so only a status with errors ends the loop.
        if(status != null && status.hasErrors())
        {
          return status;
        }
      }
    }
    finally
    {
      finishModelEventChaining();
    }

    // RELATION_COLLECTION_CLEARED is sent only after every element was removed, and outside the
    // chain, which finishModelEventChaining has already closed.
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ApplicationDescriptor.APPLICATION_ASPECTS_BY_APPLICATION_ASPECTS);
    notifyModelEvent(event);
    touch(event);

    return result;
  }

  /**
   * Null when no common content is set.
   */
  public IApplicationWideContent getCommonContent()
  {
    IApplicationWideContent result;
    {
      result = ((IApplicationDAO)dao).getCommonContent();
    }
    return result;
  }
  /**
   * Always null: unlike the setter, it does not look at the read-only state.
   */
  public Status canSetCommonContent(IApplicationWideContent arg0)
  {
    return null;
  }
  public void setCommonContent(IApplicationWideContent arg0)
  {
    internalSetCommonContent(arg0, false);
  }
  /**
   * Setting the same object again does nothing. Setting null deletes the current content's
   * instance first. Replacing one non-null content with another only swaps the DAO reference,
   * without deleting the old instance. The event is RELATION_REMOVED for null and RELATION_UPDATED
   * otherwise, and no before-event is sent.
   */
  public void internalSetCommonContent(IApplicationWideContent arg0, boolean skipReadonlyCheck)
  {
    if(!skipReadonlyCheck && getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    //
    // Nothing to do if the value does not change
    //
    if( (arg0 == null && getCommonContent() == null)
    ||  (arg0 != null && arg0.equals(getCommonContent())))
    {
      return;
    }

    // Example: content C is set and null is passed, so C's instance is deleted and the DAO
    // reference is then cleared. Passing a different content D skips this step.
    if(arg0 == null && getCommonContent() != null)
    {
      //
      // Removing, otherwise just changing,
      // so having null as replacement!
      //
      ((AbstractElement)getCommonContent()).deleteInstance();
    }

    ((IApplicationDAO)dao).setCommonContent(arg0);

    // As with collection removals, events are skipped only for a skipped check on a model that is
    // actually read-only.
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    if(!skipNotification)
    {
      ModelEvent event = null;
      if(arg0 == null)
      {
        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, arg0, ApplicationDescriptor.COMMON_CONTENT_BY_COMMON_CONTENT);
      }
      else
      {
        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, arg0, ApplicationDescriptor.COMMON_CONTENT_BY_COMMON_CONTENT);
      }
      notifyModelEvent(event);
      touch(event);
    }
  }
  /**
   * Public entry: it keeps the read-only check and computes the sub-tree from the current content.
   */
  public Status canRemoveCommonContent()
  {
    return internalCanRemoveCommonContent(false, null);
  }
  /**
   * The read-only message names the current content, or null when none is set. The remaining
   * checks mirror the collection version: the content's own veto first, then the cascade over its
   * sub-tree.
   */
  public Status internalCanRemoveCommonContent(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
  {
    Status status = null;
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if(!readonlyCheckPassed)
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(
          Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),  //$NON-NLS-1$
          new Object[] {
              getCommonContent() != null ? getCommonContent().getFullyQualifiedName() : null , "CommonContent" //$NON-NLS-1$ 
              , getFullyQualifiedName() }), this); 
      return status;
    }

    status = new Status();

    // The content is checked the same way a collection member is: its own veto first, then the
    // cascade over its sub-tree. With no common content set there is nothing to check.
    AbstractElement elementToDelete = (AbstractElement)getCommonContent();
    // An empty status with no messages, not null, is returned when there is no content.
    if(elementToDelete == null)
    {
      return status;
    }

    //
    // Give element itself
    // a chance to validate it can be removed
    //
    if(status.addStatus(elementToDelete.canDeleteElement()).hasErrors())
    {
      return status;
    }

    // Computed only when the caller supplied no sub-tree.
    if(subTreeElements == null)
    {
      subTreeElements = elementToDelete.getSubTreeElements();
    }

    if(status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors())
    {
      //
      // Some element in the sub-tree of the element being deleted results in a deletion validation error
      //
      return status;
    }

    return status;
  }
  public Status removeCommonContent()
  {
    return internalRemoveCommonContent(false);
  }
  /**
   * Delegates to setting null with the same skip flag, so any deletion and event happen there. The
   * result is null in every case.
   */
  public Status internalRemoveCommonContent(boolean skipReadonlyCheck)
  {
    Status result = null;

    if(!skipReadonlyCheck && getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    internalSetCommonContent(null, skipReadonlyCheck);
    return result;
  }

  /**
   * Dependencies form an ordered list, which is what swapDependencies and moveDependencies rely
   * on. The raw cast requires the DAO to return a List.
   */
  public List<IApplicationDependency> getDependencies()
  {
    List results;
    {
      results = (List)((IApplicationDAO)dao).getDependencies();
    }
    return results;
  }
  /**
   * Only read-only state is checked, as for the other collections.
   */
  public Status canAddToDependencies(IApplicationDependency arg0)
  {
    if(getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
      new Object[] { getFullyQualifiedName() }), this);
      return status;
    }
    return null;
  }
  /**
   * The DAO appends the element, and RELATION_COLLECTION_ADDED is sent afterwards.
   */
  public void addToDependencies(IApplicationDependency arg0)
  {
    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }
    ((IApplicationDAO)dao).addToDependencies(arg0);

    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, arg0, ApplicationDescriptor.DEPENDENCIES_BY_DEPENDENCIES);
    notifyModelEvent(event);
    touch(event);
  }
  public Status canRemoveFromDependencies(IApplicationDependency arg0)
  {
    return internalCanRemoveFromDependencies(arg0, false, null);
  }
  /**
   * Same check sequence as for aspects: read-only state, null argument, empty list returning null,
   * the element's own veto, then the cascade over its sub-tree.
   */
  public Status internalCanRemoveFromDependencies(IApplicationDependency arg0, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
  {
    Status status = null;
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if(!readonlyCheckPassed)
    {
      status = new Status();
    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
      new Object[] { getFullyQualifiedName() }), this);
      return status;
    }
    if(arg0 == null)
    {
      status = new Status();
    status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
          new Object[] { "Dependencies", getFullyQualifiedName() }), this); //$NON-NLS-1$
      return status;
    }
    {
      Collection references;
      int currentSize;
      references = ((IApplicationDAO)dao).getDependencies();

      //
      // Nothing to remove from an empty collection
      //
      currentSize = references.size();
      // With no dependencies stored, null is returned, which means no objection.
      if(currentSize == 0)
      {
        return status;
      }

      if(!readonlyCheckPassed)
      {
        if(references.contains(((AbstractElement)arg0).getDataInstance()))
        {
          //
          // Can not remove element from readonly model
          //
          status = new Status();
          status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
          new Object[] { arg0.getFullyQualifiedName(), "Dependencies", getFullyQualifiedName() }), this); //$NON-NLS-1$
          return status;
        }
      }

    }

    status = new Status();

    //
    // Give element itself
    // a chance to validate it can be removed
    //
    if(status.addStatus(((AbstractElement)arg0).canDeleteElement()).hasErrors())
    {
      return status;
    }

    // The sub-tree is computed lazily, only when the caller passed none.
    if(subTreeElements == null)
    {
      subTreeElements = ((AbstractElement)arg0).getSubTreeElements();
    }

    if(status.addStatus(((AbstractElement)arg0).canDeleteCascaded(subTreeElements)).hasErrors())
    {
      //
      // Some element in the sub-tree of the element being deleted results in a deletion validation error
      //
      return status;
    }

    return status;
  }
  public Status removeFromDependencies(IApplicationDependency arg0)
  {
    return internalRemoveFromDependencies(arg0, false);
  }
  /**
   * Same steps as the aspect removal: a before-event, deleting the dependency instance, removing
   * it from the DAO list, then an after-event and touch.
   */
  public Status internalRemoveFromDependencies(IApplicationDependency arg0, boolean skipReadonlyCheck)
  {
    Status result = null;
    if(arg0 == null)
    {
      logger.logError("Cannot remove null element for collection 'Dependencies' at "+getDetailedDescription()); //$NON-NLS-1$
      return result;
    }
    if(!skipReadonlyCheck && getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    // Events are skipped only when the check was skipped on a read-only model.
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    ModelEvent event = null;
    if(!skipNotification)
    {
      //
      // Have to do this first!
      //
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, ApplicationDescriptor.DEPENDENCIES_BY_DEPENDENCIES, false);
      notifyModelEvent(event);
    }

    // Instance deletion comes first; an error there returns before the DAO list is touched.
    Status status = null;

    //
    // Removing element that is aggregated by aggregator.
    // This is an aggregated relation, do implicit cascaded deletion!
    //
    status = ((AbstractElement)arg0).deleteInstance();
    if(status != null)
    {
      if(result == null)
      {
        result = status;
      }
      else
      {
        result.addStatus(status);
      }
      if(status.hasErrors())
      {
        //
        // The execution of the method failed,
        // the method is to be aborted.
        //
        return status;
      }
    }

    // The DAO removal runs only after a deletion with no errors.
    status = ((IApplicationDAO)dao).removeFromDependencies(arg0);
    if(status != null)
    {
      if(result == null)
      {
        result = status;
      }
      else
      {
        result.addStatus(status);
      }
      if(status.hasErrors())
      {
        //
        // The execution of the method failed,
        // the method is to be aborted.
        //
        return status;
      }
    }

    // The completion event is sent only after both steps succeeded.
    if(!skipNotification)
    {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, ApplicationDescriptor.DEPENDENCIES_BY_DEPENDENCIES, true);
      notifyModelEvent(event);
      touch(event);
    }

    return result;
  }
  public Status canClearDependencies()
  {
    if(getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
      new Object[] { getFullyQualifiedName() }), this);
      return status;
    }
    return null;
  }
  /**
   * Same pattern as clearApplicationAspects: one chain, the first failing removal stops the clear,
   * and CLEARED is sent only when every element was removed.
   */
  public Status clearDependencies()
  {
    Status result = null;

    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    // The live DAO list is iterated, and each removal changes that same list.
    Collection elements = getDependencies();
    try
    {
      startModelEventChaining();

      Iterator iter = elements.iterator();
      while(iter.hasNext())
      {
        IApplicationDependency arg0 = (IApplicationDependency)iter.next();
        if(arg0 == null)
        {
          logger.logError("Cannot remove null element for collection 'Dependencies' at "+getDetailedDescription()); //$NON-NLS-1$
          return result;
        }
        // Each dependency is deleted along with its removal, not merely unlinked.
        Status status = internalRemoveFromDependencies(arg0, false);
        if(status != null && status.hasErrors())
        {
          return status;
        }
      }
    }
    finally
    {
      finishModelEventChaining();
    }

    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ApplicationDescriptor.DEPENDENCIES_BY_DEPENDENCIES);
    notifyModelEvent(event);
    touch(event);

    return result;
  }

  /**
   * Raw DAO collection returned unchanged; remove operations change it in place.
   */
  public Collection<IPackage> getPackages()
  {
    Collection results;
    {
      results = ((IApplicationDAO)dao).getPackages();
    }
    return results;
  }
  /**
   * Only the read-only flag is consulted.
   */
  public Status canAddToPackages(IPackage arg0)
  {
    if(getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
      new Object[] { getFullyQualifiedName() }), this);
      return status;
    }
    return null;
  }
  /**
   * The package is added in the DAO first; the ADDED event and touch follow.
   */
  public void addToPackages(IPackage arg0)
  {
    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }
    ((IApplicationDAO)dao).addToPackages(arg0);

    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, arg0, ApplicationDescriptor.PACKAGES_BY_PACKAGES);
    notifyModelEvent(event);
    touch(event);
  }
  public Status canRemoveFromPackages(IPackage arg0)
  {
    return internalCanRemoveFromPackages(arg0, false, null);
  }
  /**
   * Same ordered checks as the other collections; an empty package collection yields null, meaning
   * no objection.
   */
  public Status internalCanRemoveFromPackages(IPackage arg0, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
  {
    Status status = null;
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if(!readonlyCheckPassed)
    {
      status = new Status();
    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
      new Object[] { getFullyQualifiedName() }), this);
      return status;
    }
    if(arg0 == null)
    {
      status = new Status();
    status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
          new Object[] { "Packages", getFullyQualifiedName() }), this); //$NON-NLS-1$
      return status;
    }
    {
      Collection references;
      int currentSize;
      references = ((IApplicationDAO)dao).getPackages();

      //
      // Nothing to remove from an empty collection
      //
      currentSize = references.size();
      if(currentSize == 0)
      {
        return status;
      }

      if(!readonlyCheckPassed)
      {
        if(references.contains(((AbstractElement)arg0).getDataInstance()))
        {
          //
          // Can not remove element from readonly model
          //
          status = new Status();
          status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
          new Object[] { arg0.getFullyQualifiedName(), "Packages", getFullyQualifiedName() }), this); //$NON-NLS-1$
          return status;
        }
      }

    }

    status = new Status();

    //
    // Give element itself
    // a chance to validate it can be removed
    //
    if(status.addStatus(((AbstractElement)arg0).canDeleteElement()).hasErrors())
    {
      return status;
    }

    // The sub-tree is computed from the package only when the caller provides none.
    if(subTreeElements == null)
    {
      subTreeElements = ((AbstractElement)arg0).getSubTreeElements();
    }

    if(status.addStatus(((AbstractElement)arg0).canDeleteCascaded(subTreeElements)).hasErrors())
    {
      //
      // Some element in the sub-tree of the element being deleted results in a deletion validation error
      //
      return status;
    }

    return status;
  }
  public Status removeFromPackages(IPackage arg0)
  {
    return internalRemoveFromPackages(arg0, false);
  }
  /**
   * Same removal procedure as for aspects, using the PACKAGES_BY_PACKAGES relation in both events.
   */
  public Status internalRemoveFromPackages(IPackage arg0, boolean skipReadonlyCheck)
  {
    Status result = null;
    if(arg0 == null)
    {
      logger.logError("Cannot remove null element for collection 'Packages' at "+getDetailedDescription()); //$NON-NLS-1$
      return result;
    }
    if(!skipReadonlyCheck && getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    ModelEvent event = null;
    if(!skipNotification)
    {
      //
      // Have to do this first!
      //
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, ApplicationDescriptor.PACKAGES_BY_PACKAGES, false);
      notifyModelEvent(event);
    }

    // The package instance is deleted before the DAO drops it, and a deletion error aborts before
    // the DAO call.
    Status status = null;

    //
    // Removing element that is aggregated by aggregator.
    // This is an aggregated relation, do implicit cascaded deletion!
    //
    status = ((AbstractElement)arg0).deleteInstance();
    if(status != null)
    {
      if(result == null)
      {
        result = status;
      }
      else
      {
        result.addStatus(status);
      }
      if(status.hasErrors())
      {
        //
        // The execution of the method failed,
        // the method is to be aborted.
        //
        return status;
      }
    }

    status = ((IApplicationDAO)dao).removeFromPackages(arg0);
    if(status != null)
    {
      if(result == null)
      {
        result = status;
      }
      else
      {
        result.addStatus(status);
      }
      if(status.hasErrors())
      {
        //
        // The execution of the method failed,
        // the method is to be aborted.
        //
        return status;
      }
    }

    // The after-event and touch are sent only on full success.
    if(!skipNotification)
    {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, ApplicationDescriptor.PACKAGES_BY_PACKAGES, true);
      notifyModelEvent(event);
      touch(event);
    }

    return result;
  }
  public Status canClearPackages()
  {
    if(getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
      new Object[] { getFullyQualifiedName() }), this);
      return status;
    }
    return null;
  }
  /**
   * Each package is deleted through internalRemoveFromPackages inside one event chain, and CLEARED
   * is sent only when the loop completes.
   */
  public Status clearPackages()
  {
    Status result = null;

    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    Collection elements = getPackages();
    try
    {
      startModelEventChaining();

      Iterator iter = elements.iterator();
      while(iter.hasNext())
      {
        IPackage arg0 = (IPackage)iter.next();
        if(arg0 == null)
        {
          logger.logError("Cannot remove null element for collection 'Packages' at "+getDetailedDescription()); //$NON-NLS-1$
          return result;
        }
        // The read-only check is repeated per element, but it cannot fail here because the method
        // already threw above on a read-only model.
        Status status = internalRemoveFromPackages(arg0, false);
        if(status != null && status.hasErrors())
        {
          return status;
        }
      }
    }
    finally
    {
      finishModelEventChaining();
    }

    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ApplicationDescriptor.PACKAGES_BY_PACKAGES);
    notifyModelEvent(event);
    touch(event);

    return result;
  }

  /**
   * Raw DAO collection of service providers, changed in place by the remove operations.
   */
  public Collection<IServiceProvider> getServiceProviders()
  {
    Collection results;
    {
      results = ((IApplicationDAO)dao).getServiceProviders();
    }
    return results;
  }
  /**
   * Only the read-only flag is consulted.
   */
  public Status canAddToServiceProviders(IServiceProvider arg0)
  {
    if(getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
      new Object[] { getFullyQualifiedName() }), this);
      return status;
    }
    return null;
  }
  /**
   * The DAO adds the provider first; the event and touch follow.
   */
  public void addToServiceProviders(IServiceProvider arg0)
  {
    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }
    ((IApplicationDAO)dao).addToServiceProviders(arg0);

    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, arg0, ApplicationDescriptor.SERVICE_PROVIDERS_BY_SERVICE_PROVIDERS);
    notifyModelEvent(event);
    touch(event);
  }
  public Status canRemoveFromServiceProviders(IServiceProvider arg0)
  {
    return internalCanRemoveFromServiceProviders(arg0, false, null);
  }
  /**
   * Same ordered checks as the other collections: read-only state, null argument, empty
   * collection, the element's own veto, then the cascade.
   */
  public Status internalCanRemoveFromServiceProviders(IServiceProvider arg0, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
  {
    Status status = null;
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if(!readonlyCheckPassed)
    {
      status = new Status();
    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
      new Object[] { getFullyQualifiedName() }), this);
      return status;
    }
    if(arg0 == null)
    {
      status = new Status();
    status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
          new Object[] { "ServiceProviders", getFullyQualifiedName() }), this); //$NON-NLS-1$
      return status;
    }
    {
      Collection references;
      int currentSize;
      references = ((IApplicationDAO)dao).getServiceProviders();

      //
      // Nothing to remove from an empty collection
      //
      currentSize = references.size();
      if(currentSize == 0)
      {
        return status;
      }

      if(!readonlyCheckPassed)
      {
        if(references.contains(((AbstractElement)arg0).getDataInstance()))
        {
          //
          // Can not remove element from readonly model
          //
          status = new Status();
          status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
          new Object[] { arg0.getFullyQualifiedName(), "ServiceProviders", getFullyQualifiedName() }), this); //$NON-NLS-1$
          return status;
        }
      }

    }

    status = new Status();

    //
    // Give element itself
    // a chance to validate it can be removed
    //
    if(status.addStatus(((AbstractElement)arg0).canDeleteElement()).hasErrors())
    {
      return status;
    }

    // The sub-tree is computed only when none was passed in.
    if(subTreeElements == null)
    {
      subTreeElements = ((AbstractElement)arg0).getSubTreeElements();
    }

    if(status.addStatus(((AbstractElement)arg0).canDeleteCascaded(subTreeElements)).hasErrors())
    {
      //
      // Some element in the sub-tree of the element being deleted results in a deletion validation error
      //
      return status;
    }

    return status;
  }
  public Status removeFromServiceProviders(IServiceProvider arg0)
  {
    return internalRemoveFromServiceProviders(arg0, false);
  }
  /**
   * Same removal procedure as the other collections, with SERVICE_PROVIDERS_BY_SERVICE_PROVIDERS
   * as the relation in both events.
   */
  public Status internalRemoveFromServiceProviders(IServiceProvider arg0, boolean skipReadonlyCheck)
  {
    Status result = null;
    if(arg0 == null)
    {
      logger.logError("Cannot remove null element for collection 'ServiceProviders' at "+getDetailedDescription()); //$NON-NLS-1$
      return result;
    }
    if(!skipReadonlyCheck && getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    ModelEvent event = null;
    if(!skipNotification)
    {
      //
      // Have to do this first!
      //
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, ApplicationDescriptor.SERVICE_PROVIDERS_BY_SERVICE_PROVIDERS, false);
      notifyModelEvent(event);
    }

    // Instance deletion first; an error returns that status without calling the DAO.
    Status status = null;

    //
    // Removing element that is aggregated by aggregator.
    // This is an aggregated relation, do implicit cascaded deletion!
    //
    status = ((AbstractElement)arg0).deleteInstance();
    if(status != null)
    {
      if(result == null)
      {
        result = status;
      }
      else
      {
        result.addStatus(status);
      }
      if(status.hasErrors())
      {
        //
        // The execution of the method failed,
        // the method is to be aborted.
        //
        return status;
      }
    }

    status = ((IApplicationDAO)dao).removeFromServiceProviders(arg0);
    if(status != null)
    {
      if(result == null)
      {
        result = status;
      }
      else
      {
        result.addStatus(status);
      }
      if(status.hasErrors())
      {
        //
        // The execution of the method failed,
        // the method is to be aborted.
        //
        return status;
      }
    }

    // The completion event and touch are sent only when both steps succeeded.
    if(!skipNotification)
    {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, arg0, ApplicationDescriptor.SERVICE_PROVIDERS_BY_SERVICE_PROVIDERS, true);
      notifyModelEvent(event);
      touch(event);
    }

    return result;
  }
  public Status canClearServiceProviders()
  {
    if(getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
      new Object[] { getFullyQualifiedName() }), this);
      return status;
    }
    return null;
  }
  /**
   * Clears the providers one by one inside a chain; a null entry or a failed removal ends it
   * early, skipping the CLEARED event.
   */
  public Status clearServiceProviders()
  {
    Status result = null;

    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    Collection elements = getServiceProviders();
    try
    {
      startModelEventChaining();

      Iterator iter = elements.iterator();
      while(iter.hasNext())
      {
        IServiceProvider arg0 = (IServiceProvider)iter.next();
        if(arg0 == null)
        {
          logger.logError("Cannot remove null element for collection 'ServiceProviders' at "+getDetailedDescription()); //$NON-NLS-1$
          return result;
        }
        // A null or error-free status lets the loop continue to the next provider.
        Status status = internalRemoveFromServiceProviders(arg0, false);
        if(status != null && status.hasErrors())
        {
          return status;
        }
      }
    }
    finally
    {
      finishModelEventChaining();
    }

    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ApplicationDescriptor.SERVICE_PROVIDERS_BY_SERVICE_PROVIDERS);
    notifyModelEvent(event);
    touch(event);

    return result;
  }

  /**
    End of generated code for Relation. Returning Collection
    Start of generated code for Relation. Index-based:

    Delegation to getter in exact type of DAO for results with exact element type.
   */
  public Status swapDependencies(int i, int j)
  {
    Status status = null;
    // The DAO swaps first. The list is then read again, so positions i and j now hold the swapped
    // elements. Example: [A,B,C] with swap(0,2) gives [C,B,A], and REORDERED events go out for C
    // and then A, with touch called only once, for the second event. An out-of-range index becomes
    // an error status with no events, and null means success.
    try
    {
      ((IApplicationDAO)dao).swapDependencies(i, j);
      List daoResults = (List)((IApplicationDAO)dao).getDependencies();
      IMFWElement mfwElementI = (IMFWElement)daoResults.get(i);
      IMFWElement mfwElementJ = (IMFWElement)daoResults.get(j);
      // The chain is opened only after both get calls succeeded, so an index error can never leave
      // a chain open.
      startModelEventChaining();
      try
      {
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElementI, ApplicationDescriptor.DEPENDENCIES_BY_DEPENDENCIES);
        notifyModelEvent(event);
        event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElementJ, ApplicationDescriptor.DEPENDENCIES_BY_DEPENDENCIES);
        notifyModelEvent(event);
        touch(event);
      }
      finally
      {
        finishModelEventChaining();
      }
    }
    catch(IndexOutOfBoundsException e)
    {
      status = new Status();
      status.addErrorMessage(
          "IndexOutOfBoundsException: "+ (e.getMessage() != null ? e.getMessage() : e.toString())  //$NON-NLS-1$
      );
      logger.logThrowable("Error:", e); //$NON-NLS-1$
    }
    return status;
  }
  public Status moveDependencies(int source, int target)
  {
    Status status = null;
    // The DAO moves the element, and the event names whichever element now sits at target. An
    // IndexOutOfBoundsException becomes an error status and is logged; null means success.
    try
    {
      ((IApplicationDAO)dao).moveDependencies(source, target);
      List<IApplicationDependency> daoResults = (List)((IApplicationDAO)dao).getDependencies();
      IMFWElement mfwElement = daoResults.get(target);
      // The single REORDERED event and touch go out inside their own chain, which the finally
      // block closes.
      startModelEventChaining();
      try
      {
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElement, ApplicationDescriptor.DEPENDENCIES_BY_DEPENDENCIES);
        notifyModelEvent(event);
        touch(event);
      }
      finally
      {
        finishModelEventChaining();
      }
    }
    catch(IndexOutOfBoundsException e)
    {
      status = new Status();
      status.addErrorMessage(
          "IndexOutOfBoundsException: "+ (e.getMessage() != null ? e.getMessage() : e.toString())  //$NON-NLS-1$
      );
      logger.logThrowable("Error:", e); //$NON-NLS-1$
    }
    return status;
  }
  /**
    End of generated code for Relation. Index-based
    Start of generated code for Subcollection creators
   */
  public Status canAddNewApplicationDependencyToDependencies()
  {
    // Only read-only state is checked; the new dependency's content is not validated here.
    if(getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(
        Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  //$NON-NLS-1$
        new Object[] { "ApplicationDependency", "Dependencies", getFullyQualifiedName()}), this); 
      return status;
    }
    return null;
  }

  /**
   * Order matters: creating sends CREATED, adding to the list sends RELATION_COLLECTION_ADDED, and
   * only then is the new element customised. customizeNewInstance therefore runs on an element
   * that already belongs to this application.
   */
  public IApplicationDependency addNewApplicationDependencyToDependencies()
  {
    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException(
        "Can not modify readonly model");  //$NON-NLS-1$
    }

    ApplicationDependency element = createApplicationDependency();
    addToDependencies(element);
    element.customizeNewInstance();
    return(element);
  }

  public Status canSetNewApplicationWideContentAsCommonContent()
  {
    // Two reasons to refuse: a read-only model, or a common content that is already set, since the
    // relation holds only one.
    if(getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(
        Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  //$NON-NLS-1$
        new Object[] { "ApplicationWideContent", "CommonContent", getFullyQualifiedName()}), this); 
      return status;
    }
    if(getCommonContent() != null)
    {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(
        Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"),  //$NON-NLS-1$
        new Object[] { "ApplicationWideContent", "CommonContent", getFullyQualifiedName()}), this); 
      return status;
    }
    return null;
  }

  /**
   * When content already exists, null is returned instead of replacing it, so callers must check
   * the result. Otherwise the new content is attached through internalSetCommonContent, which
   * sends RELATION_UPDATED, and only then customised.
   */
  public IApplicationWideContent setNewApplicationWideContentAsCommonContent()
  {
    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException(
        "Can not modify readonly model");  //$NON-NLS-1$
    }

    if(getCommonContent() != null)
    {
      return null;  
    }

    ApplicationWideContent element = createApplicationWideContent();
    internalSetCommonContent(element, false);
    element.customizeNewInstance();
    return(element);
  }

  public Status canAddNewPackageToPackages()
  {
    // Only the read-only flag is checked before a package is created.
    if(getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(
        Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  //$NON-NLS-1$
        new Object[] { "Package", "Packages", getFullyQualifiedName()}), this); 
      return status;
    }
    return null;
  }

  /**
   * Create, add, then customise, in the same order as addNewApplicationDependencyToDependencies.
   */
  public IPackage addNewPackageToPackages()
  {
    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException(
        "Can not modify readonly model");  //$NON-NLS-1$
    }

    com.sap.caf.foundation.mm.cafmm.impl.Package element = createPackage();
    addToPackages(element);
    element.customizeNewInstance();
    return(element);
  }

  public Status canAddNewRuntimeApplicationAspectToApplicationAspects()
  {
    // Only the read-only flag is checked.
    if(getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(
        Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  //$NON-NLS-1$
        new Object[] { "RuntimeApplicationAspect", "ApplicationAspects", getFullyQualifiedName()}), this); 
      return status;
    }
    return null;
  }

  /**
   * The aspects collection is typed to IApplicationAspect, and the runtime variant created here is
   * added to it. The order is create, add, then customise.
   */
  public IRuntimeApplicationAspect addNewRuntimeApplicationAspectToApplicationAspects()
  {
    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException(
        "Can not modify readonly model");  //$NON-NLS-1$
    }

    RuntimeApplicationAspect element = createRuntimeApplicationAspect();
    addToApplicationAspects(element);
    element.customizeNewInstance();
    return(element);
  }

  public Status canAddNewServiceProviderToServiceProviders()
  {
    // Only the read-only flag is checked.
    if(getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(
        Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  //$NON-NLS-1$
        new Object[] { "ServiceProvider", "ServiceProviders", getFullyQualifiedName()}), this); 
      return status;
    }
    return null;
  }

  /**
   * Create, add, then customise; the returned provider is already in the collection.
   */
  public IServiceProvider addNewServiceProviderToServiceProviders()
  {
    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException(
        "Can not modify readonly model");  //$NON-NLS-1$
    }

    ServiceProvider element = createServiceProvider();
    addToServiceProviders(element);
    element.customizeNewInstance();
    return(element);
  }

  /**
   * The DAO factory creates the element, which is cast to its implementation class and announced
   * with CREATED. It is not yet linked to any relation; the addNew methods link it.
   */
  private ApplicationDependency createApplicationDependency()
  {
    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException(
        "Can not modify readonly model");  //$NON-NLS-1$
    }

    ApplicationDependency element = (ApplicationDependency)getTypedDAO().createApplicationDependency();

    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return(element);
  }

  /**
   * Same creation pattern; the new content is attached by
   * setNewApplicationWideContentAsCommonContent.
   */
  private ApplicationWideContent createApplicationWideContent()
  {
    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException(
        "Can not modify readonly model");  //$NON-NLS-1$
    }

    ApplicationWideContent element = (ApplicationWideContent)getTypedDAO().createApplicationWideContent();

    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return(element);
  }

  /**
   * Same creation pattern for packages; addNewPackageToPackages links the result.
   */
  private com.sap.caf.foundation.mm.cafmm.impl.Package createPackage()
  {
    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException(
        "Can not modify readonly model");  //$NON-NLS-1$
    }

    com.sap.caf.foundation.mm.cafmm.impl.Package element = (com.sap.caf.foundation.mm.cafmm.impl.Package)getTypedDAO().createPackage();

    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return(element);
  }

  /**
   * Same creation pattern; the result goes into the aspects collection.
   */
  private RuntimeApplicationAspect createRuntimeApplicationAspect()
  {
    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException(
        "Can not modify readonly model");  //$NON-NLS-1$
    }

    RuntimeApplicationAspect element = (RuntimeApplicationAspect)getTypedDAO().createRuntimeApplicationAspect();

    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return(element);
  }

  /**
   * Same creation pattern; addNewServiceProviderToServiceProviders links the result.
   */
  private ServiceProvider createServiceProvider()
  {
    if(getEnclosingModel().isReadOnly())
    {
      throw new ModelNotWritableException(
        "Can not modify readonly model");  //$NON-NLS-1$
    }

    ServiceProvider element = (ServiceProvider)getTypedDAO().createServiceProvider();

    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return(element);
  }

  /**
    End of generated code for Subcollection creators
    Start of generated code for getting subcollection elements by name.
   */
  public IApplicationAspect getApplicationAspectFromApplicationAspectsByName(String name)
  {
    IApplicationAspect result = null;
    Iterator iter = getApplicationAspects().iterator();
    // A null name returns the first aspect whose own name is null. Null entries are skipped in
    // both branches.
    if(name == null)
    {
      //
      // Specific version for name,
      // finds element with null name attribute value!
      //
      while(iter.hasNext())
      {
        IApplicationAspect element = (IApplicationAspect)iter.next();
        if(element == null)
        {
          continue;
        }
        if(element.getName() == null)
        {
          result = element;
          break;
        }
      }
      return result;
    }
    // Otherwise the first case-insensitive match wins: "runtime" matches an aspect named
    // "Runtime". An aspect with a null name never matches a non-null search.
    while(iter.hasNext())
    {
      IApplicationAspect element = (IApplicationAspect)iter.next();
      if(element != null)
      {
        String _name = element.getName();
        if(_name != null && _name.equalsIgnoreCase(name))
        {
          result = element;
          break;
        }
      }
    }
    return result;
  }

  public IPackage getPackageFromPackagesByName(String name)
  {
    IPackage result = null;
    Iterator iter = getPackages().iterator();
    // A null search name finds the first package whose name is null.
    if(name == null)
    {
      //
      // Specific version for name,
      // finds element with null name attribute value!
      //
      while(iter.hasNext())
      {
        IPackage element = (IPackage)iter.next();
        if(element == null)
        {
          continue;
        }
        if(element.getName() == null)
        {
          result = element;
          break;
        }
      }
      return result;
    }
    // The first package whose name equals the search name, ignoring case, is returned; null if
    // none does.
    while(iter.hasNext())
    {
      IPackage element = (IPackage)iter.next();
      if(element != null)
      {
        String _name = element.getName();
        if(_name != null && _name.equalsIgnoreCase(name))
        {
          result = element;
          break;
        }
      }
    }
    return result;
  }

  public IServiceProvider getServiceProviderFromServiceProvidersByName(String name)
  {
    IServiceProvider result = null;
    Iterator iter = getServiceProviders().iterator();
    // A null search name finds the first provider whose name is null.
    if(name == null)
    {
      //
      // Specific version for name,
      // finds element with null name attribute value!
      //
      while(iter.hasNext())
      {
        IServiceProvider element = (IServiceProvider)iter.next();
        if(element == null)
        {
          continue;
        }
        if(element.getName() == null)
        {
          result = element;
          break;
        }
      }
      return result;
    }
    // Case-insensitive search that stops at the first match and returns null when nothing matches.
    while(iter.hasNext())
    {
      IServiceProvider element = (IServiceProvider)iter.next();
      if(element != null)
      {
        String _name = element.getName();
        if(_name != null && _name.equalsIgnoreCase(name))
        {
          result = element;
          break;
        }
      }
    }
    return result;
  }

  /**
    End of generated code for getting subcollection elements by name
   */
}
