/*
 * Base logic for service interface term model elements that ties the inherited lifecycle steps to
 * abstract per-type hooks and implements validation, removal from the ApplicationWideContent
 * container and cascaded deletion. Each lifecycle override runs the inherited step before the
 * subclass hook, and validate merges the inherited status with the hook's. Deletion wraps its
 * model events in an event chain. The two model-taking constructors fire a CREATED event once the
 * superclass has attached the DAO.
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
import com.sap.caf.foundation.mm.dictionary.IServiceInterfaceTerm;
import com.sap.caf.foundation.mm.dictionary.impl.IServiceInterfaceTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.Term;
import com.sap.caf.foundation.mm.dictionary.meta.ServiceInterfaceTermDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Concrete subclasses supply the five abstract hooks; the surrounding element behaviour is fixed
 * here.
 */
public abstract class AbstractServiceInterfaceTermDefaultLogic extends
		Term implements IServiceInterfaceTerm, IDAOAttachable {
	protected static final CAFLogger logger = CAFLogger
			.createLogger(AbstractServiceInterfaceTermDefaultLogic.class);

	public IMFWElementDescriptor getDescriptor() {
		return ServiceInterfaceTermDescriptor.getInstance();
	}

	@Override
	public Object getGUID() {
		// The GUID is read from the inherited dao on every call rather than stored on the element.
		return dao.getGUID();
	}

	@Override
	public void customizeNewInstance() {
		super.customizeNewInstance();
		customizeServiceInterfaceTermInstance();
	}

	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructServiceInterfaceTermInstance();
	}

	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructServiceInterfaceTermInstance();
	}

	@Override
	protected boolean preDeleteInstance() {
		// Short-circuits: the subclass hook runs only when the inherited check allows deletion,
		// and false from either vetoes it.
		if (super.preDeleteInstance()) {
			return preDeleteServiceInterfaceTermInstance();
		}
		return false;
	}

	protected abstract void customizeServiceInterfaceTermInstance();

	protected abstract void postConstructServiceInterfaceTermInstance();

	protected abstract void preDestructServiceInterfaceTermInstance();

	protected abstract boolean preDeleteServiceInterfaceTermInstance();

	protected abstract Status validateServiceInterfaceTermInstance();

	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();
		// The inherited result is added first, then one unit of progress is reported before the
		// subclass check runs.
		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);
		Status specificStatus = null;
		try {

			specificStatus = validateServiceInterfaceTermInstance();

		} catch (RuntimeException re) {
			// A RuntimeException from the subclass hook becomes an error entry plus a log record,
			// so validation still returns a status instead of aborting.
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(
					MessageFormat.format(Messages
							.getString("validation.for.element.0.failed"),
							_desc), this);
			logger.logThrowable("Error occured while validating model element "
					+ _desc + ": ", re);
		}

		// A hook that returns null adds nothing.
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
		// Requires the container to be an ApplicationWideContent, or the cast throws
		// ClassCastException; with no container the result is null.
		ApplicationWideContent parent = (ApplicationWideContent) getContainer();
		if (parent != null) {
			status = parent.internalCanRemoveFromTerms(this, false,
					subTreeElements);
		} else {
			return status;
		}
		return status;
	}

	public Status removeFromParent() {
		Status status = null;
		ApplicationWideContent parent = (ApplicationWideContent) getContainer();
		if (parent != null) {
			status = parent.internalRemoveFromTerms(this, false);
			// A null answer from the container is replaced by an empty Status, so null from this
			// method means only that there was no container.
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
			// The chain is closed in the finally block, so both the early return on a vetoed
			// delete and a rethrown RuntimeException still finish it.
			startModelEventChaining();

			if (!this.preDeleteInstance()) {
				status.addErrorMessage(
						MessageFormat
								.format(
										com.sap.caf.foundation.i18n.Messages
												.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
										this.getFullyQualifiedName()), this);
				return status;
			}

			// DELETED is sent with false before the DAO delete and again with true after it.
			this.notifyModelEvent(new ModelEvent(ModelEvent.DELETED,
					this, false));

			// Delete via the DAO
			try {
				this.dao.delete();
			} catch (RuntimeException e) {
				status
						.addErrorMessage(MessageFormat.format(com.sap.caf.foundation.i18n.Messages
								.getString("could.not.delete.element.0"), this
										.getFullyQualifiedName()
								+ " - "
								+ (e.getMessage() != null ? e.getMessage() : e
										.toString())), this);
				logger.logThrowable("Error:", e);
				// The error is recorded and logged, then rethrown, so the caller gets the
				// exception instead of the status and the second DELETED event is skipped.
				throw e;
			} catch (Exception e) {
				status
						.addErrorMessage(MessageFormat.format(com.sap.caf.foundation.i18n.Messages
								.getString("could.not.delete.element.0"), this
										.getFullyQualifiedName()
								+ " - "
								+ (e.getMessage() != null ? e.getMessage() : e
										.toString())), this);
				// Checked exceptions are only recorded and logged; deletion carries on and the
				// returned status holds the error.
				logger.logThrowable("Error:", e);
			}

			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			for (IMFWReferencer referencer : referencers) {
				referencer.getRelation();
				referencer.getReferencer();
			}

			this.notifyModelEvent(new ModelEvent(ModelEvent.DELETED,
					this, true));
		} finally {
			finishModelEventChaining();
		}

		return status;
	}

	public void populateUpdateEventToParent(ModelEvent event) {
		int parents = 0;
		AbstractElement parent = (AbstractElement) getContainer();
		if (parent != null) {
			// The update event goes to the container element only; an element without a container
			// drops it.
			parent.addUpdatingEvent(event);
			parents++;
		}
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages
					.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
			AbstractElement parent1 = (AbstractElement) getContainer();
			if (parent1 != null) {
				logger.logError(parent1.toString());
			}
		}
	}

	private IServiceInterfaceTermDAO getTypedDAO() {
		// Relies on dao being an IServiceInterfaceTermDAO, as the typed constructors pass in.
		return (IServiceInterfaceTermDAO) this.dao;
	}

	public AbstractServiceInterfaceTermDefaultLogic() {
		super();
	}

	protected AbstractServiceInterfaceTermDefaultLogic(IModel model,
			IServiceInterfaceTermDAO dao) {
		super(model, dao);
		// The no-argument constructor sends no CREATED event; this one sends it after the
		// superclass has attached model and DAO.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));

	}

	protected AbstractServiceInterfaceTermDefaultLogic(IModel model,
			IServiceInterfaceTermDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
		// The CREATED event is routed into the caller's event chain rather than sent on its own.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this),
				eventChain);

	}
}
