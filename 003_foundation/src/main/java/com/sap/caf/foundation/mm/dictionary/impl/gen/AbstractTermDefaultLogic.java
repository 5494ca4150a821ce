/*
 * Base logic for term model elements, layered on Traceable: lifecycle overrides run the inherited
 * step and then an abstract term hook, and identity plus the definition, name and container
 * properties are read from and written to the attached DAO. Removal goes through the
 * ApplicationWideContent container and cascaded deletion through an event chain. Setters share one
 * pattern: refuse on a read-only model, skip when the value is unchanged, write the DAO, then send
 * an ATTRIBUTE_UPDATED event and touch the element. The canSet methods check only read-only state
 * and return null when a change is allowed.
 */
package com.sap.caf.foundation.mm.dictionary.impl.gen;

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
import com.sap.caf.foundation.mm.cafmm.IApplicationWideContent;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;
import com.sap.caf.foundation.mm.dictionary.ITerm;
import com.sap.caf.foundation.mm.dictionary.impl.ITermDAO;
import com.sap.caf.foundation.mm.dictionary.meta.TermDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Subclasses implement the five term hooks; everything else, including the property accessors
 * below, is fixed here.
 */
public abstract class AbstractTermDefaultLogic extends Traceable implements
		ITerm, IDAOAttachable {
	protected static final CAFLogger logger = CAFLogger
			.createLogger(AbstractTermDefaultLogic.class);

	public IMFWElementDescriptor getDescriptor() {
		return TermDescriptor.getInstance();
	}

	@Override
	public Object getGUID() {
		// The GUID is taken from the attached DAO each time, not cached on the element.
		return dao.getGUID();
	}

	@Override
	public void customizeNewInstance() {
		super.customizeNewInstance();
		customizeTermInstance();
	}

	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructTermInstance();
	}

	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructTermInstance();
	}

	@Override
	protected boolean preDeleteInstance() {
		// The term hook is asked only when the inherited check has already allowed deletion.
		if (super.preDeleteInstance()) {
			return preDeleteTermInstance();
		}
		return false;
	}

	protected abstract void customizeTermInstance();

	protected abstract void postConstructTermInstance();

	protected abstract void preDestructTermInstance();

	protected abstract boolean preDeleteTermInstance();

	protected abstract Status validateTermInstance();

	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();
		// Inherited validation runs first and its entries come first in the merged status; one
		// unit of progress follows.
		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);
		Status specificStatus = null;
		try {

			specificStatus = validateTermInstance();

		} catch (RuntimeException re) {
			// A RuntimeException from validateTermInstance is turned into an error naming the
			// element and is logged, so a failing hook cannot stop validation of the model.
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(
					MessageFormat.format(Messages
							.getString("validation.for.element.0.failed"),
							_desc), this);
			logger.logThrowable("Error occured while validating model element "
					+ _desc + ": ", re);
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
		// The container returned by getContainer must be an ApplicationWideContent for this cast
		// to succeed; without one the method returns null.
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
			// Ensures a non-null status whenever a container exists, so callers can tell a removal
			// attempt from the no-container case.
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
			// Opening the chain before the veto check and closing it in finally keeps it balanced
			// on every exit path, including the early return.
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

			// Listeners get DELETED with false before the DAO delete and with true after it.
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
				// Rethrowing means the returned status is lost and the closing DELETED event is
				// never sent, though the chain is still finished.
				throw e;
			} catch (Exception e) {
				status
						.addErrorMessage(MessageFormat.format(com.sap.caf.foundation.i18n.Messages
								.getString("could.not.delete.element.0"), this
										.getFullyQualifiedName()
								+ " - "
								+ (e.getMessage() != null ? e.getMessage() : e
										.toString())), this);
				// Checked exceptions do not stop deletion; the error stays in the status that is
				// returned.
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
			// Only the direct container receives the update event; without a container nothing is
			// forwarded.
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

	private ITermDAO getTypedDAO() {
		// Casts the inherited dao; the typed constructors guarantee an ITermDAO, and every
		// property accessor below depends on this cast.
		return (ITermDAO) this.dao;
	}

	public AbstractTermDefaultLogic() {
		super();
	}

	protected AbstractTermDefaultLogic(IModel model, ITermDAO dao) {
		super(model, dao);
		// Fires CREATED once the superclass constructor has attached model and DAO; the
		// no-argument constructor fires nothing.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));

	}

	protected AbstractTermDefaultLogic(IModel model, ITermDAO dao,
			IModelEventChain eventChain) {
		super(model, dao, eventChain);
		// Same CREATED event, but queued on the supplied event chain.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this),
				eventChain);

	}

	/**
	 * Returns the value of the definition property.
	 * 
	 * @return the value of the definition property.
	 */
	public String getDefinition() {
		// The value lives only in the DAO; nothing is cached on the element.
		String result = this.getTypedDAO().getDefinition();
		return result;
	}

	/**
	 * Checks, whether setting the value of the property definition
	 * is possible  and returns this status.
	 * @param definition 
	 * The object to set the value from
	 * @return the status
	 */
	public Status canSetDefinition(String definition) {
		// The argument is not inspected: only a read-only enclosing model produces an error
		// status.
		if (this.getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status
					.addErrorMessage(MessageFormat.format(
							Messages
									.getString("the.element.0.cannot.be.modified.readonly.model"),
							this.getFullyQualifiedName()), this);
			return status;
		}
		// Null means no objection, not an empty status.
		return null;
	}

	/**
	 * Modifies the definition property.
	 * 
	 * @param definition 
	 *			the new value of the definition property.
	 */
	public void setDefinition(String definition) {
		if (this.getEnclosingModel().isReadOnly()) {
			// Unlike canSetDefinition, which reports by status, the setter throws on a read-only
			// model.
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		// Null-safe equality check: setting null over null, or "x" over "x", returns without
		// writing the DAO or firing an event.
		if ((definition == null && getDefinition() == null)
				|| (definition != null && definition
						.equals(getDefinition()))) {
			return;
		}
		this.getTypedDAO().setDefinition(definition);
		// The event carries the DEFINITION descriptor so listeners can tell which attribute
		// changed.
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
				TermDescriptor.DEFINITION);
		notifyModelEvent(event);
		// Runs after notification, so listeners see the event before touch handles it.
		touch(event);
	
	}

	/**
	 * Returns the value of the name property.
	 * 
	 * @return the value of the name property.
	 */
	public String getName() {
		String result = this.getTypedDAO().getName();
		return result;
	}

	/**
	 * Checks, whether setting the value of the property name
	 * is possible  and returns this status.
	 * @param name 
	 * The object to set the value from
	 * @return the status
	 */
	public Status canSetName(String name) {
		// As with canSetDefinition, only read-only state is checked; the proposed name is neither
		// validated nor compared.
		if (this.getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status
					.addErrorMessage(MessageFormat.format(
							Messages
									.getString("the.element.0.cannot.be.modified.readonly.model"),
							this.getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	 * Modifies the name property.
	 * 
	 * @param name 
	 *			the new value of the name property.
	 */
	public void setName(String name) {
		if (this.getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		// Same null-safe comparison as setDefinition: an unchanged name causes no DAO write, no
		// ATTRIBUTE_UPDATED event and no touch.
		if ((name == null && getName() == null)
				|| (name != null && name.equals(getName()))) {
			return;
		}
		this.getTypedDAO().setName(name);
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
				TermDescriptor.NAME);
		notifyModelEvent(event);
		touch(event);
	
	}

	/**
	 * Returns the value of the container property.
	 * 
	 * @return the value of the container property.
	 */
	public IApplicationWideContent getContainer() {
		// The container is read from the DAO, and canRemoveFromParent, removeFromParent and
		// populateUpdateEventToParent all go through this method.
		IApplicationWideContent result = this.getTypedDAO().getContainer();
		return result;
	}

}
