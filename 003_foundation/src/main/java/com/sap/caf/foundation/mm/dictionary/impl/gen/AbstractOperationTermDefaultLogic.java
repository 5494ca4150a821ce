/*
 * Implements the behaviour shared by operation terms. The descriptor is fixed, the GUID comes from
 * the DAO, and each lifecycle step runs the Term logic before an abstract operation-term hook that
 * subclasses supply. Removal checks and removal go through the parent ApplicationWideContent.
 * deleteCascaded runs the pre-delete gate and the DAO delete, with DELETED events before and
 * after, all within one model event chain.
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
import com.sap.caf.foundation.mm.dictionary.IOperationTerm;
import com.sap.caf.foundation.mm.dictionary.impl.IOperationTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.Term;
import com.sap.caf.foundation.mm.dictionary.meta.OperationTermDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

public abstract class AbstractOperationTermDefaultLogic extends Term implements IOperationTerm , IDAOAttachable {

	/**
	 * The logger for this class.
	 */
	protected static final CAFLogger logger = CAFLogger.createLogger( AbstractOperationTermDefaultLogic.class );

	/**
	 * Returns the OperationTermDescriptor.
	 * 
	 * @return The OperationTermDescriptor.
	 */
	public IMFWElementDescriptor getDescriptor() {
		return OperationTermDescriptor.getInstance();
	}

	/**
	 * Method that delegates to the persistance layer object (DAO) as to
	 * retrieve the unique GUID.
	 * 
	 * @return The GUID of this object.
	 */
	public Object getGUID() {
		return dao.getGUID();
	}

	public void customizeNewInstance() {
		// Term's customization precedes the operation-term hook, so the hook can rely on base
		// defaults already being applied.
		super.customizeNewInstance();
		customizeOperationTermInstance();
	}

	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructOperationTermInstance();
	}

	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructOperationTermInstance();
	}

    protected boolean preDeleteInstance() {
    	// Returns false as soon as Term refuses, without calling the subclass hook.
    	if (super.preDeleteInstance()) {
    		return preDeleteOperationTermInstance();
    	}
    	return false;
    }

	protected abstract void customizeOperationTermInstance();

	protected abstract void postConstructOperationTermInstance();

	protected abstract void preDestructOperationTermInstance();

	protected abstract boolean preDeleteOperationTermInstance();

	/**
	 * validate accepts null here and catches any RuntimeException from it.
	 */
	protected abstract Status validateOperationTermInstance();

	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();
		
		final Status baseTypeStatus = super.validate(progressMonitor);
		status.addStatus(baseTypeStatus);
		// One progress unit is reported for the base validation, before the operation-specific
		// check.
		progressMonitor.worked(1);
		
		Status specificStatus = null;
		try {
			specificStatus = validateOperationTermInstance();
		}
		catch (RuntimeException re) {
			// A crash in the operation validator becomes one error naming this element, and the
			// cause is logged, so validation returns normally with the base findings.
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
		// Only an ApplicationWideContent container is accepted by the cast; any other type throws
		// ClassCastException. Null is returned when there is no container.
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
			// With a parent present the result is never null, because a missing answer becomes an
			// empty Status.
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
			// The event chain spans the whole deletion, and finally closes it even if dao.delete
			// throws.
			startModelEventChaining();
	
			if (preDeleteInstance()) {
				// The first DELETED event, flagged false, comes before dao.delete, and the second,
				// flagged true, after it.
				notifyModelEvent((new ModelEvent(ModelEvent.DELETED, this, false)));
				try {
					dao.delete();
				} catch (RuntimeException e) {
					// Recorded and logged, then rethrown, so this status never reaches the caller
					// and the second DELETED event is not sent.
					status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
							getFullyQualifiedName()
									+ " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString())), this);//$NON-NLS-1$
					logger.logThrowable("Error:", e); //$NON-NLS-1$
					throw e;
				} catch (Exception e) {
					// Other exceptions are reported in the status and swallowed, so the flow
					// continues to the second event. The text uses e.toString() when getMessage()
					// is null.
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
				// When the pre-delete hooks refuse, the element stays and only this error is
				// reported.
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
			// Passes the update event up to the container. A detached element drops it.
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

	private IOperationTermDAO getTypedDAO() {
		return (IOperationTermDAO) dao;
	}

	/**
	 * Creates a new <code>AbstractOperationTermDefaultLogic</code>.
	 */
	public AbstractOperationTermDefaultLogic() {
	}
	
	protected AbstractOperationTermDefaultLogic(IModel model, IOperationTermDAO dao) {
		super(model, dao);
		// Announces creation once the superclass has stored the model and DAO.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	protected AbstractOperationTermDefaultLogic(IModel model,
			IOperationTermDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
		// Uses the caller's event chain, the same one given to super, for the CREATED
		// notification.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}
}
