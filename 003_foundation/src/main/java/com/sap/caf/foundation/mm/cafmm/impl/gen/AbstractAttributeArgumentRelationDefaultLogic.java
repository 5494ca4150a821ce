package com.sap.caf.foundation.mm.cafmm.impl.gen;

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
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.impl.AttributePath;
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.CAFOperation;
import com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO;
import com.sap.caf.foundation.mm.cafmm.meta.AttributeArgumentRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CAFBONodeAssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;
import com.sap.caf.foundation.mm.coremm.impl.TypeReference;
import com.sap.caf.foundation.mm.coremm.meta.TypeReferenceDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Generated base logic for an attribute argument relation: it keeps the attribute path it owns,
 * the argument type reference, the chain of business object node associations, and the link to its
 * enclosing operation (input or output side). Subclasses supply the lifecycle and validation hooks
 * declared below.
 */
public abstract class AbstractAttributeArgumentRelationDefaultLogic extends Traceable implements IAttributeArgumentRelation, IDAOAttachable {
  /** The logger used to report problems. */
  protected static final CAFLogger logger = CAFLogger.createLogger(AbstractAttributeArgumentRelationDefaultLogic.class);

  @Override
  public IMFWElementDescriptor getDescriptor() {
    return AttributeArgumentRelationDescriptor.getInstance();
  }

  @Override
  public Object getGUID() {
    return dao.getGUID();
  }

  @Override
  public void customizeNewInstance() {
    super.customizeNewInstance();
    customizeAttributeArgumentRelationInstance();
  }

  @Override
  protected void postConstructInstance() {
    super.postConstructInstance();
    postConstructAttributeArgumentRelationInstance();
  }

  @Override
  protected void preDestructInstance() {
    super.preDestructInstance();
    preDestructAttributeArgumentRelationInstance();
  }

  @Override
  protected boolean preDeleteInstance() {
    // The subclass hook runs only when the inherited pre-delete check passes. A false from either
    // one stops the deletion.
    if (super.preDeleteInstance()) {
      return preDeleteAttributeArgumentRelationInstance();
    }
    return false;
  }

  protected abstract void customizeAttributeArgumentRelationInstance();

  protected abstract void postConstructAttributeArgumentRelationInstance();

  protected abstract void preDestructAttributeArgumentRelationInstance();

  protected abstract boolean preDeleteAttributeArgumentRelationInstance();

  protected abstract Status validateAttributeArgumentRelationInstance();

  @Override
  public Status validate(final IProgressMonitor progressMonitor) {
    // this is the semantic body of the method + infrastructure method validate
    final Status status = new Status();
    // semantic validation of super class first
    status.addStatus(super.validate(progressMonitor));
    progressMonitor.worked(1);
    // validation of attributePathForArgument
    final IMFWElement attributePath = getAttributePathForArgument();
    if (attributePath != null) {
      status.addStatus(attributePath.validate(progressMonitor));
    }
    // A runtime failure in the subclass validation becomes an error message on this element and is
    // logged, instead of aborting. The results from the super class and the attribute path are
    // kept. A null result from the hook adds nothing.
    Status specificStatus = null;
    try {
      specificStatus = validateAttributeArgumentRelationInstance();
    } catch (final RuntimeException re) {
      specificStatus = new Status();
      final String description = getDetailedDescription();
      final String msgFormat = Messages.getString("validation.for.element.0.failed"); //$NON-NLS-1$
      final Object[] msgArguments = new Object[1];
      msgArguments[0] = description;
      specificStatus.addErrorMessage(MessageFormat.format(msgFormat, msgArguments), this);
      logger.logThrowable("Error occured while validating model element " + description + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$
    }
    if (specificStatus != null) {
      status.addStatus(specificStatus);
    }
    return status;
  }

  @Override
  public Status canDeleteElement() {
    // default implementation does nothing
    return null;
  }

  @Override
  public Status canRemoveFromParent() {
    return canRemoveFromParent(null);
  }

  @Override
  public Status canRemoveFromParent(final Collection<IMFWElement> subTreeElements) {
    // this is the infrastructure method
    Status status = null;
    // The input side is checked first. When the relation has an input operation, the output side
    // is never consulted. Null is returned when neither side is set.
    final CAFOperation parent = (CAFOperation) getEnclosingOperationForIn();
    if (parent != null) {
      status = parent.internalCanRemoveFromInputRelations(this, false, subTreeElements);
      return status;
    }
    final CAFOperation parent1 = (CAFOperation) getEnclosingOperationForOut();
    if (parent1 != null) {
      status = parent1.internalCanRemoveFromOutputRelations(this, false, subTreeElements);
      return status;
    }
    return status;
  }

  @Override
  public Status removeFromParent() {
    // this is the infrastructure method
    Status status = null;
    final CAFOperation parent = (CAFOperation) getEnclosingOperationForIn();
    if (parent != null) {
      status = parent.internalRemoveFromInputRelations(this, false);
      if (status == null) {
        status = new Status();
      }
    }
    final CAFOperation parent1 = (CAFOperation) getEnclosingOperationForOut();
    if (parent1 != null) {
      status = parent1.internalRemoveFromOutputRelations(this, false);
      if (status == null) {
        status = new Status();
      }
    }
    return status;
  }

  @Override
  public Status canDeleteCascaded(final Collection subTreeElements) {
    // this is the semantic body
    // this is the infrastructure method
    // check if the instance can be deleted
    final Status status = new Status();
    // check removalPolicy for chained references
    Iterator iterator = getCAFBONodeAssociationChains().iterator();
    while (iterator.hasNext()) {
      CAFBONodeAssociation referrer = (CAFBONodeAssociation) iterator.next();
      if (!subTreeElements.contains(referrer)) {
        if (referrer != null) {
          if (status.addStatus(referrer.internalCanRemoveFromAttributeArgumentRelations(this, true, null)).hasErrors()) {
            return status;
          }
        }
      }
    }
    // check removalPolicy for chained references
    TypeReference referrer1 = (TypeReference) getArgument();
    if (!subTreeElements.contains(referrer1)) {
      if (referrer1 != null) {
        if (status.addStatus(referrer1.internalCanRemoveFromAttributeRelations(this, true, null)).hasErrors()) {
          return status;
        }
      }
    }
    // The attribute path is owned by this relation, so its whole cascade is checked, not just its
    // link.
    AttributePath element1 = (AttributePath) getAttributePathForArgument();
    if (element1 != null) {
      if (status.addStatus(element1.canDeleteCascaded(subTreeElements)).hasErrors()) {
        return status;
      }
    }
    return status;
  }

  @Override
  public Status deleteCascaded() {
    // this is the semantic body
    // this is the infrastructure method
    final Status status = new Status();
    // Event chaining starts before anything else so that the finally block always closes it,
    // including on the early returns below.
    try {
      startModelEventChaining();
      if (!preDeleteInstance()) {
        final String msgFormat = Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"); //$NON-NLS-1$
        final Object[] msgArguments = new Object[1];
        msgArguments[0] = getFullyQualifiedName();
        status.addErrorMessage(MessageFormat.format(msgFormat, msgArguments), this);
        return status;
      }
      // construct and notify the event
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
      // The owned attribute path is removed, and with it deleted, before this element's data
      // object, so it never outlives its owner.
      if (status.addStatus(internalRemoveAttributePathForArgument(false)).hasErrors()) {
        return status;
      }
      try {
        // delete the element itself; see IMFWElement
        dao.delete();
      } catch (final RuntimeException e) {
        final String msgFormat = Messages.getString("could.not.delete.element.0"); //$NON-NLS-1$
        final Object[] msgArguments = new Object[1];
        msgArguments[0] = getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString()); //$NON-NLS-1$ //$NON-NLS-2$
        status.addErrorMessage(MessageFormat.format(msgFormat, msgArguments), this);
        logger.logThrowable("Error:", e); //$NON-NLS-1$
        // Runtime failures are recorded and rethrown. Other exceptions are only recorded, and the
        // referrer cleanup below still runs.
        throw e;
      } catch (final Exception e) {
        final String msgFormat = Messages.getString("could.not.delete.element.0"); //$NON-NLS-1$
        final Object[] msgArguments = new Object[1];
        msgArguments[0] = getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString()); //$NON-NLS-1$ //$NON-NLS-2$
        status.addErrorMessage(MessageFormat.format(msgFormat, msgArguments), this);
        logger.logThrowable("Error:", e); //$NON-NLS-1$
      }
      // Referrers are looked up after the data object is deleted. Only the two relation kinds
      // below are detached; any other referrer is left untouched.
      final Collection<IMFWReferencer> referencers = model.getReferencers(this);
      for (final Iterator iter = referencers.iterator(); iter.hasNext();) {
        final IMFWReferencer referencer = (IMFWReferencer) iter.next();
        final IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
        final IMFWElement referencerElement = referencer.getReferencer();
        if (relationDescriptor.equals(CAFBONodeAssociationDescriptor.ATTRIBUTE_ARGUMENT_RELATION_BY_NODE_ASSOCIATION_CHAIN)) {
          CAFBONodeAssociation referrer = (CAFBONodeAssociation) referencerElement;
          if (status.addStatus(referrer.internalRemoveFromAttributeArgumentRelations(this, true)).hasErrors()) {
            return status;
          }
          continue;
        }
        if (relationDescriptor.equals(TypeReferenceDescriptor.ATTRIBUTE_RELATION_BY_ARGUMENT)) {
          TypeReference referrer = (TypeReference) referencerElement;
          if (status.addStatus(referrer.internalRemoveFromAttributeRelations(this, true)).hasErrors()) {
            return status;
          }
          continue;
        }
      }
      // construct and notify the event
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
    } finally {
      finishModelEventChaining();
    }
    return status;
  }

  @Override
  public void populateUpdateEventToParent(final ModelEvent event) {
    // this is the infrastructure implementation
    int parents = 0;
    final AbstractElement parent = (AbstractElement) getEnclosingOperationForIn();
    if (parent != null) {
      parent.addUpdatingEvent(event);
      parents++;
    }
    final AbstractElement parent1 = (AbstractElement) getEnclosingOperationForOut();
    if (parent1 != null) {
      parent1.addUpdatingEvent(event);
      parents++;
    }
    // Both parents have already received the event at this point. Having both set is only logged,
    // together with each parent.
    if (parents > 1) {
      // log an error as we found more than one parent (this should never occur)
      String msgFormat = Messages.getString("more.than.one.parent.found.for.model.element.0.parents"); //$NON-NLS-1$
      Object[] msgArguments = new Object[1];
      msgArguments[0] = this;
      logger.logError(MessageFormat.format(msgFormat, msgArguments));
      final AbstractElement parent2 = (AbstractElement) getEnclosingOperationForIn();
      if (parent2 != null) {
        logger.logError(parent2.toString());
      }
      final AbstractElement parent3 = (AbstractElement) getEnclosingOperationForOut();
      if (parent3 != null) {
        logger.logError(parent3.toString());
      }
    }
  }

  private IAttributeArgumentRelationDAO getTypedDAO() {
    return (IAttributeArgumentRelationDAO) dao;
  }

  // *************************************************************************
  // Construction / reconstruction
  // *************************************************************************
  public AbstractAttributeArgumentRelationDefaultLogic() {
    super();
  }

  protected AbstractAttributeArgumentRelationDefaultLogic(final IModel model, final IAttributeArgumentRelationDAO dao) {
    super(model, dao);
    // event creation
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
  }

  protected AbstractAttributeArgumentRelationDefaultLogic(final IModel model, final IAttributeArgumentRelationDAO dao, final IModelEventChain eventChain) {
    super(model, dao, eventChain);
    // event creation
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
  }

  // *************************************************************************
  // Relation management method intercepts
  // *************************************************************************
  public IAttributePath getAttributePathForArgument() {
    // this is the infrastructure method
    IAttributePath result = ((IAttributeArgumentRelationDAO) dao).getAttributePathForArgument();
    return result;
  }

  public Status canSetAttributePathForArgument(final IAttributePath attributePath) {
    // this is the infrastructure method
    // potential check for readonly with subsequent return of a status with
    // default severity ERROR and appropriate infrastructure message
    // actually the readonly checks are part of each Add or Remove method
    return null;
  }

  public void setAttributePathForArgument(final IAttributePath attributePath) {
    internalSetAttributePathForArgument(attributePath, false);
  }

  public void internalSetAttributePathForArgument(final IAttributePath attributePath, final boolean skipReadonlyCheck) {
    // this is the infrastructure method
    // first check if the model is writable
    if (!skipReadonlyCheck) {
      if (getEnclosingModel().isReadOnly()) {
        throw new ModelNotWritableException("Can not modify readonly model");
      }
    }
    // check if the element to set is already in a relations collection
    if (attributePath == null && getAttributePathForArgument() == null || attributePath != null && attributePath.equals(getAttributePathForArgument())) {
      // do nothing simply return
      return;
    }
    // Clearing the path deletes the old path instance, because the relation owns it. Replacing one
    // path with another does not delete the old one here.
    if (attributePath == null && getAttributePathForArgument() != null) {
      ((AbstractElement) getAttributePathForArgument()).deleteInstance();
    }
    ((IAttributeArgumentRelationDAO) dao).setAttributePathForArgument(attributePath);
    // With skipReadonlyCheck on a read-only model, the value is still written but no event is
    // fired and the element is not touched.
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    if (!skipNotification) {
      // construct and notify the event
      ModelEvent event = null;
      if (attributePath == null) {
        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, attributePath, AttributeArgumentRelationDescriptor.ATTRIBUTE_PATH_FOR_ARGUMENT_BY_ATTRIBUTE_PATH_FOR_ARGUMENT);
      } else {
        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, attributePath, AttributeArgumentRelationDescriptor.ATTRIBUTE_PATH_FOR_ARGUMENT_BY_ATTRIBUTE_PATH_FOR_ARGUMENT);
      }
      notifyModelEvent(event);
      touch(event);
    }
  }

  public Status canRemoveAttributePathForArgument() {
    // this is the infrastructure method
    return internalCanRemoveAttributePathForArgument(false, null);
  }

  public Status internalCanRemoveAttributePathForArgument(final boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
    // this is the infrastructure method
    // first check if the model is writable
    final boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed) {
      final Status result = new Status();
      String msgFormat = Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"); //$NON-NLS-1$
      Object[] msgArguments = new Object[3];
      msgArguments[0] = getAttributePathForArgument() != null ? getAttributePathForArgument().getFullyQualifiedName() : null;
      msgArguments[1] = "AttributePathForArgument"; //$NON-NLS-1$
      msgArguments[2] = getFullyQualifiedName();
      result.addErrorMessage(MessageFormat.format(msgFormat, msgArguments), this);
      return result;
    }
    Status status = null;
    // check the status if it is removable from association
    status = new Status();
    AbstractElement elementToDelete = (AbstractElement) getAttributePathForArgument();
    if (elementToDelete == null) {
      return status;
    }
    if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors()) {
      return status;
    }
    // Without a subtree from the caller, the path's own subtree is used, so referrers inside it do
    // not block its deletion.
    if (subTreeElements == null) {
      subTreeElements = elementToDelete.getSubTreeElements();
    }
    if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors()) {
      return status;
    }
    return status;
  }

  public Status removeAttributePathForArgument() {
    // this is the infrastructure method
    return internalRemoveAttributePathForArgument(false);
  }

  public Status internalRemoveAttributePathForArgument(final boolean skipReadonlyCheck) {
    // this is the infrastructure method
    // first check if the model is writable
    Status result = null;
    if (!skipReadonlyCheck) {
      if (getEnclosingModel().isReadOnly()) {
        throw new ModelNotWritableException("Can not modify readonly model");
      }
    }
    // Removal goes through the setter with null, which also deletes the owned path and fires the
    // event.
    internalSetAttributePathForArgument(null, skipReadonlyCheck);
    return result;
  }

  public List<ICAFBONodeAssociation> getCAFBONodeAssociationChains() {
    // this is the infrastructure method
    List results = (List) ((IAttributeArgumentRelationDAO) dao).getCAFBONodeAssociationChains();
    return results;
  }

  public Status canAddToCAFBONodeAssociationChains(final ICAFBONodeAssociation association) {
    // this is the infrastructure method
    // first check if the model is writable
    if (getEnclosingModel().isReadOnly()) {
      final Status status = new Status();
      String msgFormat = Messages.getString("the.element.0.cannot.be.modified.readonly.model"); //$NON-NLS-1$
      Object[] msgArguments = new Object[1];
      msgArguments[0] = getFullyQualifiedName();
      status.addErrorMessage(MessageFormat.format(msgFormat, msgArguments), this);
      return status;
    }
    return null;
  }

  public void addToCAFBONodeAssociationChains(final ICAFBONodeAssociation association) {
    // this is the infrastructure method
    // first check if the model is writable
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    ((IAttributeArgumentRelationDAO) dao).addToCAFBONodeAssociationChains(association);
    // construct and notify the event
    ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, association, AttributeArgumentRelationDescriptor.C_A_F_B_O_NODE_ASSOCIATION_CHAIN_BY_NODE_ASSOCIATION_CHAIN);
    notifyModelEvent(event);
    touch(event);
  }

  public Status canRemoveFromCAFBONodeAssociationChains(final ICAFBONodeAssociation association) {
    // this is the infrastructure method
    return internalCanRemoveFromCAFBONodeAssociationChains(association, false, null);
  }

  public Status internalCanRemoveFromCAFBONodeAssociationChains(final ICAFBONodeAssociation association, final boolean skipReadonlyCheck, final Collection<IMFWElement> subTreeElements) {
    // this is the infrastructure method
    Status status = null;
    // first check if the model is writable
    final boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed) {
      status = new Status();
      String msgFormat = Messages.getString("the.element.0.cannot.be.modified.readonly.model"); //$NON-NLS-1$
      Object[] msgArguments = new Object[1];
      msgArguments[0] = getFullyQualifiedName();
      status.addErrorMessage(MessageFormat.format(msgFormat, msgArguments), this);
      return status;
    }
    if (association == null) {
      // report an error as we try to remove a null element (this should never occur)
      status = new Status();
      String msgFormat = Messages.getString("cannot.remove.null.element.from.collection.0.of.1"); //$NON-NLS-1$
      Object[] msgArguments = new Object[2];
      msgArguments[0] = "CAFBONodeAssociationChain"; //$NON-NLS-1$
      msgArguments[1] = this.getFullyQualifiedName();
      status.addErrorMessage(MessageFormat.format(msgFormat, msgArguments), this);
      return status;
    }
    Collection references = ((IAttributeArgumentRelationDAO) dao).getCAFBONodeAssociationChains();
    int currentSize = references.size();
    if (currentSize == 0) {
      // simply return since no elements in list
      return status;
    }
    // check readonly violation
    if (!readonlyCheckPassed) {
      if (references.contains(((AbstractElement) association).getDataInstance())) {
        // we are in read only mode and want to delete
        status = new Status();
        String msgFormat = Messages.getString("can.not.remove.element.0.from.relation.1.of.2"); //$NON-NLS-1$
        Object[] msgArguments = new Object[3];
        msgArguments[0] = association.getFullyQualifiedName();
        msgArguments[1] = "CAFBONodeAssociationChain"; //$NON-NLS-1$
        msgArguments[2] = getFullyQualifiedName();
        status.addErrorMessage(MessageFormat.format(msgFormat, msgArguments), this);
        return status;
      }
    }
    return status;
  }

  public Status removeFromCAFBONodeAssociationChains(final ICAFBONodeAssociation association) {
    // this is the infrastructure method
    return internalRemoveFromCAFBONodeAssociationChains(association, false);
  }

  public Status internalRemoveFromCAFBONodeAssociationChains(final ICAFBONodeAssociation association, final boolean skipReadonlyCheck) {
    // this is the infrastructure method
    Status result = null;
    // check for null
    if (association == null) {
      logger.logError("Cannot remove null element for collection 'CAFBONodeAssociationChains' at " + this.getDetailedDescription());
      return result;
    }
    // first check if the model is writable
    if (!skipReadonlyCheck) {
      if (getEnclosingModel().isReadOnly()) {
        throw new ModelNotWritableException("Can not modify readonly model");
      }
    }
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    ModelEvent event = null;
    if (!skipNotification) {
      // construct and notify the event
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, association, AttributeArgumentRelationDescriptor.C_A_F_B_O_NODE_ASSOCIATION_CHAIN_BY_NODE_ASSOCIATION_CHAIN, false);
      notifyModelEvent(event);
    }
    Status status = null;
    status = ((IAttributeArgumentRelationDAO) dao).removeFromCAFBONodeAssociationChains(association);
    // Aggregate status
    if (status != null) {
      if (result == null) {
        result = status;
      } else {
        result.addStatus(status);
      }
      // On errors, the data object's status is returned on its own and no post-removal event is
      // fired.
      if (status.hasErrors()) {
        // removal aborted
        return status;
      }
    }
    if (!skipNotification) {
      // construct and notify the event
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, association, AttributeArgumentRelationDescriptor.C_A_F_B_O_NODE_ASSOCIATION_CHAIN_BY_NODE_ASSOCIATION_CHAIN, true);
      notifyModelEvent(event);
      touch(event);
    }
    return result;
  }

  public Status canClearCAFBONodeAssociationChains() {
    // first check if the model is writable
    if (getEnclosingModel().isReadOnly()) {
      final Status status = new Status();
      String msgFormat = Messages.getString("the.element.0.cannot.be.modified.readonly.model"); //$NON-NLS-1$
      Object[] msgArguments = new Object[1];
      msgArguments[0] = getFullyQualifiedName();
      status.addErrorMessage(MessageFormat.format(msgFormat, msgArguments), this);
      return status;
    }
    return null;
  }

  public Status clearCAFBONodeAssociationChains() {
    // this is the infrastructure method
    Status result = null;
    // first check if the model is writable
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    Collection elements = getCAFBONodeAssociationChains();
    try {
      startModelEventChaining();
      // Each element goes through the single-remove path, so every removal fires its own events
      // inside the chain. The clear event follows after the chain is closed. A null element ends
      // the loop early, and no clear event is sent then.
      for (Iterator iter = elements.iterator(); iter.hasNext();) {
        ICAFBONodeAssociation association = (ICAFBONodeAssociation) iter.next();
        if (association == null) {
          // log an error as we try to remove a null element (this should never occur)
          logger.logError("Cannot remove null element for collection 'CAFBONodeAssociationChains' at " + this.getDetailedDescription());
          return result;
        }
        internalRemoveFromCAFBONodeAssociationChains(association, false);
      }
    } finally {
      finishModelEventChaining();
    }
    // construct and notify the event
    final ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, AttributeArgumentRelationDescriptor.C_A_F_B_O_NODE_ASSOCIATION_CHAIN_BY_NODE_ASSOCIATION_CHAIN);
    notifyModelEvent(event);
    touch(event);
    return result;
  }

  public ITypeReference getArgument() {
    // this is the infrastructure method
    ITypeReference result = ((IAttributeArgumentRelationDAO) dao).getArgument();
    return result;
  }

  public Status canSetArgument(final ITypeReference argument) {
    // this is the infrastructure method
    // potential check for readonly with subsequent return of a status with
    // default severity ERROR and appropriate infrastructure message
    // actually the readonly checks are part of each Add or Remove method
    return null;
  }

  public void setArgument(final ITypeReference argument) {
    internalSetArgument(argument, false);
  }

  public void internalSetArgument(final ITypeReference argument, final boolean skipReadonlyCheck) {
    // this is the infrastructure method
    // first check if the model is writable
    if (!skipReadonlyCheck) {
      if (getEnclosingModel().isReadOnly()) {
        throw new ModelNotWritableException("Can not modify readonly model");
      }
    }
    // check if the element to set is already in a relations collection
    if (argument == null && getArgument() == null || argument != null && argument.equals(getArgument())) {
      // do nothing simply return
      return;
    }
    ((IAttributeArgumentRelationDAO) dao).setArgument(argument);
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    if (!skipNotification) {
      // construct and notify the event
      ModelEvent event = null;
      if (argument == null) {
        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, argument, AttributeArgumentRelationDescriptor.ARGUMENT_BY_ARGUMENT);
      } else {
        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, argument, AttributeArgumentRelationDescriptor.ARGUMENT_BY_ARGUMENT);
      }
      notifyModelEvent(event);
      touch(event);
    }
  }

  public Status canRemoveArgument() {
    // this is the infrastructure method
    return internalCanRemoveArgument(false, null);
  }

  public Status internalCanRemoveArgument(final boolean skipReadonlyCheck, final Collection<IMFWElement> subTreeElements) {
    // this is the infrastructure method
    // first check if the model is writable
    final boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed) {
      final Status result = new Status();
      String msgFormat = Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"); //$NON-NLS-1$
      Object[] msgArguments = new Object[3];
      msgArguments[0] = getArgument() != null ? getArgument().getFullyQualifiedName() : null;
      msgArguments[1] = "Argument"; //$NON-NLS-1$
      msgArguments[2] = getFullyQualifiedName();
      result.addErrorMessage(MessageFormat.format(msgFormat, msgArguments), this);
      return result;
    }
    // Only the read-only check applies, because the argument is a reference and nothing is deleted
    // on removal.
    Status status = null;
    return status;
  }

  public Status removeArgument() {
    // this is the infrastructure method
    return internalRemoveArgument(false);
  }

  public Status internalRemoveArgument(final boolean skipReadonlyCheck) {
    // this is the infrastructure method
    // first check if the model is writable
    Status result = null;
    if (!skipReadonlyCheck) {
      if (getEnclosingModel().isReadOnly()) {
        throw new ModelNotWritableException("Can not modify readonly model");
      }
    }
    // Removal only clears the reference; the type reference itself is not deleted.
    internalSetArgument(null, skipReadonlyCheck);
    return result;
  }

  public ICAFOperation getEnclosingOperationForIn() {
    // this is the infrastructure method
    ICAFOperation result = ((IAttributeArgumentRelationDAO) dao).getEnclosingOperationForIn();
    return result;
  }

  public ICAFOperation getEnclosingOperationForOut() {
    // this is the infrastructure method
    ICAFOperation result = ((IAttributeArgumentRelationDAO) dao).getEnclosingOperationForOut();
    return result;
  }

  public Status swapCAFBONodeAssociationChains(final int index1, final int index2) {
    // this is the infrastructure method
    Status status = null;
    try {
      ((IAttributeArgumentRelationDAO) dao).swapCAFBONodeAssociationChains(index1, index2);
      List daoResults = (List) ((IAttributeArgumentRelationDAO) dao).getCAFBONodeAssociationChains();
      IMFWElement mfwElementI = (IMFWElement) daoResults.get(index1);
      IMFWElement mfwElementJ = (IMFWElement) daoResults.get(index2);
      startModelEventChaining();
      try {
        // construct and notify the event;
        // note that this concerns the parent(this) only since listeners may be attached to the parent
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElementI, AttributeArgumentRelationDescriptor.C_A_F_B_O_NODE_ASSOCIATION_CHAIN_BY_NODE_ASSOCIATION_CHAIN);
        notifyModelEvent(event);
        event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElementJ, AttributeArgumentRelationDescriptor.C_A_F_B_O_NODE_ASSOCIATION_CHAIN_BY_NODE_ASSOCIATION_CHAIN);
        notifyModelEvent(event);
        touch(event);
      } finally {
        finishModelEventChaining();
      }
    } catch (IndexOutOfBoundsException e) {
      status = new Status();
      status.addErrorMessage("IndexOutOfBoundsException: " + (e.getMessage() != null ? e.getMessage() : e.toString())); //$NON-NLS-1$
      logger.logThrowable("Error:", e); //$NON-NLS-1$
    }
    return status;
  }

  public Status moveCAFBONodeAssociationChains(final int source, final int target) {
    // this is the infrastructure method
    Status status = null;
    try {
      ((IAttributeArgumentRelationDAO) dao).moveCAFBONodeAssociationChains(source, target);
      List<ICAFBONodeAssociation> daoResults = (List) ((IAttributeArgumentRelationDAO) dao).getCAFBONodeAssociationChains();
      IMFWElement mfwElement = (IMFWElement) daoResults.get(target);
      startModelEventChaining();
      try {
        // construct and notify the event;
        // note that this concerns the parent(this) only since listeners may be attached to the parent
        ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElement, AttributeArgumentRelationDescriptor.C_A_F_B_O_NODE_ASSOCIATION_CHAIN_BY_NODE_ASSOCIATION_CHAIN);
        notifyModelEvent(event);
        touch(event);
      } finally {
        finishModelEventChaining();
      }
    } catch (IndexOutOfBoundsException e) {
      status = new Status();
      status.addErrorMessage("IndexOutOfBoundsException: " + (e.getMessage() != null ? e.getMessage() : e.toString())); //$NON-NLS-1$
      logger.logThrowable("Error:", e); //$NON-NLS-1$
    }
    return status;
  }

  // Composition methods

  public Status canSetNewAttributePathAsAttributePathForArgument() {
    // this is the infrastructure method
    // first check if the model is writable
    if (getEnclosingModel().isReadOnly()) {
      final Status status = new Status();
      String msgFormat = Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"); //$NON-NLS-1$
      Object[] msgArguments = new Object[3];
      msgArguments[0] = "AttributePath"; //$NON-NLS-1$
      msgArguments[1] = "AttributePathForArgument"; //$NON-NLS-1$
      msgArguments[2] = getFullyQualifiedName();
      status.addErrorMessage(MessageFormat.format(msgFormat, msgArguments), this);
      return status;
    }
    // check cardinality of the association
    if (getAttributePathForArgument() != null) {
      Status status = new Status();
      String msgFormat = Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"); //$NON-NLS-1$
      Object[] msgArguments = new Object[3];
      msgArguments[0] = "AttributePath"; //$NON-NLS-1$
      msgArguments[1] = "AttributePathForArgument"; //$NON-NLS-1$
      msgArguments[2] = getFullyQualifiedName();
      status.addErrorMessage(MessageFormat.format(msgFormat, msgArguments), this);
      return status;
    }
    return null;
  }

  public IAttributePath setNewAttributePathAsAttributePathForArgument() {
    // this is the infrastructure method
    // first check if the model is writable
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // check cardinality of the association
    if (getAttributePathForArgument() != null) {
      return null;
    }
    AttributePath element = createAttributePath();
    // append to parenting collection
    internalSetAttributePathForArgument(element, false);
    element.customizeNewInstance();
    return element;
  }

  private AttributePath createAttributePath() {
    IModel model = getEnclosingModel();
    if (model.isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model");
    }
    // create element
    AttributePath element = (AttributePath) getTypedDAO().createAttributePath();
    // event construction
    final ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);
    return element;
  }

  /**
   * A null name matches only an element whose name is null. Other names compare ignoring case, and
   * the first match wins; for example "order" finds "ORDER". Null entries are skipped, and null is
   * returned when nothing matches.
   */
  public ICAFBONodeAssociation getCAFBONodeAssociationFromCAFBONodeAssociationChainsByName(String name) {
    ICAFBONodeAssociation result = null;
    for (Iterator iter = getCAFBONodeAssociationChains().iterator(); iter.hasNext();) {
      ICAFBONodeAssociation element = (ICAFBONodeAssociation) iter.next();
      if (name == null) {
        // look for element with name == null
        if (element != null) {
          if (element.getName() == null) {
            result = element;
            break;
          }
        }
      } else {
        // look for element with the equal name
        if (element != null) {
          String elementName = element.getName();
          if (elementName != null) {
            if (elementName.equalsIgnoreCase(name)) {
              result = element;
              break;
            }
          }
        }
      }
    }
    return result;
  }
}
