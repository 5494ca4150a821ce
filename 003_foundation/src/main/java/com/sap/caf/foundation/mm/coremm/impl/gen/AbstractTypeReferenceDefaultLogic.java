/*
 * Implements the shared logic of a model element that points at a type. Getters and setters
 * delegate to the inherited dao field, which the constructors hand to the superclass. A successful
 * change normally fires a ModelEvent through notifyModelEvent and then calls touch with it.
 * Removal follows a two-step pattern: can* methods only build a Status, and the matching mutators
 * make the change, firing an event flagged false before the change and one flagged true after it.
 * The referenced proxy and the type reference aspects are owned, so removing them deletes those
 * instances, while the referenced type and the attribute relations are only unlinked. Subclasses
 * add their own behaviour through the abstract hooks that the lifecycle and validation methods
 * call.
 */
package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.i18n.MetamodelMessages;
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
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IJavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.impl.JavaTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.XSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.meta.AttributeArgumentRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.TypeReferencePathDescriptor;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.IProxy;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.ITypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.ITypeReferenceDAO;
import com.sap.caf.foundation.mm.coremm.impl.OperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.QualifiedName;
import com.sap.caf.foundation.mm.coremm.impl.TypeReferenceAspect;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TypeReferenceDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Abstract base that subclasses finish by implementing the *TypeReferenceInstance hooks; every
 * stored value is read from the dao and written to it, and this class holds no state of its own.
 */
public abstract class AbstractTypeReferenceDefaultLogic extends QualifiedName implements ITypeReference, IDAOAttachable {
	/**
	 * One logger is shared by all instances; it records validation exceptions, delete failures and
	 * null collection entries.
	 */
	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractTypeReferenceDefaultLogic.class);

	/**
	 * Returns the singleton descriptor; validate passes it to validateUniqueNames, so all
	 * instances check names against the same metadata.
	 */
	@Override
	public IMFWElementDescriptor getDescriptor() {
		return TypeReferenceDescriptor.getInstance();
	}

	@Override
	public Object getGUID() {
		// The identity comes from the stored data, not from this wrapper object, so two wrappers
		// over the same data report the same GUID.
		return dao.getGUID();
	}

	@Override
	public void customizeNewInstance() {
		// The superclass customization runs first, so the subclass hook sees an element that is
		// already set up by the generic code.
		super.customizeNewInstance();
		customizeTypeReferenceInstance();
	}
	protected abstract void customizeTypeReferenceInstance();

	@Override
	protected void postConstructInstance() {
		// Same order as customization: generic post-construction first, then the subclass hook.
		super.postConstructInstance();
		postConstructTypeReferenceInstance();
	}
	protected abstract void postConstructTypeReferenceInstance();

	@Override
	protected void preDestructInstance() {
		// The generic pre-destruction runs before the subclass hook.
		super.preDestructInstance();
		preDestructTypeReferenceInstance();
	}
	protected abstract void preDestructTypeReferenceInstance();

	@Override
	protected boolean preDeleteInstance() {
		// The subclass hook is asked only when the superclass allows deletion; false from either
		// one vetoes deleteCascaded before anything changes.
		if (super.preDeleteInstance()) {
			return preDeleteTypeReferenceInstance();
		} else {
			return false;
		}
	}
	protected abstract boolean preDeleteTypeReferenceInstance();

	@Override
	public Status validate(IProgressMonitor progressMonitor) {
		// Collects statuses from the superclass, the referenced proxy, each aspect, the aspect
		// name check and the subclass hook into one Status; progress advances by one unit for this
		// element, and children report their own units.
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);
		final IMFWElement referencedProxyElement = getReferencedProxy();
		// A type reference without a proxy is still valid at this level; only a proxy that is
		// present is validated.
		if (referencedProxyElement!=null) {
			status.addStatus(referencedProxyElement.validate(progressMonitor));
		}
		Iterator iter = getTypeReferenceAspects().iterator();
		while (iter.hasNext()) {
			IMFWElement element = (IMFWElement) iter.next();
			// A null entry in the aspects collection becomes an error message that names the
			// collection and this element, instead of a NullPointerException.
			if (element == null) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),
															MetamodelMessages.getString("TypeReference.TypeReferenceAspects"),
															getFullyQualifiedName()), this);
			} else {
				status.addStatus(element.validate(progressMonitor));
			}
		}
		
		// Aspect names must be unique within this type reference; the relation descriptor tells
		// the check which collection it is looking at.
		status.addStatus(validateUniqueNames(getTypeReferenceAspects(), getDescriptor(), TypeReferenceDescriptor.TYPE_REFERENCE_ASPECTS_BY_TYPE_REFERENCE_ASPECTS));
		Status specificStatus = null;
		String exceptionMsg = null;
		// A RuntimeException from the subclass validation is turned into an error status and
		// logged, so validate still returns everything gathered above instead of throwing.
		try{
			specificStatus = validateTypeReferenceInstance();
		}catch (RuntimeException re){
			specificStatus = new Status();
			exceptionMsg = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.
					getString("validation.for.element.0.failed"), exceptionMsg),this);
			logger.logThrowable("Error occured while validating model element "+exceptionMsg+": ", re);
			
		}
		// The subclass hook may return null to report nothing.
		if(specificStatus != null)
			status.addStatus(specificStatus);
		
		return status;
		
	}
	protected abstract Status validateTypeReferenceInstance();

	/**
	 * No objection is raised at this level; the method returns null rather than an empty Status.
	 */
	@Override
	public Status canDeleteElement() {
		return null;
	}

	@Override
	public Status canRemoveFromParent() {
		// Passing null means no subtree is known yet.
		return canRemoveFromParent(null);
	}

	@Override
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		// The parent is the enclosing operation message, cast to its implementation to reach its
		// internal check; without a parent the result is null.
		OperationMessage parent = (OperationMessage) getEnclosingOperationMessage();
		if (parent != null) {
			status = parent.internalCanRemoveFromArguments(this, false, subTreeElements);
		}		
		return status;
	}

	@Override
	public Status removeFromParent() {
		Status status = null;
		// Removal from the parent goes through the parent's argument collection, because the
		// parent owns this element.
		OperationMessage parent = (OperationMessage) getEnclosingOperationMessage();
		if (parent != null) {
			status = parent.internalRemoveFromArguments(this, false);
			
			// With a parent, the caller always gets a non-null Status even when the parent
			// returned none; without a parent, null is returned.
			if (status==null) {
				status = new Status();
			}
		}		
		return status;
	}

	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {
		// Checks three groups in order (attribute relations, the referenced proxy, the aspects)
		// and returns at the first error, so later groups are not checked after a failure.
		Status status = new Status();

		Iterator relationIterator = getAttributeRelations().iterator();
		while (relationIterator.hasNext()) {
			AttributeArgumentRelation referrer = (AttributeArgumentRelation) relationIterator.next();
			// Relations that are themselves in the subtree being deleted need no check;
			// subTreeElements must be non-null whenever at least one relation exists, because
			// contains is called on it.
			if (!subTreeElements.contains(referrer)) {
				
			if (referrer==null) {
				continue;
			}

				// Asks each relation outside the subtree whether it can drop its argument, since
				// deleting this element would leave that relation pointing at nothing.
				if (status.addStatus(referrer.internalCanRemoveArgument(true, null)).hasErrors()) {
					return status;
				}
			}
		}
		// The proxy is owned, so its whole cascade must also be deletable.
		Proxy referencedProxy = (Proxy) getReferencedProxy();
		if (referencedProxy != null) {
			if (status.addStatus(referencedProxy.canDeleteCascaded(subTreeElements)).hasErrors()) {
				return status;
			}
		}
		// Aspects are owned too; null entries are skipped here rather than reported.
		Iterator aspectIterator = getTypeReferenceAspects().iterator();
		while (aspectIterator.hasNext()) {
			TypeReferenceAspect aspect = (TypeReferenceAspect) aspectIterator.next();
			
			if (aspect==null) {
				continue;
			}

			if (status.addStatus(aspect.canDeleteCascaded(subTreeElements)).hasErrors()) {
				return status;
			}
		}
		return status;	
	}

	@Override
	public Status deleteCascaded() {
		// Deletes this element and everything hanging off it: veto check, pre-delete event,
		// removal of owned children, deletion of the stored data, clearing of back-references,
		// then the post-delete event.
		Status status = new Status();
		try {
			// Every event fired below joins one chain; the finally block closes it on every exit,
			// including the early returns and a rethrown RuntimeException.
			startModelEventChaining();
			if (!preDeleteInstance()) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()),this);
				return status;
			}
			// The flag false marks the event as sent before the deletion; the matching event with
			// true is sent only when every step below succeeds.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

			// Clearing the proxy goes through internalSetReferencedProxy(null), which deletes the
			// proxy instance.
			if (status.addStatus(internalRemoveReferencedProxy(false)).hasErrors()) {
				return status;
			}
			// Each aspect is deleted and unlinked in turn; the first error stops the whole
			// deletion and leaves the later aspects in place.
			Iterator aspectIterator = getTypeReferenceAspects().iterator();
			while (aspectIterator.hasNext()) {
				TypeReferenceAspect child = (TypeReferenceAspect) aspectIterator.next();
				if (status.addStatus(internalRemoveFromTypeReferenceAspects(child, false)).hasErrors()) {
					return status;
				}
			}
			// A RuntimeException from the store is recorded, logged and rethrown; any other
			// exception is recorded and logged, and deletion carries on with the back-references.
			try {
				dao.delete();
			} catch (RuntimeException e) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
						getFullyQualifiedName() + " - "	+ (e.getMessage() != null ? e.getMessage() : e.toString())), this);
				logger.logThrowable("Error:", e);
				throw e;
			} catch (Exception e) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
							getFullyQualifiedName() + " - "	+ (e.getMessage() != null ? e.getMessage() : e.toString())), this);
				logger.logThrowable("Error:", e);
			}
			// The model lists every element that still refers to this one. The relation descriptor
			// of each entry picks which typed remove method clears that reference; entries whose
			// relation matches no branch are left as they are.
			Collection<IMFWReferencer> referencers = model.getReferencers(this);  
			Iterator<IMFWReferencer> iter = referencers.iterator();
			while(iter.hasNext()){
				IMFWReferencer referencer = iter.next();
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
				} else if (relationDescriptor.equals(AttributeArgumentRelationDescriptor.ARGUMENT_BY_ARGUMENT)) {
					AttributeArgumentRelation referrer = (AttributeArgumentRelation) referencerElement;
					if (status.addStatus(referrer.internalRemoveArgument(true)).hasErrors()) {
						return status;
					}
				} else if (relationDescriptor.equals(TypeReferencePathDescriptor.REFERENCES_BY_REFERENCES)) {
					TypeReferencePath referrer = (TypeReferencePath) referencerElement;
					// A path holds a collection of references, so this element is removed from
					// that collection rather than a single field being cleared.
					if (status.addStatus(referrer.internalRemoveFromReferences(this, true)).hasErrors()) {
						return status;
					}
				}
			}
			// The post-delete event is sent only when no step above returned early with an error.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
			return status;		
		} finally {
			finishModelEventChaining();
		}
	}

	@Override
	public void populateUpdateEventToParent(ModelEvent event) {
		// Forwards an update event to the enclosing operation message, if any, so the parent hears
		// about changes to its child; without a parent the event goes nowhere.
		int parents = 0;
		AbstractElement parent = (AbstractElement) getEnclosingOperationMessage();
		if (parent != null) {
			parent.addUpdatingEvent(event);
			parents++;
		}
		if (parents > 1) {
			logger.logError(MessageFormat.format(
								Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),
								this));
			AbstractElement logParent = (AbstractElement) getEnclosingOperationMessage();
			if (logParent != null) {
				logger.logError(logParent.toString());
			}
		}
	}

	/**
	 * Narrows the inherited dao to the type reference interface; the private create methods use it
	 * to build child elements.
	 */
	private ITypeReferenceDAO getTypedDAO() {
		return (ITypeReferenceDAO) dao;
	}

	
	

	/**
	 * For creating via inheritance by subclasses.
	 */
	public AbstractTypeReferenceDefaultLogic() {
		// Nothing to do
	}

	/**
	 * For creating an instance of this class the first time.
	 */
	protected AbstractTypeReferenceDefaultLogic(IModel model, ITypeReferenceDAO dao) {
		// The superclass binds the model and the store first, so the CREATED event already
		// describes a fully attached element.
		super(model, dao);

		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	/**
	 * For creating an instance of this class the first time.
	 */
	protected AbstractTypeReferenceDefaultLogic(IModel model, ITypeReferenceDAO dao, IModelEventChain eventChain) {
		// The CREATED event joins the supplied chain instead of being sent on its own.
		super(model, dao, eventChain);

		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	/**
	 * Reads the value from the store and casts it to long.
	 */
	public long getMaxOccurs() {
		long result = (long) ((ITypeReferenceDAO) dao).getMaxOccurs();

		return result;
	}

	/**
	 * Only the readonly state is checked; the value itself is not validated, and null means the
	 * change is allowed.
	 */
	public Status canSetMaxOccurs(long maxOccurs) {
		
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);

			return status;
		}
		return null;
	}

	/**
	 * Throws on a readonly model instead of returning a Status; callers that want a Status should
	 * call canSetMaxOccurs first.
	 */
	public void setMaxOccurs(long maxOccurs) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}

		// Setting the current value returns early, so no event is sent and touch is not called;
		// for example, setting 1 when the store holds 1 does nothing.
		if (maxOccurs == getMaxOccurs()) {
			return;
		}
		((ITypeReferenceDAO) dao).setMaxOccurs(maxOccurs);

		// The event names the MAX_OCCURS attribute, so listeners can tell which field changed.
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, TypeReferenceDescriptor.MAX_OCCURS);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * Same pattern as getMaxOccurs, for the lower bound.
	 */
	public long getMinOccurs() {
		long result = (long) ((ITypeReferenceDAO) dao).getMinOccurs();

		return result;
	}

	/**
	 * Like canSetMaxOccurs, only the readonly state is checked; no order between the lower and
	 * upper bound is enforced here.
	 */
	public Status canSetMinOccurs(long minOccurs) {
		
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);

			return status;
		}
		return null;
	}

	/**
	 * Same flow as setMaxOccurs: readonly check, early return on no change, store write, then
	 * event and touch.
	 */
	public void setMinOccurs(long minOccurs) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}

		// An unchanged value sends no event.
		if (minOccurs == getMinOccurs()) {
			return;
		}
		((ITypeReferenceDAO) dao).setMinOccurs(minOccurs);

		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, TypeReferenceDescriptor.MIN_OCCURS);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * Returns the collection as the store provides it.
	 */
	public Collection<IAttributeArgumentRelation> getAttributeRelations() {
		Collection results = ((ITypeReferenceDAO) dao).getAttributeRelations();

		return results;
	}

	/**
	 * Only the readonly state is checked; null and duplicate relations are not rejected here.
	 */
	public Status canAddToAttributeRelations(IAttributeArgumentRelation attributeRelation) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);

			return status;
		}
		return null;
	}

	/**
	 * The relation is handed to the store without a null or duplicate check, and the ADDED event
	 * follows the write.
	 */
	public void addToAttributeRelations(IAttributeArgumentRelation attributeRelation) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}
		((ITypeReferenceDAO) dao).addToAttributeRelations(attributeRelation);

		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, attributeRelation, TypeReferenceDescriptor.ATTRIBUTE_RELATION_BY_ARGUMENT);
		notifyModelEvent(event);
		touch(event);
	}

	public Status canRemoveFromAttributeRelations(IAttributeArgumentRelation attributeRelation) {
		// The public check never skips the readonly test and supplies no subtree.
		return internalCanRemoveFromAttributeRelations(attributeRelation, false, null);
	}

	/*internal*/ public Status internalCanRemoveFromAttributeRelations(IAttributeArgumentRelation attributeRelation, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// Checks run in order: readonly model, null argument, then an empty collection, which
		// returns null because there is nothing to remove.
		Status status = null;
		boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());

		if (!readonlyCheckPassed) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);

			return status;
		}

		if (attributeRelation == null) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "AttributeRelation", getFullyQualifiedName()), this);

			return status;
		}
		Collection references = ((ITypeReferenceDAO) dao).getAttributeRelations();
		int currentSize = references.size();
		// With no relations stored, removal is treated as allowed and null is returned.
		if (currentSize == 0) {
			return status;
		}

		if (!readonlyCheckPassed
				&& references.contains(((AbstractElement) attributeRelation).getDataInstance())) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(
									   Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),
									   attributeRelation.getFullyQualifiedName(),
									   "AttributeRelation",
									   getFullyQualifiedName()), this);

			return status;
		}

		// Unlike the aspect check, the relation itself is not asked whether it can be deleted,
		// because removing it only unlinks it.
		return status;
	}

	public Status removeFromAttributeRelations(IAttributeArgumentRelation attributeRelation) {
		return internalRemoveFromAttributeRelations(attributeRelation, false);
	}

	/*internal*/ public Status internalRemoveFromAttributeRelations(IAttributeArgumentRelation attributeRelation, boolean skipReadonlyCheck) {

		// Removes a relation from the store without deleting the relation element itself.
		Status result = null;
		
		// A null argument is logged and returns null instead of throwing.
		if (attributeRelation==null) {
			logger.logError("Cannot remove null element for collection 'AttributeRelations' at " + getDetailedDescription());
			return result;
		}

		// Callers inside the framework may pass skipReadonlyCheck to change a readonly model.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}

		// Events are suppressed only when the readonly check was skipped and the model really is
		// readonly, so internal changes to such a model stay silent.
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

		ModelEvent event = null;

		if (!skipNotification) {
			// The pre-event, flagged false, goes out before the store is touched.
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, attributeRelation, TypeReferenceDescriptor.ATTRIBUTE_RELATION_BY_ARGUMENT, false);
			notifyModelEvent(event);
		}
		Status status = null;
		// An error from the store is returned at once, without the post-event or touch.
		status = ((ITypeReferenceDAO) dao).removeFromAttributeRelations(attributeRelation);
		if (status != null) {
			if (result == null) {
				result = status;
			} else {
				result.addStatus(status);
			}
			if (status.hasErrors()) {
				return status;
			}
		}
		if (!skipNotification) {
			// The post-event, flagged true, and touch follow only a successful removal.
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, attributeRelation, TypeReferenceDescriptor.ATTRIBUTE_RELATION_BY_ARGUMENT, true);
			notifyModelEvent(event);
			touch(event);
		}

		return result;
	}

	public Status canClearAttributeRelations() {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);

			return status;
		}
		return null;
	}

	public Status clearAttributeRelations() {
		// Each relation's removal status is not kept, so this method returns null on every path
		// that does not throw.
		Status result = null;
		
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}

		// The collection is read once before the loop; removals go through the store, so this
		// depends on the store returning a collection whose iterator is not changed by them.
		Collection elements = getAttributeRelations();
		// The per-element events are grouped into one chain; the CLEARED event below is sent after
		// the chain is closed.
		try {
			startModelEventChaining();
			Iterator iter = elements.iterator();
			while (iter.hasNext()) {
				IAttributeArgumentRelation attributeRelation = (IAttributeArgumentRelation) iter.next();
				
				// A null entry ends the loop and returns at once; relations after it stay, and the
				// CLEARED event is not sent.
				if (attributeRelation==null) {
					logger.logError("Cannot remove null element for collection 'AttributeRelations' at " + getDetailedDescription());
					return result;
				}
				internalRemoveFromAttributeRelations(attributeRelation, false);
			}		
		} finally {
			finishModelEventChaining();
		}

		// Sent once after all relations are removed, so listeners get a single summary event.
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, TypeReferenceDescriptor.ATTRIBUTE_RELATION_BY_ARGUMENT);
		notifyModelEvent(event);
		touch(event);

		return result;
	}

	/**
	 * The enclosing operation message is read from the store; canRemoveFromParent,
	 * removeFromParent and populateUpdateEventToParent all rely on it.
	 */
	public IOperationMessage getEnclosingOperationMessage() {
		IOperationMessage result = (IOperationMessage) ((ITypeReferenceDAO) dao).getEnclosingOperationMessage();

		return result;
	}

	/**
	 * The referenced type is only linked, never owned: clearing it does not delete the type.
	 */
	public IType getReferenced() {
		IType result = (IType) ((ITypeReferenceDAO) dao).getReferenced();

		return result;
	}

	/**
	 * Returns null without a readonly check; setReferenced throws instead when the model is
	 * readonly.
	 */
	public Status canSetReferenced(IType referenced) {
		return null;
	}

	public void setReferenced(IType referenced) {
		internalSetReferenced(referenced, false);
	}

	/*internal*/ public void internalSetReferenced(IType referenced, boolean skipReadonlyCheck) {
		// A skipped check lets framework code change the link on a readonly model.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}

		// Null equals null, and equals covers the non-null case, so setting the same target sends
		// no event.
		if ((referenced == null && getReferenced() == null)
				|| (referenced != null && referenced.equals(getReferenced()))) {
			return;
		}

		((ITypeReferenceDAO) dao).setReferenced(referenced);
		// The store is written before the event, so listeners see the new target.
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		if (!skipNotification) {
			ModelEvent event = null;
			// Clearing reports RELATION_REMOVED; any new target reports RELATION_UPDATED.
			if (referenced == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, referenced, TypeReferenceDescriptor.REFERENCED_BY_REFERENCED);
			} else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, referenced, TypeReferenceDescriptor.REFERENCED_BY_REFERENCED);
			}
			notifyModelEvent(event);
			touch(event);
		}

	}

	public Status canRemoveReferenced() {
		return internalCanRemoveReferenced(false, null);
	}

	/*internal*/ public Status internalCanRemoveReferenced(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// A readonly model reports why removal is refused; the message reads the current target's
		// name, if a target is set.
		boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());

		  // Beyond the readonly case no objection is raised, and null is returned.
		  if (!readonlyCheckPassed) {
			  Status result = new Status();
			  result.addErrorMessage(MessageFormat.format(
				  Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
				  getReferenced() != null ? getReferenced().getFullyQualifiedName() : null, "Referenced", getFullyQualifiedName()), this);

			  return result;
		  }
		  Status status = null;
		  return status;
	}

	public Status removeReferenced() {
		return internalRemoveReferenced(false);
	}

	/*internal*/ public Status internalRemoveReferenced(boolean skipReadonlyCheck) {
		// Removal is just setting the link to null; the result is always null, and errors surface
		// only as exceptions.
		Status result = null;

		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}
		internalSetReferenced(null, skipReadonlyCheck);
		return result;
	}

	/**
	 * The proxy is read from the store on every call.
	 */
	public IProxy getReferencedProxy() {
		IProxy result = (IProxy) ((ITypeReferenceDAO) dao).getReferencedProxy();

		return result;
	}

	/**
	 * Returns null without any check.
	 */
	public Status canSetReferencedProxy(IProxy referencedProxy) {
		return null;
	}

	public void setReferencedProxy(IProxy referencedProxy) {
		internalSetReferencedProxy(referencedProxy, false);
	}

	/*internal*/ public void internalSetReferencedProxy(IProxy referencedProxy, boolean skipReadonlyCheck) {
		// Same flow as internalSetReferenced, plus deletion of the owned proxy when the link is
		// cleared.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}

		if ((referencedProxy == null && getReferencedProxy() == null)
				|| (referencedProxy != null && referencedProxy.equals(getReferencedProxy()))) {
			return;
		}
		// Only clearing deletes the old proxy instance; setting a different proxy relinks without
		// deleting the previous one.
		if (referencedProxy == null && getReferencedProxy() != null) {
			((AbstractElement) getReferencedProxy()).deleteInstance();
		}

		((ITypeReferenceDAO) dao).setReferencedProxy(referencedProxy);
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		if (!skipNotification) {
			ModelEvent event = null;
			if (referencedProxy == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, referencedProxy, TypeReferenceDescriptor.REFERENCED_PROXY_BY_REFERENCED_PROXY);
			} else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, referencedProxy, TypeReferenceDescriptor.REFERENCED_PROXY_BY_REFERENCED_PROXY);
			}
			notifyModelEvent(event);
			touch(event);
		}

	}

	public Status canRemoveReferencedProxy() {
		return internalCanRemoveReferencedProxy(false, null);
	}

	/*internal*/ public Status internalCanRemoveReferencedProxy(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// Asks the owned proxy both whether it can be deleted and whether its whole cascade can be
		// deleted, since removing the link deletes the proxy.
		boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());

		  if (!readonlyCheckPassed) {
			  Status result = new Status();
			  result.addErrorMessage(MessageFormat.format(
				  Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
				  getReferencedProxy() != null ? getReferencedProxy().getFullyQualifiedName() : null, "ReferencedProxy", getFullyQualifiedName()), this);

			  return result;
		  }
		  Status status = null;
			status = new Status();
			// Without a proxy there is nothing to delete, so the status is returned empty.
			AbstractElement elementToDelete = (AbstractElement) getReferencedProxy();
			if (elementToDelete == null) {
				return status;
			}
			if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors()) {
				return status;
			}
			// When the caller supplied no subtree, the proxy's own subtree is used for the cascade
			// check.
			if (subTreeElements == null) {
    			subTreeElements = elementToDelete.getSubTreeElements();
			}
			if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors()) {
				return status;
			}


		  return status;
	}

	public Status removeReferencedProxy() {
		return internalRemoveReferencedProxy(false);
	}

	/*internal*/ public Status internalRemoveReferencedProxy(boolean skipReadonlyCheck) {
		// Delegates to internalSetReferencedProxy(null), which deletes the proxy; the result is
		// always null.
		Status result = null;

		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}
		internalSetReferencedProxy(null, skipReadonlyCheck);
		return result;
	}

	/**
	 * Returns the aspects collection as the store provides it; several methods below iterate it
	 * directly.
	 */
	public Collection<ITypeReferenceAspect> getTypeReferenceAspects() {
		Collection results = ((ITypeReferenceDAO) dao).getTypeReferenceAspects();

		return results;
	}

	/**
	 * Only the readonly state is checked; null and duplicate aspects are not rejected here.
	 */
	public Status canAddToTypeReferenceAspects(ITypeReferenceAspect typeReferenceAspect) {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);

			return status;
		}
		return null;
	}

	/**
	 * The store write comes before the ADDED event and touch.
	 */
	public void addToTypeReferenceAspects(ITypeReferenceAspect typeReferenceAspect) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}
		((ITypeReferenceDAO) dao).addToTypeReferenceAspects(typeReferenceAspect);

		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, typeReferenceAspect, TypeReferenceDescriptor.TYPE_REFERENCE_ASPECTS_BY_TYPE_REFERENCE_ASPECTS);
		notifyModelEvent(event);
		touch(event);
	}

	public Status canRemoveFromTypeReferenceAspects(ITypeReferenceAspect typeReferenceAspect) {
		// Public form: readonly test enforced and no subtree known.
		return internalCanRemoveFromTypeReferenceAspects(typeReferenceAspect, false, null);
	}

	/*internal*/ public Status internalCanRemoveFromTypeReferenceAspects(ITypeReferenceAspect typeReferenceAspect, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// Same early checks as for attribute relations, followed by deletion checks on the aspect,
		// because removing an aspect deletes it.
		Status status = null;
		boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());

		if (!readonlyCheckPassed) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);

			return status;
		}

		if (typeReferenceAspect == null) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "TypeReferenceAspects", getFullyQualifiedName()), this);

			return status;
		}
		Collection references = ((ITypeReferenceDAO) dao).getTypeReferenceAspects();
		int currentSize = references.size();
		// An empty collection returns null, so the deletion checks below are not run.
		if (currentSize == 0) {
			return status;
		}

		if (!readonlyCheckPassed
				&& references.contains(((AbstractElement) typeReferenceAspect).getDataInstance())) {
			status = new Status();
			status.addErrorMessage(MessageFormat.format(
									   Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),
									   typeReferenceAspect.getFullyQualifiedName(),
									   "TypeReferenceAspects",
									   getFullyQualifiedName()), this);

			return status;
		}
		status = new Status();
		// The aspect is asked first whether it can be deleted at all, then whether its cascade
		// can.
		if (status.addStatus(((AbstractElement) typeReferenceAspect).canDeleteElement()).hasErrors()) {
			return status;
		}
		// Without a supplied subtree, the aspect's own subtree is used.
		if (subTreeElements == null) {
			subTreeElements = ((AbstractElement) typeReferenceAspect).getSubTreeElements();
		}
		if (status.addStatus(((AbstractElement) typeReferenceAspect).canDeleteCascaded(subTreeElements)).hasErrors()) {
			return status;
		}

		return status;
	}

	public Status removeFromTypeReferenceAspects(ITypeReferenceAspect typeReferenceAspect) {
		return internalRemoveFromTypeReferenceAspects(typeReferenceAspect, false);
	}

	/*internal*/ public Status internalRemoveFromTypeReferenceAspects(ITypeReferenceAspect typeReferenceAspect, boolean skipReadonlyCheck) {

		// Removes an aspect by first deleting the aspect instance and then unlinking it in the
		// store; events wrap both steps as for attribute relations.
		Status result = null;
		
		// A null argument is logged and returns null instead of throwing.
		if (typeReferenceAspect==null) {
			logger.logError("Cannot remove null element for collection 'TypeReferenceAspects' at " + getDetailedDescription());
			return result;
		}

		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}

		// Events are suppressed only when a readonly model is changed with the check skipped.
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

		ModelEvent event = null;

		if (!skipNotification) {
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, typeReferenceAspect, TypeReferenceDescriptor.TYPE_REFERENCE_ASPECTS_BY_TYPE_REFERENCE_ASPECTS, false);
			notifyModelEvent(event);
		}
		Status status = null;
		// The instance is deleted before it is unlinked; if deletion reports errors, that status
		// is returned and the store still lists the aspect.
		status = ((AbstractElement) typeReferenceAspect).deleteInstance();
		if (status != null) {
			if (result == null) {
				result = status;
			} else {
				result.addStatus(status);
			}
			if (status.hasErrors()) {
				return status;
			}
		}
		// An error from the store returns its status without the post-event.
		status = ((ITypeReferenceDAO) dao).removeFromTypeReferenceAspects(typeReferenceAspect);
		if (status != null) {
			if (result == null) {
				result = status;
			} else {
				result.addStatus(status);
			}
			if (status.hasErrors()) {
				return status;
			}
		}
		if (!skipNotification) {
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, typeReferenceAspect, TypeReferenceDescriptor.TYPE_REFERENCE_ASPECTS_BY_TYPE_REFERENCE_ASPECTS, true);
			notifyModelEvent(event);
			touch(event);
		}

		return result;
	}

	public Status canClearTypeReferenceAspects() {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()), this);

			return status;
		}
		return null;
	}

	public Status clearTypeReferenceAspects() {
		// Unlike clearAttributeRelations, the first error status from a removal is returned at
		// once and stops the loop.
		Status result = null;
		
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}

		// The collection is read once before the loop; each removal changes the stored aspects, so
		// the loop depends on the store returning a collection whose iterator is not affected by
		// them.
		Collection elements = getTypeReferenceAspects();
		try {
			startModelEventChaining();
			Iterator iter = elements.iterator();
			while (iter.hasNext()) {
				ITypeReferenceAspect typeReferenceAspect = (ITypeReferenceAspect) iter.next();
				
				// A null entry ends the loop and returns null; the CLEARED event is not sent.
				if (typeReferenceAspect==null) {
					logger.logError("Cannot remove null element for collection 'TypeReferenceAspects' at " + getDetailedDescription());
					return result;
				}
				Status status = internalRemoveFromTypeReferenceAspects(typeReferenceAspect, false);
				if (status != null && status.hasErrors()) {
					return status;
				}
			}		
		} finally {
			finishModelEventChaining();
		}

		// Sent only when every aspect was removed without error.
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, TypeReferenceDescriptor.TYPE_REFERENCE_ASPECTS_BY_TYPE_REFERENCE_ASPECTS);
		notifyModelEvent(event);
		touch(event);

		return result;
	}

/*
 * QuickFix operations
 */
	public Status canSetNewBONodeEntityProxyAsReferencedProxy() {
		
		// The proxy slot holds one value, so creating a new proxy is refused both on a readonly
		// model and when a proxy is already set.
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "BONodeEntityProxy", "ReferencedProxy", getFullyQualifiedName()), this);

			return status;
		}
 
		if (getReferencedProxy() != null) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"), "BONodeEntityProxy", "ReferencedProxy", getFullyQualifiedName()), this);
			
			return status;
		}
		return null;
	}

	public IBONodeEntityProxy setNewBONodeEntityProxyAsReferencedProxy() {
		// Throws on a readonly model, but an occupied slot only returns null; the existing proxy
		// is never replaced here.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		if (getReferencedProxy() != null) {
			return null;
		}

		// Creation fires CREATED, linking fires RELATION_UPDATED, and customization runs last,
		// after the new proxy is attached.
		BONodeEntityProxy element = (BONodeEntityProxy) createBONodeEntityProxy();
		internalSetReferencedProxy(element, false);
		element.customizeNewInstance();

		return element;
	}

	public Status canSetNewBONodeProxyAsReferencedProxy() {
		
		// Same two conditions as for the entity proxy, with the type name in the message.
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "BONodeProxy", "ReferencedProxy", getFullyQualifiedName()), this);

			return status;
		}
 
		if (getReferencedProxy() != null) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"), "BONodeProxy", "ReferencedProxy", getFullyQualifiedName()), this);
			
			return status;
		}
		return null;
	}

	/**
	 * Same flow as setNewBONodeEntityProxyAsReferencedProxy: null when a proxy exists, otherwise
	 * create, link, then customize.
	 */
	public IBONodeProxy setNewBONodeProxyAsReferencedProxy() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		if (getReferencedProxy() != null) {
			return null;
		}

		BONodeProxy element = (BONodeProxy) createBONodeProxy();
		internalSetReferencedProxy(element, false);
		element.customizeNewInstance();

		return element;
	}

	/**
	 * Aspects form a collection, so only the readonly state can block adding another one.
	 */
	public Status canAddNewJavaTypeReferenceAspectToTypeReferenceAspects() {
		
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "JavaTypeReferenceAspect", "TypeReferenceAspects", getFullyQualifiedName()), this);

			return status;
		}
 
		return null;
	}

	/**
	 * Creates the aspect, adds it (firing ADDED), then customizes it.
	 */
	public IJavaTypeReferenceAspect addNewJavaTypeReferenceAspectToTypeReferenceAspects() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		JavaTypeReferenceAspect element = (JavaTypeReferenceAspect) createJavaTypeReferenceAspect();
		addToTypeReferenceAspects(element);
		element.customizeNewInstance();

		return element;
	}

	public Status canSetNewProxyAsReferencedProxy() {
		
		// Single-valued slot: refused when readonly or already filled.
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "Proxy", "ReferencedProxy", getFullyQualifiedName()), this);

			return status;
		}
 
		if (getReferencedProxy() != null) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"), "Proxy", "ReferencedProxy", getFullyQualifiedName()), this);
			
			return status;
		}
		return null;
	}

	/**
	 * Returns null without change when a proxy is already linked.
	 */
	public IProxy setNewProxyAsReferencedProxy() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		if (getReferencedProxy() != null) {
			return null;
		}

		Proxy element = (Proxy) createProxy();
		internalSetReferencedProxy(element, false);
		element.customizeNewInstance();

		return element;
	}

	/**
	 * Only the readonly state is checked.
	 */
	public Status canAddNewTypeReferenceAspectToTypeReferenceAspects() {
		
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "TypeReferenceAspect", "TypeReferenceAspects", getFullyQualifiedName()), this);

			return status;
		}
 
		return null;
	}

	/**
	 * Creates a plain aspect; it goes through addToTypeReferenceAspects, so ADDED and touch
	 * follow.
	 */
	public ITypeReferenceAspect addNewTypeReferenceAspectToTypeReferenceAspects() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		TypeReferenceAspect element = (TypeReferenceAspect) createTypeReferenceAspect();
		addToTypeReferenceAspects(element);
		element.customizeNewInstance();

		return element;
	}

	/**
	 * Only the readonly state is checked.
	 */
	public Status canAddNewXSDTypeReferenceAspectToTypeReferenceAspects() {
		
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "XSDTypeReferenceAspect", "TypeReferenceAspects", getFullyQualifiedName()), this);

			return status;
		}
 
		return null;
	}

	/**
	 * Same create, add and customize sequence as the other aspect types.
	 */
	public IXSDTypeReferenceAspect addNewXSDTypeReferenceAspectToTypeReferenceAspects() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		XSDTypeReferenceAspect element = (XSDTypeReferenceAspect) createXSDTypeReferenceAspect();
		addToTypeReferenceAspects(element);
		element.customizeNewInstance();

		return element;
	}

	/*
	 * Internal create methods -- do not use these. Use the add methods instead
	 */
	private BONodeEntityProxy createBONodeEntityProxy() {
		// Each create method repeats the readonly check, so it also holds when called from inside
		// this class.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}

		// The store builds the new element; the CREATED event is sent before the element is linked
		// to this type reference.
		BONodeEntityProxy element = (BONodeEntityProxy) getTypedDAO().createBONodeEntityProxy();

		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);


		return element;
	}

	private BONodeProxy createBONodeProxy() {
		// Same pattern: check, create through the store, announce.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}

		BONodeProxy element = (BONodeProxy) getTypedDAO().createBONodeProxy();

		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);


		return element;
	}

	private JavaTypeReferenceAspect createJavaTypeReferenceAspect() {
		// Same pattern for a Java aspect.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}

		JavaTypeReferenceAspect element = (JavaTypeReferenceAspect) getTypedDAO().createJavaTypeReferenceAspect();

		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);


		return element;
	}

	private Proxy createProxy() {
		// Same pattern for a plain proxy.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}

		Proxy element = (Proxy) getTypedDAO().createProxy();

		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);


		return element;
	}

	private TypeReferenceAspect createTypeReferenceAspect() {
		// Same pattern for a plain aspect.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}

		TypeReferenceAspect element = (TypeReferenceAspect) getTypedDAO().createTypeReferenceAspect();

		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);


		return element;
	}

	private XSDTypeReferenceAspect createXSDTypeReferenceAspect() {
		// Same pattern for an XSD aspect.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
				"Can not modify readonly model");
		}

		XSDTypeReferenceAspect element = (XSDTypeReferenceAspect) getTypedDAO().createXSDTypeReferenceAspect();

		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);


		return element;
	}

/*
 * Utility methods
 */
	public ITypeReferenceAspect getTypeReferenceAspectFromTypeReferenceAspectsByName(String name) {
		ITypeReferenceAspect result = null;
		Iterator iter = getTypeReferenceAspects().iterator();
		if (name == null) {
			while (iter.hasNext()) {
				ITypeReferenceAspect element = (ITypeReferenceAspect) iter.next();
				
				if (element==null) {
					continue;
				}
				if (element.getName() == null) {
					result = element;

					break;
				}
			}
		} else {
			while (iter.hasNext()) {
				ITypeReferenceAspect element = (ITypeReferenceAspect) iter.next();
				
				if (element==null) {
					continue;
				}
				String elementName = element.getName();
				if (elementName != null && elementName.equalsIgnoreCase(name)) {
					result = element;

					break;
				}
			}
		}

		return result;
	}
	
	/**
	 * Returns the first Java aspect in the collection's iteration order, or null when none is
	 * present.
	 */
	public IJavaTypeReferenceAspect getFirstJavaTypeReferenceAspectFromTypeReferenceAspects() {
		IJavaTypeReferenceAspect result = null;
		Collection elements = getTypeReferenceAspects();
		Iterator iter = elements.iterator();
		while (iter.hasNext()) {
			Object element = iter.next();
	        if (element != null && element instanceof IJavaTypeReferenceAspect) {
				result = (IJavaTypeReferenceAspect) element;
				break;
			}
		}
		
		return result;
	}

	/**
	 * Builds a new list, so adding to or removing from the result does not change the stored
	 * aspects.
	 */
	public Collection<IJavaTypeReferenceAspect> getJavaTypeReferenceAspectFromTypeReferenceAspects() {
		Collection<IJavaTypeReferenceAspect> result = new ArrayList<IJavaTypeReferenceAspect>();
		Collection elements = getTypeReferenceAspects();
		Iterator iter = elements.iterator();
		while (iter.hasNext()) {
			Object element = iter.next();
	        if (element != null && element instanceof IJavaTypeReferenceAspect) {
				result.add((IJavaTypeReferenceAspect) element);
			}
		}
		
		return result;
	}
	/**
	 * Returns the first non-null entry that implements ITypeReferenceAspect, or null for an empty
	 * collection.
	 */
	public ITypeReferenceAspect getFirstTypeReferenceAspectFromTypeReferenceAspects() {
		ITypeReferenceAspect result = null;
		Collection elements = getTypeReferenceAspects();
		Iterator iter = elements.iterator();
		while (iter.hasNext()) {
			Object element = iter.next();
	        if (element != null && element instanceof ITypeReferenceAspect) {
				result = (ITypeReferenceAspect) element;
				break;
			}
		}
		
		return result;
	}

	/**
	 * Copies every non-null aspect into a new list, in iteration order.
	 */
	public Collection<ITypeReferenceAspect> getTypeReferenceAspectFromTypeReferenceAspects() {
		Collection<ITypeReferenceAspect> result = new ArrayList<ITypeReferenceAspect>();
		Collection elements = getTypeReferenceAspects();
		Iterator iter = elements.iterator();
		while (iter.hasNext()) {
			Object element = iter.next();
	        if (element != null && element instanceof ITypeReferenceAspect) {
				result.add((ITypeReferenceAspect) element);
			}
		}
		
		return result;
	}
	/**
	 * Returns the first XSD aspect in iteration order, or null.
	 */
	public IXSDTypeReferenceAspect getFirstXSDTypeReferenceAspectFromTypeReferenceAspects() {
		IXSDTypeReferenceAspect result = null;
		Collection elements = getTypeReferenceAspects();
		Iterator iter = elements.iterator();
		while (iter.hasNext()) {
			Object element = iter.next();
	        if (element != null && element instanceof IXSDTypeReferenceAspect) {
				result = (IXSDTypeReferenceAspect) element;
				break;
			}
		}
		
		return result;
	}

	/**
	 * Collects every XSD aspect into a new list; an empty list, not null, means none was found.
	 */
	public Collection<IXSDTypeReferenceAspect> getXSDTypeReferenceAspectFromTypeReferenceAspects() {
		Collection<IXSDTypeReferenceAspect> result = new ArrayList<IXSDTypeReferenceAspect>();
		Collection elements = getTypeReferenceAspects();
		Iterator iter = elements.iterator();
		while (iter.hasNext()) {
			Object element = iter.next();
	        if (element != null && element instanceof IXSDTypeReferenceAspect) {
				result.add((IXSDTypeReferenceAspect) element);
			}
		}
		
		return result;
	}

}
