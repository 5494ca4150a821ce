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
import com.sap.caf.foundation.mm.cafmm.impl.MessageMapping;
import com.sap.caf.foundation.mm.cafmm.meta.MessageMappingDescriptor;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.impl.Attribute;
import com.sap.caf.foundation.mm.coremm.impl.IOperationMessageDAO;
import com.sap.caf.foundation.mm.coremm.impl.Operation;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;
import com.sap.caf.foundation.mm.coremm.impl.TypeReference;
import com.sap.caf.foundation.mm.coremm.meta.OperationMessageDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * This is the abstract default logic class for the <code>OperationMessage</code>
 * element.
 */
public abstract class AbstractOperationMessageDefaultLogic extends Traceable
                implements IOperationMessage, IDAOAttachable  {
  
   /**
    *  Use this logger to log anything you want to.
    */
   protected final static CAFLogger logger = CAFLogger
       .createLogger(AbstractOperationMessageDefaultLogic.class);

   /*
    * (non-Javadoc)
    * 
    * @see com.sap.caf.foundation.mfw.IMFWElement#getDescriptor()
    */
   @Override
   public IMFWElementDescriptor getDescriptor() {
      return OperationMessageDescriptor.getInstance();
   }

   /*
    * (non-Javadoc)
    * 
    * @see com.sap.caf.foundation.mfw.IMFWElement#getGUID()
    */
   @Override
   public Object getGUID() {
      return dao.getGUID();
   }

   /**
    * This is called when a new instance of this element is created.
    *
    * @see com.sap.caf.foundation.mfw.impl.AbstractElement#customizeNewInstance
    */
   @Override
   public void customizeNewInstance() {
      super.customizeNewInstance();
      customizeOperationMessageInstance();
   }

   /**
    * This is called after this element has been instantiated into the model.
    * 
    * @see com.sap.caf.foundation.mfw.impl.AbstractElement#postContructInstance
    */
   @Override
   protected void postConstructInstance() {
      super.postConstructInstance();
      postConstructOperationMessageInstance();
   }

   /**
    * This is called whenever an instance of this model element is going to be
    * thrown away.
    * 
    * @see com.sap.caf.foundation.mfw.impl.AbstractElement#preDestructInstance
    */
   @Override
   protected void preDestructInstance() {
      super.preDestructInstance();
      preDestructOperationMessageInstance();
   }

   /**
    * Event fired, when the this element is to be deleted.
    *
    * @see com.sap.caf.foundation.mfw.impl.AbstractElement#preDeleteInstance
    */
   @Override
   protected boolean preDeleteInstance() {
      // The subclass hook runs only if the superclass allows the deletion.
      if (super.preDeleteInstance()) {
         return preDeleteOperationMessageInstance();
      }
      else return false;
   }

   /**
    * Called when a new instance of this element is customized.
    */
   protected abstract void customizeOperationMessageInstance();
   
   /**
    * Event fired, when an instance of this element has been constructed.
    */
   protected abstract void postConstructOperationMessageInstance();

   /**
    * Event fired, when an instance of this element is going to be destructed.
    */
   protected abstract void preDestructOperationMessageInstance();

   /**
    * Event fired, when the this element is to be deleted.
    *
    * @return true if the instance should be deleted false if not
    */
   protected abstract boolean preDeleteOperationMessageInstance();

   /**
    * Event fired, when the this element is to be validated.
    *
    * @return Status containing all errors related to the element, or null
    */
   protected abstract Status validateOperationMessageInstance();

   /**
    * Validates this element, its arguments and the element specific rules.
    *
    * @param progressMonitor
    *           progress monitor for the validation
    * @return the validation status
    */
   @Override
   public Status validate(IProgressMonitor progressMonitor) {
      Status status = new Status();

      /*
       * First let't parent validate itself 
       */
      status.addStatus(super.validate(progressMonitor));
      // One unit of work is reported for this element; each argument reports its own units inside
      // its validate call.
      progressMonitor.worked(1);

      /*
       * Now we validate all our own attributes / relations.
       */

      /*
       * Validate Arguments.
       */
      {
         Iterator iter = getArguments().iterator();
         while (iter.hasNext()) {
            IMFWElement element = (IMFWElement) iter.next();
            if (element == null) {
               // Add an Status message to the Status we are going to return later.
               status.addErrorMessage(
                   MessageFormat.format(
                                 Messages.getString("null.element.found.in.0.for.1"), //$NON-NLS-1$
                             new Object[] {
                                 MetamodelMessages
                                     .getString("OperationMessage.Arguments"), //$NON-NLS-1$ 
                                 getFullyQualifiedName()}),
                   this);
            }
            else {
               status.addStatus(element.validate(progressMonitor));
            }
         }
      }

      // Now check whether all 'Arguments' elements have unique names.
      status.addStatus(validateUniqueNames(
         getArguments(), getDescriptor(),
         OperationMessageDescriptor.ARGUMENTS_BY_ARGUMENTS));

      // A RuntimeException thrown by the subclass validation is turned into an error status and
      // logged, so validation still returns a result. A null status from the hook is ignored.
      Status specificStatus = null;
      try {
         /*
          * eventually let specific code do some validations...
          */
         specificStatus = validateOperationMessageInstance();
      }
      catch (RuntimeException re) {
         specificStatus = new Status();
         String description = getDetailedDescription();
         specificStatus.addErrorMessage(
             MessageFormat.format(
                         Messages.getString(
                      "validation.for.element.0.failed"), //$NON-NLS-1$
                         new Object[] {
                     description}),
             this);
         logger.logThrowable(
                 "Error occured while validating model element " + description + ": ", //$NON-NLS-1$
                 re);
      }
      if (specificStatus != null) {
         status.addStatus(specificStatus);
      }
      return status;
   }

   /**
    * Override this method to check constraints preventing the deletion of
    * this element.
    *
    * @return a feedback status (which prevents the deletion if it has errors)
    */
   @Override
   public Status canDeleteElement() {
          // Null means there is no objection to deleting this element.
          return null;
   }

   /**
    * Checks whether this instance can be removed from its parent.
    *
    * @return a status (which prevents the removal if it has errors)
    */
   @Override
   public Status canRemoveFromParent() {
          return canRemoveFromParent(null);
   }

   @Override
   public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {

      Status status = null;

      // The enclosing operations are tried in a fixed order: fault, then input, then output. Only
      // the first one that is present decides the result. If none is present, the result is null.
      Operation parent = (Operation) getEnclosingOperationForFault();
      if (parent != null) {
         status = parent.internalCanRemoveFromFaultOperationMessages(this, 
                                                          false, subTreeElements);
         return status;
      }

      parent = (Operation) getEnclosingOperationForIn();
      if (parent != null) {
         status = parent.internalCanRemoveInputOperationMessage(false, subTreeElements);
         return status;
      }

      parent = (Operation) getEnclosingOperationForOut();
      if (parent != null) {
         status = parent.internalCanRemoveOutputOperationMessage(false, subTreeElements);
         return status;
      }

      return status;
   }

   /**
    * Removes this instance from its parent.
    *
    * @return a status
    */
   @Override
   public Status removeFromParent() {
      Status status = null;

      // Unlike canRemoveFromParent, this does not stop at the first parent found. Every present
      // parent removes the message, and the status from the last one overwrites the earlier ones.
      // A present parent that returns null is turned into an empty Status.
      Operation parent = (Operation) getEnclosingOperationForFault();
      if (parent != null) {
         status = parent.internalRemoveFromFaultOperationMessages(this, false);
         if (status == null) {
               status = new Status();
         }
      }

      parent = (Operation) getEnclosingOperationForIn();
      if (parent != null) {
         status = parent.internalRemoveInputOperationMessage(false);
         if (status == null) {
               status = new Status();
         }
      }

      parent = (Operation) getEnclosingOperationForOut();
      if (parent != null) {
         status = parent.internalRemoveOutputOperationMessage(false);
         if (status == null) {
               status = new Status();
         }
      }

      return status;
   }

   /*
    * (non-Javadoc)
    *
    * @see com.sap.caf.foundation.common.IDeletable#canDeleteCascaded(java.util.Collection)
    */
   @Override
   public Status canDeleteCascaded(Collection subTreeElements) {
      Status status = new Status();

      Iterator iterator;
      TypeReference element;

      // The removal is forbidden if any argument cannot be deleted cascaded.
      iterator = getArguments().iterator();
      while (iterator.hasNext()) {
         element = (TypeReference) iterator.next();
         // Null arguments are skipped. The check stops at the first argument whose status has
         // errors.
         if ((element != null) &&
               status.addStatus(
                   element.canDeleteCascaded(subTreeElements)).
                             hasErrors()) {
            return status;
         }
      }
      

      return status;
   }

   @Override
   public Status deleteCascaded() {

      Status status = new Status();

      try {
         // Start grouping of model events. 
         startModelEventChaining();
        
         // Check the deletion prerequisites of this element.
         if (!preDeleteInstance()) {
            // If the prerequisites fail, nothing has been changed yet; the finally block still
            // ends the event chain.
            status.addErrorMessage(
             MessageFormat.format(
                         Messages.getString(
                      "the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
                     new Object[] {
                        getFullyQualifiedName()}),
                this);
            return status;
         }

         // Notify the model about the removal of the element.       
         notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

         // Delete all children. If any of these deletions fail,
         // all further deletions are skipped.
      
         TypeReference element;
         Iterator iterator;
      
         iterator = getArguments().iterator();
         while (iterator.hasNext()) {
            element = (TypeReference) iterator.next();
            // The children are removed with the read-only check in force; deleteInstance has
            // already refused a read-only model before the cascade runs.
            if (status.addStatus(
                   internalRemoveFromArguments(element, false)).
                             hasErrors()) {
               return status;
            }
         }

      
         // Finally, delete the element from the DAO.
      
         try {
             dao.delete();
         }
         catch (RuntimeException e) {
             status.addErrorMessage(
             MessageFormat.format(
                         Messages.getString(
                      "could.not.delete.element.0"), //$NON-NLS-1$
                         new Object[] {
                        getFullyQualifiedName() + " - " +
                                 (e.getMessage() != null ? e.getMessage() : e.toString())}),
             this);
             logger.logThrowable("Error:", e); //$NON-NLS-1$
             // A RuntimeException is recorded in the status and then rethrown, so the recorded
             // status is lost to the caller. A checked exception is only recorded, and the
             // deletion carries on.
             throw e;
         }
         catch (Exception e) {
             status.addErrorMessage(
             MessageFormat.format(
                         Messages.getString(
                      "could.not.delete.element.0"), //$NON-NLS-1$
                         new Object[] {
                        getFullyQualifiedName() + " - " +
                                 (e.getMessage() != null ? e.getMessage() : e.toString())}),
             this);
             logger.logThrowable("Error:", e); //$NON-NLS-1$
         }
        
         // Message mappings that reference this message as source or target have that reference
         // removed, with the read-only check skipped. The first error aborts, and the completion
         // event is then never sent.
         Collection<IMFWReferencer> referencers = model.getReferencers(this);

         for (IMFWReferencer referencer : referencers) {
            IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
            IMFWElement referencerElement = referencer.getReferencer();
            if (relationDescriptor.equals(MessageMappingDescriptor.SOURCE_ARGUMENTS_BY_SOURCE_ARGUMENTS)) {
               MessageMapping referrer = (MessageMapping) referencerElement;
               if (status.addStatus(referrer.internalRemoveSourceArguments(true)).hasErrors()) {
                  return status;
               }
            }
            else if (relationDescriptor.equals(MessageMappingDescriptor.TARGET_ARGUMENTS_BY_TARGET_ARGUMENTS)) {
               MessageMapping referrer = (MessageMapping) referencerElement;
               if (status.addStatus(referrer.internalRemoveTargetArguments(true)).hasErrors()) {
                  return status;
               }
            }
         }
    
         // Notify the model about the removal of the element.
         // This event is notified with a flag "true" to indicate
         // that the deletion of all elements from the model
         // is complete.
         notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));

         return status;
         
      } finally {
         // Stop grouping of model events.
         finishModelEventChaining();      
      }
   }


   /*
    * (non-Javadoc)
    * 
    * @see com.sap.caf.foundation.mfw.impl.AbstractElement#populateUpdateEventToParent(com.sap.caf.foundation.mfw.ModelEvent)
    */
   @Override
   public void populateUpdateEventToParent(ModelEvent event) {
      int parents = 0;
      AbstractElement parent = (AbstractElement) getEnclosingOperationForFault();
      if (parent != null) {
         parent.addUpdatingEvent(event);
         parents++;
      }
      parent = (AbstractElement) getEnclosingOperationForIn();
      if (parent != null) {
         parent.addUpdatingEvent(event);
         parents++;
      }
      parent = (AbstractElement) getEnclosingOperationForOut();
      if (parent != null) {
         parent.addUpdatingEvent(event);
         parents++;
      }
      
      // There should be only one parent.
      if (parents > 1) {
         logger.logError(
                 MessageFormat.format(
                          Messages.getString(
                       "more.than.one.parent.found.for.model.element.0.parents"), //$NON-NLS-1$
                          new Object[] {
                      this}));
         parent = (AbstractElement) getEnclosingOperationForFault();
         if (parent != null) {
               logger.logError(parent.toString());
         }
         parent = (AbstractElement) getEnclosingOperationForIn();
         if (parent != null) {
               logger.logError(parent.toString());
         }
         parent = (AbstractElement) getEnclosingOperationForOut();
         if (parent != null) {
               logger.logError(parent.toString());
         }
      }
   }
   
   private IOperationMessageDAO getTypedDAO() {
      return (IOperationMessageDAO) dao;
   }

   public AbstractOperationMessageDefaultLogic() {}

   /**
    * Protected constructor; notifies the model about the created element.
    */
   protected AbstractOperationMessageDefaultLogic(IModel model,
                                        IOperationMessageDAO dao) {
      super(model, dao);
      // The creation event, 16, is fired at the end of construction, after the DAO is attached.
      notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
   }
   
   /**
    * Protected constructor; notifies the given event chain about the created element.
    */
   protected AbstractOperationMessageDefaultLogic(IModel model,
                                        IOperationMessageDAO dao,
                                        IModelEventChain eventChain) {
      super(model, dao, eventChain);
      // Same as above, but the event goes to the given chain so it can be grouped with other
      // events.
      notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
   }
   

   public List<ITypeReference> getArguments() {
      List<ITypeReference> results = (List<ITypeReference>) ((IOperationMessageDAO) dao).getArguments();
      return results;
   }

   public Status canAddToArguments(ITypeReference argument) {
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
                 MessageFormat.format(
                              Messages.getString(
                           "the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                              new Object[] {
                            getFullyQualifiedName()}),
                 this);
         return status;
      } else {
         return null;
      }
   }

   public void addToArguments(ITypeReference argument) {
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
      }
      ((IOperationMessageDAO) dao).addToArguments(argument);
      // Event 32768 is fired only after the DAO already holds the new argument.
      ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, 
                                      this,
                             argument,
                             OperationMessageDescriptor.ARGUMENTS_BY_ARGUMENTS);
      notifyModelEvent(event);
      touch(event);
   }

   public Status canRemoveFromArguments(ITypeReference argument) {
      return internalCanRemoveFromArguments(argument, false, null);
   }

   public Status internalCanRemoveFromArguments(ITypeReference argument, 
         boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
      Status status = null;
      // When skipReadonlyCheck is true, the read-only state of the model is ignored entirely.
      // Cascaded deletions pass true so that removal can go ahead inside a read-only model.
      boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly(); 
      
      if (!readonlyCheckPassed) {
         status = new Status();
         status.addErrorMessage(
         MessageFormat.format(
                       Messages.getString(
                    "the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                       new Object[] {
             getFullyQualifiedName()}),
      this);
         return status;
      }

      if (argument == null) {
         status = new Status();
         status.addErrorMessage(
         MessageFormat.format(
                       Messages.getString(
                    "cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
                       new Object[] {
                    "Arguments", getFullyQualifiedName()}),
      this);
         return status;
      }

      Collection dbElements = ((IOperationMessageDAO) dao).getArguments();
      int currentSize = dbElements.size();
      // On an empty collection the result is still null, so callers must treat a null status as
      // "no objection". Note that the argument is not checked for membership before this point.
      if (currentSize == 0) {
         return status;
      }

      // readonlyCheckPassed is always true by this point, because a failed check already returned
      // above. So this branch never runs, and a read-only model is reported only by that earlier
      // check.
      if (!readonlyCheckPassed && dbElements.contains(((AbstractElement)argument).getDataInstance())) {
         status = new Status();
         status.addErrorMessage(
                 MessageFormat.format(
                              Messages.getString(
                           "can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
                              new Object[] {
                            argument.getFullyQualifiedName(), 
                        "Arguments", //$NON-NLS-1$ 
                        getFullyQualifiedName()}),
                 this);
         return status;
      }

      status = new Status();
      Status childStatus;

      // Check whether the DB element to be removed can be deleted.
     
      childStatus = ((AbstractElement)argument).canDeleteElement();
      if (status.addStatus(childStatus).hasErrors()) {
         return status;
      }

      // Check whether the DB element to be removed allows the cascaded deletion
      // of its children.

      if (subTreeElements == null) {
         // The subtree is computed only when the caller does not pass one. Callers that check many
         // elements can compute it once and hand it down.
         subTreeElements = ((AbstractElement)argument).getSubTreeElements();
      }
      
      childStatus = ((AbstractElement)argument).canDeleteCascaded(subTreeElements);
      if (status.addStatus(childStatus).hasErrors()) {
         return status;
      }

      return status;
   }

   public Status removeFromArguments(ITypeReference argument) {
      return internalRemoveFromArguments(argument, false);
   }

   public Status internalRemoveFromArguments(ITypeReference argument, boolean skipReadonlyCheck) {
      Status result = null;
      
      // Check whether the given element is not null.
      if (argument == null) {
         logger.logError("Cannot remove null element for collection 'Arguments' at " + getDetailedDescription()); //$NON-NLS-1$
         return result;
      }
      if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
      }
      
      /*
       * We do not notify the event of removal from relation if the model is read-only.
       */
      boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

      ModelEvent event = null;
      
      if (!skipNotification) {
         // Notify the model about the removal of the element from the collection
         // before the change takes place in the DAO.
         event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED,
            this, argument, OperationMessageDescriptor.ARGUMENTS_BY_ARGUMENTS, false);
         notifyModelEvent(event);
      }

      Status status = null;

      // Delete the element itself.
   
      status = ((AbstractElement)argument).deleteInstance();
      if (status != null) {
         if (result == null) {
            result = status;
         }
         else {
            result.addStatus(status);
         }
         if (status.hasErrors()) {
             // On error the method returns status rather than result. For example, a warning from
             // deleteInstance followed by an error from the DAO yields just the DAO error.
             return status;
         }
      }
   
      // Delete the reference to the element from the collection.
      
      status = ((IOperationMessageDAO) dao).removeFromArguments(argument);
      if (status != null) {
         if (result == null) {
             result = status;
         }
         else {
             result.addStatus(status);
         }
         if (status.hasErrors()) {
             return status;
         }
      }
   
      // Notify the model about the removal of the element from the collection
      // after the change takes place in the DAO. This event is notified with
      // a flag "true" to indicate that the element and the reference
      // to it from the collection are removed.
      if (!skipNotification) {
         // This second event carries the flag true, meaning both the instance and its reference
         // are gone. Listeners can tell it apart from the false event sent before the change.
         event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED,
                     this, argument, OperationMessageDescriptor.ARGUMENTS_BY_ARGUMENTS,
                           true);
         notifyModelEvent(event);
         touch(event);
      }

      return result;
   }

   public Status canClearArguments() {
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
                 MessageFormat.format(
                              Messages.getString(
                           "the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                              new Object[] {
                            getFullyQualifiedName()}),
                 this);
         return status;
      } else {
         return null;
      }
   }

   public Status clearArguments() {
      Status result = null;
      
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
      }

      Collection elements = getArguments();
      
      /*
       * Start grouping of model events.
       */
      try {
         startModelEventChaining();
         Iterator iter = elements.iterator();
         while (iter.hasNext()) {
            ITypeReference argument = (ITypeReference) iter.next();
            if (argument == null) {
               logger.logError("Cannot remove null element for collection" + //$NON-NLS-1$
                       " 'Arguments' at " + //$NON-NLS-1$
                           getDetailedDescription());        
               // A null entry stops the loop at once and the method returns null. In that case the
               // clear event below is never fired, and the remaining arguments stay in place.
               return result;
            }
            else {
               // A failed removal stops the clear and its status is returned. Removals run while the
               // loop iterates the list taken from the DAO.
               Status status = internalRemoveFromArguments(argument, false);
               if (status != null && status.hasErrors()) {
                  return status;
               }
            }
         }
      } 
      finally {
         /*
          * Stop grouping of model events.
          */
         finishModelEventChaining();      
      }

      // The clear event is fired after the chaining has finished, so it is not part of the grouped
      // removal events.
      ModelEvent event = new ModelEvent(
                                   ModelEvent.RELATION_COLLECTION_CLEARED, 
                                   this, OperationMessageDescriptor.ARGUMENTS_BY_ARGUMENTS);
      notifyModelEvent(event);
      touch(event);
      return result;
   }

   public IOperation getEnclosingOperationForFault() {
      IOperation result = ((IOperationMessageDAO) dao).getEnclosingOperationForFault();
      return result;
   }

   public IOperation getEnclosingOperationForIn() {
      IOperation result = ((IOperationMessageDAO) dao).getEnclosingOperationForIn();
      return result;
   }

   public IOperation getEnclosingOperationForOut() {
      IOperation result = ((IOperationMessageDAO) dao).getEnclosingOperationForOut();
      return result;
   }

   
   /**
    * This method swaps all Arguments of this instance at indexes <code>firstIndex</code> and <code>secondIndex</code>.
    *
    * @param    firstIndex      Position of the first element of the swap operation.
    * @param    secondIndex     Position of the second element of the swap operation.
    * @return   Status
    */
   public Status swapArguments(int firstIndex, int secondIndex) {
      Status status = null;
      try {
         ((IOperationMessageDAO) dao).swapArguments(firstIndex, secondIndex);
         List daoResults = (List) ((IOperationMessageDAO) dao).getArguments();
         IMFWElement mfwElementI = (IMFWElement) daoResults.get(
                                                         firstIndex);
         IMFWElement mfwElementJ = (IMFWElement) daoResults.get(
                                                         secondIndex);
         startModelEventChaining();
         try {
            ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElementI, 
                                                   OperationMessageDescriptor.ARGUMENTS_BY_ARGUMENTS);
            notifyModelEvent(event);
            event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElementJ, 
                                                   OperationMessageDescriptor.ARGUMENTS_BY_ARGUMENTS);
            notifyModelEvent(event);
            // Only the second event is passed to touch, while both events are notified inside one
            // chain.
            touch(event);
         }
         finally {
            finishModelEventChaining();
         }
      } 
      catch (IndexOutOfBoundsException e) {
         status = new Status();
         status.addErrorMessage("IndexOutOfBoundsException: " + //$NON-NLS-1$
                  (e.getMessage() != null ? e.getMessage() : e.toString()));
         logger.logThrowable("Error:", e); //$NON-NLS-1$
      }
      return status;
   }

   /**
    * This method moves the Argument of this instance from position <code>source</code> to position <code>target</code>.
    *
    * @param    source   Position of the element to be moved.
    * @param    target   Position of the new location for the element with the index <code>source</code>.
    * @return   Status
    */
   public Status moveArguments(int source, int target) {
      Status status = null;
      try {
         ((IOperationMessageDAO) dao).moveArguments(source, target);
         List<ITypeReference> daoResults = (List<ITypeReference>) ((IOperationMessageDAO) dao).getArguments();
         IMFWElement mfwElement = (IMFWElement) daoResults.get(target);
         startModelEventChaining();
         try {
            ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElement, 
                                                   OperationMessageDescriptor.ARGUMENTS_BY_ARGUMENTS);
            notifyModelEvent(event);
            touch(event);
         }
         finally {
            finishModelEventChaining();
         }
      } 
      catch (IndexOutOfBoundsException e) {
         status = new Status();
         status.addErrorMessage("IndexOutOfBoundsException: " + //$NON-NLS-1$
                  (e.getMessage() != null ? e.getMessage() : e.toString()));
         logger.logThrowable("Error:", e); //$NON-NLS-1$
      }
      return status;
   }

   public Status canAddNewTypeReferenceToArguments() {
      if (getEnclosingModel().isReadOnly()) {
         Status status = new Status();
         status.addErrorMessage(
            MessageFormat.format(
                         Messages.getString(
                      "can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), //$NON-NLS-1$
                         new Object[] {
                      "TypeReference", //$NON-NLS-1$
                      "Arguments",  //$NON-NLS-1$ 
                      getFullyQualifiedName()}),
            this);
         return status;
      }
      return null;
   }
   
   public ITypeReference addNewTypeReferenceToArguments() {
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
      }
      
      TypeReference element = createTypeReference();
      // The new element is attached to the collection before customizeNewInstance runs, so the
      // customization already sees its parent.
      addToArguments(element);
   
      // Call customization method.  
      element.customizeNewInstance();
   
      return element;
   }

   private Attribute createAttribute() {
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
      }
      // This method only creates the attribute and fires its creation event; it does not add it to
      // any collection.
      Attribute element = (Attribute) getTypedDAO().createAttribute();
      ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
      notifyModelEvent(event);
      return element;
   }

   private TypeReference createTypeReference() {
      if (getEnclosingModel().isReadOnly()) {
         throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
      }
      TypeReference element = (TypeReference) getTypedDAO().createTypeReference();
      ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
      notifyModelEvent(event);
      return element;
   }

   /**
    * Get element by <b>name</b> from Arguments
    *
    * @param name the name of the element to be retrieved
    * @return an ITypeReference the element (or NULL if not found)
    */
   public ITypeReference getTypeReferenceFromArgumentsByName(String name) {
      ITypeReference result = null;
      Iterator iter = getArguments().iterator();
      // A null name matches the first argument whose name is also null. A non-null name matches
      // case-insensitively, and the first match in list order wins.
      if (name == null) {
         while (iter.hasNext()) {
            ITypeReference element = (ITypeReference) iter.next();
            if (element != null 
                  && element.getName() == null) {
               result = element;
               break;
            }
         } 
      }
      else {
         while (iter.hasNext()) {
            ITypeReference element = (ITypeReference) iter.next();
            if (element != null) {
               String elementName = element.getName();
               if (elementName != null && elementName.equalsIgnoreCase(name)) {
                  result = element;
                  break;
               }
            }
         }            
      }
      return result;
   }


}
