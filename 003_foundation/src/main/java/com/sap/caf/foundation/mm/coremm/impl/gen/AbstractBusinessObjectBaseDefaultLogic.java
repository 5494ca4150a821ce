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
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectBase;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectBaseDAO;
import com.sap.caf.foundation.mm.coremm.impl.Implementable;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BusinessObjectBaseDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>Description: Default logic for the type <code>BusinessObjectBase</code>.</p>
 */
abstract public class AbstractBusinessObjectBaseDefaultLogic extends Implementable
   implements IBusinessObjectBase, IDAOAttachable {

   /** Logger for default logic messages. */
   protected final static CAFLogger logger = CAFLogger.createLogger(AbstractBusinessObjectBaseDefaultLogic.class);


// -- Lifecycle Methods --------------------------------------------------------------------------

   public IMFWElementDescriptor getDescriptor() {
      return BusinessObjectBaseDescriptor.getInstance();
   }


   public Object getGUID() {
      return dao.getGUID();
   }

   /**
    * Inherited from <code>Implementable</code>,
    * <p/>Description: This method is called after creating the new instance and allows to set default values.
    * <p/>Note: If any override requires the <code>AbstractDefaultLogic</code>, it has to call the
    * <code>customizeNewInstance</code>-method from the super type before its own implementation.
    */
   @Override
   public void customizeNewInstance() {
      super.customizeNewInstance();
      customizeBusinessObjectBaseInstance();
   }

   protected abstract void customizeBusinessObjectBaseInstance();


   /**
    * Override this method to do additional initializations.
    * Note: If any override requires the <code>AbstractDefaultLogic</code>, it has to call the
    * <code>AbstractDefaultLogic.postConstructInstance</code>-method from the super type before its own implementation.
    */

   @Override
   protected void postConstructInstance() {
      super.postConstructInstance();
      postConstructBusinessObjectBaseInstance();
   }

   protected abstract void postConstructBusinessObjectBaseInstance();


   /**
    * Override this method to do additional de-initializations before the server copy gets removed from the enclosing <code>IModel</code>
    * or to do final tasks.
    * <p/>Note: If any override requires the <code>AbstractDefaultLogic</code>, it has to call the
    * <code>AbstractDefaultLogic.preDestructInstance</code>-method from the super type before its own implementation.
    */
   @Override
   protected void preDestructInstance() {
      super.preDestructInstance();
      preDestructBusinessObjectBaseInstance();
   }

   protected abstract void preDestructBusinessObjectBaseInstance();


   /**
    * Hook for additional <code>delete</code>-checks. Preconditions for deleting an element
    * can be declared in this method.
    * @return <code>true</code> if deletion of the element can proceed, otherwise <code>false</code>.
    */
   @Override
   protected boolean preDeleteInstance() {
      if (super.preDeleteInstance()) {
         return preDeleteBusinessObjectBaseInstance();
      }
      return false;
   }

   protected abstract boolean preDeleteBusinessObjectBaseInstance();


// -- Validation Methods -------------------------------------------------------------------------


   protected abstract Status validateBusinessObjectBaseInstance();


   /**
    * Populate the validation stack for the sub tree starting from this <code>Element</code>.
    * @param progressMonitor
    * @return A <code>Status</code> objects containing all found errors and warnings.
    */
   @Override
   public Status validate(IProgressMonitor progressMonitor) {

      Status specificStatus = null;
      Status status = new Status();

      // The super type validates first so its messages come before those of this type.
      status.addStatus(super.validate(progressMonitor));

      // One unit of work is reported for this element; each child reports its own through the
      // shared monitor.
      progressMonitor.worked(1);

      Iterator iter = this.getPropertyContainers().iterator();
      while (iter.hasNext())  {
         IMFWElement element = (IMFWElement)iter.next();
         // A null entry is reported as an error instead of failing the whole validation.
         if (element == null) {
            status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),new Object[] {MetamodelMessages.getString("BusinessObjectBase.PropertyContainers"), getFullyQualifiedName()}), this); //$NON-NLS-1$ //$NON-NLS-2$
         } else {
            status.addStatus(element.validate(progressMonitor));
         }
      }

      // Container names must be unique within this relation; the check runs over the same
      // collection, including any null entries.
      status.addStatus(validateUniqueNames(
         getPropertyContainers(),
         getDescriptor(),
         BusinessObjectBaseDescriptor.PROPERTY_CONTAINERS_BY_PROPERTY_CONTAINERS));


      // Delegate validation to derived validator class.
      try {
         specificStatus = validateBusinessObjectBaseInstance();
      } catch (RuntimeException re) {
         specificStatus = new Status();
         String _desc = getDetailedDescription();
         specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"),
            new Object[]{_desc} ), this); //$NON-NLS-1$
         logger.logThrowable("Error occured while validating model element " + _desc + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$
      }


      if (specificStatus != null) {
         status.addStatus(specificStatus);
      }
      return status;
   }



// -- CanDeleteRemove Methods -------------------------------------------------------------------------

   /**
    * Override this method to implement checks, to explain while the element itself
    * cannot be deleted.
    * @return A <code>Status</code> object with delete-prevention errors if present. Otherwise it will return null or a valid status.
    */
   public Status canDeleteElement() {
      return null;
   }

   /**
    * Check, if this <code>Element</code> can be removed from its parent.
    * If not, a <code>Status</code> object with errors and warnings will be
    * returned.
    * @return The result <code>Status</code> object.
    */
   public Status canRemoveFromParent() {
      return canRemoveFromParent(null);
   }

   /**
    * Check, if this <code>Element</code> can be removed from its parent and
    * the subtree defined by the given <code>Element</code>s.
    * If not, a <code>Status</code> object with errors and warnings will be
    * returned.
    * @return The result <code>Status</code> object.
    * @param subTreeElements { <code>Collection</code>} of <code>Element</code>s
    */
   public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
      Status status = null;

      return status;
   }

   /**
    * Removes this <code>Element</code> from its parent.
    * @return The result <code>Status</code> object with delete-prevention errors if present. Otherwise it will return null or a valid status.
    */
   public Status removeFromParent() {
      Status status = null;

      return status;
   }

   /**
    * This method contains deletion-checks for all sub-<code>Element</code>s.
    * @return The result <code>Status</code> object.
    * @param subTreeElements Collection of the sub-elements
    */
   public Status canDeleteCascaded(Collection subTreeElements) {

      Status status = new Status();

      // Order is referrers first, then owned associations, configurations and property containers,
      // matching the removal order in deleteCascaded.
      Iterator referrerIterator = getReferringAssociations().iterator();
       while (referrerIterator.hasNext()) {
          Association referrer = (Association)referrerIterator.next();
          // Referring associations inside the subtree being deleted are skipped, since they go
          // away with it and must not block the delete.
          if (!subTreeElements.contains(referrer)) {
             // Checks stop at the first error; the status returned holds everything gathered up to
             // that point.
             if (referrer != null && status.addStatus(((Association)referrer).internalCanRemoveTarget(true, null)).hasErrors()) return status;
          }
       }

      Iterator associationIterator = getAssociations().iterator();
      while (associationIterator.hasNext()) {
         Association element = (Association)associationIterator.next();
         if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) return status;
      }

      Iterator configurationIterator = getConfigurations().iterator();
      while (configurationIterator.hasNext()) {
         Configuration element = (Configuration)configurationIterator.next();
         if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) return status;
      }

      Iterator propertyContainerIterator = getPropertyContainers().iterator();
      while (propertyContainerIterator.hasNext()) {
         PropertyContainer element = (PropertyContainer)propertyContainerIterator.next();
         if (element != null && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) return status;
      }

      return status;
   }


   /**
    * Deletes this element together with its sub-elements and removes the references to it.
    * @return The result <code>Status</code> object with delete-prevention errors if present.
    */
    public Status deleteCascaded() {

      Status status = new Status();

      try {
          // All events in this delete are chained and released together in the finally block,
          // including on early returns.
          startModelEventChaining();
          // A failed pre-delete hook stops the delete before any event is sent or child is
          // touched.
          if (!this.preDeleteInstance()) {
             status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),getFullyQualifiedName()), this); //$NON-NLS-1$
             return status;
          }
          // Event 128 with false marks the start of the delete; the matching event with true is
          // sent only once every step has succeeded.
          notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

          // Children are removed with skipReadonlyCheck false, so a read-only model throws
          // ModelNotWritableException from the first child.
          Iterator associationIterator = getAssociations().iterator();
          while (associationIterator.hasNext()) {
             Association element = (Association)associationIterator.next();
             if (status.addStatus(internalRemoveFromAssociations(element, false)).hasErrors()) return status;
          }

          Iterator configurationIterator = getConfigurations().iterator();
          while (configurationIterator.hasNext()) {
             Configuration element = (Configuration)configurationIterator.next();
             if (status.addStatus(internalRemoveFromConfigurations(element, false)).hasErrors()) return status;
          }

          Iterator propertyContainerIterator = getPropertyContainers().iterator();
          while (propertyContainerIterator.hasNext()) {
             PropertyContainer element = (PropertyContainer)propertyContainerIterator.next();
             if (status.addStatus(internalRemoveFromPropertyContainers(element, false)).hasErrors()) return status;
          }

       try {
             // A runtime failure from the DAO is logged and rethrown, so reference cleanup never
             // runs; a checked exception is only recorded and the delete goes on.
             dao.delete();
          } catch (RuntimeException e) {
          status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), new Object[] { getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString()) }), this); //$NON-NLS-1$
          logger.logThrowable("Error:", e); //$NON-NLS-1$
          throw e;
      } catch (Exception e) {
          status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), new Object[] { getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString()) }), this); //$NON-NLS-1$
          logger.logThrowable("Error:", e); //$NON-NLS-1$
       }

       // Every element that refers to this one by a qualified name or target has that reference
       // cleared, with the read-only check skipped.
       Collection<IMFWReferencer> referencers = model.getReferencers(this);
       for (IMFWReferencer referencer : referencers) {
          IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
          IMFWElement referencerElement = referencer.getReferencer();
          // Relations not listed here are left untouched; the casts assume each relation
          // descriptor belongs to exactly that referencer type.
          if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
           BONodeEntityProxy referrer = (BONodeEntityProxy)referencerElement;
           if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) return status;
          } else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
           BONodeProxy referrer = (BONodeProxy)referencerElement;
           if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) return status;
          } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
           ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
           if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) return status;
          } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
           ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
           if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) return status;
          } else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
           PropertyContainer referrer = (PropertyContainer)referencerElement;
           if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) return status;
          } else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
           Proxy referrer = (Proxy)referencerElement;
           if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) return status;
          } else if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET)) {
           Association referrer = (Association)referencerElement;
           if (status.addStatus(referrer.internalRemoveTarget(true)).hasErrors()) return status;
          }
       }

       // Reached only when no step reported an error.
       notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));

      } finally {
         finishModelEventChaining();
      }
      return status;
   }


   /**
    * Passes an update event on to the structural parent elements; logs an error if more than one parent is found.
    *
    * @param modelEvent <code>ModelEvent</code>
    */
   @Override
   public void populateUpdateEventToParent(ModelEvent modelEvent) {

      // The count always starts and stays at zero, so no error is ever logged and the event is
      // passed to no parent.
      int parents = 0;
      if (parents > 1) {
         logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this)); //$NON-NLS-1$
      }
   }


   // --------------------------------------------------------------------------------


   private IBusinessObjectBaseDAO getTypedDAO() {
      return (IBusinessObjectBaseDAO)this.dao;
   }

   public AbstractBusinessObjectBaseDefaultLogic() {
   }

   /**
    * Creates a new BusinessObjectBase for the given IModel using the given IBusinessObjectBaseDAO.
    * <p/>Note: When implementing the type <code>BusinessObjectBase</code>, the constructor for this super class
    * needs to be called from the derived constructor.
    */
   protected AbstractBusinessObjectBaseDefaultLogic(IModel model, IBusinessObjectBaseDAO dao) {
      super(model, dao);
      // Event 16 announces the new element once the super constructor has attached the model and
      // DAO.
      notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
   }

   /**
    * Creates a new BusinessObjectBase for the given IModel using the given IBusinessObjectBaseDAO.
    * <p/>Note: When implementing the type <code>BusinessObjectBase</code>, the constructor for this super class
    * needs to be called from the derived constructor.
    */
   protected AbstractBusinessObjectBaseDefaultLogic(IModel model, IBusinessObjectBaseDAO dao, IModelEventChain eventChain) {
      super(model, dao, eventChain);
      // Uses the caller's event chain, so the creation event joins that batch.
      notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
   }


   /**
    * Gets the value of the attribute applicationName.
    * @return The value as a <code>String</code>.
    */
   public String getApplicationName() {
      String result = this.getTypedDAO().getApplicationName();
      return result;
   }

   /**
    * Checks whether the attribute applicationName can be set on the element.
    * @param applicationName <code>String</code>
    * @return <code>Status</code> with an error if the model is readonly, otherwise null.
    */
   public Status canSetApplicationName(String applicationName) {
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),getFullyQualifiedName()), this); //$NON-NLS-1$
         return status;
      }
      return null;
   }

   /**
    * Sets the value of the attribute applicationName.
    * @param applicationName value as a <code>String</code>.
    * @throws <code>ModelNotWritableException</code>, if model is readonly.
    */
   public void setApplicationName(String applicationName) {
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }

      // Setting an equal value, with two nulls counting as equal, sends no event and does not
      // touch the element.
      if ((applicationName == null  && getApplicationName() == null)
            || (applicationName != null && applicationName.equals(getApplicationName()))) return;

      this.getTypedDAO().setApplicationName(applicationName);

      ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, BusinessObjectBaseDescriptor.APPLICATION_NAME);
      notifyModelEvent(event);
      touch(event);
   }

   /**
    * Gets the value of the attribute classification.
    * @return The value as a <code>long</code>.
    */
   public long getClassification() {
      long result = this.getTypedDAO().getClassification();
      return result;
   }

   /**
    * Checks whether the attribute classification can be set on the element.
    * @param classification long
    * @return <code>Status</code> with an error if the model is readonly, otherwise null.
    */
   public Status canSetClassification(long classification) {
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),getFullyQualifiedName()), this); //$NON-NLS-1$
         return status;
      }
      return null;
   }

   /**
    * Sets the value of the attribute classification.
    * @param classification value as a <code>long</code>.
    * @throws <code>ModelNotWritableException</code>, if model is readonly.
    */
   public void setClassification(long classification) {
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }

      // An unchanged value sends no event and does not touch the element.
      if (classification == getClassification()) return;

      this.getTypedDAO().setClassification(classification);

      ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, BusinessObjectBaseDescriptor.CLASSIFICATION);
      notifyModelEvent(event);
      touch(event);
   }

   /**
    * Get a <code>Collection</code> of <code>IPropertyContainer</code>s.
    * @return A <code>Collection</code> containing <code>IPropertyContainer</code> instances.
    */
   public Collection<IPropertyContainer> getPropertyContainers() {
      Collection results = this.getTypedDAO().getPropertyContainers();
      return results;
   }

   /**
    * Checks whether a given <code>IPropertyContainer</code> can be added to the relation 'businessObjectBase.PropertyContainers'.
    * If not, a <code>Status</code> object containing errors and warnings gets returned.
    * @param propertyContainer the element that should be added.
    * @return The <code>Status</code> object.
    */
   public Status canAddToPropertyContainers(IPropertyContainer propertyContainer) {
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),getFullyQualifiedName()), this); //$NON-NLS-1$
         return status;
      }
      return null;
   }


   /**
    * Add a given <code>IPropertyContainer</code> to the relation 'businessObjectBase.PropertyContainers'.
    * @param propertyContainer the <code>IPropertyContainer</code> to add.
    */
   public void addToPropertyContainers(IPropertyContainer propertyContainer) {

      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }
       // No null or duplicate check is made here; whatever the DAO accepts is added, and event
       // 32768 is always sent.
       this.getTypedDAO().addToPropertyContainers(propertyContainer);

      ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, propertyContainer, BusinessObjectBaseDescriptor.PROPERTY_CONTAINERS_BY_PROPERTY_CONTAINERS);
      notifyModelEvent(event);
      touch(event);
   }

   /**
    * Checks whether a given <code>IPropertyContainer</code> can be removed from the relation 'businessObjectBase.PropertyContainers'.
    * If not, a <code>Status</code> object containing errors and warnings gets returned.
    * @param propertyContainer the <code>IPropertyContainer</code> that can be removed from the collection.
    * @return <code>Status</code> object containing errors and warnings or null.
    * Note that errors prevent remove.
    */
   public Status canRemoveFromPropertyContainers(IPropertyContainer propertyContainer) {
      return internalCanRemoveFromPropertyContainers(propertyContainer, false, null);
   }


   /**
    * Internal method.
    */
   public Status internalCanRemoveFromPropertyContainers(IPropertyContainer propertyContainer, boolean skipReadonlyCheck, Collection <IMFWElement> subTreeElements) {

      Status status = null;

      // With skipReadonlyCheck set, a read-only model passes; callers removing as part of a
      // cascade use this to bypass the guard.
      boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

      if (!readonlyCheckPassed) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),getFullyQualifiedName()), this); //$NON-NLS-1$
         return status;
      }

      if (propertyContainer == null) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),"PropertyContainers", getFullyQualifiedName()), this); //$NON-NLS-1$ //$NON-NLS-2$
         return status;
      }

      Collection references = this.getTypedDAO().getPropertyContainers();
      int currentSize = references.size();
      if (currentSize == 0) {
         // An empty relation returns null, so an empty collection counts as removable with no
         // checks run.
         return status;
      }

      // readonlyCheckPassed is always true by this point, because the false case returned above,
      // so this membership error is never raised.
      if (!readonlyCheckPassed && references.contains(((AbstractElement)propertyContainer).getDataInstance())) {
         status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),propertyContainer.getFullyQualifiedName(), "PropertyContainers", getFullyQualifiedName()), this); //$NON-NLS-1$ //$NON-NLS-2$
         return status;
      }

      // From here the status is never null; element-level checks run before the cascaded subtree
      // check, and the first error stops the walk.
      status = new Status();
      if (status.addStatus(((AbstractElement)propertyContainer).canDeleteElement()).hasErrors()) return status;

      // With no subtree given, the container's own subtree is used, so references held inside it
      // do not block its removal.
      if (subTreeElements == null) {
         subTreeElements = ((AbstractElement)propertyContainer).getSubTreeElements();
      }
      if (status.addStatus(((AbstractElement)propertyContainer).canDeleteCascaded(subTreeElements)).hasErrors()) return status;

      return status;
   }

   /**
    * Removes a given <code>IPropertyContainer</code> from the relation 'businessObjectBase.PropertyContainers'.
    * @param propertyContainer the <code>IPropertyContainer</code> to be removed.
    * @return <code>Status</code> containing some errors or warnings which occurred while deleting or null.
    * Note: Errors will prevent the element deletion from being completed.
    */
   public Status removeFromPropertyContainers(IPropertyContainer propertyContainer) {
      return internalRemoveFromPropertyContainers(propertyContainer, false);
   }



   /***
    * Internal method.
    */
   public Status internalRemoveFromPropertyContainers(IPropertyContainer propertyContainer, boolean skipReadonlyCheck) {

      Status result = null;

      if (propertyContainer == null) {
         // Return silently for NullPointer
         logger.logError("Cannot remove null element for collection 'PropertyContainers' at " + this.getDetailedDescription()); //$NON-NLS-1$
         return result;
      }

      if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }

      // Notifications are suppressed only when the read-only guard was skipped and the model
      // really is read-only; skipReadonlyCheck alone does not silence events.
      boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

      ModelEvent event = null;
      if (!skipNotification) {
         // The "before" removal event (flag false) goes out before any state changes, so listeners
         // see the container still attached.
         event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, propertyContainer, BusinessObjectBaseDescriptor.PROPERTY_CONTAINERS_BY_PROPERTY_CONTAINERS, false);
         notifyModelEvent(event);
      }

      Status status = null;

      // The container is deleted before it is unlinked from the DAO collection; an error here
      // returns before the DAO removal, leaving the relation intact.
      status = ((AbstractElement)propertyContainer).deleteInstance();
      if (status != null) {
         if (result == null) {
            result = status;
         } else {
            result.addStatus(status);
         }
         // Only the failing status is returned, not the accumulated result, so warnings collected
         // earlier are dropped on error.
         if (status.hasErrors()) return status;
      }

      status = this.getTypedDAO().removeFromPropertyContainers(propertyContainer);
      if (status != null) {
         if (result == null) {
            result = status;
         } else {
            result.addStatus(status);
         }
         if (status.hasErrors()) return status;
      }

      if (!skipNotification) {
         // The "after" event (flag true) and touch fire only once deletion and unlinking both
         // succeeded.
         event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, propertyContainer, BusinessObjectBaseDescriptor.PROPERTY_CONTAINERS_BY_PROPERTY_CONTAINERS, true);
         notifyModelEvent(event);
         touch(event);
      }

      return result;
   }


   /**
    * Checks whether all <code>IPropertyContainer</code> objects can be removed from the relation 'businessObjectBase.PropertyContainers'.
    * @return <code>Status</code> with an error if the model is readonly, otherwise null.
    */
   public Status canClearPropertyContainers() {
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),getFullyQualifiedName()), this); //$NON-NLS-1$
         return status;
      }
      return null;
   }

   /**
    * Removes all <code>IPropertyContainer</code> objects from the relation 'businessObjectBase.PropertyContainers'.
    * @return <code>Status</code> indicating if the operation was succeeded or what kind of errors occurred.
    * Note: that errors prevent remove.
    */
   public Status clearPropertyContainers() {

      Status result = null;
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model");
      }

      Collection elements = getPropertyContainers();

      try {
         startModelEventChaining();

         Iterator iter = elements.iterator();
         while (iter.hasNext()) {
            IPropertyContainer propertyContainer = (IPropertyContainer)iter.next();
            if (propertyContainer == null) {
               logger.logError("Cannot remove null element for collection 'PropertyContainers' at " + this.getDetailedDescription()); //$NON-NLS-1$
               // A null entry ends the clear early and leaves the remaining containers in place,
               // and the clear event below is not sent.
               return result;
            }

            // Returned statuses are collected; a failed removal stops the loop and reaches the
            // caller, and the clear event below is not sent.
            Status status = internalRemoveFromPropertyContainers(propertyContainer, false);
            if (status != null) {
               if (result == null) {
                  result = status;
               } else {
                  result.addStatus(status);
               }
               if (status.hasErrors()) return result;
            }
          }
       } finally {
          finishModelEventChaining();
       }

      // The clear event is sent after the chain is finished, outside the batched events.
      ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, BusinessObjectBaseDescriptor.PROPERTY_CONTAINERS_BY_PROPERTY_CONTAINERS);
        notifyModelEvent(event);
        touch(event);

       return result;
   }

    /**
     * Checks whether a new <code>IPropertyContainer</code> can be added to the relation 'businessObjectBase.PropertyContainers'.
     * If not, a <code>Status</code> object containing errors and warnings gets returned.
     * @return A <code>Status</code> object.
     */
    public Status canAddNewPropertyContainerToPropertyContainers() {
       if (getEnclosingModel().isReadOnly()) {
          Status status = new Status();
          status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),"PropertyContainer", "PropertyContainers", getFullyQualifiedName()), this); //$NON-NLS-1$ //$NON-NLS-2$
          return status;
       }
       return null;
    }

    /**
     * Creates a new <code>IPropertyContainer</code>.
     * @return The new created <code>IPropertyContainer</code> object.
     */
    public IPropertyContainer addNewPropertyContainerToPropertyContainers() {
       if (getEnclosingModel().isReadOnly()) {
          throw new ModelNotWritableException("Can not modify readonly model");
       }

       PropertyContainer element = this.createPropertyContainer();

       // The container is attached before customizeNewInstance runs, so defaults can use the
       // parent; the read-only check repeats in both calls.
       this.addToPropertyContainers(element);
       element.customizeNewInstance();
       return element;
    }


    /**
     * Get an instance of <code>CAFBONodeAssociation</code>.
     * @return The element a <code>CAFBONodeAssociation</code> instance.
     */
    private CAFBONodeAssociation createCAFBONodeAssociation() {

       if (getEnclosingModel().isReadOnly()) {
          throw new ModelNotWritableException("Can not modify readonly model");
       }

       // Creation events are sent only for the new element; attaching it to a relation is left to
       // the caller.
       CAFBONodeAssociation element = (CAFBONodeAssociation)this.getTypedDAO().createCAFBONodeAssociation();

       ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
       notifyModelEvent(event);

       return element;
    }

    /**
     * Get an instance of <code>Configuration</code>.
     * @return The element a <code>Configuration</code> instance.
     */
    private Configuration createConfiguration() {

       if (getEnclosingModel().isReadOnly()) {
          throw new ModelNotWritableException("Can not modify readonly model");
       }

       Configuration element = (Configuration)this.getTypedDAO().createConfiguration();

       ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
       notifyModelEvent(event);

       return element;
    }

    /**
     * Get an instance of <code>PropertyContainer</code>.
     * @return The element a <code>PropertyContainer</code> instance.
     */
    private PropertyContainer createPropertyContainer() {

       if (getEnclosingModel().isReadOnly()) {
          throw new ModelNotWritableException("Can not modify readonly model");
       }

       PropertyContainer element = (PropertyContainer)this.getTypedDAO().createPropertyContainer();

       ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
       notifyModelEvent(event);

       return element;
    }

/**
    * Returns an <code>IPropertyContainer</code> that matches a given <code>name</code> from the relation 'businessObjectBase.PropertyContainers'.
    * If there are more than one <code>IPropertyContainer</code> matching the <code>name</code> one of them is returned.
    * @param name <code>String</code> containing the name (without dots).
    * @return An <code>IPropertyContainer</code> if found or null.
    */
   public IPropertyContainer getPropertyContainerFromPropertyContainersByName(String name) {

      IPropertyContainer result = null;
      Iterator iter = getPropertyContainers().iterator();

      // A null name matches only the first container whose own name is null.
      if (name == null) {
         while (iter.hasNext()) {
            IPropertyContainer element = (IPropertyContainer)iter.next();
            if (element != null && element.getName() == null) {
               result = element;
               break;
            }
         }
         return result;
      }

      while (iter.hasNext()) {
         IPropertyContainer element = (IPropertyContainer)iter.next();
         if (element != null) {
           String _name = element.getName();
           // Names compare case-insensitively, so "Root" and "root" match; the first match in
           // iteration order wins.
           if (_name != null && _name.equalsIgnoreCase(name)) {
               result = element;
               break;
           }
         }
      }
      return result;
   }

}
