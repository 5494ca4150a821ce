/*
 * Gives a global-element term its shared model behaviour. Every lifecycle template method
 * (customize, post-construct, pre-destruct, pre-delete, validate) calls the Term implementation
 * before the matching abstract hook, so subclasses only add their specific step. Removal from the
 * parent goes through ApplicationWideContent. deleteCascaded gates deletion on the pre-delete
 * hooks, deletes through the DAO, and brackets that with two DELETED events inside a model event
 * chain.
 */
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
import com.sap.caf.foundation.mm.dictionary.IGlobalElementTerm;
import com.sap.caf.foundation.mm.dictionary.impl.IGlobalElementTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.Term;
import com.sap.caf.foundation.mm.dictionary.meta.GlobalElementTermDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

public abstract class AbstractGlobalElementTermDefaultLogic extends Term implements IGlobalElementTerm , IDAOAttachable {

	/**
	 * The logger for this class.
	 */
	protected static final CAFLogger logger = CAFLogger.createLogger( AbstractGlobalElementTermDefaultLogic.class );

	/**
	 * Returns the GlobalElementTermDescriptor.
	 * 
	 * @return The GlobalElementTermDescriptor.
	 */
	public IMFWElementDescriptor getDescriptor() {
		return GlobalElementTermDescriptor.getInstance();
	}

	/**
	 * Method that delegates to the persistance layer object (DAO) as to
	 * retrieve the unique GUID.
	 * 
	 * @return The GUID of this object.
	 */
	public Object getGUID() {
		// Read from the DAO on each call, not cached, so the value follows whichever DAO is
		// attached.
		return dao.getGUID();
	}

	public void customizeNewInstance() {
		// Term customizes first, and the global-element hook runs on top of that.
		super.customizeNewInstance();
		customizeGlobalElementTermInstance();
	}

	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructGlobalElementTermInstance();
	}

	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructGlobalElementTermInstance();
	}

    protected boolean preDeleteInstance() {
    	// The subclass hook is consulted only when Term allows deletion, and it has the final say.
    	if (super.preDeleteInstance()) {
    		return preDeleteGlobalElementTermInstance();
    	}
    	return false;
    }

	protected abstract void customizeGlobalElementTermInstance();

	protected abstract void postConstructGlobalElementTermInstance();

	protected abstract void preDestructGlobalElementTermInstance();

	protected abstract boolean preDeleteGlobalElementTermInstance();

	/**
	 * A null return counts as no findings. A RuntimeException is caught by validate and reported
	 * as a validation error.
	 */
	protected abstract Status validateGlobalElementTermInstance();

	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();
		
		final Status baseTypeStatus = super.validate(progressMonitor);
		status.addStatus(baseTypeStatus);
		progressMonitor.worked(1);
		
		Status specificStatus = null;
		try {
			specificStatus = validateGlobalElementTermInstance();
		}
		catch (RuntimeException re) {
			// Converts a crash in the specific validator into an error entry for this element and
			// logs the throwable, so the base-type status is still returned.
			specificStatus = new Status();
			final String _desc = this.getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages
					.getString("validation.for.element.0.failed"), //$NON-NLS-1$
					_desc), this);
			logger
					.logThrowable(
							"Error occured while validating model element " + _desc + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}
		return status;
	}

	public Status canDeleteElement() {
		return null;
	}

	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}

	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		// The cast requires an ApplicationWideContent container and fails with ClassCastException
		// otherwise. A detached term returns null without any check.
		ApplicationWideContent parent = (ApplicationWideContent) getContainer();
		if (parent != null) {
			status = parent.internalCanRemoveFromTerms(this, false, subTreeElements);
		}
		return status;
	}

	public Status removeFromParent() {
		Status status = null;
		ApplicationWideContent parent = (ApplicationWideContent) getContainer();
		if (parent != null) {
			status = parent.internalRemoveFromTerms(this, false);
			// A null answer from the parent is replaced by an empty Status, so null is only seen
			// when there is no parent.
			if (status == null) {
				status = new Status();
			}
		}
		return status;
	}

	public Status canDeleteCascaded(Collection subTreeElements) {
		Status status = new Status();
		
		return status;
	}

	public Status deleteCascaded() {
		Status status = new Status();

		try {
			// Opened before the pre-delete check, and always closed in finally, even on a rethrown
			// runtime failure.
			startModelEventChaining();
	
			if (preDeleteInstance()) {
				// The first DELETED event, flagged false, precedes the DAO delete. The one flagged
				// true comes after it.
				notifyModelEvent((new ModelEvent(ModelEvent.DELETED, this, false)));
				try {
					dao.delete();
				} catch (RuntimeException e) {
					// The error is added and logged, then the exception propagates, so the status
					// is lost and the second DELETED event is skipped.
					status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
							getFullyQualifiedName()
									+ " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString())), this);//$NON-NLS-1$
					logger.logThrowable("Error:", e); //$NON-NLS-1$
					throw e;
				} catch (Exception e) {
					// Non-runtime failures are kept in the returned status and do not stop the
					// second DELETED event. For example, a null message makes the text the full
					// name, " - ", and e.toString().
					status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
							getFullyQualifiedName()
									+ " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString())), this);//$NON-NLS-1$
					logger.logThrowable("Error:", e); //$NON-NLS-1$
				}
				Collection<IMFWReferencer> referencers = model.getReferencers(this);
				for (IMFWReferencer referencer : referencers) {
					referencer.getRelation();
					referencer.getReferencer();
				}
				notifyModelEvent((new ModelEvent(ModelEvent.DELETED, this, true)));
			}else {
				// No deletion and no events happen when the prerequisites fail. The caller gets
				// this error.
				status.addErrorMessage(MessageFormat.format(Messages
						.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
						getFullyQualifiedName()), this);
			}
		}
		finally {
			finishModelEventChaining(); 
		}
		return status;
	}
	
	public void populateUpdateEventToParent(ModelEvent event) {
		int parents = 0;
		AbstractElement parent = (AbstractElement) getContainer();
		if (parent != null) {
			// Queues the update event on the container. Without a container the event goes
			// nowhere.
			parent.addUpdatingEvent(event);
			parents++;
		}
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this)); //$NON-NLS-1$
			parent = (AbstractElement) getContainer();
			if (parent != null) {
				logger.logError(parent.toString());
			}
		}
	}

	private IGlobalElementTermDAO getTypedDAO() {
		return (IGlobalElementTermDAO) dao;
	}

	/**
	 * Creates a new <code>AbstractGlobalElementTermDefaultLogic</code>.
	 */
	public AbstractGlobalElementTermDefaultLogic() {
	}
	
	protected AbstractGlobalElementTermDefaultLogic(IModel model, IGlobalElementTermDAO dao) {
		super(model, dao);
		// Fired once super(model, dao) has attached the model and DAO.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	protected AbstractGlobalElementTermDefaultLogic(IModel model,
			IGlobalElementTermDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
		// The CREATED event goes through the given chain, which is the chain also handed to the
		// superclass.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}
}
