/*
 * Supplies the common behaviour of a data-type term in the model. Each lifecycle step (customize,
 * post-construct, pre-destruct, pre-delete, validate) runs in the superclass first and then in an
 * abstract hook that a concrete subclass provides. Removal is handed to the containing
 * ApplicationWideContent. deleteCascaded checks the pre-delete hooks, asks the DAO to delete, and
 * sends DELETED events around that call inside one model event chain.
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
import com.sap.caf.foundation.mm.dictionary.IDataTypeTerm;
import com.sap.caf.foundation.mm.dictionary.impl.IDataTypeTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.Term;
import com.sap.caf.foundation.mm.dictionary.meta.DataTypeTermDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

public abstract class AbstractDataTypeTermDefaultLogic extends Term implements IDataTypeTerm , IDAOAttachable {

	/**
	 * The logger for this class.
	 */
	protected static final CAFLogger logger = CAFLogger.createLogger( AbstractDataTypeTermDefaultLogic.class );

	/**
	 * Returns the DataTypeTermDescriptor.
	 * 
	 * @return The DataTypeTermDescriptor.
	 */
	public IMFWElementDescriptor getDescriptor() {
		return DataTypeTermDescriptor.getInstance();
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
		// Superclass setup runs first, so the data-type hook always works on an instance that Term
		// has already customized.
		super.customizeNewInstance();
		customizeDataTypeTermInstance();
	}

	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructDataTypeTermInstance();
	}

	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructDataTypeTermInstance();
	}

    protected boolean preDeleteInstance() {
    	// Both checks must pass. When the superclass refuses, the subclass hook is not called and
    	// deletion is denied.
    	if (super.preDeleteInstance()) {
    		return preDeleteDataTypeTermInstance();
    	}
    	return false;
    }

	protected abstract void customizeDataTypeTermInstance();

	protected abstract void postConstructDataTypeTermInstance();

	protected abstract void preDestructDataTypeTermInstance();

	protected abstract boolean preDeleteDataTypeTermInstance();

	/**
	 * validate treats a null result from this hook as no findings, and it turns a RuntimeException
	 * thrown here into an error entry.
	 */
	protected abstract Status validateDataTypeTermInstance();

	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();
		
		final Status baseTypeStatus = super.validate(progressMonitor);
		status.addStatus(baseTypeStatus);
		progressMonitor.worked(1);
		
		Status specificStatus = null;
		try {
			specificStatus = validateDataTypeTermInstance();
		}
		catch (RuntimeException re) {
			// A failing subclass validator yields one error naming this element, plus a logged
			// stack trace, so the caller still receives the base findings instead of an exception.
			specificStatus = new Status();
			final String _desc = this.getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages
					.getString("validation.for.element.0.failed"), _desc), //$NON-NLS-1$
					this);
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
		// The container is cast to ApplicationWideContent, so a term held by any other container
		// type throws ClassCastException here. With no container the result is null.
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
			// Once a parent exists, the caller always gets a non-null Status, even if the parent
			// returned none. A detached element still yields null.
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
			// The chain is opened before the pre-delete check and closed in the finally block, so
			// it is finished even when dao.delete throws.
			startModelEventChaining();
	
			if (preDeleteInstance()) {
				// The DELETED event flagged false goes out before the DAO delete, and the one
				// flagged true only after it.
				notifyModelEvent((new ModelEvent(ModelEvent.DELETED, this, false)));
				try {
					dao.delete();
				} catch (RuntimeException e) {
					// A runtime failure is recorded and logged, then rethrown, so the caller gets
					// the exception rather than this status, and the second DELETED event is never
					// sent.
					status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
							getFullyQualifiedName()
									+ " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString())), this);//$NON-NLS-1$
					logger.logThrowable("Error:", e); //$NON-NLS-1$
					throw e;
				} catch (Exception e) {
					// Any other exception is recorded and logged but swallowed, so the second
					// DELETED event still fires. The message argument is the full name, then " -
					// ", then the exception message, or toString() when the message is null.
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
				// A refused pre-delete check deletes nothing and sends no event. Only this error
				// is returned.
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
			// Hands the update event to the container to collect. A detached element drops it.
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

	private IDataTypeTermDAO getTypedDAO() {
		return (IDataTypeTermDAO) dao;
	}

	/**
	 * Creates a new <code>AbstractDataTypeTermDefaultLogic</code>.
	 */
	public AbstractDataTypeTermDefaultLogic() {
	}
	
	protected AbstractDataTypeTermDefaultLogic(IModel model, IDataTypeTermDAO dao) {
		super(model, dao);
		// Sent after super(model, dao) returns, so the element already holds its model and DAO
		// when listeners see it.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	protected AbstractDataTypeTermDefaultLogic(IModel model,
			IDataTypeTermDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
		// The same event chain that was passed to the superclass carries the CREATED notification.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}
}
