package com.sap.caf.foundation.mm.context.impl.gen;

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
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType;
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.context.impl.ContexConfiguration;
import com.sap.caf.foundation.mm.context.impl.IContextualElementDAO;
import com.sap.caf.foundation.mm.context.meta.ContextualElementDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * --- Start of Header ---
 * This class contains the default implementations of the following aspects:
 * - default implementation of the method getDescriptor by returning the singleton instance of ContextualElementDescriptor
 * - integration of the methods customizeNewInstance(), postConstructInstance(), preDestructInstance() and preDeleteInstance()
 * - abstract hook declarations customizeContextualElementInstance(), postConstructContextualElementInstance(),
 *   preDestructContextualElementInstance(), preDeleteContextualElementInstance() and validateContextualElementInstance()
 * - default implementation of the method canDeleteElement(), returning 'null'. Overwrite it, if specific validate logic is required.
 * - remove this element from its parent relation
 * - delete this element and that of the subtree, aka: "cascaded delete"
 * --- End of Header --- 
 */
public abstract class AbstractContextualElementDefaultLogic extends Traceable implements IContextualElement,
		IDAOAttachable {
	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractContextualElementDefaultLogic.class);

	@Override
	public IMFWElementDescriptor getDescriptor() {
		return ContextualElementDescriptor.getInstance();
	}

	@Override
	public Object getGUID() {
		// delegate call to dao
		return dao.getGUID();
	}

	/**
	 * --- Start of Header ---
	 * Call the model/method defined in the abstract methods afterwards.
	 * --- End of Header --- 
	 */
	@Override
	public void customizeNewInstance() {
		super.customizeNewInstance();

		// call the abstract method
		customizeContextualElementInstance();
	}

	/**
	 * --- Start of Header ---
	 * Call the model/method defined in the abstract methods afterwards.
	 * --- End of Header --- 
	 */
	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();

		// call the abstract method
		postConstructContextualElementInstance();
	}

	/**
	 * --- Start of Header ---
	 * Call the model/method defined in the abstract methods afterwards.
	 * --- End of Header --- 
	 */
	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();

		// call the abstract method
		preDestructContextualElementInstance();
	}

	/**
	 * --- Start of Header ---
	 * Alter the return value 'true' of the ancestors if the criteria inherited by the abstract methods are not fulfilled.
	 * --- End of Header --- 
	 */
	@Override
	protected boolean preDeleteInstance() {
		boolean returnValue = super.preDeleteInstance();

		// The element-specific hook is only consulted when the inherited checks allow deletion, so
		// a veto from a superclass can't be overridden here.
		if (returnValue == true) {
			returnValue = preDeleteContextualElementInstance();
		}

		return returnValue;
	}

	/**
	 * --- Start of Header ---
	 * Hook called by customizeNewInstance(); implemented by the concrete business element.
	 * --- End of Header --- 
	 */
	protected abstract void customizeContextualElementInstance();

	/**
	 * --- Start of Header ---
	 * Hook called by postConstructInstance(); implemented by the concrete business element.
	 * --- End of Header --- 
	 */
	protected abstract void postConstructContextualElementInstance();

	/**
	 * --- Start of Header ---
	 * Hook called by preDestructInstance(); implemented by the concrete business element.
	 * --- End of Header --- 
	 */
	protected abstract void preDestructContextualElementInstance();

	/**
	 * --- Start of Header ---
	 * Hook called by preDeleteInstance(); returning 'false' prevents the deletion.
	 * --- End of Header --- 
	 */
	protected abstract boolean preDeleteContextualElementInstance();

	/**
	 * --- Start of Header ---
	 * Instance-specific validation of the concrete business element; may return null if there is nothing to report.
	 * --- End of Header --- 
	 */
	protected abstract Status validateContextualElementInstance();

	/**
	 * --- Start of Header ---
	 * We ask the superclass for its inline status, add the validation status of the children and our instance-specific status.
	 * --- End of Header --- 
	 */
	@Override
	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();

		status.addStatus(super.validate(progressMonitor)); // ask the superclass for its inline status
		// One unit of work is reported for this element's own inline status; the children report
		// their own progress.
		progressMonitor.worked(1);

		// collect all validation messages from the composition
		for (Iterator iter = getContextualElementConfigurations().iterator(); iter.hasNext();) {
			IMFWElement element = (IMFWElement) iter.next();
			// Null entries in the relation are reported as errors instead of aborting the
			// validation of the remaining children.
			if (element == null) {
				String message = MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"), MetamodelMessages.getString("ContextualElement.ContextualElementConfigurations"),
						getFullyQualifiedName());
				status.addErrorMessage(message, this); // "null Element found in {0} for {1}"
			} else {
				status.addStatus(element.validate(progressMonitor));
			}
		}

		// execute the inline validate() statements for our instance; take care (catch) about the errors that can be thrown on application side
		Status specificStatus = null;
		try {
			// instance-specific validation
			specificStatus = validateContextualElementInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status(); // runtime error thrown, so ensure that also something
			// is notified to main status
			String description = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), description), this); // "Validation for element {0} failed"
			logger.logThrowable("Error occured while validating model element " + description + ": ", re);
		}
		if (specificStatus != null) {
			// A null status from the hook means nothing to report, so only non-null results are
			// merged.
			status.addStatus(specificStatus); // only add error status if there was a validation error
		}
		return status;
	}

	// ------------------------------------------
	// Helpers for destruction, deletion per cascade
	// ------------------------------------------
	/**
	 * --- Start of Header ---
	 * Default implementation (returns null). If necessary,
	 * overwrite it in the concrete business element with your own implementation.
	 * --- End of Header --- 
	 */
	@Override
	public Status canDeleteElement() {
		return null;
	}

	/**
	 * --- Start of Header ---
	 * As we inherit from IDAOAttachable, the implementation asks the instance's container whether it can delete the instance.
	 * Returns null if no container can be found.
	 * --- End of Header --- 
	 */
	@Override
	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}

	/**
	 * <p>The code here is simplistic: this method must have a reference to the parent and
	 * simply invoke the parent's internal version of the remove()-API for this
	 * instance with [mode] = false.</p>
	 */
	@Override
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		BasicDataType parent = (BasicDataType) getContainer();
		if (parent != null) {
			// The parent is cast to BasicDataType, so a container of any other IBasicDataType
			// implementation raises ClassCastException. Passing false keeps the parent's readonly
			// check active.
			status = parent.internalCanRemoveContextualElement(false, subTreeElements);
		}
		return status;
	}

	/**
	 * --- Start of Header ---
	 * The default implementation asks the instance's container to remove the instance.
	 * Returns null if no container can be found.
	 * --- End of Header --- 
	 */
	@Override
	public Status removeFromParent() {
		Status status = null;
		BasicDataType parent = (BasicDataType) getContainer();
		if (parent != null) {
			status = parent.internalRemoveContextualElement(false);
			// A parent returning null is turned into an empty status, so a non-null result means
			// the parent was asked; null means there was no container.
			if (status == null) {
				status = new Status();
			}
		}
		return status;
	}

	/**
	 * --- Start of Header ---
	 * Checks for each composition child that it can be deleted cascaded.
	 * --- End of Header --- 
	 */
	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {
		Status status = new Status();
		// Check for each composition-child that it can be deleted.
		for (Iterator iterator = getContextualElementConfigurations().iterator(); iterator.hasNext();) {
			ContexConfiguration element = (ContexConfiguration) iterator.next();
			if (element != null) {
				// Stops at the first child whose check adds errors; null children are skipped, and
				// warnings from earlier children stay in the returned status.
				if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
					return status;
				}
			}
		}
		return status;
	}

	/**
	 * --- Start of Header ---
	 * Default implementation for delete
	 * 1. call preDeleteInstance(), return if unable to delete
	 * 2. notify the deletion event (false)
	 * 3. for each composition-child remove it from the relation
	 * 4. physically delete() the element in dao
	 * 5. query the referencers of this element
	 * 6. notify the deletion event (true)
	 * --- End of Header --- 
	 */
	@Override
	public Status deleteCascaded() {
		Status status = new Status();

		try {
			// Chain the model events as long as we work on the element
			startModelEventChaining();

			// 1. handle errors, return if unable to delete
			if (preDeleteInstance() == false) {
				// The deletion event is never sent in this case, so listeners see no "will be
				// deleted" event for an element that stays.
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this); // "The element {0} cannot be deleted since the deletion prerequisites are not fullfilled"
				return status;
			}

			// 2. inform the model that the element will be deleted
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

			// 3. for each composition-child remove it from the relation
			for (Iterator iterator = getContextualElementConfigurations().iterator(); iterator.hasNext();) {
				ContexConfiguration childElement = (ContexConfiguration) iterator.next();
				// Children are removed with the readonly check enforced; deleteInstance has
				// already refused a readonly model before the cascade runs.
				if (status.addStatus(internalRemoveFromContextualElementConfigurations(childElement, false)).hasErrors()) {
					return status; // stop immediately
				}
			}

			// 4. Physically delete() the element in dao. Catch dao exceptions, to get an additional hint; runtime exceptions are rethrown.
			try {
				dao.delete();
			} catch (RuntimeException e) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())),
						this); // "Could not delete Element {0}"
				logger.logThrowable("Error:", e);
				// Runtime exceptions are recorded in the status and logged but still propagate, so
				// the caller never sees this status; checked exceptions are only recorded and the
				// delete goes on to the referencer query and the final event.
				throw e;
			} catch (Exception e) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())),
						this); // "Could not delete Element {0}"
				logger.logThrowable("Error:", e);
			}

			// 5. query the referencers of this element
			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			for (IMFWReferencer referencer : referencers) {
				referencer.getRelation();
				referencer.getReferencer();
			}

			// 6. notify the deletion event (true)
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));

			return status;

		} finally {
			// Runs on every exit path, including the early returns after a failed pre-delete check
			// or a failed child removal and a rethrown runtime exception, so the chaining started
			// at the top is always closed again.
			finishModelEventChaining();
		}
	}

	/**
	 * --- Start of Header ---
	 * The given event is put into the parent's update queue.
	 * An error is logged if more than one parent is found.
	 * --- End of Header --- 
	 */
	@Override
	public void populateUpdateEventToParent(ModelEvent event) {
		int parents = 0;
		AbstractElement parent = (AbstractElement) getContainer();
		if (parent != null) {
			// The event is queued on the container, not delivered immediately; an element with no
			// container drops the event silently.
			parent.addUpdatingEvent(event);
			++parents;
		}

		// The count can be at most one because getContainer returns a single value, so this error
		// branch is never reached.
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this)); // "More than one parent found for Model Element {0}"
			AbstractElement containerElement = (AbstractElement) getContainer();
			if (containerElement != null) {
				logger.logError(containerElement.toString());
			}
		}
	}

	// --------------------------------------------------------------------------
	// Accessors
	// --------------------------------------------------------------------------
	private IContextualElementDAO getTypedDAO() {
		return (IContextualElementDAO) dao;
	}

	// --------------------------------------------------------------------------
	// Constructors
	// --------------------------------------------------------------------------
	public AbstractContextualElementDefaultLogic() {
	}

	protected AbstractContextualElementDefaultLogic(IModel model, IContextualElementDAO dao) {
		// The creation event is sent from the constructor, so subclass fields are not yet
		// initialized while listeners handle it.
		super(model, dao);
		// Notify the model that a bean has begun its life
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	protected AbstractContextualElementDefaultLogic(IModel model, IContextualElementDAO dao, IModelEventChain eventChain) {
		// Unlike the two-argument constructor, the creation event goes into the given chain rather
		// than being sent directly.
		super(model, dao, eventChain);
		// Notify the model via the given event chain
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	// --------------------------------------------------------------------------
	// IContextualElement Methods
	// --------------------------------------------------------------------------
	public Collection<IContexConfiguration> getContextualElementConfigurations() {
		Collection results = ((IContextualElementDAO) dao).getContextualElementConfigurations();
		return results;
	}

	// --------------------------------------------------------------------------
	public Status canAddToContextualElementConfigurations(IContexConfiguration configuration) {
		// The configuration argument is not examined; only the readonly state of the enclosing
		// model decides, and null means the add is allowed.
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			String message = MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName());
			status.addErrorMessage(message, this); // "The element {0} cannot be modified (readonly model)."
			return status;
		}
		return null;
	}

	// --------------------------------------------------------------------------
	public void addToContextualElementConfigurations(IContexConfiguration configuration) {
		// The readonly test runs before the DAO changes, so on a readonly model nothing is added
		// and no event is sent.
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// add the given configuration to the collection
		((IContextualElementDAO) dao).addToContextualElementConfigurations(configuration);

		// notify the model about the update of the collection
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, configuration,
				ContextualElementDescriptor.CONTEXTUAL_ELEMENT_CONFIGURATION_BY_CONTEXT_FOR_ELEMENT);
		notifyModelEvent(event);

		// "touch" me
		touch(event);
	}

	// --------------------------------------------------------------------------
	public Status canRemoveFromContextualElementConfigurations(IContexConfiguration configuration) {
		return internalCanRemoveFromContextualElementConfigurations(configuration, false, null);
	}

	// --------------------------------------------------------------------------
	public Status internalCanRemoveFromContextualElementConfigurations(IContexConfiguration configuration, boolean skipReadonlyCheck,
			Collection<IMFWElement> subTreeElements) {
		Status status = null;

		// Skipping the check treats the model as writable for this test only; the deletability
		// checks below still run.
		boolean readonlyCheckPassed = skipReadonlyCheck ? true : !getEnclosingModel().isReadOnly();

		if (!readonlyCheckPassed) {
			status = new Status();
			String message = MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName());
			status.addErrorMessage(message, this); // "The element {0} cannot be modified (readonly model)."
			return status;
		}

		// 0. Sanity check of incoming parameter
		if (configuration == null) {
			status = new Status();
			String message = MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), "ContextualElementConfiguration", getFullyQualifiedName());
			status.addErrorMessage(message, this); // "Cannot remove null element from collection {0} of {1}"
			return status;
		}

		// 1. if collection is empty: ignore
		Collection references = ((IContextualElementDAO) dao).getContextualElementConfigurations();
		int currentSize = references.size();
		if (currentSize == 0) {
			// An empty relation yields null rather than an empty status, so callers must treat
			// null as "nothing to report".
			return status; // Nothing to do
		}

		// 2. check against readonly
		if (readonlyCheckPassed == false &&
				references.contains(((AbstractElement) configuration).getDataInstance())) {
			status = new Status();
			String message = MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), configuration.getFullyQualifiedName(), "ContextualElementConfiguration",
					getFullyQualifiedName());
			status.addErrorMessage(message, this);
			return status;
		}

		// 3. Check that the object can be deleted
		status = new Status();
		// The status is created here so the deletability results merge into it; past this point
		// the method never returns null.
		if (status.addStatus(((AbstractElement) configuration).canDeleteElement()).hasErrors()) {
			return status;
		}
		// 4. Check that all children of the object can be deleted
		if (subTreeElements == null) {
			// A caller-supplied subtree is passed through unchanged, so the subtree is only
			// computed once when checks cascade from a parent.
			subTreeElements = ((AbstractElement) configuration).getSubTreeElements();
		}
		if (status.addStatus(((AbstractElement) configuration).canDeleteCascaded(subTreeElements)).hasErrors()) {
			return status;
		}

		return status;
	}

	// --------------------------------------------------------------------------
	public Status removeFromContextualElementConfigurations(IContexConfiguration configuration) {
		return internalRemoveFromContextualElementConfigurations(configuration, false);
	}

	// --------------------------------------------------------------------------
	public Status internalRemoveFromContextualElementConfigurations(IContexConfiguration configuration, boolean skipReadonlyCheck) {
		// 0. Sanity check of incoming parameter
		Status result = null;

		// can't remove an element that is null.
		if (configuration == null) {
			logger.logError("Cannot remove null element for collection 'ContextualElementConfigurations' at " + getDetailedDescription());
			// Returns null, so a null argument is indistinguishable from a successful removal that
			// produced no status.
			return result;
		}

		// 1. readonly check
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			// Unlike the can-remove check, which reports a status, this throws on a readonly
			// model.
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// No notifications if the readonly check was skipped on a readonly model
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

		ModelEvent event = null;
		if (skipNotification == false) {
			// 2. notify the model that the relation will be modified
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, configuration,
					ContextualElementDescriptor.CONTEXTUAL_ELEMENT_CONFIGURATION_BY_CONTEXT_FOR_ELEMENT, false);
			notifyModelEvent(event);
		}

		// 3. Actually remove the element
		Status status = null;

		// 3.1 Physical delete the element
		status = ((AbstractElement) configuration).deleteInstance();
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

		// 3.2. do the actual change
		status = ((IContextualElementDAO) dao).removeFromContextualElementConfigurations(configuration);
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

		// 4. "touch" me
		if (skipNotification == false) {
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, configuration,
					ContextualElementDescriptor.CONTEXTUAL_ELEMENT_CONFIGURATION_BY_CONTEXT_FOR_ELEMENT, true);
			notifyModelEvent(event);
			touch(event);
		}

		return result;
	}

	// --------------------------------------------------------------------------
	public Status canClearContextualElementConfigurations() {
		// Only the readonly state is checked; a null entry found later during clear is not
		// predicted here.
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			String message = MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName());
			status.addErrorMessage(message, this); // "The element {0} cannot be modified (readonly model)."
			return status;
		}

		return null;
	}

	/**
	 * Clear the relation using the 'remove' operation.
	 */
	public Status clearContextualElementConfigurations() {
		Status result = null;

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		Collection elements = getContextualElementConfigurations();

		// Start the chain here!
		try {
			startModelEventChaining();

			// iterate over all elements in the relation
			for (Iterator iter = elements.iterator(); iter.hasNext();) {
				IContexConfiguration element = ((IContexConfiguration) iter.next());

				// can't remove an element that is null.
				if (element == null) {
					logger.logError("Cannot remove null element for collection '" + "ContextualElementConfigurations" + "' at " + getDetailedDescription());
					// A null entry stops the loop and returns null; elements before it have
					// already been removed, and the clear event and touch are skipped.
					return result;
				}

				// Each removal deletes the child and changes the collection returned by the DAO;
				// whether iterating it stays valid depends on whether the DAO returns a live view
				// or a copy.
				Status status = internalRemoveFromContextualElementConfigurations(element, false);
				if (status != null && status.hasErrors()) {
					return status;
				}
			}

		} finally {
			finishModelEventChaining();
		}

		// clear() might have removed multiple relations from the collection.
		// Therefore a more generic event is sent.

		// notify the model that the relation was cleared
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, ContextualElementDescriptor.CONTEXTUAL_ELEMENT_CONFIGURATION_BY_CONTEXT_FOR_ELEMENT);
		notifyModelEvent(event);

		// "touch" me
		touch(event);

		// The statuses of the individual removals are discarded, so this returns null unless a
		// null element was met, and in that case it also returns null.
		return result;
	}

	public IBasicDataType getContainer() {
		// delegate call to dao
		IBasicDataType result = ((IContextualElementDAO) dao).getContainer();

		return result;
	}

	// --------------------------------------------------------------------------
	// IContextualElement AddNew Methods
	// --------------------------------------------------------------------------
	public Status canAddNewContexConfigurationToContextualElementConfigurations() {
		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			String message = MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "ContexConfiguration",
					"ContextualElementConfiguration", getFullyQualifiedName());
			status.addErrorMessage(message, this); // "Can not create new {0} instance for {1} relation of {2} because it is readonly"
			return status;
		}

		return null;
	}

	public IContexConfiguration addNewContexConfigurationToContextualElementConfigurations() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		ContexConfiguration element = null;

		// Create a new element
		element = createContexConfiguration();

		// add to the relation
		addToContextualElementConfigurations(element);

		// customize the new instance
		element.customizeNewInstance();

		return element;
	}

	private ContexConfiguration createContexConfiguration() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		ContexConfiguration element = (ContexConfiguration) getTypedDAO().createContexConfiguration();

		// notify the model about the newly created element; the event source is the new element itself
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);

		return element;
	}

}
