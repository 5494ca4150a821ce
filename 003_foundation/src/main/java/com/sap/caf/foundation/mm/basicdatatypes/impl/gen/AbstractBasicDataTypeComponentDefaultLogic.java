/*
 * Implements the model-element logic for a basic data type component, which holds a collection of
 * restrictions and a single XSD built-in type, both read and written through the inherited dao
 * field cast to IBasicDataTypeComponentDAO. Lifecycle steps (customize, post-construct,
 * pre-destruct, pre-delete, validate) run the superclass step first and then an abstract subclass
 * hook. Public mutators refuse read-only models, write through the DAO, then fire a ModelEvent and
 * touch the element; removals fire one event before the DAO write and one after it. Cascaded
 * deletion deletes through the DAO and then detaches every referencer, all inside one model event
 * chain that a finally block always closes.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.gen;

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
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeComponentDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeComponentDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.RestrictionDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.XsdBuiltInTypeDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.QualifiedName;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * APIs specific to the model element {@link com.sap.caf.foundation.mm.basicdatatypes.IBasicDataTypeComponent}
 * For implementation constructs common to all Model Elements, see {@link com.sap.caf.foundation.mfw.impl.AbstractElement}
 */
public abstract class AbstractBasicDataTypeComponentDefaultLogic extends QualifiedName
	implements IBasicDataTypeComponent, IDAOAttachable {

	/**
	 * Shared by every instance; used to log validation failures and failed deletions.
	 */
	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractBasicDataTypeComponentDefaultLogic.class);

  // generated hook for customization
  protected abstract void customizeBasicDataTypeComponentInstance();

  // generated hook for customization
  protected abstract void postConstructBasicDataTypeComponentInstance();

  // generated hook for customization
  protected abstract void preDestructBasicDataTypeComponentInstance();

  // generated hook for customization
  protected abstract boolean preDeleteBasicDataTypeComponentInstance();

  // generated hook for customization
  protected abstract Status validateBasicDataTypeComponentInstance();

	/**
	 * All instances share the same descriptor singleton, so metadata never differs per element.
	 */
	@Override
	public IMFWElementDescriptor getDescriptor() {
		return BasicDataTypeComponentDescriptor.getInstance();
	}

	@Override
	public Object getGUID() {
			// Identity is held by the DAO, not by this object.
			return dao.getGUID();
	}

	@Override
	public void customizeNewInstance() {
		// The inherited customization runs before the subclass hook.
		super.customizeNewInstance();
		customizeBasicDataTypeComponentInstance();
	}

	@Override
 	protected void postConstructInstance() {
		// The superclass runs its post-construction first, then the subclass hook.
		super.postConstructInstance();
		postConstructBasicDataTypeComponentInstance();
	}
	
	@Override
	protected void preDestructInstance() {
		// The superclass runs its pre-destruction first, then the subclass hook.
		super.preDestructInstance();
		preDestructBasicDataTypeComponentInstance();
	}

	@Override
	protected boolean preDeleteInstance() {
		// The subclass hook is consulted only if the superclass allows deletion; a false from
		// either vetoes it, and deleteCascaded then reports an error.
		if(super.preDeleteInstance()) {
			return preDeleteBasicDataTypeComponentInstance();
		}
		else
			return false;
	}

	@Override
	public Status validate(IProgressMonitor progressMonitor) {
		
		// Collects the inherited validation result and the type-specific result into one status.
		Status status = new Status();
		
		status.addStatus(super.validate(progressMonitor));
		
		// Advances the monitor by one unit after the inherited checks, so progressMonitor must be
		// non-null.
		progressMonitor.worked(1);
		  
		Status specificStatus = null;

		try {

			// A RuntimeException from the hook is not propagated; it becomes an error message on
			// this element plus a logged stack trace.
			specificStatus = validateBasicDataTypeComponentInstance();
				
		} catch(RuntimeException re) {
				
			specificStatus = new Status();
				
			final String _desc = 
				this.getDetailedDescription();
				
			specificStatus.addErrorMessage(MessageFormat.format(
					Messages.getString("validation.for.element.0.failed"), _desc), this); //$NON-NLS-1$
				
			logger.logThrowable("Error occured while validating model element " + //$NON-NLS-1$
				_desc + ": ", re); //$NON-NLS-1$

		}
		
		// The hook may return null, meaning it has nothing to add.
		if(specificStatus != null)
			status.addStatus(specificStatus);
		
		return status;
	}
	
	@Override
	public Status canDeleteElement() {
		return null;
	}
	
	@Override
	public Status canRemoveFromParent() {
		// A null subtree means no elements are exempt from the check.
		return canRemoveFromParent(null);
	}
	
	@Override
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		return status;
	}
	
	@Override
	public Status removeFromParent() {
		Status status = null;
		return status;
	}
	
  @Override
  public Status canDeleteCascaded(Collection subTreeElements) {
    // Every restriction outside the subtree being deleted is asked whether its component link can
    // be dropped, skipping the read-only check; the first error returns the accumulated status at
    // once. subTreeElements must be non-null because contains is called on it.
    Status status = new Status();
    for(final Iterator iterator = this.getRestrictions().iterator(); iterator.hasNext();) {
      final Restriction referrer = (Restriction) iterator.next();
      if(!subTreeElements.contains(referrer))
        if(referrer != null)
          if(status.addStatus(referrer.internalCanRemoveComponent(true, null)).hasErrors())
            return status;
    }
    // The XSD type, if set and outside the subtree, is asked whether this component can leave its
    // components collection, again skipping the read-only check.
    final XsdBuiltInType referrer = (XsdBuiltInType) this.getXsdType();
    if(!subTreeElements.contains(referrer))
      if(referrer != null)
        if(status.addStatus(referrer.internalCanRemoveFromComponents(this, true, null)).hasErrors())
          return status;
    return status;
  }

  @Override
  public Status deleteCascaded() {
    final Status status = new Status();
    try {
      // Groups every event fired during deletion into one chain; the finally block closes it even
      // after the early returns or the rethrow below.
      startModelEventChaining();
      // A veto yields an error status and leaves the DAO and all referencers untouched.
      if(!preDeleteInstance()) {
        status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
            new Object[] { this.getFullyQualifiedName()}), this);
        return status;
      }
      
      // The first DELETED event carries false and is sent before any data changes; the matching
      // one with true is sent only after all referencers are detached.
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
      try {
        // A RuntimeException is recorded, logged and rethrown; a checked exception is recorded and
        // logged, but detaching referencers still goes ahead.
        dao.delete();
      }
      catch(RuntimeException e) {
        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), new Object[] { this.getFullyQualifiedName() + " - " + (e.getMessage() != null? e.getMessage() : e.toString()) }), this); //$NON-NLS-1$ //$NON-NLS-2$
        logger.logThrowable("Error:", e);
        throw e;
      }
      catch(Exception e) {
        status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), new Object[] { this.getFullyQualifiedName() + " - " + (e.getMessage() != null? e.getMessage() : e.toString()) }), this); //$NON-NLS-1$ //$NON-NLS-2$
        logger.logThrowable("Error:", e);
      }

      // Each referencer is matched by its relation descriptor and told to drop its link with the
      // read-only check skipped; referencers on any other relation are left alone, and the first
      // error returns before the final DELETED event.
      final Collection<IMFWReferencer> referencers = model.getReferencers(this);
      
      for(IMFWReferencer referencer : referencers) {
        final IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
        final IMFWElement referencerElement = referencer.getReferencer();
        // These six branches handle relations named for qualified names, held by core-model
        // elements that point at this element.
        if(relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
          final BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
          if(status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors())
            return status;
        } else 
        if(relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
          final BONodeProxy referrer = (BONodeProxy) referencerElement;
          if(status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors())
            return status;
        } else 
        if(relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
          final ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
          if(status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors())
            return status;
        } else 
        if(relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
          final ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
          if(status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors())
            return status;
        } else 
        if(relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
          final PropertyContainer referrer = (PropertyContainer) referencerElement;
          if(status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors())
            return status;
        } else 
        if(relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
          final Proxy referrer = (Proxy) referencerElement;
          if(status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors())
            return status;
        } else 
        if(relationDescriptor.equals(RestrictionDescriptor.COMPONENT_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT)) {
          final Restriction referrer = (Restriction) referencerElement;
          if(status.addStatus(referrer.internalRemoveComponent(true)).hasErrors())
            return status;
        } else 
        if(relationDescriptor.equals(XsdBuiltInTypeDescriptor.COMPONENT_BY_XSD_TYPE_FOR_BASIC_DATA_TYPE_COMPONENT)) {
          final XsdBuiltInType referrer = (XsdBuiltInType) referencerElement;
          if(status.addStatus(referrer.internalRemoveFromComponents(this, true)).hasErrors())
            return status;
        }
      }
      
      notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
    }
    finally {
      finishModelEventChaining();
    }
    return status;
  }
  
	@Override
	public void populateUpdateEventToParent(ModelEvent event) {
		
		int parents = 0;
			
		if(parents > 1)
			logger.logError(MessageFormat.format(
					Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), new Object[] { this })); //$NON-NLS-1$
		
	}
	
  private IBasicDataTypeComponentDAO getTypedDAO() {
    return (IBasicDataTypeComponentDAO) dao;
  }
  
  /**
   * Performs no setup and fires no CREATED event, unlike the two constructors below.
   */
  public AbstractBasicDataTypeComponentDefaultLogic() {
  }

  /**
   * CREATED is fired only after the superclass has bound model and dao, so listeners see a usable
   * element.
   */
  protected AbstractBasicDataTypeComponentDefaultLogic(IModel model, IBasicDataTypeComponentDAO dao) {
    super(model, dao);
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
  }

  /**
   * The CREATED event goes through the caller's chain instead of a chain started here.
   */
  protected AbstractBasicDataTypeComponentDefaultLogic(IModel model, IBasicDataTypeComponentDAO dao, IModelEventChain eventChain) {
    super(model, dao, eventChain);
    notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
  }
  
  /**
   * Returns the DAO's collection as is, through an unchecked conversion to the typed view.
   */
  public Collection<IRestriction> getRestrictions() {
    final Collection results = ((IBasicDataTypeComponentDAO) dao).getRestrictions();
    return results;
  }

  /**
   * Only a read-only model is refused; null means the add is allowed, with no check for null or
   * duplicate restrictions.
   */
  public Status canAddToRestrictions(IRestriction restriction) {
      if(getEnclosingModel().isReadOnly()) {
        final Status status = new Status();
        status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[] { this.getFullyQualifiedName()}), this); //$NON-NLS-1$
        return status;
      }
   return null;
  }

  /**
   * Throws rather than returning a status; the DAO write happens before the event and touch.
   */
  public void addToRestrictions(IRestriction restriction) {
      if(getEnclosingModel().isReadOnly()) {
        throw new ModelNotWritableException("Can not modify readonly model");
      }
    

    ((IBasicDataTypeComponentDAO)dao).addToRestrictions(restriction);
    
    
    final ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, restriction, BasicDataTypeComponentDescriptor.RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT);
    notifyModelEvent(event);
    touch(event);
  }

  public Status canRemoveFromRestrictions(IRestriction restriction) {
     return internalCanRemoveFromRestrictions(restriction, false, null);
 
  }
  
  /**
   * When skipReadonlyCheck is true the read-only test passes; for example, false on a read-only
   * model gives the read-only error, while true on the same model moves on to the null check.
   */
  public Status internalCanRemoveFromRestrictions(IRestriction restriction, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
    
    Status status = null;
    
    final boolean readonlyCheckPassed = skipReadonlyCheck || (!getEnclosingModel().isReadOnly());
    
    if(!readonlyCheckPassed) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[] { this.getFullyQualifiedName()}), this); //$NON-NLS-1$
      return status;
    }

    // A null restriction is reported as an error, not thrown.
    if(restriction == null) {
      status = new Status();
      status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), new Object[] {"Restrictions", this.getFullyQualifiedName()}), this); //$NON-NLS-1$ //$NON-NLS-2$
      return status;
    }

    
    final Collection references = ((IBasicDataTypeComponentDAO) dao).getRestrictions();
    // An empty relation returns null, meaning nothing blocks the removal.
    final int currentSize = references.size();
    if(currentSize == 0)
      return status;

    

    if(!readonlyCheckPassed)
      if(references.contains(((AbstractElement) restriction).getDataInstance())) {
        status = new Status();
        status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), new Object[] { restriction.getFullyQualifiedName(), "Restrictions", this.getFullyQualifiedName()}), this); //$NON-NLS-1$
        return status;
      }
    return status;
  }
  
  public Status removeFromRestrictions(IRestriction restriction) {
    return internalRemoveFromRestrictions(restriction, false);

  }
  
  /**
   * Null is logged and answered with null instead of an exception.
   */
  public Status internalRemoveFromRestrictions(IRestriction restriction, boolean skipReadonlyCheck) {
    Status result = null;
    
    if(restriction == null) {
      logger.logError("Cannot remove null element for collection 'Restrictions' at " + this.getDetailedDescription());
      return result;
    }
    
    if(!skipReadonlyCheck)
      if(getEnclosingModel().isReadOnly()) {
        throw new ModelNotWritableException("Can not modify readonly model");
      }
      
      
    // Events are suppressed only when the read-only check was skipped and the model really is
    // read-only; skip=true on a writable model still fires both events.
    final boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
      
    ModelEvent event = null;
    
    if(!skipNotification) {
      
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, restriction, BasicDataTypeComponentDescriptor.RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT, false);
      notifyModelEvent(event);
      
    }

    Status status = null;
    
    // The DAO status is merged into the result; on errors it returns before the post-removal
    // event, so listeners receive the pre-removal event (false) with no matching one (true).
    status = ((IBasicDataTypeComponentDAO) dao).removeFromRestrictions(restriction);
    if(status != null) {
      
      if(result == null)
        result = status;
      else
        result.addStatus(status);
        
      if(status.hasErrors())
        return status;
    }
      
    if(!skipNotification) {
      
      event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, restriction, BasicDataTypeComponentDescriptor.RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT, true);
      notifyModelEvent(event);
      touch(event);
    
    }

  // Null whenever the DAO returned null.
  return result;
    
  }

  /**
   * Only a read-only model is refused; otherwise null.
   */
  public Status canClearRestrictions() {
      if(getEnclosingModel().isReadOnly()) {
        final Status status = new Status();
        status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[] { this.getFullyQualifiedName()}), this); //$NON-NLS-1$
        return status;
      }
   return null;
  }

  /**
   * Each element is removed through internalRemoveFromRestrictions with read-only checks on,
   * inside one event chain; the per-element statuses are not kept, so the result stays null.
   */
  public Status clearRestrictions() {
    
    Status result = null;
    
      if(getEnclosingModel().isReadOnly()) {
        throw new ModelNotWritableException("Can not modify readonly model");
      }
    

    
    final Collection elements = getRestrictions();
    
    try {
      
      startModelEventChaining();
    
    
    for(final Iterator iter = elements.iterator(); iter.hasNext(); ) {
      
      final IRestriction restriction = (IRestriction) iter.next();
      
      // A null element is logged and ends the method; the finally block still closes the chain,
      // but no CLEARED event is fired.
      if(restriction == null) {
        logger.logError("Cannot remove null element for collection 'Restrictions' at " + this.getDetailedDescription());
        return result;
      }
        
      internalRemoveFromRestrictions(restriction, false);
      
    }
    
    } finally {
     finishModelEventChaining(); 
    }
    
    // CLEARED is fired once, after the chain of individual removal events has been finished.
    final ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, BasicDataTypeComponentDescriptor.RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT);
    notifyModelEvent(event);
    touch(event);
    
    return result;
  }

  /**
   * Read from the DAO on every call.
   */
  public IXsdBuiltInType getXsdType() {
    IXsdBuiltInType result = ((IBasicDataTypeComponentDAO) dao).getXsdType();
    return result;
  }

  /**
   * Returns null without checking read-only state, while setXsdType throws on a read-only model.
   */
  public Status canSetXsdType(IXsdBuiltInType xsdType) {
     
    return null;
  }

  public void setXsdType(IXsdBuiltInType xsdType) {
    internalSetXsdType(xsdType, false);
  }
  
  public void internalSetXsdType(IXsdBuiltInType xsdType, boolean skipReadonlyCheck) {
    
    if(!skipReadonlyCheck)
      if(getEnclosingModel().isReadOnly()) {
        throw new ModelNotWritableException("Can not modify readonly model");
      }
      
    // Setting the current value is a no-op with no DAO write and no event, e.g. null over null or
    // a type equal to the current one.
    if((xsdType == null && this.getXsdType() == null) ||
       (xsdType != null && xsdType.equals(this.getXsdType())))
      return;
      
    
    ((IBasicDataTypeComponentDAO) dao).setXsdType(xsdType);

    // As in removal, events are skipped only for a skipped check on a model that is really
    // read-only.
    final boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
    if(!skipNotification) {

      ModelEvent event = null;
      
      // Clearing fires RELATION_REMOVED with a null target; any other value fires
      // RELATION_UPDATED.
      if(xsdType == null) {
        event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, xsdType, BasicDataTypeComponentDescriptor.XSD_TYPE_BY_XSD_TYPE_FOR_BASIC_DATA_TYPE_COMPONENT);
      } else {
      event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, xsdType, BasicDataTypeComponentDescriptor.XSD_TYPE_BY_XSD_TYPE_FOR_BASIC_DATA_TYPE_COMPONENT);
      }
        notifyModelEvent(event);
        touch(event);
    
    }
  }
  
  public Status canRemoveXsdType() {
    return internalCanRemoveXsdType(false, null);
  }
  
  /**
   * Only the read-only state is checked; on a writable model or with the check skipped the answer
   * is null.
   */
  public Status internalCanRemoveXsdType(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
    final boolean readonlyCheckPassed = skipReadonlyCheck || (!getEnclosingModel().isReadOnly());
    
    if(!readonlyCheckPassed) {
      Status result = new Status();
      // The message reads the current XSD type's name, or null when no type is set.
      result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), new Object[] 
          { getXsdType() != null ? getXsdType().getFullyQualifiedName() : null, "XsdType", this.getFullyQualifiedName()}), this); //$NON-NLS-1$
    return result;
    }
    
    Status status = null;
       
    return status;
  }
  
  public Status removeXsdType() {
    return internalRemoveXsdType(false);
  }
  
  /**
   * Removal is a set to null, so an unset XSD type makes it a no-op; it returns null in every case
   * that does not throw.
   */
  public Status internalRemoveXsdType(boolean skipReadonlyCheck) {
    Status result = null;
    
    if(!skipReadonlyCheck)
      if(getEnclosingModel().isReadOnly()) {
        throw new ModelNotWritableException("Can not modify readonly model");
      }

    // With skipReadonlyCheck false the read-only test runs again inside internalSetXsdType, after
    // passing above.
    internalSetXsdType(null, skipReadonlyCheck);
    return result;
  } 
}
