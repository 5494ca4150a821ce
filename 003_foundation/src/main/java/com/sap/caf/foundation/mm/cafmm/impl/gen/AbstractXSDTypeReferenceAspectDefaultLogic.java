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
import com.sap.caf.foundation.mm.cafmm.IFieldType;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.cafmm.meta.XSDTypeReferenceAspectDescriptor;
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

public abstract class AbstractXSDTypeReferenceAspectDefaultLogic extends TypeReferenceAspect implements
        IXSDTypeReferenceAspect, IDAOAttachable {

	/**
	 * Logger instance for this specific class type.
	 */
	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractXSDTypeReferenceAspectDefaultLogic.class);

    /*
     * (non-Javadoc)
     *
     * @see com.sap.caf.foundation.mfw.IMFWElement#getDescriptor()
     */
	@Override
	public IMFWElementDescriptor getDescriptor() {
		return XSDTypeReferenceAspectDescriptor.getInstance();
	}

	/*
	 * Return the immutable GUID of this entity.
	 */
	@Override
	public Object getGUID() {
		return dao.getGUID();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.caf.foundation.mfw.impl.AbstractElement#customizeNewInstance()
	 */
	@Override
	public void customizeNewInstance() {
		// The base class is customized first, then the subclass hook, so the hook sees the
		// inherited defaults.
		super.customizeNewInstance();
		customizeXSDTypeReferenceAspectInstance();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect#postConstructInstance
	 * ()
	 */
	@Override
	protected void postConstructInstance() {
		// The base post-construction runs before the subclass hook.
		super.postConstructInstance();
		postConstructXSDTypeReferenceAspectInstance();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect#preDestructInstance
	 * ()
	 */
	@Override
	protected void preDestructInstance() {
		// The base pre-destruction runs before the subclass hook.
		super.preDestructInstance();
		preDestructXSDTypeReferenceAspectInstance();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect#preDeleteInstance()
	 */
	@Override
	protected boolean preDeleteInstance() {
		// The subclass hook runs only when the base class allows the deletion; either one
		// returning false vetoes it.
		if (super.preDeleteInstance()) {
			return preDeleteXSDTypeReferenceAspectInstance();
		} else {
			return false;
		}
	}

	/**
	 * This method is called during instantiation of a new instance. An overridden method
	 * can be used to initialize customer specific fields. Overriding this method is
	 * possible in user exit class XSDTypeReferenceAspect.
	 */
	protected abstract void customizeXSDTypeReferenceAspectInstance();

	/**
	 * This method is called after instantiation or reactivation of an instance. An
	 * overridden method can be used to initialize customer specific fields. Overriding
	 * this method is possible in user exit class XSDTypeReferenceAspect.
	 */
	protected abstract void postConstructXSDTypeReferenceAspectInstance();

	/**
	 * This method is called before an instance is passivated. An overridden method can be
	 * used to clean up customer specific fields. Overriding this is method possible in
	 * user exit class XSDTypeReferenceAspect.
	 */
	protected abstract void preDestructXSDTypeReferenceAspectInstance();

	/**
	 * This method is called before an instance is deleted. An overridden method can be
	 * used to clean up customer specific fields and to check whether this instance may
	 * be deleted. Overriding this is method possible in user exit class
	 * XSDTypeReferenceAspect.
	 */
	protected abstract boolean preDeleteXSDTypeReferenceAspectInstance();

	/**
	 * This method is called during validation of an instance. An overridden method may
	 * be used so that customer specific validations are performed. Overriding this is
	 * method possible in user exit class XSDTypeReferenceAspect.
	 */
	protected abstract Status validateXSDTypeReferenceAspectInstance();

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.caf.foundation.mfw.IElement#validate(
	 * com.sap.caf.foundation.common.IProgressMonitor)
	 */
	@Override
	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();
		// check base static modules
		status.addStatus(super.validate(progressMonitor));
		// One unit of work is reported after the base validation, whether or not the custom
		// validation succeeds.
		progressMonitor.worked(1);

		// custom validation
		Status specificStatus = null;
		// A runtime exception from the custom validation hook is turned into one error message
		// naming this element, and the exception is logged, so validation still returns a status
		// instead of throwing.
		try {
			specificStatus = validateXSDTypeReferenceAspectInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(		
					MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
		}
		// A hook may return null to report nothing; in that case only the base status is returned.
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}

		return status;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.caf.foundation.mfw.IElement#canDeleteElement()
	 */
	@Override
	public Status canDeleteElement() {
		// A null status here means there is nothing against deleting this element.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.caf.foundation.mfw.IElement#canRemoveFromParent
	 * ()
	 */
	@Override
	public Status canRemoveFromParent() {
		// With no subtree given, the parent checks the removal of this aspect on its own.
		return canRemoveFromParent(null);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.caf.foundation.mfw.IElement#canRemoveFromParent
	 * (java.util.Collection)
	 */
	@Override
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		TypeReference parent = (TypeReference) getEnclosingTypeReference();
		// Without an enclosing type reference there is nothing to remove from, so null is
		// returned.
		if (parent != null) {
			// call internal remove
			status = parent.internalCanRemoveFromTypeReferenceAspects(this, false,
					subTreeElements);
		}
		return status;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.caf.foundation.mfw.IElement#removeFromParent
	 * ()
	 */
	@Override
	public Status removeFromParent() {
		Status status = null;
		TypeReference parent = (TypeReference) getEnclosingTypeReference();
		if (parent != null) {
			// call internal remove
			status = parent.internalRemoveFromTypeReferenceAspects(this, false);
			// When the parent reports nothing, an empty status is returned so callers can tell a
			// completed removal from the case with no parent, which returns null.
			if (status == null) {
				status = new Status();
			}
		}
		return status;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.sap.caf.foundation.mfw.IMFWElement#canDeleteCascaded()
	 */
	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {
		// Cascaded deletion is always allowed for this element; the returned status is always
		// empty.
		Status status = new Status();
		return status;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.sap.caf.foundation.mfw.IMFWElement#deleteCascaded()
	 */
	@Override
	public Status deleteCascaded() {
		Status status = new Status();
		try {
			// Chaining is started before any event is sent and is always finished in the finally
			// block, including on the early returns and on a rethrown exception.
			startModelEventChaining();

			// If the pre-delete hooks veto the deletion, nothing has been deleted or notified yet,
			// and the returned status carries only that error.
			if (!preDeleteInstance()) {
				status.addErrorMessage(
						MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()),
						this);
				return status;
			}
			
			// Add deleting event to also update parents
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

			try {
				dao.delete();
			} catch (RuntimeException e) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), 
						getFullyQualifiedName() + " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString())), this);
				logger.logThrowable("Error:", e);
				// Runtime failures from the DAO delete are recorded in the status and then
				// rethrown, so the referencer cleanup and the final event are skipped; the finally
				// block still closes the event chain.
				throw e;
			} catch (Exception e) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
						getFullyQualifiedName() + " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString())), this);
				logger.logThrowable("Error:", e);
			}

			// Remove the references that other elements hold to this element
			Collection<IMFWReferencer> referencers = model.getReferencers(this);

			// Each known relation is cleared on the referencing element by its own internal remove
			// call with true. A referencer whose relation matches none of these branches is left
			// untouched. The first remove that reports errors stops the loop, so later referencers
			// keep their references while the DAO entry is already deleted.
			for (IMFWReferencer referencer : referencers) {
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();
				if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
					BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
					BONodeProxy referrer = (BONodeProxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
					PropertyContainer referrer = (PropertyContainer) referencerElement;
					if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
					Proxy referrer = (Proxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
						return status;
					}
				}
			}
			
			// Add deleting event to also update parents
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
			
			return status;
		} finally {
			finishModelEventChaining();
		}
	}

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect#populateUpdateEventToParent
     * (com.sap.caf.foundation.mfw.ModelEvent)
     */
	@Override
	public void populateUpdateEventToParent(ModelEvent event) {
		int parents = 0;
		AbstractElement parent = (AbstractElement) getEnclosingTypeReference();
		if (parent != null) {
			parent.addUpdatingEvent(event);
			parents++;
		}
		// The counter can reach at most 1 here, because only one enclosing type reference is
		// consulted, so this duplicate-parent branch never runs.
		if (parents > 1) {
			// Duplicate parent found
			logger.logError(MessageFormat.format(
					Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),
					this));
			AbstractElement parent1 = (AbstractElement) getEnclosingTypeReference();
			if (parent1 != null) {
				logger.logError(parent1.toString());
			}
		}
	}

	// ***********************************************************************************
	// * Regular methods
	// ***********************************************************************************

	/**
	 * Return model typed dao.
	 * 
	 * @return typed dao object
	 */
	private IXSDTypeReferenceAspectDAO getTypedDAO() {
		// This cast assumes the DAO given to the constructor implements
		// IXSDTypeReferenceAspectDAO, which both constructors with a DAO enforce.
		return (IXSDTypeReferenceAspectDAO) dao;
	}

	
	/**
	 * Default c'tor.
	 */
	public AbstractXSDTypeReferenceAspectDefaultLogic() {
		super();
	}

	/**
	 * C'tor.
	 * 
	 * @param theModel parent model
	 * @param dao the DAO object to register this element
	 */
	protected AbstractXSDTypeReferenceAspectDefaultLogic(IModel theModel, IXSDTypeReferenceAspectDAO dao) {
		super(theModel,dao);
		
		// Every instance built on a model announces itself with an event as soon as the base
		// constructor has registered the DAO.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	/**
	 * Constructor for event chaining.
	 * 
	 * @param theModel parent model
	 * @param dao the DAO object to register this element
	 * @param eventChain event chain
	 */
	protected AbstractXSDTypeReferenceAspectDefaultLogic(IModel theModel, IXSDTypeReferenceAspectDAO dao, IModelEventChain eventChain) {
		super(theModel, dao, eventChain);
		
		// Same creation event, but sent through the given chain so it is delivered together with
		// the caller's other events.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}


	/**
	 * Meta information: This is a null default property.
	 */
	public String getDefaultValue() {
		String result = ((IXSDTypeReferenceAspectDAO) dao).getDefaultValue();
		return result;
	}

	/**
	 * Meta information: This is a writeable non unique null default property.
	 */
	public Status canSetDefaultValue(String defaultValue) {
		// A read-only model yields an error status; null means the value may be set.
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(
					Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
					getFullyQualifiedName()),
					this);
			return status;
		}
		return null;
	}

	/**
	 * Meta information: This is a writeable non unique null default property.
	 */
	public void setDefaultValue(String defaultValue) {
		// Writing to a read-only model throws instead of returning a status; call
		// canSetDefaultValue first to check without an exception.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		// Setting the value it already has, including null over null, changes nothing and sends no
		// event.
		if (defaultValue == null && getDefaultValue() == null)
			return;
		// Strings are compared with equals, so an equal but distinct string is also treated as
		// unchanged.
		if (defaultValue != null && defaultValue.equals(getDefaultValue()))
			return;

		((IXSDTypeReferenceAspectDAO) dao).setDefaultValue(defaultValue);
		// After the DAO is updated, one change event names the changed property; it is sent to
		// listeners and also passed to touch.
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
				XSDTypeReferenceAspectDescriptor.DEFAULT_VALUE);
		notifyModelEvent(event);
		touch(event);
		return;
	}

	/**
	 * Meta information: This is a reference by value type property.
	 */
	public IFieldType getFieldType() {
		IFieldType result = ((IXSDTypeReferenceAspectDAO) dao).getFieldType();
		return result;
	}

	/**
	 * Meta information: This is a writeable reference by value type property.
	 */
	public Status canSetFieldType(IFieldType fieldType) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(
					Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
					getFullyQualifiedName()),
					this);
			return status;
		}
		return null;
	}

	/**
	 * Meta information: This is a writeable reference by value type property.
	 */
	public void setFieldType(IFieldType fieldType) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		// The field type is compared by identity, so an equal but distinct instance is still
		// stored and still raises a change event.
		if (fieldType == getFieldType())
			return;

		((IXSDTypeReferenceAspectDAO) dao).setFieldType(fieldType);
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
				XSDTypeReferenceAspectDescriptor.FIELD_TYPE);
		notifyModelEvent(event);
		touch(event);
		return;
	}

	/**
	 * Meta information: This is a primitive non null default property.
	 */
	public boolean isNillable() {
		return ((IXSDTypeReferenceAspectDAO) dao).isNillable();
	}

	/**
	 * Meta information: This is a writeable primitive non null default property.
	 */
	public Status canSetNillable(boolean nillable) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(
					Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
					getFullyQualifiedName()),
					this);
			return status;
		}
		return null;
	}

	/**
	 * Meta information: This is a writeable primitive non null default property.
	 */
	public void setNillable(boolean nillable) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		// An unchanged flag returns early, so no event is sent and touch is not called.
		if (nillable == isNillable())
			return;

		((IXSDTypeReferenceAspectDAO) dao).setNillable(nillable);
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
				XSDTypeReferenceAspectDescriptor.NILLABLE);
		notifyModelEvent(event);
		touch(event);
		return;
	}

	/**
	 * Meta information: This is a primitive non null default property.
	 */
	public boolean isXmlAttribute() {
		return ((IXSDTypeReferenceAspectDAO) dao).isXmlAttribute();
	}

	/**
	 * Meta information: This is a writeable primitive non null default property.
	 */
	public Status canSetXmlAttribute(boolean xmlAttribute) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(
					Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
					getFullyQualifiedName()),
					this);
			return status;
		}
		return null;
	}

	/**
	 * Meta information: This is a writeable primitive non null default property.
	 */
	public void setXmlAttribute(boolean xmlAttribute) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}
		// An unchanged flag returns early, so no event is sent and touch is not called.
		if (xmlAttribute == isXmlAttribute())
			return;

		((IXSDTypeReferenceAspectDAO) dao).setXmlAttribute(xmlAttribute);
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
				XSDTypeReferenceAspectDescriptor.XML_ATTRIBUTE);
		notifyModelEvent(event);
		touch(event);
		return;
	}

}
