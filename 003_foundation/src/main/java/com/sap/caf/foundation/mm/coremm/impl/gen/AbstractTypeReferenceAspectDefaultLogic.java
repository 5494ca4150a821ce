/*
 * Supplies the default behaviour of a type reference aspect model element whose state lives in a
 * DAO held by the Aspect base class. Each lifecycle hook (customize, post-construct, pre-destruct,
 * pre-delete, validate) runs the inherited step first and then calls an abstract aspect-specific
 * hook that a concrete subclass implements. Operations that involve the parent go through the
 * enclosing TypeReference, which is read from the DAO. deleteCascaded runs inside one model event
 * chain: pre-delete check, a DELETED event, the DAO delete, clearing of each recognised incoming
 * reference, and a final outer DELETED event.
 */
package com.sap.caf.foundation.mm.coremm.impl.gen;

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
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.impl.Aspect;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.TypeReference;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TypeReferenceAspectDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

public abstract class AbstractTypeReferenceAspectDefaultLogic extends Aspect
		implements ITypeReferenceAspect, IDAOAttachable {

	/**
	 * Static, so it is shared by every instance; validate and deleteCascaded send the throwables
	 * they catch here together with a description of the element.
	 */
	protected static final CAFLogger logger = CAFLogger
			.createLogger(AbstractTypeReferenceAspectDefaultLogic.class);

	@Override
	public IMFWElementDescriptor getDescriptor() {
		return TypeReferenceAspectDescriptor.getInstance();
	}

	@Override
	public Object getGUID() {
		// The identity comes from the DAO rather than from this object; dao is an inherited field
		// that this class does not declare.
		return dao.getGUID();
	}

	@Override
	public void customizeNewInstance() {
		// The base customization runs before the aspect hook, so the subclass hook sees an
		// instance the Aspect base class has already customized.
		super.customizeNewInstance();
		customizeTypeReferenceAspectInstance();
	}

	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();
		// Same order as the other lifecycle hooks: the inherited step runs first, then the
		// aspect-specific one.
		postConstructTypeReferenceAspectInstance();
	}

	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructTypeReferenceAspectInstance();
	}

	@Override
	protected boolean preDeleteInstance() {
		// Short-circuits. If the inherited check returns false, the aspect hook is never called
		// and deletion is refused, so deleteCascaded proceeds only when both return true.
		if (super.preDeleteInstance())
			return preDeleteTypeReferenceAspectInstance();
		else
			return false;
	}

	protected abstract void customizeTypeReferenceAspectInstance();

	protected abstract void postConstructTypeReferenceAspectInstance();

	protected abstract void preDestructTypeReferenceAspectInstance();

	protected abstract boolean preDeleteTypeReferenceAspectInstance();

	/**
	 * Called from validate, which accepts a null result; null adds no aspect-specific messages to
	 * the overall status.
	 */
	protected abstract Status validateTypeReferenceAspectInstance();

	/**
	 * This method collects messages/status objects from the inherited
	 * validation and the element specific validation and then returns the
	 * overall result to the callee.
	 */
	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));

		// One unit of work is reported after the inherited validation. progressMonitor is
		// dereferenced here, so a null monitor raises NullPointerException.
		progressMonitor.worked(1);

		Status specificStatus = null;
		// A RuntimeException from the subclass hook is caught, recorded as an error message on
		// this element and logged, so it does not propagate out of validate. The inherited result
		// already collected is kept.
		try {
			specificStatus = validateTypeReferenceAspectInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages
					.getString("validation.for.element.0.failed"), _desc),
					this);
			logger
					.logThrowable(
							"Error occured while validating model element "
									+ _desc + ": ", re);
		}
		if (specificStatus != null)
			status.addStatus(specificStatus);

		return status;
	}

	public Status canDeleteElement() {
		return null;
	}

	public Status canRemoveFromParent() {
		// Passes a null subtree collection, which reaches the parent's internal check unchanged.
		return canRemoveFromParent(null);
	}

	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status _canRemoveFromParentResult = null;
		// The cast requires the enclosing reference to be the TypeReference implementation; any
		// other ITypeReference would raise ClassCastException.
		TypeReference parent = (com.sap.caf.foundation.mm.coremm.impl.TypeReference) getEnclosingTypeReference();
		// With no enclosing type reference the result stays null, so callers must handle a null
		// Status.
		if (parent != null) {
			_canRemoveFromParentResult = parent
					.internalCanRemoveFromTypeReferenceAspects(this, false,
							subTreeElements);
			return _canRemoveFromParentResult;
		} else {
			return _canRemoveFromParentResult;
		}
	}

	public Status removeFromParent() {
		Status _removeFromParentResult = null;
		TypeReference parent = (com.sap.caf.foundation.mm.coremm.impl.TypeReference) getEnclosingTypeReference();
		if (parent != null) {
			// The flag false is passed to the parent's internal removal. A null answer from the
			// parent is replaced by an empty Status, so a present parent always yields non-null,
			// while a missing parent still yields null.
			_removeFromParentResult = parent.internalRemoveFromTypeReferenceAspects(
					this, false);
			if (_removeFromParentResult == null)
				_removeFromParentResult = new Status();
		}
		return _removeFromParentResult;
	}

	public Status canDeleteCascaded(Collection subTreeElements) {
		// No condition is checked and the subtree argument is not consulted, so this always
		// reports an empty Status.
		Status _canDeleteCascadedResult = new Status();
		return _canDeleteCascadedResult;
	}

	public Status deleteCascaded() {
		Status status = new Status();

		// Every event up to the finally block goes into one chain. finishModelEventChaining runs
		// on every exit path, including the early returns and a rethrown RuntimeException.
		try {
			/*
			 * Chain the model events of the whole cascaded delete.
			 */
			startModelEventChaining();

			// On a veto nothing is deleted and no DELETED event is sent; the caller gets only the
			// error message naming the fully qualified name.
			if (!preDeleteInstance()) {
				/*
				 * prerequisites not fulfilled -> no deletion done
				 */
				status.addErrorMessage(MessageFormat
						.format(
								Messages
										.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
								getFullyQualifiedName()), this);
				return status;
			}

			// This first DELETED event (flag false) is sent before the DAO is touched. The outer
			// one, with flag true, follows after the references are cleared.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED,
					this, false));

			// trigger deletion of this element in DAO
			try {
				// A RuntimeException is recorded, logged and rethrown, so the caller sees the
				// exception rather than the status. Any other exception is only recorded and
				// logged, and cleanup of references continues.
				dao.delete();
			} catch (RuntimeException e) {
				// The message text is the qualified name, " - ", and the exception message, or
				// toString when that message is null.
				status
						.addErrorMessage(
								MessageFormat
										.format(
												Messages
														.getString("could.not.delete.element.0"),
												getFullyQualifiedName()
														+ " - "
														+ (e.getMessage() != null ? e
																.getMessage()
																: e.toString())),
								this);

				logger.logThrowable("Error:", e);
				throw e;
			} catch (Exception e) {
				status
						.addErrorMessage(
								MessageFormat
										.format(
												Messages
														.getString("could.not.delete.element.0"),
												getFullyQualifiedName()
														+ " - "
														+ (e.getMessage() != null ? e
																.getMessage()
																: e.toString())),
								this);

				logger.logThrowable("Error:", e);
			}

			/*
			 * Remove all incoming relations.
			 */
			Collection<IMFWReferencer> referencers = model
					.getReferencers(this);
			// Each incoming reference is matched by its relation descriptor against six known
			// relations. The referencing element is cast to the matching class and told to clear
			// that qualified name, passing true. Referencers with any other relation are left as
			// they are.
			for (IMFWReferencer referencer : referencers) {
				IMFWRelationDescriptor relationDescriptor = referencer
						.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();

				if (relationDescriptor
						.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
					BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
					// The first removal that reports errors ends the method. Later referencers
					// stay untouched and the outer DELETED event is not sent, even though the DAO
					// delete has already run.
					Status result = status.addStatus(referrer
							.internalRemoveBoNodeQName(true));
					if (result.hasErrors()) {
						return status;
					}
				} else if (relationDescriptor
						.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
					BONodeProxy referrer = (BONodeProxy) referencerElement;
					Status result = status.addStatus(referrer
							.internalRemoveBoQName(true));
					if (result.hasErrors()) {
						return status;
					}
				} else if (relationDescriptor
						.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					Status result = status.addStatus(referrer
							.internalRemoveForeignKeyQName(true));
					if (result.hasErrors()) {
						return status;
					}
				} else if (relationDescriptor
						.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					Status result = status.addStatus(referrer
							.internalRemoveTargetKeyQName(true));
					if (result.hasErrors()) {
						return status;
					}
				} else if (relationDescriptor
						.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
					PropertyContainer referrer = (PropertyContainer) referencerElement;
					Status result = status.addStatus(referrer
							.internalRemoveEntityQName(true));
					if (result.hasErrors()) {
						return status;
					}
				} else if (relationDescriptor
						.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
					Proxy referrer = (Proxy) referencerElement;
					Status result = status.addStatus(referrer
							.internalRemoveTargetQName(true));
					if (result.hasErrors()) {
						return status;
					}
				}
			}

			/*
			 * Trigger an extra delete event for the outer element.
			 */
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED,
					this, true));
		} finally {
			finishModelEventChaining();
		}

		return status;
	}

	public void populateUpdateEventToParent(ModelEvent event) {
		/*
		 * populate the update event also to the parent element, so that a model
		 * change for a TypeReferenceAspect will inform the parent
		 * TypeReference listener, too.
		 */
		int parents = 0;

		// The event is also queued on the enclosing type reference so that its listeners learn of
		// changes to this aspect. With no parent, nothing is forwarded.
		AbstractElement parent = (AbstractElement) getEnclosingTypeReference();
		if (parent != null) {
			parent.addUpdatingEvent(event);
			parents++;
		}
		// only a safty check
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages
					.getString("more.than.one.parent.found.for.model.element.0.parents"),
					this));
			AbstractElement parent1 = (AbstractElement) getEnclosingTypeReference();
			if (parent1 != null) {
				logger.logError(parent1.toString());
			}
		}
	}

	private ITypeReferenceAspectDAO getTypedDAO() {
		return (ITypeReferenceAspectDAO) dao;
	}

	/**
	 * This is the default constructor. Please note that no ModelEvent will be
	 * fired.
	 * 
	 * If you need to perform any processing on the base of the concrete
	 * instance, override the customizeNewInstance() method
	 */
	public AbstractTypeReferenceAspectDefaultLogic() {
		super();
	}

	/**
	 * The non default constructor needs the DAO to do its job. This is like in a
	 * Facade Pattern: The Java object forms is the facade and the DAO is the
	 * Subsystem.
	 */
	protected AbstractTypeReferenceAspectDefaultLogic(IModel model,
			ITypeReferenceAspectDAO dao) {
		super(model, dao);
		// Unlike the default constructor, this one announces the new element with a CREATED event
		// right after the base class is set up.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	/**
	 * The non default constructor needs the DAO and an event chain to do its
	 * job. This is like in a Facade Pattern: The Java object forms is the
	 * facade and the DAO is the Subsystem. The creation event is notified
	 * through the given event chain.
	 */
	protected AbstractTypeReferenceAspectDefaultLogic(IModel model,
			ITypeReferenceAspectDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
		// The CREATED event is handed to the given chain instead of being sent on its own.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this),
				eventChain);
	}

	
	/*
	 * Property: EnclosingTypeReference
	 */
	public ITypeReference getEnclosingTypeReference() {
		// Read from the DAO on every call; this object keeps no parent reference of its own.
		ITypeReference result = ((ITypeReferenceAspectDAO) dao)
				.getEnclosingTypeReference();
		return result;
	}


}
