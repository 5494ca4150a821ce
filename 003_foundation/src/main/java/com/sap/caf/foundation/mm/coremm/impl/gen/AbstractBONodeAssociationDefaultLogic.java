package com.sap.caf.foundation.mm.coremm.impl.gen;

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
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IAssociationClassification;
import com.sap.caf.foundation.mm.coremm.IBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.Element;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeAssociationDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeAssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ElementDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base logic for a BO node association: every hook in this class first runs the superclass step,
 * then calls an abstract BONodeAssociation-specific hook that subclasses implement. Property
 * setters check the read-only state, skip unchanged values, write through the DAO, then fire a
 * model event and touch the element.
 */
public abstract class AbstractBONodeAssociationDefaultLogic extends Association implements IBONodeAssociation, IDAOAttachable {

  /** reference to the CAF logger */
  protected final static CAFLogger logger = CAFLogger.createLogger(AbstractBONodeAssociationDefaultLogic.class);

  /**
   * Gets the metatype descriptor for this element.
   * 
   * @return The metatype descriptor of this element
   */
  public IMFWElementDescriptor getDescriptor() {
    return BONodeAssociationDescriptor.getInstance();
  }

      public Object getGUID() {
    return dao.getGUID();
  }

  

  /**
   * This method will be called so that a newly created instance can be customized.
   * An example for a customizable feature is the name of the model element (if it has one).
   * In such cases this method shall generate a new name.
   */

  public void customizeNewInstance() {
    super.customizeNewInstance();
    customizeBONodeAssociationInstance();
    
  }
  
  /**
   * Overwrite this method to add additional functionality.
   * Operates on a newly created instance.
   */
  abstract protected void customizeBONodeAssociationInstance();
  
  /**
   * Operates on a newly constructed instance.
   */

  protected void postConstructInstance(){
    super.postConstructInstance();
    postConstructBONodeAssociationInstance();
    
  }
  
  /**
   * Overwrite this method to add additional functionality.
   * Operates on a newly constructed instance.
   */
  abstract protected void postConstructBONodeAssociationInstance();
  
  /**
   * This method will be called just before the this model element is removed
   * from the model.
   */

  protected void preDestructInstance() {
    super.preDestructInstance();
    preDestructBONodeAssociationInstance();
    
  }
  
  /**
   * Overwrite this method to add additional functionality.<br>
   * This method will be called just before the this model element is removed
   * from the model.
   */
  abstract protected void preDestructBONodeAssociationInstance();

  /**
   * This method will be called just before the this model element is removed
   * from the model. Use this method to delete model elements owned by this element.
   */

  protected boolean preDeleteInstance() {
    boolean result = super.preDeleteInstance();
    // The subclass hook is only asked if the superclass allows deletion. A false result from
    // either one vetoes the delete.
    if (result) {
      result = preDeleteBONodeAssociationInstance();
    }
    return result;
  }
  
  /**
   * Overwrite this method to add additional functionality.<br>
   * This method will be called just before the this model element is removed
   * from the model. Use this method to delete model elements owned by this element.
   */
  abstract protected boolean preDeleteBONodeAssociationInstance();

  /**
    * Use this method to add error checks.
    * 
    * @return Returns the resulting status object for any errors or warning found.
    */
  abstract protected Status validateBONodeAssociationInstance();

  /**
   * Validates this element and its aggregated children.
   */
  public Status validate(IProgressMonitor progressMonitor) {
    Status status = new Status();
    status.addStatus(super.validate(progressMonitor));
    // Only one unit of progress is reported for this element; the validation of child elements
    // reports its own progress.
    progressMonitor.worked(1);
  
    IMFWElement filterStructure = getFilterStructure();
    if (filterStructure != null) {
      status.addStatus(filterStructure.validate(progressMonitor));
    }
  
    IMFWElement foreignKey = getForeignKey();
    if (foreignKey != null) {
      status.addStatus(foreignKey.validate(progressMonitor));
    }
  
    // Errors from the subclass validation hook are turned into an error entry in the status and
    // logged, so one faulty element does not abort validation of the whole tree. A null result
    // from the hook adds nothing.
    Status specificStatus = null;
    try {
      specificStatus = validateBONodeAssociationInstance();
    } catch (RuntimeException re) {
      specificStatus = new Status();
      String _desc = getDetailedDescription();
      specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this); //$NON-NLS-1$
      logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
    }
  
    if (specificStatus != null) status.addStatus(specificStatus);

    return status;
  }
  
      /**
       * Always returns null, which means no objection to deleting this element.
       */
      public Status canDeleteElement() {
    Status status = null;
    return status;
  }

  
      public Status canRemoveFromParent() {
    return canRemoveFromParent(null);
  }

      /**
       * Returns null when there is no source element, so callers must treat null as "nothing to
       * check". A null subTreeElements is passed through unchanged.
       */
      public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
    Status status = null;
    Element parent = (Element) getSourceElement();
    if (parent != null) {    
      status = parent.internalCanRemoveFromAssociations(this, false, subTreeElements);
      return status;
    } 
    return status;
  }

      /**
       * Returns null when there is no parent. When the parent removal returns null, an empty
       * Status is returned instead, so a non-null result means a removal was attempted.
       */
      public Status removeFromParent() {
    Status status = null;
    Element parent = (Element) getSourceElement();
    if (parent != null) {    
      status = parent.internalRemoveFromAssociations(this, false);
      if (status == null) {
        status = new Status();
      }      
    } 
    return status;
  }

      /**
       * Dry run of deleteCascaded. It collects errors without changing anything and stops at the
       * first check that reports errors. Elements in subTreeElements will be deleted along with
       * this one, so links to them are not checked. subTreeElements must not be null, because
       * contains is called on it directly.
       */
      public Status canDeleteCascaded(Collection subTreeElements) {

    Status status = new Status();

    // check associations pointing to this model element
    for (Iterator iterator = getReferringAssociations().iterator(); iterator.hasNext();) {
      Association referrer = (Association) iterator.next();
      // A referrer that is itself part of the deleted subtree needs no detaching, so it is
      // skipped.
      if (!subTreeElements.contains(referrer)) {
        if (referrer != null) {
          if (status.addStatus(referrer.internalCanRemoveTarget(true, null)).hasErrors()) {
            return status;
          }
        }
        }
      }

    // check base association
    Association base = (Association) getBase();
    // The containment check happens before the null check. This means a null entry in
    // subTreeElements would also make a missing base be skipped. The same ordering applies to the
    // reverse and target checks below.
    if (!subTreeElements.contains(base)) {
      if (base != null) { 
        if (status.addStatus(base.internalCanRemoveReverse(true, null)).hasErrors()) {
          return status;
        }
      }
      }

    // check reverse association
    Association reverse = (Association) getReverse();
    if (!subTreeElements.contains(reverse)) {
      if (reverse != null) { 
        if (status.addStatus(reverse.internalCanRemoveBase(true, null)).hasErrors()) {
          return status;
        }
      }
      }

    // check target element
    Element target = (Element) getTarget();
    if (!subTreeElements.contains(target)) {
      if (target != null) { 
        // The removal check is called with skipReadonlyCheck=true: these checks only ask whether
        // the link can go, not whether the model can be written.
        if (status.addStatus(target.internalCanRemoveFromReferringAssociations(this, true, null)).hasErrors()) {
          return status;
        }
      }
      }

    // check owned associations
    for (Iterator iterator = getAssociations().iterator(); iterator.hasNext();) {
      Association element = (Association) iterator.next();
      if (element != null) { 
        if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
          return status;
        }
      }
    }

    // check owned configurations
    for (Iterator iterator = getConfigurations().iterator(); iterator.hasNext();) {
      Configuration element = (Configuration) iterator.next();
      if (element != null) { 
        if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
          return status;
        }
      }
    }

    // check aggregated filterStructure
    Proxy filterStructure = (Proxy) getFilterStructure();
    if (filterStructure != null) { 
      if (status.addStatus(filterStructure.canDeleteCascaded(subTreeElements)).hasErrors()) {
        return status;
      }
    }

    // check aggregated foreignKey
    ForeignKeyMap foreignKey = (ForeignKeyMap) getForeignKey();
    if (foreignKey != null) { 
      if (status.addStatus(foreignKey.canDeleteCascaded(subTreeElements)).hasErrors()) {
        return status;
      }
    }

    return status;
  }
  
  /**
   * Deletes an element.<br>
   * First all sub elements will be removed and deleted, then the element itself will be deleted
   * and the references of other elements to it are removed.
   */

      public Status deleteCascaded() {
    Status status = new Status();

    // Event chaining is opened here and always closed in the finally block, so every early return
    // below still closes it.
    try {
      startModelEventChaining();

      // If the deletion prerequisites fail, nothing has been changed yet and no delete event has
      // been sent.
      if (!preDeleteInstance()) {
        status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this); //$NON-NLS-1$
        return status;
      }

      // The same event code is sent twice: with false before any child is removed, and with true
      // at the end only if every step succeeded. An early error return therefore leaves only the
      // first event sent.
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

      // Children are removed before the DAO delete so that owned elements go before their owner.
      // The first child removal with errors stops the whole delete, and the element itself then
      // stays in place.
      for (Iterator iterator = getAssociations().iterator(); iterator.hasNext();) {
        Association childElement = (Association) iterator.next();
        if (status.addStatus(internalRemoveFromAssociations(childElement, false)).hasErrors()) {
          return status;
        }
      }

      for (Iterator iterator = getConfigurations().iterator(); iterator.hasNext();) {
        Configuration childConfiguration = (Configuration) iterator.next();
        if (status.addStatus(internalRemoveFromConfigurations(childConfiguration, false)).hasErrors()) {
          return status;
        }
      }

      if (status.addStatus(internalRemoveFilterStructure(false)).hasErrors()) {
        return status;
      }
      if (status.addStatus(internalRemoveForeignKey(false)).hasErrors()) {
        return status;
      }
      try {
        // The two catch blocks differ on purpose. A RuntimeException is logged and rethrown after
        // being added to the status. A checked exception is only recorded, and the referrer
        // cleanup still runs.
        dao.delete();
      } catch (RuntimeException e) {
        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName()+" - "+( e.getMessage()!=null?e.getMessage():e.toString() )), this); //$NON-NLS-1$
        logger.logThrowable("Error:",e);
        throw e;
      } catch (Exception e){
        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName()+" - "+( e.getMessage()!=null?e.getMessage():e.toString() )), this); //$NON-NLS-1$
        logger.logThrowable("Error:",e);
      }
        
      // Referrers are detached only after the DAO delete has been attempted. A non-runtime failure
      // of the delete is recorded in the status but does not stop this cleanup; a RuntimeException
      // is rethrown, and the finally block still closes event chaining.
      Collection<IMFWReferencer> referencers = model.getReferencers(this);
      for (IMFWReferencer referencer : referencers) {
        IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
        IMFWElement referencerElement = referencer.getReferencer();
        // Each relation kind is matched to the one removal call that clears that kind of reference
        // on the referrer, always with the read-only check skipped. A relation that matches none
        // of these descriptors is left untouched. The first removal that reports an error ends the
        // loop and returns the status collected so far.
        if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
          BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
          if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
            return status;
          }
        } else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
          BONodeProxy referrer = (BONodeProxy) referencerElement;
          if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
            return status;
          }
        } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
          ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
          if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
            return status;
          }
        } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
          ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
          if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
            return status;
          }
        } else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
          PropertyContainer referrer = (PropertyContainer) referencerElement;
          if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
            return status;
          }
        } else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
          Proxy referrer = (Proxy) referencerElement;
          if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
            return status;
          }
        } else if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET)) {
          Association referrer = (Association) referencerElement;
          if (status.addStatus(referrer.internalRemoveTarget(true)).hasErrors()) {
            return status;
          }
        } else if (relationDescriptor.equals(AssociationDescriptor.REVERSE_BY_REVERSE)) {
          Association referrer = (Association) referencerElement;
          if (status.addStatus(referrer.internalRemoveReverse(true)).hasErrors()) {
            return status;
          }
        } else if (relationDescriptor.equals(AssociationDescriptor.BASE_BY_REVERSE)) {
          Association referrer = (Association) referencerElement;
          if (status.addStatus(referrer.internalRemoveBase(true)).hasErrors()) {
            return status;
          }
        } else if (relationDescriptor.equals(ElementDescriptor.REFERRING_ASSOCIATIONS_BY_TARGET)) {
          Element referrer = (Element) referencerElement;
          if (status.addStatus(referrer.internalRemoveFromReferringAssociations(this, true)).hasErrors()) {
            return status;
          }
        }        
      }

      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
    } finally {
      finishModelEventChaining();
    }

    return status;
  }

      public void populateUpdateEventToParent(ModelEvent event) {
    int parents = 0;
    AbstractElement parent = (AbstractElement) getSourceElement();
    if (parent != null) {
      parent.addUpdatingEvent(event);
      parents++;
    }
    // There is at most one parent, the source element, so parents never exceeds 1 and this log
    // branch cannot run here.
    if (parents > 1) {
      logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this)); //$NON-NLS-1$
      AbstractElement parentElement = (AbstractElement) this.getSourceElement();
      if (parentElement != null) logger.logError(parentElement.toString());
    }
  }

  /*-------------------------- BONodeAssociation --------------------------*/

  
  /**
   * Gets the <code>IBONodeAssociationDAO</code>.
   */
  private IBONodeAssociationDAO getTypedDAO() {
    // The constructors take an IBONodeAssociationDAO, so this cast holds for elements built
    // through them.
    return (IBONodeAssociationDAO) this.dao;
  }
    
  /**
   * Constructs a new <code>BONodeAssociation</code>.
   */
  
  public AbstractBONodeAssociationDefaultLogic() {
    super();
  }


  /**
   * Constructs a new <code>BONodeAssociation</code>.
   * Used to obtain existing or to create persistent (stored) model elements.
   * 
   * @param dao
   *          The associated Data Access Object
   */
  
  protected AbstractBONodeAssociationDefaultLogic(IModel model, IBONodeAssociationDAO dao) {
    // A creation event is sent as soon as the element is bound to its DAO, both for elements
    // loaded from storage and for newly stored ones.
    super(model, dao);
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
  }


  /**
   * Constructs a new <code>BONodeAssociation</code>.
   * Used to obtain existing or to create persistent (stored) model elements.
   * 
   * @param dao
   *          The associated Data Access Object
   * @param eventChain
   *          The event chain to distribute the event
   */
  
  protected AbstractBONodeAssociationDefaultLogic(IModel model, IBONodeAssociationDAO dao, IModelEventChain eventChain) {
    super(model, dao, eventChain);
    // Same as above, but the creation event goes through the given event chain instead of the
    // default notification.
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
  }
  
  // ----------------------- classification -----------------------
  
      public IAssociationClassification getClassification() {
    IAssociationClassification result = ((IBONodeAssociationDAO) this.dao).getClassification();
    return result;
  }

      public Status canSetClassification(IAssociationClassification classification) {

    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
              getFullyQualifiedName()), this);
      return status;
    }

    return null;
  }

      public void setClassification(IAssociationClassification classification) {

    if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$

    // Reference equality is enough here to skip writing and notifying when the value is unchanged.
    if (classification == getClassification()) return;

    ((IBONodeAssociationDAO) this.dao).setClassification(classification);

    ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
            BONodeAssociationDescriptor.CLASSIFICATION);
    notifyModelEvent(event);
    touch(event);
  }


  
  // ----------------------- createAllowed -----------------------
  
      public boolean isCreateAllowed() {
    return ((IBONodeAssociationDAO) this.dao).isCreateAllowed();
  }

      public Status canSetCreateAllowed(boolean createAllowed) {

    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
              getFullyQualifiedName()), this);
      return status;
    }

    return null;
  }

      public void setCreateAllowed(boolean createAllowed) {

    if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$

    if (createAllowed == isCreateAllowed()) return;

    ((IBONodeAssociationDAO) this.dao).setCreateAllowed(createAllowed);

    ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
            BONodeAssociationDescriptor.CREATE_ALLOWED);
    notifyModelEvent(event);
    touch(event);
  }


  
  // ----------------------- doPrefix -----------------------
  
      public String getDoPrefix() {
    String result = ((IBONodeAssociationDAO) this.dao).getDoPrefix();
    return result;
  }

      public Status canSetDoPrefix(String doPrefix) {

    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
              getFullyQualifiedName()), this);
      return status;
    }

    return null;
  }

      public void setDoPrefix(String doPrefix) {

    if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$

    // Checks equality in a null-safe way: null-to-null and equal strings both count as no change,
    // so no event is fired.
    if ((doPrefix == null && getDoPrefix() == null)
            || (doPrefix != null && doPrefix.equals(getDoPrefix()))) return;

    ((IBONodeAssociationDAO) this.dao).setDoPrefix(doPrefix);

    ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
            BONodeAssociationDescriptor.DO_PREFIX);
    notifyModelEvent(event);
    touch(event);
  }


  
  // ----------------------- filterStructure -----------------------
  
      public IProxy getFilterStructure() {
    IProxy result = ((IBONodeAssociationDAO) this.dao).getFilterStructure();
    return result;
  }


      public Status canSetFilterStructure(IProxy filterStructure) {
    return null;
  }

      public void setFilterStructure(IProxy filterStructure) {
    internalSetFilterStructure(filterStructure, false);
  }

  
  /**
   * Sets the aggregated FilterStructure of this element.<br>
   * Notifies all observers that a property has changed.<br>
   * <em>Method for internal use only.
   * Do not use this method directly.
   * Use {@link #setFilterStructure(IProxy)} instead.
   */

      public void internalSetFilterStructure(IProxy filterStructure,
      boolean skipReadonlyCheck) {

    // check whether model is readonly
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    // return immediately if new and old element are equal.
    if ((filterStructure == null && getFilterStructure() == null)
            || (filterStructure != null && filterStructure.equals(getFilterStructure()))) { return; }

    // delete old element if new element is null
    if (filterStructure == null && getFilterStructure() != null) {
      ((AbstractElement) getFilterStructure()).deleteInstance();
    }

    ((IBONodeAssociationDAO) this.dao).setFilterStructure(filterStructure);

    // Notification is suppressed only when the read-only check was skipped and the model really is
    // read-only. This lets internal cleanup change a read-only model without sending events.
    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    if (!skipNotification) {
      ModelEvent event = null;
      if (filterStructure == null) {
        // Event code 4096 marks removal from the relation and 2048 marks addition. Which one is
        // sent depends only on whether the new value is null.
        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, filterStructure,
                BONodeAssociationDescriptor.FILTER_STRUCTURE_BY_FILTER_STRUCTURE);
      } else {
        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, filterStructure,
                BONodeAssociationDescriptor.FILTER_STRUCTURE_BY_FILTER_STRUCTURE);
      }
      notifyModelEvent(event);
      touch(event);
    }
  }

      public Status canRemoveFilterStructure() {
    return internalCanRemoveFilterStructure(false, null);  
  }

    public Status internalCanRemoveFilterStructure(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed) {
      Status result = new Status();
      // This error message calls getFilterStructure() to get a name, if a filter structure is set.
      result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),  //$NON-NLS-1$
          getFilterStructure() != null ? getFilterStructure().getFullyQualifiedName() : null, "FilterStructure", getFullyQualifiedName()), this); //$NON-NLS-1$
      return result;
    }
    Status status = null;  
    
      status = new Status();    
      // Without a filter structure there is nothing to delete, so the status is returned empty.
      AbstractElement elementToDelete = (AbstractElement) getFilterStructure();
      if (elementToDelete == null) {
        return status;
      }
      if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors()) {
        return status;
      }
      // When no subtree is given, the subtree of the element being removed is used as the set of
      // elements to be deleted together.
      if (subTreeElements == null) {
        subTreeElements = elementToDelete.getSubTreeElements();
      }
      if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors()) {
        return status;
      }
          
    return status;
  }  

      public Status removeFilterStructure() {
    return internalRemoveFilterStructure(false);
  }

      public Status internalRemoveFilterStructure(boolean skipReadonlyCheck) {
    // Always returns null on success; a read-only model makes it throw instead of returning an
    // error status.
    Status result = null;  

    // check whether model is readonly
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    internalSetFilterStructure(null, skipReadonlyCheck);
    return result;
  }


  
  // ----------------------- foreignKey -----------------------
  
      public IForeignKeyMap getForeignKey() {
    IForeignKeyMap result = ((IBONodeAssociationDAO) this.dao).getForeignKey();
    return result;
  }

      public Status canSetForeignKey(IForeignKeyMap foreignKey) {
    return null;
  }

      public void setForeignKey(IForeignKeyMap foreignKey) {
    internalSetForeignKey(foreignKey, false);
  }

  
  /**
   * Sets the aggregated ForeignKey of this element.<br>
   * Notifies all observers that a property has changed.<br>
   * <em>Method for internal use only.
   * Do not use this method directly.
   * Use {@link #setForeignKey(IForeignKeyMap)} instead.
   */

      public void internalSetForeignKey(IForeignKeyMap foreignKey,
      boolean skipReadonlyCheck) {

    // check whether model is readonly
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    // return immediately if new and old element are equal.
    if ((foreignKey == null && getForeignKey() == null) || (foreignKey != null && foreignKey.equals(getForeignKey()))) { return; }

    // delete old element if new element is null
    if (foreignKey == null && getForeignKey() != null) {
      ((AbstractElement) getForeignKey()).deleteInstance();
    }

    ((IBONodeAssociationDAO) this.dao).setForeignKey(foreignKey);

    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    if (!skipNotification) {
      ModelEvent event = null;
      if (foreignKey == null) {
        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, foreignKey,
                BONodeAssociationDescriptor.FOREIGN_KEY_BY_FOREIGN_KEY);
      } else {
        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, foreignKey,
                BONodeAssociationDescriptor.FOREIGN_KEY_BY_FOREIGN_KEY);
      }
      notifyModelEvent(event);
      touch(event);
    }
  }

      public Status canRemoveForeignKey() {
    return internalCanRemoveForeignKey(false, null);  
  }

    public Status internalCanRemoveForeignKey(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed) {
      Status result = new Status();
      result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),  //$NON-NLS-1$
          getForeignKey() != null ? getForeignKey().getFullyQualifiedName() : null, "ForeignKey", getFullyQualifiedName()), this); //$NON-NLS-1$
      return result;
    }
    Status status = null;  
    
      status = new Status();    
      // As with the filter structure, a missing foreign key leaves nothing to delete.
      AbstractElement elementToDelete = (AbstractElement) getForeignKey();
      if (elementToDelete == null) {
        return status;
      }
      if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors()) {
        return status;
      }
      if (subTreeElements == null) {
        subTreeElements = elementToDelete.getSubTreeElements();
      }
      if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors()) {
        return status;
      }
          
    return status;
  }  

      public Status removeForeignKey() {
    return internalRemoveForeignKey(false);
  }

      public Status internalRemoveForeignKey(boolean skipReadonlyCheck) {
    Status result = null;  

    // check whether model is readonly
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    internalSetForeignKey(null, skipReadonlyCheck);
    return result;
  }


  
  // ----------------------- targetProxy -----------------------
  
      public IBONodeProxy getTargetProxy() {
    IBONodeProxy result = ((IBONodeAssociationDAO) this.dao).getTargetProxy();
    return result;
  }


      public Status canSetTargetProxy(IBONodeProxy targetProxy) {
    return null;
  }

      public void setTargetProxy(IBONodeProxy targetProxy) {
    internalSetTargetProxy(targetProxy, false);
  }

  
  /**
   * Sets the TargetProxy of this element.<br>
   * Notifies all observers that a property has changed.<br>
   * <em>Method for internal use only.
   * Do not use this method directly.
   * Use {@link #setTargetProxy(IBONodeProxy)} instead.
   */

      public void internalSetTargetProxy(IBONodeProxy targetProxy,
      boolean skipReadonlyCheck) {

    // check whether model is readonly
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    // return immediately if new and old element are equal.
    if ((targetProxy == null && getTargetProxy() == null)
            || (targetProxy != null && targetProxy.equals(getTargetProxy()))) { return; }

    ((IBONodeAssociationDAO) this.dao).setTargetProxy(targetProxy);

    boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    if (!skipNotification) {
      ModelEvent event = null;
      if (targetProxy == null) {
        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, targetProxy,
                BONodeAssociationDescriptor.TARGET_PROXY_BY_TARGET_PROXY);
      } else {
        event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, targetProxy,
                BONodeAssociationDescriptor.TARGET_PROXY_BY_TARGET_PROXY);
      }
      notifyModelEvent(event);
      touch(event);
    }
  }

      public Status canRemoveTargetProxy() {
    return internalCanRemoveTargetProxy(false, null);  
  }

    public Status internalCanRemoveTargetProxy(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
    boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
    if (!readonlyCheckPassed) {
      Status result = new Status();
      result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),  //$NON-NLS-1$
          getTargetProxy() != null ? getTargetProxy().getFullyQualifiedName() : null, "TargetProxy", getFullyQualifiedName()), this); //$NON-NLS-1$
      return result;
    }
    // Beyond the read-only check there is nothing to verify, because the proxy is not deleted when
    // the reference is removed.
    Status status = null;  
    
    return status;
  }  

      public Status removeTargetProxy() {
    return internalRemoveTargetProxy(false);
  }

      public Status internalRemoveTargetProxy(boolean skipReadonlyCheck) {
    Status result = null;  

    // check whether model is readonly
    if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()){
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    internalSetTargetProxy(null, skipReadonlyCheck);
    return result;
  }


  
  // ----------------------- setNewFilterStructure -----------------------

  

  /**
   * Sets a new created <code>BONodeEntityProxy</code> to the property {@link #getFilterStructure}.<br>
   */

      public Status canSetNewBONodeEntityProxyAsFilterStructure(){

    // check whether model is readonly
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
              .getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  //$NON-NLS-1$
              "BONodeEntityProxy", "FilterStructure", getFullyQualifiedName()), this); //$NON-NLS-1$
      return status;
    }

    // check whether a filter structure is already set
    IProxy newElement = getFilterStructure();
    if (newElement != null) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
              .getString("can.not.create.new.0.instance.for.1.relation.of.2"),  //$NON-NLS-1$
              "BONodeEntityProxy", "FilterStructure", getFullyQualifiedName()), this); //$NON-NLS-1$
      return status;
    }

    return null;
  }


      public IBONodeEntityProxy setNewBONodeEntityProxyAsFilterStructure(){

    // check whether model is readonly
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    // check whether a filter structure is already set
    IProxy newElement = getFilterStructure();
    // Returns null instead of replacing an existing filter structure. The matching can-set check
    // reports this case as an error status.
    if (newElement != null) return null;

    // create new element

    BONodeEntityProxy element = createBONodeEntityProxy();
    // The new element is attached before customizeNewInstance runs, so the customization can
    // already see its parent.
    internalSetFilterStructure(element, false);

    element.customizeNewInstance();

    return element;
  }

  // ----------------------- setNewFilterStructure -----------------------

  

  /**
   * Sets a new created <code>BONodeProxy</code> to the property {@link #getFilterStructure}.<br>
   */

      public Status canSetNewBONodeProxyAsFilterStructure(){

    // check whether model is readonly
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
              .getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  //$NON-NLS-1$
              "BONodeProxy", "FilterStructure", getFullyQualifiedName()), this); //$NON-NLS-1$
      return status;
    }

    // check whether a filter structure is already set
    IProxy newElement = getFilterStructure();
    if (newElement != null) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
              .getString("can.not.create.new.0.instance.for.1.relation.of.2"),  //$NON-NLS-1$
              "BONodeProxy", "FilterStructure", getFullyQualifiedName()), this); //$NON-NLS-1$
      return status;
    }

    return null;
  }


      public IBONodeProxy setNewBONodeProxyAsFilterStructure(){

    // check whether model is readonly
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    // check whether a filter structure is already set
    IProxy newElement = getFilterStructure();
    if (newElement != null) return null;

    // create new element

    BONodeProxy element = createBONodeProxy();
    internalSetFilterStructure(element, false);

    element.customizeNewInstance();

    return element;
  }

  // ----------------------- setNewForeignKey -----------------------

  

  /**
   * Sets a new created <code>ForeignKeyMap</code> to the property {@link #getForeignKey}.<br>
   */

      public Status canSetNewForeignKeyMapAsForeignKey(){

    // check whether model is readonly
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
              .getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  //$NON-NLS-1$
              "ForeignKeyMap", "ForeignKey", getFullyQualifiedName()), this); //$NON-NLS-1$
      return status;
    }

    // check whether a foreign key is already set
    IForeignKeyMap newElement = getForeignKey();
    if (newElement != null) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
              .getString("can.not.create.new.0.instance.for.1.relation.of.2"),  //$NON-NLS-1$
              "ForeignKeyMap", "ForeignKey", getFullyQualifiedName()), this); //$NON-NLS-1$
      return status;
    }

    return null;
  }


      public IForeignKeyMap setNewForeignKeyMapAsForeignKey(){

    // check whether model is readonly
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    // check whether a foreign key is already set
    IForeignKeyMap newElement = getForeignKey();
    // Returns null when a foreign key already exists; the existing map is left unchanged.
    if (newElement != null) return null;

    // create new element

    ForeignKeyMap element = createForeignKeyMap();
    internalSetForeignKey(element, false);

    element.customizeNewInstance();

    return element;
  }

  // ----------------------- setNewFilterStructure -----------------------

  

  /**
   * Sets a new created <code>Proxy</code> to the property {@link #getFilterStructure}.<br>
   */

      public Status canSetNewProxyAsFilterStructure(){

    // check whether model is readonly
    if (getEnclosingModel().isReadOnly()) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
              .getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),  //$NON-NLS-1$
              "Proxy", "FilterStructure", getFullyQualifiedName()), this); //$NON-NLS-1$
      return status;
    }

    // check whether a filter structure is already set
    IProxy newElement = getFilterStructure();
    if (newElement != null) {
      Status status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages
              .getString("can.not.create.new.0.instance.for.1.relation.of.2"),  //$NON-NLS-1$
              "Proxy", "FilterStructure", getFullyQualifiedName()), this); //$NON-NLS-1$
      return status;
    }

    return null;
  }


      public IProxy setNewProxyAsFilterStructure(){

    // check whether model is readonly
    if (getEnclosingModel().isReadOnly()) {
      throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
    }

    // check whether a filter structure is already set
    IProxy newElement = getFilterStructure();
    if (newElement != null) return null;

    // create new element

    Proxy element = createProxy();
    internalSetFilterStructure(element, false);

    element.customizeNewInstance();

    return element;
  }

  
  /**
   * Creates a new <em>BONodeEntityProxy</em> model element.
   * @return
   *          The newly created model element
   */
  private BONodeEntityProxy createBONodeEntityProxy() {

    // check whether model is readonly
    if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$

    // The DAO creates the element, and a creation event with code 16 is sent for it. Attaching it
    // to a relation is left to the caller.
    BONodeEntityProxy element = (BONodeEntityProxy) getTypedDAO().createBONodeEntityProxy();

    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return element;
  }
  
  /**
   * Creates a new <em>BONodeProxy</em> model element.
   * @return
   *          The newly created model element
   */
  private BONodeProxy createBONodeProxy() {

    // check whether model is readonly
    if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$

    BONodeProxy element = (BONodeProxy) getTypedDAO().createBONodeProxy();

    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return element;
  }
  
  /**
   * Creates a new <em>CAFBONodeAssociation</em> model element.
   * @return
   *          The newly created model element
   */
  private CAFBONodeAssociation createCAFBONodeAssociation() {

    // check whether model is readonly
    if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$

    // No code in this class calls this factory method.
    CAFBONodeAssociation element = (CAFBONodeAssociation) getTypedDAO().createCAFBONodeAssociation();

    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return element;
  }
  
  /**
   * Creates a new <em>Configuration</em> model element.
   * @return
   *          The newly created model element
   */
  private Configuration createConfiguration() {

    // check whether model is readonly
    if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$

    // No code in this class calls this factory method.
    Configuration element = (Configuration) getTypedDAO().createConfiguration();

    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return element;
  }
  
  /**
   * Creates a new <em>ForeignKeyMap</em> model element.
   * @return
   *          The newly created model element
   */
  private ForeignKeyMap createForeignKeyMap() {

    // check whether model is readonly
    if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$

    ForeignKeyMap element = (ForeignKeyMap) getTypedDAO().createForeignKeyMap();

    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return element;
  }
  
  /**
   * Creates a new <em>Proxy</em> model element.
   * @return
   *          The newly created model element
   */
  private Proxy createProxy() {

    // check whether model is readonly
    if (getEnclosingModel().isReadOnly()) throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$

    Proxy element = (Proxy) getTypedDAO().createProxy();

    ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
    notifyModelEvent(event);

    return element;
  }
  

}
