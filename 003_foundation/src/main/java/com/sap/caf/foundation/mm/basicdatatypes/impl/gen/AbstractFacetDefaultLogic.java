package com.sap.caf.foundation.mm.basicdatatypes.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetDAO;
import com.sap.caf.foundation.mm.basicdatatypes.meta.FacetDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.FacetRestrictionDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.XsdBuiltInTypeDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * This PLAIN JAVA class provides the default implementation
 * logic for the domain object 'com.sap.caf.foundation.mm.basicdatatypes::Facet'.
 */
public abstract class AbstractFacetDefaultLogic extends Traceable implements com.sap.caf.foundation.mm.basicdatatypes.IFacet, com.sap.caf.foundation.mfw.impl.IDAOAttachable
{
  protected static final CAFLogger	logger = CAFLogger.createLogger(AbstractFacetDefaultLogic.class);


  public com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor getDescriptor()
  {
    return com.sap.caf.foundation.mm.basicdatatypes.meta.FacetDescriptor.getInstance();
  }

  /**
   * Returns the unique ID of this element (GUID).
   *
   * @return A Java object reference representing the id of this element (GUID).
   */
  public Object getGUID()
  {
    return dao.getGUID();
  }

  /**
   * Called for newly created element instances. Forwards the call to the internal template.
   */
  public void customizeNewInstance()
  {
    super.customizeNewInstance();
    customizeFacetInstance();
  }

  /**
   * Called after a element instance has been constructed. Forwards the call to the internal template.
   */
  protected void postConstructInstance()
  {
    super.postConstructInstance();
    postConstructFacetInstance();
  }

  /**
   * Called after a element instance will be destructed. Forwards the call to the internal template.
   */
  protected void preDestructInstance()
  {
    super.preDestructInstance();
    preDestructFacetInstance();
  }

  /**
   * Called when an element is to be deleted. Contains checks that can prevent element deletion Forwards the call to the internal
   * template.
   */
  protected boolean preDeleteInstance()
  {
    // The inherited veto is checked first. The facet-specific check runs only if it passes, and
    // either one can block the delete.
    if (super.preDeleteInstance())
    {
      return preDeleteFacetInstance();
    }
    return false;
  }

  /**
   * Customize an existing element instance. Implement this method to carry out any custom post-instantiation settings.
   */
  protected abstract void customizeFacetInstance();

  /**
   * Called after a element instance has been constructed. Implement this method to carry out any post-construction activities.
   */
  protected abstract void postConstructFacetInstance();

  /**
   * Called after a element instance will be destructed. Implement this method to carry out any pre-destruction activities.
   */
  protected abstract void preDestructFacetInstance();

  /**
   * Called when an element is to be deleted. Contains element-specific checks that can prevent element deletion. Implement this
   * method to prepare element deletion.
   */
  protected abstract boolean preDeleteFacetInstance();

  /**
   * Performs instance specific validation.
   * 
   * @return a status container holding possible error or warning messages for the facet instance.
   */
  protected abstract Status validateFacetInstance();

  public Status validate(IProgressMonitor pm)
  {
    Status status = new Status();
    status.addStatus(super.validate(pm));
    // One unit of progress is reported per element after the inherited checks, whether or not the
    // specific checks succeed.
    pm.worked(1);
    // add specific validation information
    Status specificStatus = null;
    try
    {
      // A RuntimeException from the subclass check is turned into an error message and logged, so
      // one faulty element does not stop validation of the model.
      specificStatus = validateFacetInstance();
    }
    catch (RuntimeException re)
    {
      specificStatus = new Status();
      String _desc = getDetailedDescription();
      specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);
      logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
    }

    // specificStatus is null if the instance specific validation returned null
    if (specificStatus != null)
    {
      status.addStatus(specificStatus);
    }
    return status;
  }

  /**
   * Testing if the element may be deleted. No check is performed, <code>null</code> is returned.
   */
  public Status canDeleteElement()
  {
    Status status = null;
    return status;
  }

  /**
   * Testing if the element can be removed from its parent. No check is performed, <code>null</code> is returned.
   */
  public Status canRemoveFromParent()
  {
    return canRemoveFromParent(null);
  }

  /**
   * Testing if the element can be removed from its parent. No check is performed, <code>null</code> is returned.
   */
  public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
  {
    Status status = null;
    return status;
  }

  /**
   * Removes this element from its composite parent collection. Nothing is done, <code>null</code> is returned.
   */
  public Status removeFromParent()
  {
    Status status = null;
    return status;
  }

  /**
   * Checks if this element can be deleted together with all its dependants.
   * 
   * Every referring restriction and the referring XSD type that is not contained in the given sub tree is asked whether this
   * element can be removed from it. The check stops at the first error.
   */
  @SuppressWarnings("unchecked")
  public Status canDeleteCascaded(Collection subTreeElements)
  {
    Status status = new Status();
    // restrictions referring to this facet
    java.util.Iterator iterator1 = getRestrictions().iterator();
    while (iterator1.hasNext())
    {
      com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction referrer = (com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction) iterator1
          .next();
      // Referrers inside the sub tree are skipped because they are deleted along with this
      // element. The check is a dry run that asks each remaining referrer without changing the
      // model.
      if (!subTreeElements.contains(referrer) && referrer != null)
      {
        // Stops at the first referrer that reports an error; the status gathered so far, including
        // that error, is returned.
        if (status.addStatus(referrer.internalCanRemoveFacet(true, null)).hasErrors()) return status;
      }
    }
    // XSD type referring to this facet
    com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType referrer2 = (com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType) getXsdType();
    // The XSD type is asked only if it is set and lies outside the sub tree being deleted.
    if (!subTreeElements.contains(referrer2) && referrer2 != null)
    {
      if (status.addStatus(referrer2.internalCanRemoveFromFacets(this, true, null)).hasErrors()) return status;
    }
    return status;
  }

  /**
   * Deletes this element together with all its dependants.
   * 
   * After deleting the DAO this element is removed from the relations of all elements referencing it.
   */
  public Status deleteCascaded()
  {
    Status status = new Status();
    try
    {
      startModelEventChaining();
      // The pre-delete veto runs before any event or DAO change, so a refused delete leaves both
      // the model and the listeners untouched.
      if (!preDeleteInstance())
      {
        // Delete failed since the pre-delete contract could not be fulfilled
        status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
        return status;
      }
      // The "before delete" event (flag false) is paired with the "after delete" event (flag true)
      // at the end. Both fire inside the event chain opened above.
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
      try
      {
        // delete the DAO
        dao.delete();
      }
      catch (RuntimeException e)
      {
        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0")
                , getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
        logger.logThrowable("Error:", e);
        // Runtime exceptions are recorded and logged, then rethrown. The finally block still
        // closes the event chain, but no referencers are cleaned up and no "after" event is sent.
        throw e;
      }
      catch (Exception e)
      {
        // Checked exceptions are only recorded and logged. Cleanup of the referencers still goes
        // ahead even though the DAO may not have been deleted.
        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0")
                , getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
        logger.logThrowable("Error:", e);
      }
      // remove element from relations FACET_BY_FACET_FOR_RESTRICTION and FACETS_BY_XSD_TYPE_FOR_FACET
      Collection<IMFWReferencer> referencers = model.getReferencers(this);
      for (IMFWReferencer referencer : referencers)
      {
        IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
        IMFWElement referencerElement = referencer.getReferencer();
        if (relationDescriptor.equals(FacetRestrictionDescriptor.FACET_BY_FACET_FOR_RESTRICTION))
        {
          com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction referrer = (com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction) referencerElement;
          if (status.addStatus(referrer.internalRemoveFacet(true)).hasErrors())
            return status;
        }
        else if (relationDescriptor.equals(XsdBuiltInTypeDescriptor.FACETS_BY_XSD_TYPE_FOR_FACET))
        {
          com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType referrer = (com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType) referencerElement;
          if (status.addStatus(referrer.internalRemoveFromFacets(this, true)).hasErrors())
            return status;
        }
      }
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
      return status;
    }
    finally
    {
      // The chaining opened above is closed on every exit path, including the early returns and
      // the rethrown exception.
      finishModelEventChaining();
    }
  }
  
  public void populateUpdateEventToParent(ModelEvent mEvent)
  {
    // The parent count is always zero here, so the error branch below never runs.
    int parents = 0;
    // parents > 1 ===> error
    if (parents > 1) 
    {
      // Error
      logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
    }
  }

  // DAO ACCESS SECTION

  private IFacetDAO getTypedDAO()
  {
    return (IFacetDAO) dao;
  }

  // ELEMENT ATTRIBUTE SECTION
  /**
   * Typesafe enum Getter for attribute 'Kind'.
   * 
   * @return an instance of this enum literal type or null if nothing is set
   */
  public IFacetKindEnum getKind()
  {
    IFacetKindEnum result = null;
    
      result = getTypedDAO().getKind();
      
    
    return result;
  }

  public Status canSetKind(IFacetKindEnum facetKindEnum)
  {
    if (getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }

  /**
   * Typesafe enum Setter for attribute 'Kind'.
   * 
   * @param facetKindEnum - an instance of this enum type (may be null)
   */
  public void setKind(IFacetKindEnum facetKindEnum)
  {
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    // just return whenever value is not modified
    if (facetKindEnum == getKind())
    {
      return;
    }
    // Get the typed DAO, set value and notify
    getTypedDAO().setKind(facetKindEnum);
    // The attribute-change event (512) is sent only after the DAO holds the new value, and touch
    // records the change afterwards.
    ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, FacetDescriptor.KIND);
    notifyModelEvent(event);
    touch(event);
  }

  /**
   * Getter for collection restrictions.
   * 
   * @return A collection of {@link com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction} elements
   */
  public Collection<IFacetRestriction> getRestrictions()
  {
    Collection results = null;
    
    results = getTypedDAO().getRestrictions();
    
    return results;
  }

  /**
   * Checks if the object may be added to the collection 'Restrictions'.
   * 
   * @param obj The object to check
   */
  public Status canAddToRestrictions(IFacetRestriction obj)
  {
    if (getEnclosingModel().isReadOnly())
    {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
      return status;
    }
    return null;
  }

  /**
   * Adds the object to the collection 'Restrictions'.
   * 
   * @param obj The object to add
   */
  public void addToRestrictions(IFacetRestriction obj)
  {
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    // add to restrictions
    // Get the typed DAO, then add
    getTypedDAO().addToRestrictions(obj);
    // notify event
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, obj, FacetDescriptor.RESTRICTIONS_BY_FACET_FOR_RESTRICTION);
    notifyModelEvent(event);
    touch(event);
  }

  /**
   * Checks if the object may be removed from the collection 'Restrictions'.
   * 
   * @param obj The object to check
   */
  public Status canRemoveFromRestrictions(IFacetRestriction obj)
  {
    return internalCanRemoveFromRestrictions(obj, false, null);
  }

  /**
   * Checks if the object may be removed from the collection 'Restrictions'. A list of element that may be ignored during testing
   * may be provided. This is required to test delete cascaded without actually updating the model.
   * 
   * @param obj The object to check
   * 
   * @param skipReadonlyCheck If <code>true </code> skip the check for readonly model
   * 
   * @param subTreeElements The list of objects that should be ignored (they will be deleted as well)
   */
  public Status internalCanRemoveFromRestrictions(IFacetRestriction obj, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
  {
    Status status = null;
    // Passing skipReadonlyCheck as true makes the check succeed even on a readonly model, so the
    // only outcome left is the null and size checks below.
    boolean readonlyCheckPassed = skipReadonlyCheck ? true : !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed)
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
      return status;
    }
    // A null object is reported as an error status instead of an exception, so callers can collect
    // it with other check results.
    if (obj == null)
    {
      status = new Status();
      // Add to status that object cannot be removed from collection.
      status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "Restrictions", getFullyQualifiedName()), this);
      return status;
    }
    // Get counterpart collection
    Collection references = getTypedDAO().getRestrictions();
    // Validation for FACET_BY_FACET_FOR_RESTRICTION
    int currentSize = references.size();
    // Test whether remove is allowed for FACET_BY_FACET_FOR_RESTRICTION
    if (currentSize == 0)
    {
      return status;
    }
    // This constraint is only valid when model is writable
    if (!readonlyCheckPassed && references.contains(((AbstractElement) obj).getDataInstance()))
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), obj.getFullyQualifiedName(), "Restrictions",
          getFullyQualifiedName()), this);
      return status;
    }
    return status;
  }

  /**
   * Removes the object from the collection 'Restrictions'.
   * 
   * @param obj The object to remove
   */
  public Status removeFromRestrictions(IFacetRestriction obj)
  {
    return internalRemoveFromRestrictions(obj, false);
  }

  /**
   * Removes the object from the collection 'Restrictions'.
   * 
   * @param obj The object to remove
   * 
   * @param skipReadonlyCheck If <code>true </code> skip the check for readonly model. It is to make it possible to call this
   *            method when models are readonly.
   */
  public Status internalRemoveFromRestrictions(IFacetRestriction obj, boolean skipReadonlyCheck)
  {
    Status result = null;
    // A null object is logged and returns null, the same result as a successful removal, so
    // callers cannot tell the two apart from the return value.
    if (obj == null)
    {
      logger.logError("Cannot remove null element for collection 'Restrictions' at " + getDetailedDescription());
      return result;
    }
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    // No events are sent for a readonly model whose check was skipped
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    // notify event
    ModelEvent event = null;
    // The "before" event (last flag false) goes out before the DAO removal, so listeners see the
    // pre-change state; the matching "after" event with flag true follows it.
    if (!skipNotification)
    {
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, obj, FacetDescriptor.RESTRICTIONS_BY_FACET_FOR_RESTRICTION, false);
      notifyModelEvent(event);
    }
    // remove from restrictions
    // Get the typed DAO, then remove
    Status status = null;
    // The DAO status is returned directly on errors, so the post-removal event is sent only after
    // a removal that reported no errors.
    status = getTypedDAO().removeFromRestrictions(obj);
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
      // notify removal from restrictions collection
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, obj, FacetDescriptor.RESTRICTIONS_BY_FACET_FOR_RESTRICTION, true);
      notifyModelEvent(event);
      touch(event);
    }
    return result;
  }

  /**
   * Checks if the collection 'Restrictions' can be cleared.
   */
  public Status canClearRestrictions()
  {
    Status status = null;
    if (getEnclosingModel().isReadOnly())
    {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);
      return status;
    }
    return status;
  }

  /**
   * Clears the collection 'Restrictions'.
   */
  public Status clearRestrictions()
  {
    Status result = null;
    if (getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    // remove from restrictions
    Collection elements = getRestrictions();
    try
    {
      this.startModelEventChaining();
      IFacetRestriction restriction;
      // Each element is removed through the single-element path with the readonly check on, so
      // every removal sends its own before and after events inside the chain.
      for (Iterator iter = elements.iterator(); iter.hasNext();)
      {
        restriction = (IFacetRestriction) iter.next();
        // A null entry aborts the loop. The finally block closes the chain, but the clear event
        // below is not sent, and elements already removed stay removed.
        if (restriction == null)
        {
          logger.logError("Cannot remove null element for collection 'Restrictions' at " + getDetailedDescription());
          return result;
        }
        internalRemoveFromRestrictions(restriction, false);
      }
    }
    finally
    {
      // closes the model event chaining.
      finishModelEventChaining();
    }
    // The clear event is sent after the chain is closed, once for the whole collection.
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, FacetDescriptor.RESTRICTIONS_BY_FACET_FOR_RESTRICTION);
    notifyModelEvent(event);
    touch(event);
    return result;
  }

  /**
   * Getter for relation 'XsdType'.
   * 
   * @return the associated object or null
   */
  public IXsdBuiltInType getXsdType()
  {
    IXsdBuiltInType result = null;
    
    result = getTypedDAO().getXsdType();
    
    return result;
  }

  /**
   * Checks if the object could be set as target value for relation 'XsdType'. No check is performed, <code>null</code> is
   * returned.
   * 
   * @param xsdbuiltInType The object to check
   */
  public Status canSetXsdType(IXsdBuiltInType xsdbuiltInType)
  {
    return null;
  }

  /**
   * Set the relation 'XsdType' of this element to the given value. The old reference will be lost.
   * 
   * @param xsdType The new reference.
   */
  public void setXsdType(IXsdBuiltInType xsdType)
  {
    // set xsd type
    internalSetXsdType(xsdType, false);
  }

  /**
   * Internal Set the relation 'XsdType' of this element to the given value. Allows set new value even if the model is readonly.
   * 
   * @param xsdType The new reference.
   * @param skipReadonlyCheck Flag as 'true' if readonly constraint is validated externally
   */
  public void internalSetXsdType(IXsdBuiltInType xsdType, boolean skipReadonlyCheck)
  {
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    // Setting the value it already holds does nothing, so there is no DAO write and no event;
    // equality is checked with equals on the new value.
    if ((xsdType == null && getXsdType() == null) || (xsdType != null && xsdType.equals(getXsdType())))
    {
      return;
    }
    // Get the typed DAO, then set relation
    getTypedDAO().setXsdType(xsdType);
    // The DAO is updated even when notification is skipped for a readonly model whose check was
    // bypassed.
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    if (!skipNotification)
    {
      ModelEvent event = null;
      // Setting null sends the "removed" event (4096); any other value sends the "set" event
      // (2048).
      if (xsdType == null)
      {
        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, xsdType, FacetDescriptor.XSD_TYPE_BY_XSD_TYPE_FOR_FACET);
      }
      else
      {
        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, xsdType, FacetDescriptor.XSD_TYPE_BY_XSD_TYPE_FOR_FACET);
      }
      notifyModelEvent(event);
      touch(event);
    }
  }

  /**
   * Checks if a relation 'XsdType' could be removed.
   */
  public Status canRemoveXsdType()
  {
    return internalCanRemoveXsdType(false, null);
  }

  /**
   * Checks if a relation 'XsdType' could be removed. A list of element that may be ignored during testing may be provided. This
   * is required to test delete cascaded without actually updating the model.
   * 
   * @param skipReadonlyCheck If <code>true </code> skip the check for readonly model
   * 
   * @param subTreeElements The list of objects that should be ignored (they will be deleted as well)
   */
  public Status internalCanRemoveXsdType(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
  {
    boolean readonlyCheckPassed = skipReadonlyCheck ? true : !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed)
    {
      Status result = new Status();
      // This calls getXsdType() to build the message; an unset type is shown as null.
      IXsdBuiltInType xsdType = getXsdType();
      result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
          xsdType != null ? xsdType.getFullyQualifiedName() : null, "XsdType", getFullyQualifiedName()), this);
      return result;
    }
    Status status = null;
    return status;
  }

  /**
   * Removes the relation 'XsdType' by setting it to null.
   */
  public Status removeXsdType()
  {
    return internalRemoveXsdType(false);
  }

  /**
   * Removes the relation 'XsdType' by setting it to null.
   * 
   * @param skipReadonlyCheck If <code>true </code> skip the check for readonly model. It is to make it possible to call this
   *            method when models are readonly.
   */
  public Status internalRemoveXsdType(boolean skipReadonlyCheck)
  {
    Status result = null;
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly())
    {
      throw new com.sap.caf.foundation.common.exceptions.ModelNotWritableException("Can not modify readonly model");
    }
    // Removing the type is a set to null. The same readonly rule, skip flag and no-change shortcut
    // apply, and the result is always null.
    internalSetXsdType(null, skipReadonlyCheck);
    return result;
  }

  /**
   * Default constructor.
   */
  public AbstractFacetDefaultLogic()
  {}

  /**
   * Creates an instance in the given model backed by the given DAO.
   */
  protected AbstractFacetDefaultLogic(IModel m, IFacetDAO dao)
  {
    super(m, dao);
    // The creation event (16) is sent only after the superclass constructor has attached the model
    // and the DAO.
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
  }

  /**
   * Creates an instance in the given model backed by the given DAO, notifying the creation within the given model event chain.
   */
  protected AbstractFacetDefaultLogic(IModel m, IFacetDAO dao, IModelEventChain meChain)
  {
    super(m, dao, meChain);
    // Same as above, but the creation event is sent into the given chain instead of directly.
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), meChain);
  }
}
