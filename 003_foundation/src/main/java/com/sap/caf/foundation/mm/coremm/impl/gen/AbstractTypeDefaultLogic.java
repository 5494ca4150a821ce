package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IVisibility;
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.Element;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.ITypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.Type;
import com.sap.caf.foundation.mm.coremm.impl.TypeReference;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TypeDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TypeReferenceDescriptor;

import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractTypeDefaultLogic extends Element implements
		IType, com.sap.caf.foundation.mfw.impl.IDAOAttachable {

	protected static final com.sap.caf.foundation.mls.logging.CAFLogger logger = com.sap.caf.foundation.mls.logging.CAFLogger
			.createLogger(AbstractTypeDefaultLogic.class);

	/**
	 * @see com.sap.caf.foundation.mfw.IMFWElement#getDescriptor()
	 */
	public IMFWElementDescriptor getDescriptor() {
		return TypeDescriptor.getInstance();
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.Type#getGUID()
	 */
	public Object getGUID() {
		return dao.getGUID();
	}

	/**
	 * @see com.sap.caf.foundation.mfw.impl.AbstractElement#customizeNewInstance()
	 */
	@Override
	public void customizeNewInstance() {
		// The inherited set-up runs first, so the subclass hooks see a fully prepared element; the
		// same order holds for post construction and pre destruction.
		super.customizeNewInstance();

		customizeTypeInstance();
	}

	/**
	 * @see com.sap.caf.foundation.mfw.impl.AbstractElement#postConstructInstance()
	 */
	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();

		postConstructTypeInstance();
	}

	/**
	 * @see com.sap.caf.foundation.mfw.impl.AbstractElement#preDestructInstance()
	 */
	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();

		preDestructTypeInstance();
	}

	/**
	 * @see com.sap.caf.foundation.mfw.impl.AbstractElement#preDeleteInstance()
	 */
	@Override
	protected boolean preDeleteInstance() {
		// The subclass hook runs only when the inherited prerequisite check passes; either
		// returning false prevents deletion.
		if (super.preDeleteInstance()) {

			return preDeleteTypeInstance();

		} else {
			return false;
		}
	}

	/**
	 * implemented by subclasses to customize an instance
	 *
	 * @see #customizeNewInstance
	 */
	protected abstract void customizeTypeInstance();

	/**
	 * implemented by subclasses to execute code during post construction
	 *
	 * @see #postConstructInstance
	 */
	protected abstract void postConstructTypeInstance();

	/**
	 * implemented by subclasses to execute code during pre destruction
	 *
	 * @see #preDestructInstance
	 */
	protected abstract void preDestructTypeInstance();

	/**
	 * implemented by subclasses to execute code during pre delete
	 *
	 * @see #preDeleteInstance
	 */
	protected abstract boolean preDeleteTypeInstance();

	/**
	 * Concrete implemention of validate has to be implemented
	 * 
	 * @see com.sap.caf.foundation.mfw.IMFWElement#validate(com.sap.caf.foundation.common.IProgressMonitor)
	 * @see #validate(IProgressMonitor)
	 */
	protected abstract com.sap.caf.foundation.common.status.Status validateTypeInstance();

	/**
	 * validates the model element
	 *
	 * @return a status which summarizes the result
	 * 
	 */
	public com.sap.caf.foundation.common.status.Status validate(
			com.sap.caf.foundation.common.IProgressMonitor progressMonitor) {
		com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();

		com.sap.caf.foundation.common.status.Status supertypeStatus = super
				.validate(progressMonitor);

		status.addStatus(supertypeStatus);

		progressMonitor.worked(1);

		com.sap.caf.foundation.common.status.Status typeStatus = null;

		// call plugin-specific validation
		try {
			typeStatus = validateTypeInstance();
		} catch (RuntimeException re) {
			typeStatus = new com.sap.caf.foundation.common.status.Status();
			final String desc = getDetailedDescription();
			typeStatus.addErrorMessage(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("validation.for.element.0.failed"),
					desc), this);
			logger.logThrowable(
					"Error occured while validating model element " + desc
							+ ": ", re);
		}
		// The subclass may return null to mean nothing to report.
		if (typeStatus != null) {
			status.addStatus(typeStatus);
		}

		return status;
	}

	/**
	 * @see com.sap.caf.foundation.mfw.IMFWElement#canDeleteElement()
	 */
	public Status canDeleteElement() {
		// Null is returned, meaning no objection from this level.
		return null;
	}

	/**
	 * 
	 * @see com.sap.caf.foundation.mfw.IMFWElement#canRemoveFromParent()
	 * @see #canRemoveFromParent()
	 */
	public Status canRemoveFromParent() {

		// Passing null means no sibling elements are deleted in the same unit of work.
		return canRemoveFromParent(null);
	}

	/**
	 * 
	 * @see com.sap.caf.foundation.mfw.IMFWElement#canRemoveFromParent(java.util.Collection)
	 * @see #canRemoveFromParent()
	 */
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		com.sap.caf.foundation.common.status.Status status = null;

		// The enclosing package is cast to the implementation class, so a package of another
		// implementation fails here with a ClassCastException.
		com.sap.caf.foundation.mm.cafmm.impl.Package parent = (com.sap.caf.foundation.mm.cafmm.impl.Package) this
				.getEnclosingPackage();
		if (parent != null) {

			// complete life cycle
			status = parent.internalCanRemoveFromTypes(this, false,
					subTreeElements);
		}

		return status;
	}

	/**
	 * @see com.sap.caf.foundation.mfw.IMFWElement#removeFromParent()
	 */
	public Status removeFromParent() {
		com.sap.caf.foundation.common.status.Status status = null;

		com.sap.caf.foundation.mm.cafmm.impl.Package parent = (com.sap.caf.foundation.mm.cafmm.impl.Package) this
				.getEnclosingPackage();
		if (parent != null) {

			// complete life cycle
			status = parent.internalRemoveFromTypes(this, false);
			// With a parent the result is never null, so callers can tell a completed removal from
			// the null returned when there is no parent.
			if (status == null) {
				status = new com.sap.caf.foundation.common.status.Status();
			}
		}

		return status;
	}

	/**
	 * checks whether this object can be deleted cascaded
	 * 
	 * @param subTreeElements
	 *            Collection containing elements to be deleted in a single unit
	 *            of work cascaded
	 * @return Status
	 */
	public Status canDeleteCascaded(Collection subTreeElements) {

		Status status = new Status();
		// for all referencing elements
		Collection referrers = getReferringAssociations();
		Iterator referringIterator = referrers.iterator();
		while (referringIterator.hasNext()) {
			Association referrer = (Association) referringIterator.next();

			// skip referrers that are deleted along with this element
			if (!subTreeElements.contains(referrer)) {
				// Checks stop at the first error, so the returned status holds every warning seen
				// so far plus that one error.
				if (referrer != null
						&& status.addStatus(
								referrer.internalCanRemoveTarget(true, null))
								.hasErrors()) {
					return status;
				}
			}
		}

		// for all associations
		Collection members = getAssociations();
		Iterator associationIterator = members.iterator();
		while (associationIterator.hasNext()) {
			Association association = (Association) associationIterator.next();
			if (association != null) {
				if (status.addStatus(
						association.canDeleteCascaded(subTreeElements))
						.hasErrors()) {
					return status;
				}
			}
		}

		// for all configurations
		members = getConfigurations();
		Iterator configurationIterator = members.iterator();
		while (configurationIterator.hasNext()) {
			Configuration configuration = (Configuration) configurationIterator
					.next();
			if (configuration != null) {
				if (status.addStatus(
						configuration.canDeleteCascaded(subTreeElements))
						.hasErrors()) {
					return status;
				}
			}
		}

		return status;
	}

	/**
	 * deletes this object cascaded
	 * 
	 * @see com.sap.caf.foundation.mfw.IMFWElement#deleteCascaded()
	 */
	public Status deleteCascaded() {
		// Event chaining is started before any check, so every exit path, including the early
		// error returns and a rethrown runtime failure from the DAO, reaches the finally block
		// that finishes the chain.
		Status status = new Status();

		try {
			startModelEventChaining();

			// ensure prerequisits are fullfilled
			if (!preDeleteInstance()) {
				status.addErrorMessage(
						java.text.MessageFormat
								.format(com.sap.caf.foundation.i18n.Messages
										.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
										this.getFullyQualifiedName()), this);
				return status;
			}

			// notify observers that we are about to be removed
			notifyModelEvent(new ModelEvent(
					ModelEvent.DELETED,
					this, false));

			// for all associations
			Collection members = getAssociations();
			Iterator associationIterator = members.iterator();
			while (associationIterator.hasNext()) {
				Association association = (Association) associationIterator
						.next();
				// Each association is detached with the readonly check enabled, so a readonly
				// model ends here with an exception, not with an error status.
				if (status.addStatus(internalRemoveFromAssociations(association,
						false)).hasErrors()) {
					return status;
				}
			}

			// for all configurations
			members = getConfigurations();
			Iterator configurationIterator = members.iterator();
			while (configurationIterator.hasNext()) {
				Configuration configuration = (Configuration) configurationIterator
						.next();
				if (status.addStatus(
						internalRemoveFromConfigurations(configuration, false))
						.hasErrors()) {
					return status;
				}
			}

			// mark as deleted
			try {
				// mark dao as deleted
				dao.delete();
			} catch (RuntimeException e) {
				status.addErrorMessage(
						java.text.MessageFormat.format(
								com.sap.caf.foundation.i18n.Messages
										.getString("could.not.delete.element.0"),
								this.getFullyQualifiedName()
										+ " - "
										+ (e.getMessage() != null ? e
												.getMessage() : e.toString())),
						this);
				logger.logThrowable("Error:", e);
				// rethrow this exception due to broken state of model
				throw e;
			} catch (Exception e) {
				status.addErrorMessage(
						java.text.MessageFormat.format(
								com.sap.caf.foundation.i18n.Messages
										.getString("could.not.delete.element.0"),
								this.getFullyQualifiedName()
										+ " - "
										+ (e.getMessage() != null ? e
												.getMessage() : e.toString())),
						this);
				logger.logThrowable("Error:", e);
			}

			// get tracked model elements
			Collection<com.sap.caf.foundation.mfw.IMFWReferencer> referencers = model
					.getReferencers(this);

			// get model elements holding reference to MFWElement itself
			for (com.sap.caf.foundation.mfw.IMFWReferencer referencer : referencers) {

				IMFWRelationDescriptor relationDescriptor = referencer
						.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();

				/***************************************************
				 * check for BONodeEntityProxy
				 ***************************************************/
				if (relationDescriptor
						.equals(com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
					BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
					if (status.addStatus(
							referrer.internalRemoveBoNodeQName(true))
							.hasErrors()) {
						return status;
					}
				}

				/***************************************************
				 * check for BONodeProxy
				 ***************************************************/
				else if (relationDescriptor
						.equals(com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
					BONodeProxy referrer = (BONodeProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoQName(true))
							.hasErrors()) {
						return status;
					}
				}

				/***************************************************
				 * check for ForeignKeyMap
				 ***************************************************/
				else if (relationDescriptor
						.equals(com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status.addStatus(
							referrer.internalRemoveForeignKeyQName(true))
							.hasErrors()) {
						return status;
					}
				}

				/***************************************************
				 * check for ForeignKeyMap
				 ***************************************************/
				else if (relationDescriptor
						.equals(com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status.addStatus(
							referrer.internalRemoveTargetKeyQName(true))
							.hasErrors()) {
						return status;
					}
				}

				/***************************************************
				 * check for PropertyContainer
				 ***************************************************/
				else if (relationDescriptor
						.equals(com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
					PropertyContainer referrer = (PropertyContainer) referencerElement;
					if (status.addStatus(
							referrer.internalRemoveEntityQName(true))
							.hasErrors()) {
						return status;
					}
				}

				/***************************************************
				 * check for Proxy
				 ***************************************************/
				else if (relationDescriptor
						.equals(com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
					Proxy referrer = (Proxy) referencerElement;
					if (status
							.addStatus(referrer.internalRemoveTargetQName(true))
							.hasErrors()) {
						return status;
					}
				}

				/***************************************************
				 * check for Association
				 ***************************************************/
				else if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET)) {
					Association referrer = (Association) referencerElement;
					if (status.addStatus(referrer.internalRemoveTarget(true))
							.hasErrors()) {
						return status;
					}
				}

				/***************************************************
				 * check for Type
				 ***************************************************/
				else if (relationDescriptor
						.equals(TypeDescriptor.SUPER_TYPE_BY_SUPER_TYPE)) {
					Type referrer = (Type) referencerElement;
					if (status.addStatus(referrer.internalRemoveSuperType(true))
							.hasErrors()) {
						return status;
					}
				}

				/***************************************************
				 * check for TypeReference
				 ***************************************************/
				else if (relationDescriptor
						.equals(TypeReferenceDescriptor.REFERENCED_BY_REFERENCED)) {
					TypeReference referrer = (TypeReference) referencerElement;
					if (status.addStatus(
							referrer.internalRemoveReferenced(true))
							.hasErrors()) {
						return status;
					}
				}

			}

			// notify observers that we have been removed successfully
			notifyModelEvent(new ModelEvent(
					ModelEvent.DELETED,
					this, true));

			// finish successfully
			return status;
		} finally {
			finishModelEventChaining();
		}
	}

	/**
	 * @see com.sap.caf.foundation.mfw.IMFWElement#populateUpdateEventToParent(com.sap.caf.foundation.mfw.ModelEvent)
	 */
	public void populateUpdateEventToParent(ModelEvent event) {
		// The enclosing package is the only parent considered, so the counter can reach at most
		// one and the error branch below never runs.
		int parents = 0;
		// get parent element for update propagation
		AbstractElement parent = (AbstractElement) this.getEnclosingPackage();
		if (parent != null) {
			parent.addUpdatingEvent(event);
			parents++;
		}

		// verify to have single parent if any
		if (parents > 1) {
			logger.logError(java.text.MessageFormat.format(
					com.sap.caf.foundation.i18n.Messages
							.getString("more.than.one.parent.found.for.model.element.0.parents"),
					this));
			AbstractElement parentElement = (AbstractElement) this
					.getEnclosingPackage();
			if (parentElement != null) {
				logger.logError(parentElement.toString());
			}
		}
	}

	// Helper method to return the typed dao
	private ITypeDAO getTypedDAO() {
		return (ITypeDAO) this.dao;
	}

	public AbstractTypeDefaultLogic() {
	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.Element#Element(com.sap.caf.foundation.mfw.IModel,
	 *      com.sap.caf.foundation.mm.coremm.impl.ITypeDAO)
	 */
	protected AbstractTypeDefaultLogic(IModel model, ITypeDAO dao) {

		super(model, dao);

		// The creation event is sent after the superclass has attached the DAO, so observers can
		// read the new element's data.
		notifyModelEvent(new ModelEvent(
				ModelEvent.CREATED,
				this));

	}

	/**
	 * @see com.sap.caf.foundation.mm.coremm.impl.Element#Element(com.sap.caf.foundation.mfw.IModel,
	 *      com.sap.caf.foundation.mm.coremm.impl.ITypeDAO,
	 *      com.sap.caf.foundation.mls.eventing.IModelEventChain)
	 */
	protected AbstractTypeDefaultLogic(IModel model, ITypeDAO dao,
			IModelEventChain eventChain) {

		super(model, dao, eventChain);

		// The creation event goes onto the caller's chain, so it is delivered with the other
		// events of that unit of work.
		notifyModelEvent(new ModelEvent(
				ModelEvent.CREATED,
				this), eventChain);

	}

	/**
	 * is this object annonymous
	 *
	 * @return the annonymous of this object
	 */
	public boolean isAnnonymous() {
		return ((ITypeDAO) this.dao).isAnnonymous();
	}

	/**
	 * can this object be set annonymous
	 *
	 * @param annonymous
	 *            the value to set
	 * @return status if can not be set
	 */
	public Status canSetAnnonymous(boolean annonymous) {
		// check for readonly
		if (this.getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
					java.text.MessageFormat.format(
							com.sap.caf.foundation.i18n.Messages
									.getString("the.element.0.cannot.be.modified.readonly.model"),
							this.getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	 * sets the annonymous of this object
	 * 
	 * <p>
	 * <strong> this method DOES NOT check burisness rules </strong>
	 * 
	 * @param annonymous
	 *            the new annonymous
	 * @throws ModelNotWritableException
	 *             if the enclosing model is readonly
	 */
	public void setAnnonymous(boolean annonymous) {
		// check for readonly model
		if (this.getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// do not set if value is the same
		if (annonymous == isAnnonymous()) {
			return;
		}

		// call persistence layer
		((ITypeDAO) this.dao).setAnnonymous(annonymous);

		// notify model observers
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
				TypeDescriptor.ANNONYMOUS);
		this.notifyModelEvent(event);

		// touch parent
		this.touch(event);

	}

	/**
	 * is this object readonly
	 *
	 * @return the readonly of this object
	 */
	public boolean isReadonly() {
		return ((ITypeDAO) this.dao).isReadonly();
	}

	/**
	 * can this object be set readonly
	 *
	 * @param readonly
	 *            the value to set
	 * @return status if can not be set
	 */
	public Status canSetReadonly(boolean readonly) {
		// check for readonly
		if (this.getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
					java.text.MessageFormat.format(
							com.sap.caf.foundation.i18n.Messages
									.getString("the.element.0.cannot.be.modified.readonly.model"),
							this.getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	 * sets the readonly of this object
	 * 
	 * <p>
	 * <strong> this method DOES NOT check burisness rules </strong>
	 * 
	 * @param readonly
	 *            the new readonly
	 * @throws ModelNotWritableException
	 *             if the enclosing model is readonly
	 */
	public void setReadonly(boolean readonly) {
		// check for readonly model
		if (this.getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// do not set if value is the same
		if (readonly == isReadonly()) {
			return;
		}

		// call persistence layer
		((ITypeDAO) this.dao).setReadonly(readonly);

		// notify model observers
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
				TypeDescriptor.READONLY);
		this.notifyModelEvent(event);

		// touch parent
		this.touch(event);

	}

	public IVisibility getVisibility() {
		IVisibility result = ((ITypeDAO) this.dao).getVisibility();
		return result;
	}

	/**
	 * can this object be set visibility
	 *
	 * @param visibility
	 *            the value to set
	 * @return status if can not be set
	 */
	public Status canSetVisibility(IVisibility visibility) {
		// check for readonly
		if (this.getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
					java.text.MessageFormat.format(
							com.sap.caf.foundation.i18n.Messages
									.getString("the.element.0.cannot.be.modified.readonly.model"),
							this.getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	/**
	 * sets the visibility of this object
	 * 
	 * <p>
	 * <strong> this method DOES NOT check burisness rules </strong>
	 * 
	 * @param visibility
	 *            the new visibility
	 * @throws ModelNotWritableException
	 *             if the enclosing model is readonly
	 */
	public void setVisibility(IVisibility visibility) {
		// check for readonly model
		if (this.getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// do not set if value is the same
		if (visibility == getVisibility()) {
			return;
		}

		// call persistence layer
		((ITypeDAO) this.dao).setVisibility(visibility);

		// notify model observers
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
				TypeDescriptor.VISIBILITY);
		this.notifyModelEvent(event);

		// touch parent
		this.touch(event);

	}

	/**
	 * returns remote enclosing model element
	 *
	 * @return repository package this type belongs to
	 */
	public IPackage getEnclosingPackage() {
		IPackage result = ((ITypeDAO) this.dao).getEnclosingPackage();
		return result;
	}

	/**
	 * returns the super type of this type
	 *
	 * @return the super type of this type
	 */
	public IType getSuperType() {
		IType result = ((ITypeDAO) this.dao).getSuperType();
		return result;
	}

	/**
	 * can this object set superType
	 * 
	 * @param superType
	 *            the TypeReference object to be set as superType
	 * @return a Status object summarizing the result
	 */
	public Status canSetSuperType(IType superType) {
		// Null is returned here, meaning no objection to the super type.
		return null;
	}

	/**
	 * sets this object`s superType
	 * 
	 * @param superType
	 *            the new superType to be set
	 * @throws ModelNotWritableException
	 *             if the enclosing model is readonly
	 */
	public void setSuperType(IType superType) {
		internalSetSuperType(superType, false);
	}

	/**
	 * Same as above.
	 * 
	 * If given skipReadonlyCheck is true the model is not checked for
	 * writability.
	 * 
	 * <strong>caution:</strong> used for internal purpose only.
	 * 
	 * @param superType
	 *            the new object to be set as superType to this object
	 * @param skipReadonlyCheck
	 *            if true the model is not checked for writability
	 */
	public void internalSetSuperType(IType superType, boolean skipReadonlyCheck) {
		// check for readonly
		if (!skipReadonlyCheck && this.getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// do not set if value is the same
		// need to handle null case
		if (superType == null && this.getSuperType() == null ||
				superType != null && superType.equals(this.getSuperType())) {
			return;
		}

		// call persitence layer
		((ITypeDAO) this.dao).setSuperType(superType);

		// model event is not notified when we are cascaded
		boolean skipNotification = skipReadonlyCheck
				&& this.getEnclosingModel().isReadOnly();

		// notify model observers and propagate event to parents
		if (!skipNotification) {
			ModelEvent event = null;
			// A null super type is reported with the removal event code and a non-null one with
			// the set code; both name the super type relation.
			if (superType == null) {
				event = new ModelEvent(
						ModelEvent.RELATION_REMOVED,
						this,
						superType,
						TypeDescriptor.SUPER_TYPE_BY_SUPER_TYPE);
			} else {
				event = new ModelEvent(
						ModelEvent.RELATION_UPDATED,
						this,
						superType,
						TypeDescriptor.SUPER_TYPE_BY_SUPER_TYPE);
			}
			this.notifyModelEvent(event);

			// touch parent
			this.touch(event);
		}
	}

	/**
	 * can this object remove superType
	 * 
	 * @return a Status object summarizing the result
	 */
	public Status canRemoveSuperType() {
		// delegate to internal method
		return internalCanRemoveSuperType(
				false,
				null);
	}

	/**
	 * Same as above.
	 * 
	 * If given skipReadonlyCheck is true the model is not checked for
	 * writability.
	 * 
	 * <strong>caution:</strong> used for internal purpose only.
	 * 
	 * @param skipReadonlyCheck
	 *            if true the model is not checked for writability
	 */
	public Status internalCanRemoveSuperType(
			boolean skipReadonlyCheck,
			Collection<IMFWElement> subTreeElements) {

		// check for readonly
		boolean readonlyCheckPassed = skipReadonlyCheck
				|| (!this.getEnclosingModel().isReadOnly());
		if (!readonlyCheckPassed) {
			Status result = new Status();
			result.addErrorMessage(
					java.text.MessageFormat.format(
							com.sap.caf.foundation.i18n.Messages
									.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
							getSuperType() != null ? getSuperType().getFullyQualifiedName() : "",
							"SuperType",
							this.getFullyQualifiedName()), this);
			return result;
		}

		com.sap.caf.foundation.common.status.Status status = null;

		return status;
	}

	/**
	 * removes the superType of this object
	 * 
	 * @return a Status object summarizing the result
	 */
	public Status removeSuperType() {
		// delegate to internal method
		return internalRemoveSuperType(false);
	}

	/**
	 * Same as above.
	 * 
	 * If given skipReadonlyCheck is true the model is not checked for
	 * writability.
	 * 
	 * <strong>caution:</strong> used for internal purpose only.
	 * 
	 * @param skipReadonlyCheck
	 *            if true the model is not checked for writability
	 */
	public Status internalRemoveSuperType(boolean skipReadonlyCheck) {
		com.sap.caf.foundation.common.status.Status result = null;

		// check for readonly
		if (!skipReadonlyCheck && this.getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// actually just delegate to set mehtod
		internalSetSuperType(null, skipReadonlyCheck);

		return result;
	}

	/**
	 * The created association is announced with the creation event before being handed back, so
	 * the model is aware of it before the caller adds it anywhere.
	 */
	private CAFBONodeAssociation createCAFBONodeAssociation() {
		// Check if this unit of work and all components are readable
		if (this.getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		CAFBONodeAssociation element = (CAFBONodeAssociation) this.getTypedDAO()
				.createCAFBONodeAssociation();

		ModelEvent event = new ModelEvent(
				ModelEvent.CREATED,
				element);
		this.notifyModelEvent(event);

		return element;
	}

	/**
	 * As above, the readonly check comes first so that nothing is created in a readonly model.
	 */
	private Configuration createConfiguration() {
		// Check if this unit of work and all components are readable
		if (this.getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		Configuration element = (Configuration) this.getTypedDAO().createConfiguration();

		ModelEvent event = new ModelEvent(
				ModelEvent.CREATED,
				element);
		this.notifyModelEvent(event);

		return element;
	}
}
