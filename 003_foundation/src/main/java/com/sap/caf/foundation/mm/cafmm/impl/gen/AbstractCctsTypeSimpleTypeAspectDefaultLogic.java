/*
 * Supplies the default behaviour of a model element that extends the simple-type aspect and owns
 * at most one basic data type child through the SimpleTypeBdt composition. All relation state is
 * read and written through the inherited dao field. Lifecycle hooks call the superclass first and
 * then abstract per-type hooks that subclasses implement. Each mutator checks whether the
 * enclosing model is read-only, changes the child through the DAO and records a ModelEvent on this
 * element. Deletion runs the pre-delete hooks, removes the child, deletes the DAO record and then
 * clears references held by other elements, all inside one model event chain that a finally block
 * closes.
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
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.UnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.meta.CctsTypeSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.SimpleType;
import com.sap.caf.foundation.mm.coremm.impl.SimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Concrete subclasses supply only the abstract hooks; the relation logic is complete here, and the
 * inherited dao is cast to ICctsTypeSimpleTypeAspectDAO wherever relation data is read or written.
 */
public abstract class AbstractCctsTypeSimpleTypeAspectDefaultLogic extends
		SimpleTypeAspect implements ICctsTypeSimpleTypeAspect, IDAOAttachable {

	/**
	 * Shared by all instances; used for exceptions caught during validation and deletion and for
	 * the parent-count check in populateUpdateEventToParent.
	 */
	protected static final CAFLogger logger = CAFLogger
			.createLogger(AbstractCctsTypeSimpleTypeAspectDefaultLogic.class);

	/**
	 * The descriptor's relation constants, such as SIMPLE_TYPE_BDT_BY_SIMPLE_TYPE_BDT, identify
	 * this type's relation in the events raised below.
	 */
	public IMFWElementDescriptor getDescriptor() {
		return CctsTypeSimpleTypeAspectDescriptor.getInstance();
	}

	/**
	 * The identifier is not held here; it is delegated to the DAO.
	 */
	public Object getGUID() {
		return dao.getGUID();
	}

	/**
	 * Superclass customization runs before the type-specific hook, so the hook runs after the
	 * inherited customization has been applied.
	 */
	public void customizeNewInstance() {
		super.customizeNewInstance();
		customizeCctsTypeSimpleTypeAspectInstance();
	}

	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructCctsTypeSimpleTypeAspectInstance();
	}

	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructCctsTypeSimpleTypeAspectInstance();
	}

	/**
	 * Short-circuits: if the superclass vetoes, the type-specific hook is never called;
	 * deleteCascaded turns a false result into an error message and stops.
	 */
	protected boolean preDeleteInstance() {
		if (super.preDeleteInstance()) {
			return preDeleteCctsTypeSimpleTypeAspectInstance();
		} else {
			return false;
		}
	}

	/**
	 * This function is called after a new instance of this class has been
	 * created.
	 */
	protected abstract void customizeCctsTypeSimpleTypeAspectInstance();

	/**
	 * This function is called after a new instance of this class has been
	 * constructed.
	 */
	protected abstract void postConstructCctsTypeSimpleTypeAspectInstance();

	/**
	 * This function is called when the instance is destructed.
	 */
	protected abstract void preDestructCctsTypeSimpleTypeAspectInstance();

	/**
	 * This function is called before the instance will be deleted.
	 * 
	 * @return true - if the deletion may proceed, false - if the deletion
	 *         prerequisites are not fulfilled
	 */
	protected abstract boolean preDeleteCctsTypeSimpleTypeAspectInstance();

	/**
	 * This method validates the element without its sub-elements.
	 */
	protected abstract Status validateCctsTypeSimpleTypeAspectInstance();

	/**
	 * This method validates this element in combination with its
	 * sub-elements. The result are validation messages with the errors; the
	 * progress monitor is advanced while the elements are checked.
	 */
	public Status validate(IProgressMonitor progressMonitor) {
		// Results are collected in one Status in a fixed order: inherited checks, then the child
		// basic data type, then the type-specific checks.
		Status status = new Status();
		// Check super aspects
		status.addStatus(super.validate(progressMonitor));
		// One unit of work is reported after the inherited checks; the same monitor is then passed
		// to the child's validate.
		progressMonitor.worked(1);

		// Check composition_any relations
		IMFWElement element_SimpleTypeBdt = getSimpleTypeBdt();
		// The composition is optional; with no child set, only this element is checked.
		if (element_SimpleTypeBdt != null) {
			status.addStatus(element_SimpleTypeBdt.validate(progressMonitor));
		}
		// Check the generation centric part of the element
		Status specificStatus = null;
		// A RuntimeException from the subclass hook becomes an error message naming this element
		// and is logged, so validate still returns the inherited and child results instead of
		// propagating the exception.
		try {
			specificStatus = validateCctsTypeSimpleTypeAspectInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString(
															"validation.for.element.0.failed"),
											_desc), this);
			logger.logThrowable("Error occured while validating model element "
					+ _desc + ": ", re);
		}
		// The hook may return null, meaning it has nothing to add.
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}

		return status;
	}

	/**
	 * This method checks if the deletion of the element is valid. If the
	 * result-status is NULL, the deletion can be made.
	 */
	public Status canDeleteElement() {
		return null;
	}

	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}

	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;

		// The cast requires the enclosing element to be a SimpleType; with no enclosing element,
		// null is returned.
		SimpleType parent = (SimpleType) getEnclosingSimpleType();

		if (parent != null) {
			status = parent.internalCanRemoveFromAspects(this, false,
					subTreeElements);
			return status;
		}

		return status;
	}

	public Status removeFromParent() {
		Status status = null;

		// Without a parent this returns null; with a parent it returns a non-null Status, even
		// when the parent itself reports null.
		SimpleType parent = (SimpleType) getEnclosingSimpleType();

		if (parent != null) {
			status = parent.internalRemoveFromAspects(this, false);
			if (status == null) {
				status = new Status();
			}
		}

		return status;
	}

	/**
	 * Only the composed child is checked, by recursing into its canDeleteCascaded with the same
	 * subtree collection; elements referencing this one are not consulted here.
	 */
	public Status canDeleteCascaded(Collection subTreeElements) {
		Status status = new Status();

		// Check for aggregated
		{
			// The cast requires the stored child to be a BasicDataType implementation, as produced
			// by the two factory methods below.
			BasicDataType element = (BasicDataType) getSimpleTypeBdt();
			if (element != null) {
				// (Recursive call)
				if (status.addStatus(element.canDeleteCascaded(subTreeElements))
						.hasErrors()) {
					return status;
				}
			}
		}

		return status;
	}

	public Status deleteCascaded() {
		Status status = new Status();
		try {

			// Events raised during deletion, including those from removing the child and from
			// clearing referencers, are gathered into one chain; the finally block closes it on
			// every exit, including early returns and the rethrown RuntimeException.
			startModelEventChaining();

			// A veto from the pre-delete hooks stops deletion before anything has changed, with an
			// error naming this element.
			if (!preDeleteInstance()) {
				status
						.addErrorMessage(
								MessageFormat
										.format(
												Messages
														.getString(
																"the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
												getFullyQualifiedName()), this);
				return status;
			}

			{
				// This DELETED event carries false as its third argument and the closing one
				// carries true, so the two bracket the removal steps.
				ModelEvent event = new ModelEvent(ModelEvent.DELETED,
						this, false);
				notifyModelEvent(event);
			}

			// Delete the aggregated element first
			if (status.addStatus(internalRemoveSimpleTypeBdt(false)).hasErrors()) {
				return status;
			}

			// A RuntimeException from the DAO is recorded, logged and rethrown, so reference
			// cleanup is skipped; any other exception is only recorded and logged, and cleanup
			// continues.
			try {
				dao.delete();
			} catch (RuntimeException e) {
				status
						.addErrorMessage(
								MessageFormat
										.format(
												Messages
														.getString(
																"could.not.delete.element.0"),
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
														.getString(
																"could.not.delete.element.0"),
												getFullyQualifiedName()
														+ " - "
														+ (e.getMessage() != null ? e
																.getMessage()
																: e.toString())),
								this);
				logger.logThrowable("Error:", e);
			}

			// Delete all references, if they are not deleted so far
			Collection<IMFWReferencer> referencers = model
					.getReferencers(this);
			for (IMFWReferencer referencer : referencers) {
				IMFWRelationDescriptor relationDescriptor = referencer
						.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();

				// Which references are we talking about
				if (relationDescriptor
						.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
					BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
					// The first referencer that reports errors ends the loop and returns;
					// referencers already cleared stay cleared.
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
					if (status.addStatus(
							referrer.internalRemoveForeignKeyQName(true))
							.hasErrors()) {
						return status;
					}
				}
				else if (relationDescriptor
						.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status.addStatus(
							referrer.internalRemoveTargetKeyQName(true))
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

			// The event is added to the chain, not yet sent to the listeners
			{
				ModelEvent event = new ModelEvent(ModelEvent.DELETED,
						this, true);
				notifyModelEvent(event);
			}
		} finally {
			finishModelEventChaining();
		}

		return status;
	}

	/**
	 * Pushes an update event to the enclosing SimpleType so the parent learns that its aspect
	 * changed; with no enclosing element, the event is not forwarded anywhere.
	 */
	public void populateUpdateEventToParent(ModelEvent event) {

		int parents = 0;

		// - add this element to the parent (if available)

		{
			AbstractElement parent = (AbstractElement) getEnclosingSimpleType();

			if (parent != null) {
				parent.addUpdatingEvent(event);
				parents++;
			}
		}

		// - check if there is more than one parent (should never occur!)
		if (parents > 1) {
			logger.logError(MessageFormat
					.format(
							Messages
									.getString(
											"more.than.one.parent.found.for.model.element.0.parents"),
							this));

			AbstractElement parent = (AbstractElement) getEnclosingSimpleType();
			if (parent != null) {
				logger.logError(parent.toString());
			}
		}
	}

	/**
	 * Typed view of the inherited dao, used by the two factory methods.
	 */
	private ICctsTypeSimpleTypeAspectDAO getTypedDAO() {
		return (ICctsTypeSimpleTypeAspectDAO) dao;
	}

	
	/**
	 * Unlike the two constructors that take a model and DAO, this one raises no CREATED event.
	 */
	public AbstractCctsTypeSimpleTypeAspectDefaultLogic() {
	}

	protected AbstractCctsTypeSimpleTypeAspectDefaultLogic(
			IModel model,
			ICctsTypeSimpleTypeAspectDAO dao
			) {
		// The CREATED event is raised only after the superclass constructor has completed.
		super(model, dao
				);
		notifyModelEvent(new ModelEvent(
				ModelEvent.CREATED, this));
	}
	protected AbstractCctsTypeSimpleTypeAspectDefaultLogic(
			IModel model, 
			ICctsTypeSimpleTypeAspectDAO dao
			, 
			IModelEventChain eventChain) {
		super(model, dao
				, eventChain);
		
		// The caller's chain is passed explicitly, so the CREATED event joins that chain.
		notifyModelEvent(
				new ModelEvent(ModelEvent.CREATED, this), 
				eventChain
				);
	}

	/**
	 * Read from the DAO on every call and not cached here, so the internal methods call it
	 * repeatedly to observe the current value.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType getSimpleTypeBdt() {
		
		IBasicDataType  result;
		result = ((ICctsTypeSimpleTypeAspectDAO) dao).getSimpleTypeBdt();
		return result;
	}

	/**
	 * Returns null, reporting no objection to setting any value.
	 */
	public Status canSetSimpleTypeBdt(com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType arg0){
		
		return null;
	}

	public void setSimpleTypeBdt(com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType arg0) {
		   internalSetSimpleTypeBdt(arg0, false);
	}

	/**
	 * Internal method to set the relation
	 * 
	 * @param arg0: the value
	 * @param skipReadonlyCheck Must only be true, if an internal cascaded operation is called. This
	 * 						 overwrites the readonly checks!
	 */	
	public void internalSetSimpleTypeBdt(com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType arg0, boolean skipReadonlyCheck) {
		

		// Read-only models reject changes unless a cascaded internal caller passes true to skip
		// the check.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			// (Illegal transaction, our fault..., no translation)
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}			

		/*
		 * If there is no existing reference and setting to null do nothing.
		 */
		if ((arg0 == null) && (getSimpleTypeBdt() == null)) {
			return;
		}

		/*
		 * If there is an existing reference and and setting is done with the
		 * same value do nothing.
		 */
		if (arg0 != null && arg0.equals(getSimpleTypeBdt())) {
			return;
		}

		// If the relationship is composite and we have setting to null delete
		// the existing target
		if (arg0 == null && getSimpleTypeBdt() != null) {
			((AbstractElement) getSimpleTypeBdt()).deleteInstance();
		}

		// Do the real modification
		((ICctsTypeSimpleTypeAspectDAO) dao).setSimpleTypeBdt(arg0);

		// Notify this element
		 boolean skipNotification = 
		 skipReadonlyCheck && getEnclosingModel().isReadOnly(); 
		 // Events are suppressed only when a cascaded call changes a read-only model. Otherwise
		 // clearing yields RELATION_REMOVED and any new value yields RELATION_UPDATED; for
		 // example, setSimpleTypeBdt(x) on a writable model records RELATION_UPDATED carrying x.
		 if (!skipNotification) {
			 ModelEvent event = null;
			 if (arg0 == null) {
				 event = new ModelEvent(
						 ModelEvent.RELATION_REMOVED, 
						this, 
						arg0, 
						CctsTypeSimpleTypeAspectDescriptor.
					 			SIMPLE_TYPE_BDT_BY_SIMPLE_TYPE_BDT);
			 }
			 else {
				 event = new ModelEvent(
						 ModelEvent.RELATION_UPDATED, 
						this, 
						arg0, 
						CctsTypeSimpleTypeAspectDescriptor.
					 			SIMPLE_TYPE_BDT_BY_SIMPLE_TYPE_BDT);
					 
			 }
			 //Add the event to this element
			 notifyModelEvent(event);
			 //And notify it
			 touch(event);
		 }
	}


	public Status canRemoveSimpleTypeBdt() {
		return internalCanRemoveSimpleTypeBdt(false, null);
	}

	public Status internalCanRemoveSimpleTypeBdt(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		// Passing true for skipReadonlyCheck bypasses the read-only test entirely.
		boolean readonlyCheckPassed = (skipReadonlyCheck || !getEnclosingModel().isReadOnly());
		// Prevent modification to readonly models
		if (!readonlyCheckPassed) {
			// A read-only model is reported as an error Status rather than thrown, unlike
			// internalRemoveSimpleTypeBdt.
			Status result = new Status();
			// Builds the message with getSimpleTypeBdt(), or null when no child is set.
			result
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString(
															"can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
											getSimpleTypeBdt() != null ? getSimpleTypeBdt().getFullyQualifiedName() : null,
											"SimpleTypeBdt",
											getFullyQualifiedName()), this);
			return result;
		}

		Status status = null;

		// The Status is created before the child lookup, so a missing child yields an empty Status
		// rather than null.
		status = new Status();
		// With no child set there is nothing to check.
		AbstractElement elementToDelete = (AbstractElement) getSimpleTypeBdt();
		if (elementToDelete == null) {
			return status;
		}

		// check if child can be deleted
		if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors()) {
			return status;
		}

		// A caller-supplied subtree is reused as is; only when none is given is the child's
		// subtree collected here, so nested checks can share one collection.
		if (subTreeElements == null) {
			// build subtree for all elements to be deleted
			subTreeElements = elementToDelete.getSubTreeElements();
		}

		// check if child and sub elements can be deleted
		if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements))
				.hasErrors()) {
			return status;
		}

		// A Status without errors, not null, means the child may be removed.
		return status;
	}

	public Status removeSimpleTypeBdt() {
		return internalRemoveSimpleTypeBdt(false);
	}

	/**
	 * Removal means setting the relation to null, which deletes the child instance and raises
	 * RELATION_REMOVED; result is never assigned, so null is returned, and a read-only model
	 * surfaces as ModelNotWritableException.
	 */
	public Status internalRemoveSimpleTypeBdt(boolean skipReadonlyCheck) {
		Status  result = null;
		// Prevent modification to readonly models
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			// (Illegal transaction, our fault..., no translation)
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}			

		internalSetSimpleTypeBdt(null, skipReadonlyCheck);
		return result;
	}

	/**
	 * Checks a read-only model first and then an occupied relation; null means a new
	 * QualifiedBasicDataType may be created. Because of this order, a read-only model that already
	 * has a child gets the read-only message.
	 */
	public Status canSetNewQualifiedBasicDataTypeAsSimpleTypeBdt() {

		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString(
															"can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
											"QualifiedBasicDataType", 
											"SimpleTypeBdt",
											getFullyQualifiedName()), this);
			return status;
		}

		if (getSimpleTypeBdt() != null) {

			Status status = new Status();

			status
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString(
															"can.not.create.new.0.instance.for.1.relation.of.2"),
											"QualifiedBasicDataType", 
											"SimpleTypeBdt",
											getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType
	setNewQualifiedBasicDataTypeAsSimpleTypeBdt() {

		// Unlike the can-method, an occupied relation is not reported as an error here: null is
		// returned and no element is created.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		if (getSimpleTypeBdt() != null) {

			return null;
		}

		// The child is created and attached before customizeNewInstance runs, so its customization
		// happens on an element already linked to this aspect and announced by a CREATED event.
		QualifiedBasicDataType element = createQualifiedBasicDataType();
		internalSetSimpleTypeBdt(element, false);
		
		element.customizeNewInstance();
		return element;
	}

	/**
	 * Mirrors the qualified variant; only the type name in the messages differs.
	 */
	public Status canSetNewUnqualifiedBasicDataTypeAsSimpleTypeBdt() {

		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString(
															"can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
											"UnqualifiedBasicDataType", 
											"SimpleTypeBdt",
											getFullyQualifiedName()), this);
			return status;
		}

		if (getSimpleTypeBdt() != null) {

			Status status = new Status();

			status
					.addErrorMessage(
							MessageFormat
									.format(
											Messages
													.getString(
															"can.not.create.new.0.instance.for.1.relation.of.2"),
											"UnqualifiedBasicDataType", 
											"SimpleTypeBdt",
											getFullyQualifiedName()), this);
			return status;
		}
		return null;
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType
	setNewUnqualifiedBasicDataTypeAsSimpleTypeBdt() {

		// Same sequence as the qualified factory: read-only check, occupied relation returns null,
		// create, attach, then customize.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		if (getSimpleTypeBdt() != null) {

			return null;
		}

		UnqualifiedBasicDataType element = createUnqualifiedBasicDataType();
		internalSetSimpleTypeBdt(element, false);
		
		element.customizeNewInstance();
		return element;
	}

	/**
	 * Creation goes through the DAO, and the cast requires the DAO to return the implementation
	 * class; the CREATED event for the new element is recorded through this element's
	 * notifyModelEvent.
	 */
	private 
	com.sap.caf.foundation.mm.basicdatatypes.impl.QualifiedBasicDataType 
	createQualifiedBasicDataType() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		QualifiedBasicDataType element = 
		(QualifiedBasicDataType)
			getTypedDAO().
					createQualifiedBasicDataType();

		ModelEvent event = new ModelEvent(
				ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

	/**
	 * Same as the qualified factory, for the unqualified implementation class.
	 */
	private 
	com.sap.caf.foundation.mm.basicdatatypes.impl.UnqualifiedBasicDataType 
	createUnqualifiedBasicDataType() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException(
					"Can not modify readonly model");
		}

		UnqualifiedBasicDataType element = 
		(UnqualifiedBasicDataType)
			getTypedDAO().
					createUnqualifiedBasicDataType();

		ModelEvent event = new ModelEvent(
				ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}




}
