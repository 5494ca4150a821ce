/*
 * Supplies the shared logic of a collection mapping rule model element on top of the attribute
 * mapping rule base. Each lifecycle callback first runs the superclass step and then an abstract
 * hook that a subclass provides. Validation, removal and cascaded deletion collect their outcome
 * in Status objects. Removal goes through the enclosing MessageMapping. Deletion takes out the
 * target and then the source attribute path before the DAO deletes the element, and model events
 * are fired inside one event chain.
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
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.impl.MessageMapping;
import com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Abstract, so a concrete subclass must implement the five hooks that extend customization,
 * construction, destruction, deletion and validation.
 */
@SuppressWarnings({
				"rawtypes", "unchecked"
})
public abstract class AbstractCollectionMappingRuleDefaultLogic extends com.sap.caf.foundation.mm.cafmm.impl.AttributeMappingRule implements com.sap.caf.foundation.mm.cafmm.ICollectionMappingRule, IDAOAttachable {

	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractCollectionMappingRuleDefaultLogic.class);

	@Override
	public IMFWElementDescriptor getDescriptor() {
		return com.sap.caf.foundation.mm.cafmm.meta.CollectionMappingRuleDescriptor.getInstance();
	}

	@Override
	public Object getGUID() {
		return dao.getGUID();
	}

	@Override
	public void customizeNewInstance() {
		super.customizeNewInstance();
		customizeCollectionMappingRuleInstance();
	}

	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructCollectionMappingRuleInstance();
	}

	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructCollectionMappingRuleInstance();
	}

	// The subclass hook runs only when the superclass allows deletion, so a false from either side
	// stops deleteCascaded before any event or removal.
	@Override
	protected boolean preDeleteInstance() {
		if (super.preDeleteInstance()) {
			return preDeleteCollectionMappingRuleInstance();
		}
		return false;
	}

	protected abstract void customizeCollectionMappingRuleInstance();

	protected abstract void postConstructCollectionMappingRuleInstance();

	protected abstract void preDestructCollectionMappingRuleInstance();

	protected abstract boolean preDeleteCollectionMappingRuleInstance();

	protected abstract Status validateCollectionMappingRuleInstance();

	// The progress monitor must not be null, because one unit of work is reported right after the
	// superclass validation.
	@Override
	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);

		// for this element: call method from subclass
		Status specificStatus = null;
		// A RuntimeException from the subclass check becomes an error message and a log entry and
		// is not rethrown, so the caller still gets the combined status; a null result from the
		// hook simply adds nothing.
		try {
			specificStatus = validateCollectionMappingRuleInstance();
		} catch (RuntimeException re) { // The extension received an exception
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
		}
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}
		return status;
	}

	@Override
	public Status canDeleteElement() {
		return null;
	}

	
	
	@Override
	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}
	// Returns null when there is no enclosing message mapping; otherwise the parent decides, with
	// the flag false and the given subtree elements, which may be null as in the no-argument
	// overload.
	@Override
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
	    Status status = null;
	    MessageMapping parent = (MessageMapping)getEnclosingMessageMapping();
		if (parent != null) {
			status = parent.internalCanRemoveFromMappingRules(this,false,subTreeElements);
		return status;
		}
		return status;
	}

	
	
	// Returns null only when there is no parent; if the parent returns null, an empty Status is
	// used so that callers can tell a parent was found.
	@Override
	public Status removeFromParent() {
		Status status = null;
		MessageMapping parent = (MessageMapping)getEnclosingMessageMapping();
		if (parent != null) {
			status = parent.internalRemoveFromMappingRules(this,false);
			if (status == null) { status = new Status(); }
		}
		return status;
	}

	// The target path is checked before the source path; if the target check already reports
	// errors, the source path is not checked and the status holding those errors is returned.
	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {
		Status status = new Status();
		// Check also the references contained in the type reference path for deletion
		TypeReferencePath element = (TypeReferencePath) getTargetAttributePath();
		if ( element!= null &&
             status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()  
			) { 
			return status;
		}
		element = (TypeReferencePath) getSourceAttributePath();
		if ( element!= null &&
                        status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()  
			  ) { 
			return status;
		}
		
		return status;
	}

	// Order matters: the prerequisites are checked, the pre-delete event is fired, the target path
	// is removed, the source path is removed, the DAO deletes the element, and the post-delete
	// event is fired; an error in either path removal returns before the DAO delete.
	@Override
	public Status deleteCascaded() {
		Status status = new Status();
		try {
			// Event chaining is started here and always finished in the finally block, including
			// on early returns and on a rethrown RuntimeException.
			startModelEventChaining();
			if (!preDeleteInstance()) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
				return status;
			}
			// The DELETED event is fired twice, with false before the removal and with true after
			// it.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
			if (status.addStatus(internalRemoveTargetAttributePath(false)).hasErrors()) { 
				return status;
			} else if (status.addStatus(internalRemoveSourceAttributePath(false)).hasErrors()) { 
				return status;
			} else {
				// A RuntimeException from the DAO is recorded, logged and rethrown, so the second
				// DELETED event is never sent. A checked exception is only recorded and logged,
				// and the method goes on to the final event, returning a status that holds the
				// error.
				try {
					this.dao.delete();
				} catch (RuntimeException e) {
					status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), this.getFullyQualifiedName()+" - "+(e.getMessage()!=null?e.getMessage():e.toString())), this);					
					logger.logThrowable("Error:", e);
					throw e;					
				} catch (Exception e) {
					status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), this.getFullyQualifiedName()+" - "+(e.getMessage()!=null?e.getMessage():e.toString())), this);
					logger.logThrowable("Error:", e);
				}
			}	
			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			for (IMFWReferencer referencer : referencers) {
                              	referencer.getRelation();
				referencer.getReferencer();
			}
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
		} finally {
			finishModelEventChaining();
		}
		return status;
	}

	@Override
	public void populateUpdateEventToParent(ModelEvent event) {
		IMFWElement parent;
		int parents = 0;
		parent = this.getEnclosingMessageMapping();
		if (parent != null) {
			((AbstractElement)parent).addUpdatingEvent(event);
			parents++;;
		}
		
		
		
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
			parent = this.getEnclosingMessageMapping();
			if (parent != null) {
				logger.logError(parent.toString());
			}
		}
	}

	/**
	 * Casted DAO for this type to access specific implemented persistence methods.
	 * 
	 */
	private com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO getTypedDAO() {
		return (com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO) dao;
	}

	public AbstractCollectionMappingRuleDefaultLogic() {
	}

	// Each constructor that gets a model and DAO announces the new element with a CREATED event.
	protected AbstractCollectionMappingRuleDefaultLogic(IModel model, com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO dao) {
		super(model, dao);
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	// The CREATED event goes to the given event chain, so it is grouped with the caller's other
	// events.
	protected AbstractCollectionMappingRuleDefaultLogic(IModel model, com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	private TypeReferencePath createTypeReferencePath() {
		if (this.getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		TypeReferencePath element = (TypeReferencePath) getTypedDAO().createTypeReferencePath();
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

}
