/*
 * Supplies the default behaviour for a Java type reference aspect: an aspect attached to an
 * enclosing TypeReference that stores a Java name in its DAO. Each lifecycle and validation step
 * runs the superclass logic and then an abstract subclass hook. Removing the aspect from its
 * parent is delegated to the TypeReference. deleteCascaded groups its events in one chain:
 * pre-delete check, first DELETED event, DAO delete, then clearing of inbound references, then a
 * final DELETED event. setJavaName writes to the DAO only when the value changes, then notifies
 * listeners and touches the element.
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
import com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaTypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.cafmm.meta.JavaTypeReferenceAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.TypeReference;
import com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

public abstract class AbstractJavaTypeReferenceAspectDefaultLogic extends TypeReferenceAspect
	implements
		IJavaTypeReferenceAspect,
		IDAOAttachable
	{
	
	/**
	 * One static logger is shared by every instance of every subclass.
	 */
	protected static final CAFLogger logger = CAFLogger
			.createLogger(AbstractJavaTypeReferenceAspectDefaultLogic.class);
	
	
	@Override
	public IMFWElementDescriptor getDescriptor() {
		return JavaTypeReferenceAspectDescriptor.getInstance();
	}
	
	@Override
	public Object getGUID() {
		// The identifier comes from the DAO, so a DAO must be attached before this is called.
		return dao.getGUID();
	}
	
	@Override
	public void customizeNewInstance() {
		super.customizeNewInstance();
		customizeJavaTypeReferenceAspectInstance();
	}
	
	@Override
	protected void postConstructInstance() {
		// The superclass finishes construction before the subclass hook runs.
		super.postConstructInstance();
		postConstructJavaTypeReferenceAspectInstance();
	}
	
	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructJavaTypeReferenceAspectInstance();
	}
	
	@Override
	protected boolean preDeleteInstance() {
		if (super.preDeleteInstance()) {
			// The subclass veto is consulted only after the superclass allows deletion; either one
			// returning false blocks it.
			return preDeleteJavaTypeReferenceAspectInstance();
		}
		else {
			return false;
		}
	}
	
	/**
	 * Each hook is invoked right after the matching superclass step in the methods above, or from
	 * validate.
	 */
	protected abstract void customizeJavaTypeReferenceAspectInstance();
	
	protected abstract void postConstructJavaTypeReferenceAspectInstance();
	
	protected abstract void preDestructJavaTypeReferenceAspectInstance();
	
	protected abstract boolean preDeleteJavaTypeReferenceAspectInstance();
	
	protected abstract Status validateJavaTypeReferenceAspectInstance();
	
	@Override
	public Status validate(IProgressMonitor progressMonitor) {
		// Statuses are merged in a fixed order: superclass first, then this class. The monitor is
		// advanced by exactly one unit and must not be null.
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);
		Status specificStatus = null;
		try {
			specificStatus = validateJavaTypeReferenceAspectInstance();
		} catch (RuntimeException re) {
			// A RuntimeException from the hook becomes an error on this element, and validation
			// still returns normally.
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages
					.getString("validation.for.element.0.failed"), _desc), this);
			logger.logThrowable(
					"Error occured while validating model element " + _desc
							+ ": ", re);
		}
		// A null result from the hook means the hook adds nothing.
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}
		return status;
	}
	
	@Override
	public Status canDeleteElement() {
		// Returns null, which in this class's own can-methods means no error was found.
		return null;
	}
	
	@Override
	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}
	
	@Override
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		TypeReference parent = (TypeReference) getEnclosingTypeReference();
		// A missing enclosing type reference gives a null status instead of an error.
		if (parent != null) {
			status = parent.internalCanRemoveFromTypeReferenceAspects(this,
					false, subTreeElements);
		}
		return status;
	}
	
	@Override
	public Status removeFromParent() {
		Status status = null;
		TypeReference parent = (TypeReference) getEnclosingTypeReference();
		if (parent != null) {
			status = parent.internalRemoveFromTypeReferenceAspects(this, false);
			// When a parent exists, an empty status replaces null, so null comes back only when
			// there is no parent.
			if (status == null) {
				status = new Status();
			}
		}
		return status;
	}
	
	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {
		// A fresh, empty status is returned no matter what subTreeElements holds.
		Status status = new Status();
		return status;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public Status deleteCascaded() {
		Status status = new Status();
		try {
			// Collect the model events raised while deleting into one chain
			startModelEventChaining();
			// If the pre-delete hooks refuse, the error is returned without events or DAO
			// deletion.
			if (!preDeleteInstance()) {
				status
						.addErrorMessage(
								MessageFormat.format(
										Messages
												.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
										getFullyQualifiedName()), this);
				return status;
			}
			// The flag false marks the event sent before removal; the flag-true event at the end
			// is sent only if every referencer is cleared.
			notifyModelEvent(
					new ModelEvent(ModelEvent.DELETED, this,
							false));
			try {
				// A RuntimeException is reported, logged and rethrown, which leaves reference
				// cleanup undone. Any other exception is reported and logged but not rethrown. The
				// detail text falls back to toString() when getMessage() is null.
				dao.delete();
			} catch (RuntimeException e) {
				status
						.addErrorMessage(
								MessageFormat
										.format(
												Messages
														.getString("could.not.delete.element.0"),
												getFullyQualifiedName()
														+ " - "
														+ (
																	e
																			.
																			getMessage
																				(
																			)
																					!=
																			null
																		?e.getMessage
																				(
																			)
																		:e
																				.
																				toString
																				(
																			))), this);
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
														+ (
																	e
																			.
																			getMessage
																				(
																			)
																					!=
																			null
																		?e.getMessage
																				(
																			)
																		:e
																				.
																				toString
																				(
																			))), this);
				logger.logThrowable("Error:", e);
			}
			// Remove the references other elements of the model hold to this
			// element
			Collection<IMFWReferencer> referencers = model
					.getReferencers(this);
			// Each referencer is handled in turn; the first removal that adds errors returns the
			// status at once.
			for (IMFWReferencer referencer : referencers) {
				
				IMFWRelationDescriptor relationDescriptor = referencer
						.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();
				
				// Only these six relation kinds are cleared, each by casting the referencer to its
				// owning type; other relations are skipped.
				if (relationDescriptor
						.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
					BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoNodeQName(true))
							.hasErrors()) {
						return status;
					}
				}
				else if (relationDescriptor
						.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
					BONodeProxy referrer = (BONodeProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoQName(true))
							.hasErrors()) {
						return status;
					}
				}
				else if (relationDescriptor
						.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status
							.addStatus(referrer.internalRemoveForeignKeyQName(true))
							.hasErrors()) {
						return status;
					}
				}
				else if (relationDescriptor
						.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status
							.addStatus(referrer.internalRemoveTargetKeyQName(true))
							.hasErrors()) {
						return status;
					}
				}
				else if (relationDescriptor
						.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
					PropertyContainer referrer = (PropertyContainer) referencerElement;
					if (status.addStatus(referrer.internalRemoveEntityQName(true))
							.hasErrors()) {
						return status;
					}
				}
				else if (relationDescriptor
						.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
					Proxy referrer = (Proxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetQName(true))
							.hasErrors()) {
						return status;
					}
				}
				
			}
			notifyModelEvent(
					new ModelEvent(ModelEvent.DELETED, this,	true));
			return status;
			
		} finally {
			// Closes the event chain even after an early return or a rethrown exception.
			finishModelEventChaining();
		}
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public void populateUpdateEventToParent(ModelEvent event) {
		// Pass the update event on to the enclosing type reference
		int parents = 0;
		// Forwards the update only to the enclosing type reference; when there is none, nothing is
		// forwarded.
		AbstractElement parent = (AbstractElement) getEnclosingTypeReference();
		if (parent != null) {
			parent.addUpdatingEvent(event);
			parents++;
		}
		if (parents > 1) {
			logger
					.logError(MessageFormat
							.format(
									Messages
											.getString("more.than.one.parent.found.for.model.element.0.parents"),
									this));
			AbstractElement parent1 = (AbstractElement) getEnclosingTypeReference();
			if (parent1 != null) {
				logger.logError(parent1.toString());
			}
		}
	}
	
	private IJavaTypeReferenceAspectDAO getTypedDAO() {
		return (IJavaTypeReferenceAspectDAO) dao;
	}
	
	/**
	 * Creates an instance without a model or DAO and without sending a CREATED event.
	 */
	public AbstractJavaTypeReferenceAspectDefaultLogic() {
	}
	
	protected AbstractJavaTypeReferenceAspectDefaultLogic(IModel model,
			IJavaTypeReferenceAspectDAO dao) {
		super(model, dao);
		// CREATED is raised only after the superclass constructor has set the model and DAO.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED,
				this));
	}
	
	// Constructor whose creation event is added to the given event chain
	protected AbstractJavaTypeReferenceAspectDefaultLogic(IModel model,
			IJavaTypeReferenceAspectDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
		// The CREATED event is added to the supplied chain instead of being sent directly.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED,
				this), eventChain);
	}
	
	public String getJavaName() {
		// Read directly from the DAO on each call.
		String result = ((IJavaTypeReferenceAspectDAO) dao).getJavaName();
		return result;
	}
	
	public Status canSetJavaName(String javaName) {
		// Writability is the only check: an error status for a read-only model, null otherwise,
		// whatever javaName holds.
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages
					.getString("the.element.0.cannot.be.modified.readonly.model"),
					getFullyQualifiedName()), this);
			return status;
		}
		
		return null;
	}
	
	public void setJavaName(String javaName) {
		// Writing to a read-only model throws ModelNotWritableException instead of returning a
		// status.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}
		
		// Returns early when the value is unchanged (both null, or equal strings), so no DAO write
		// or event happens.
		if (javaName == null
				&& getJavaName() == null) {
			return;
		} else if (javaName != null
				&& javaName.equals(getJavaName())) {
			return;
		}
		
		((IJavaTypeReferenceAspectDAO) dao)
				.setJavaName(javaName);
		// The event identifies JAVA_NAME as the changed attribute and is passed both to listeners
		// and to touch.
		ModelEvent event = new ModelEvent(
				ModelEvent.ATTRIBUTE_UPDATED,
				this,
				JavaTypeReferenceAspectDescriptor.JAVA_NAME);
		notifyModelEvent(event);
		touch(event);
		
	}
	
}
