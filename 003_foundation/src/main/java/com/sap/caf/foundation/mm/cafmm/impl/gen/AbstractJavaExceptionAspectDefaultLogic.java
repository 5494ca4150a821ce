/*
 * Model element logic for an aspect attached to an enclosing message, storing one fully qualified
 * class name through an attached DAO. Each lifecycle and validation hook runs the inherited step
 * first and then an abstract subclass hook, so concrete subclasses only supply the
 * element-specific part. Deletion and attribute changes are reported as model events: deletion
 * runs inside an event chain that is always closed in a finally block, and the setter fires an
 * update event and then touches the element. Detaching goes through the enclosing message, which
 * performs the actual removal.
 */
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
import com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO;
import com.sap.caf.foundation.mm.cafmm.meta.JavaExceptionAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.Message;
import com.sap.caf.foundation.mm.coremm.impl.MessageAspect;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Holds no state of its own; it reads the inherited model and dao, so a DAO must be attached
 * before any attribute, GUID or delete call.
 */
public abstract class AbstractJavaExceptionAspectDefaultLogic extends MessageAspect implements IJavaExceptionAspect,
		IDAOAttachable {

	/**
	 * Shared by every instance and used only to record validation and deletion failures.
	 */
	protected final static CAFLogger logger = CAFLogger
			.createLogger(AbstractJavaExceptionAspectDefaultLogic.class);

	@Override
	public IMFWElementDescriptor getDescriptor() {
		return JavaExceptionAspectDescriptor.getInstance();
	}

	@Override
	public Object getGUID() {
		// The identity comes from the DAO, so an instance built with the no-argument constructor
		// has no GUID until a DAO is attached.
		return dao.getGUID();
	}

	@Override
	public void customizeNewInstance() {
		// The inherited customization runs before the subclass hook, so the subclass can override
		// defaults the superclass sets.
		super.customizeNewInstance();
		customizeJavaExceptionAspectInstance();
	}

	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructJavaExceptionAspectInstance();
	}

	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructJavaExceptionAspectInstance();
	}

	@Override
	protected boolean preDeleteInstance() {
		// The superclass can veto deletion first; if it does, the subclass hook is never asked.
		if (super.preDeleteInstance()) {
			return preDeleteJavaExceptionAspectInstance();
		} else
			return false;
	}

	protected abstract void customizeJavaExceptionAspectInstance();

	protected abstract void postConstructJavaExceptionAspectInstance();

	protected abstract void preDestructJavaExceptionAspectInstance();

	protected abstract boolean preDeleteJavaExceptionAspectInstance();

	protected abstract Status validateJavaExceptionAspectInstance();

	/**
	 * Progress advances by one unit after the inherited validation, before the subclass check
	 * runs. progressMonitor is dereferenced unconditionally, so it must not be null.
	 */
	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);
		Status specificStatus = null;
		try {
			specificStatus = validateJavaExceptionAspectInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
			
			// Get a detailed description of element
			String _desc = getDetailedDescription();
			
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"),  //$NON-NLS-1$
					_desc), this);
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
		}
		// A subclass may return null to report nothing beyond the inherited result.
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}
		return status;
	}

	/**
	 * Returns null instead of a Status, the same value canSetFullyQualifiedClassName returns when
	 * a change is allowed.
	 */
	public Status canDeleteElement() {
		return null;
	}

	public Status canRemoveFromParent() {
    		return canRemoveFromParent(null);
    	}
   
	/**
	 * Returns null when there is no enclosing message. Otherwise it returns whatever the parent's
	 * check yields. The no-argument overload passes null for subTreeElements.
	 */
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		Message parent = (Message) getEnclosingMessage();
		if (parent != null) {
      		status = parent.internalCanRemoveFromMessageAspects(this, false, subTreeElements);	
    			return status;
    		}
		return status;
	}

    /**
     * Returns null only when detached. With a parent, a null result from the removal is replaced
     * by an empty Status, so callers can tell "no parent" from a completed removal.
     */
    public Status removeFromParent() {
    		Status status = null;
    		Message parent = (Message) getEnclosingMessage();
    		if (parent != null) { 
    			status = parent.internalRemoveFromMessageAspects(this, false);	
    			if (status == null) {
    				status = new Status();
    			}
    		}
    		return status;
    }

	/**
	 * Nothing in this element blocks a cascaded delete, whatever subtree is passed.
	 */
	public Status canDeleteCascaded(Collection subTreeElements) {
		Status status = new Status();
		return status;
	}

	public Status deleteCascaded() {
		Status status = new Status();
		try {
			startModelEventChaining();
			
			// A veto returns before any event or DAO call. The finally block still closes the
			// event chain.
			if (!preDeleteInstance()) {
				status.addErrorMessage(MessageFormat.format(
						Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
						getFullyQualifiedName()),
						this);
				return status;
			}
			// The first DELETED event (flag false) announces the deletion before storage is
			// touched. The second, with flag true, follows only after the referencers are cleared.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
			try {
				dao.delete();
			} catch (RuntimeException e) {
				status.addErrorMessage(MessageFormat.format(Messages
						.getString("could.not.delete.element.0"),  //$NON-NLS-1$
						this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), //$NON-NLS-1$
						this);
				logger.logThrowable("Error:", e);
				throw e;
			} catch (Exception e) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),  //$NON-NLS-1$
						this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), //$NON-NLS-1$
						this);
				logger.logThrowable("Error:", e);
			}
	
			// remove all remaining referencers
			@SuppressWarnings("unchecked")
			Collection<IMFWReferencer> referencers = (Collection) model.getReferencers(this);
			for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();
	
	        if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
				BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
				// The first referencer that reports errors ends the loop and returns early,
				// skipping the final DELETED event; referencers after it are not processed.
				if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
					return status;
				}
	        } else
	        if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
				BONodeProxy referrer = (BONodeProxy) referencerElement;
				if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
					return status;
				}
	        } else
	        if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
				ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
				if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
					return status;
				}
	        } else
	        if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
				ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
				if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
					return status;
				}
	        } else
	        if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
				PropertyContainer referrer = (PropertyContainer) referencerElement;
				if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
					return status;
				}
	        } else
	        if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
				Proxy referrer = (Proxy) referencerElement;
				if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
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

	/**
	 * Forwards the update event to the enclosing message, if there is one. A detached element
	 * propagates nothing.
	 */
	public void populateUpdateEventToParent(ModelEvent event) {
	    
	    int parents = 0;
		AbstractElement parent = (AbstractElement) getEnclosingMessage();
		if (parent != null) {
			parent.addUpdatingEvent(event);
			parents++;
		}
		
		// An element should have only one parent
		if( parents > 1 ) {
		    logger.logError( MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this ) );  //$NON-NLS-1$
		    AbstractElement parent1 = (AbstractElement) getEnclosingMessage();
			if(parent1 != null) {
		        logger.logError( parent1.toString());
			}
		}
	}

	/**
	 * Narrows the inherited DAO. A DAO of another type fails here with ClassCastException.
	 */
	private IJavaExceptionAspectDAO getTypedDAO() {
		return (IJavaExceptionAspectDAO) dao;
	}

	/**
	 * Creates an element with no model and no DAO, and fires no CREATED event.
	 */
	public AbstractJavaExceptionAspectDefaultLogic() {

	}

	protected AbstractJavaExceptionAspectDefaultLogic(IModel model,
			IJavaExceptionAspectDAO dao) {

		super(model, dao);
		// The CREATED event is fired right after the superclass has attached the model and DAO.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	protected AbstractJavaExceptionAspectDefaultLogic(IModel model,
			IJavaExceptionAspectDAO dao, IModelEventChain eventChain) {

		super(model, dao, eventChain);
		// The CREATED event goes into the caller's chain rather than straight to listeners.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	public String getFullyQualifiedClassName() {
		String result = getTypedDAO().getFullyQualifiedClassName();
		return result;
	}

	/**
	 * Only read-only mode is checked, and the proposed value is not inspected. A null result means
	 * the change is allowed.
	 */
	public Status canSetFullyQualifiedClassName(
			String fullyQualifiedClassName) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),  //$NON-NLS-1$
					this.getFullyQualifiedName()), this);
			return status;
		} else
			return null;
	}

	public void setFullyQualifiedClassName(
			String fullyQualifiedClassName) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
		}
		// Equal values are ignored, with null equal to null. For example, setting "a.B" twice
		// writes and fires an event only once.
		if ((fullyQualifiedClassName == null && getFullyQualifiedClassName() == null)
				|| (fullyQualifiedClassName !=null && fullyQualifiedClassName.equals(getFullyQualifiedClassName()))) {
			return;
		}
		// Order matters: storage is written first, so listeners and touch see the new value.
		getTypedDAO().setFullyQualifiedClassName(fullyQualifiedClassName);
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this , JavaExceptionAspectDescriptor.FULLY_QUALIFIED_CLASS_NAME);
		notifyModelEvent(event);
		touch(event);
	}

}
