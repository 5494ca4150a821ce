package com.sap.caf.foundation.mm.cafmm.impl.gen;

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
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.ICustomCodedMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.MappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.MessageMapping;
import com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.meta.CustomCodedMappingRuleDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractCustomCodedMappingRuleDefaultLogic extends MappingRule implements
		ICustomCodedMappingRule, IDAOAttachable {

	/**
	 * Reference to logger associated with the class.
	 */
	protected final static CAFLogger logger = CAFLogger.createLogger(AbstractCustomCodedMappingRuleDefaultLogic.class);

	/**
	 * Returns element descriptor of the model element.
	 * 
	 * @return element descriptor
	 */
	public IMFWElementDescriptor getDescriptor() {
		return CustomCodedMappingRuleDescriptor.getInstance();
	}

	/**
	 * Returns the IF_GUID (technical ID) of the meta model element.
	 * 
	 * @return guid as Object (implementation dependent)
	 */
	public Object getGUID() {
		return dao.getGUID();
	}

	/**
	 * @see com.sap.caf.foundation.mfw.impl.AbstractElement#customizeNewInstance()
	 */
	public void customizeNewInstance() {
		super.customizeNewInstance();
		// call of hook operation for customizing instances
		customizeCustomCodedMappingRuleInstance();
	}

	/**
	 * callback to react on the construction of a new instance
	 */
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructCustomCodedMappingRuleInstance();
	}

	/**
	 * callback to react on the destruction of an instance
	 */
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructCustomCodedMappingRuleInstance();
	}

	/**
	 * callback to check if the instance may be deleted
	 * 
	 * @return boolean responding whether the delete operation can proceed by
	 *         destroying the model element
	 */
	protected boolean preDeleteInstance() {
		// This short-circuits, so the subclass hook is only asked when the inherited check already
		// allows the delete.
		if (super.preDeleteInstance()) {
			return preDeleteCustomCodedMappingRuleInstance();
		}
		return false;
	}

	/**
	 * Extension point for customizing the new instance (post construction)
	 */
	protected abstract void customizeCustomCodedMappingRuleInstance();

	protected abstract void postConstructCustomCodedMappingRuleInstance();

	protected abstract void preDestructCustomCodedMappingRuleInstance();

	protected abstract boolean preDeleteCustomCodedMappingRuleInstance();

	protected abstract Status validateCustomCodedMappingRuleInstance();

	/**
	 * Checks the (saved) state of the model element and contained model
	 * elements against the model element's constraints and its specific
	 * consistency.
	 * 
	 * @param progressMonitor
	 *            the progress monitor
	 * @return status failure or success of the operation
	 */
	public Status validate(IProgressMonitor progressMonitor) {
		// The status collects the parent's checks, then the method implementation, then each
		// source path, then the subclass hook. A failing check adds its messages to the status but
		// does not stop the checks that follow.
		Status status = new Status();

		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);

		// MethodImplementation
		IMFWElement methodImplementation = this.getMethodImplementation();
		if (methodImplementation != null) {
			status.addStatus(methodImplementation.validate(progressMonitor));
		}
		// SourceAttributesPaths
		Iterator iter = this.getSourceAttributesPaths().iterator();
		while (iter.hasNext()) {
			IMFWElement element = (IMFWElement) iter.next();

			// A null entry in SourceAttributesPaths is reported as an error instead of raising an
			// exception, so the remaining entries are still validated.
			if (element == null) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),
						MetamodelMessages.getString("CustomCodedMappingRule.SourceAttributesPaths"),
						getFullyQualifiedName()), this);
			} else {

				status.addStatus(element.validate(progressMonitor));
			}
		}

		// custom code within validation
		Status specificStatus = null;
		// A RuntimeException from the subclass hook becomes an error message and is logged, so one
		// faulty hook cannot abort validation of the whole model. A null result from the hook adds
		// nothing.
		try {
			specificStatus = validateCustomCodedMappingRuleInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"),
					_desc), this);
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
		}

		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}

		return status;
	}

	/**
	 * Checks the model element for its deletability. This element adds no
	 * checks of its own.
	 * 
	 * @return always null
	 */
	public Status canDeleteElement() {
		// A null status means there is nothing against deletion; callers pass it to
		// Status.addStatus.
		return null;
	}

	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}

	/**
	 * Checks the removability on parent of this model element.
	 * 
	 * @param subTreeElements
	 *            sub tree elements to be additionally considered during node
	 *            removeablility checking
	 * @return <code>Status</code> object that might represents errors otherwise
	 *         null
	 */
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		// Without an enclosing message mapping the result is null, which callers treat as no
		// objection.
		Status status = null;
		MessageMapping parent = (MessageMapping) getEnclosingMessageMapping();

		if (parent != null) {
			status = parent.internalCanRemoveFromMappingRules(this, false, subTreeElements);
			return status;
		}
		return status;
	}

	/**
	 * Removes this element from the mapping rules of its enclosing message
	 * mapping.
	 * 
	 * @return instance of <code>Status</code> that represents success or failure
	 *         of the operation, null if there is no enclosing message mapping
	 */
	public Status removeFromParent() {
		Status status = null;
		MessageMapping parent = (MessageMapping) getEnclosingMessageMapping();

		if (parent != null) {
			status = parent.internalRemoveFromMappingRules(this, false);
			// A null result from the parent is turned into an empty Status, so a caller with a
			// parent always gets a non-null result. Without a parent the result stays null.
			if (status == null) {
				status = new Status();
			}
		}
		return status;
	}

	/**
	 * Checks whether the embedded elements of this element can be deleted.
	 */
	public Status canDeleteCascaded(Collection subTreeElements) {
		// The checks run in the order target path, method implementation, source paths, and stop
		// at the first status with errors, so later children are not checked once one fails.
		Status status = new Status();

		// 1 TargetAttributePath
		ITypeReferencePath element = getTargetAttributePath();
		if (element != null) {
			if (status.addStatus(((TypeReferencePath) element).canDeleteCascaded(subTreeElements)).hasErrors()) {
				return status;
			}
		}
		// 2 MethodImplementation
		PlatformSpecifics methodImplementation = (PlatformSpecifics) getMethodImplementation();
		if (methodImplementation != null) {
			if (status.addStatus(methodImplementation.canDeleteCascaded(subTreeElements)).hasErrors()) {
				return status;
			}
		}
		// 3 SourceAttributesPaths
		for (Iterator iterator = getSourceAttributesPaths().iterator(); iterator.hasNext();) {
			TypeReferencePath sourceAttributesPath = (TypeReferencePath) iterator.next();

			// Null entries are skipped here, while validate() reports them as errors.
			if (sourceAttributesPath != null) {
				if (status.addStatus(((TypeReferencePath) sourceAttributesPath).canDeleteCascaded(subTreeElements))
						.hasErrors()) {
					return status;
				}
			}
		}

		return status;
	}

	/**
	 * Deletes this element together with its embedded elements and its data
	 * instance. Deletion is refused if preDeleteInstance() does not allow it.
	 * 
	 * @return status representing state of the operation
	 */
	public Status deleteCascaded() {
		// Every exit below, including the early returns and a rethrown exception, passes through
		// the finally block, so the event chaining that starts here is always finished.
		Status status = new Status();
		try {
		startModelEventChaining();

		// The veto from preDeleteInstance() is checked before any event is sent or any child is
		// removed, so a refused delete leaves the element and its embedded elements unchanged.
		if (!preDeleteInstance()) {
			// element should not be removed from the model
			status.addErrorMessage(MessageFormat.format(
					Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
							getFullyQualifiedName()), this);
			return status;
		}
		// The event with flag false is sent before the children are removed, and the matching
		// event with flag true is sent at the end, so listeners see both the start and the
		// completion of the delete.
		notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

		Status subElementStatus = null;
		// TargetAttributePath
		subElementStatus =internalRemoveTargetAttributePath(false);
		if (status.addStatus(subElementStatus).hasErrors()) {
			return status;
		}
		// MethodImplementation
		subElementStatus =internalRemoveMethodImplementation(false);
		if (status.addStatus(subElementStatus).hasErrors()) {
			return status;
		}
		// SourceAttributesPaths
		TypeReferencePath childElement;
		// This loop removes elements from the same collection it iterates, so it relies on
		// getSourceAttributesPaths() returning a collection that stays valid while the DAO removes
		// entries.
		for (Iterator iterator = getSourceAttributesPaths().iterator(); iterator.hasNext();) {
			childElement = (TypeReferencePath)iterator.next();
			subElementStatus =internalRemoveFromSourceAttributesPaths(childElement, false);
			if (status.addStatus(subElementStatus).hasErrors()) {
				return status;
			}
		}

		// A RuntimeException from the DAO is recorded and logged and then rethrown, so the final
		// event is skipped. Any other exception is only recorded in the status, and the method
		// goes on to the final event.
		try {
			this.dao.delete();
		} catch (RuntimeException e) {
			status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
					getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
			logger.logThrowable("Error:", e);
			throw e;
		} catch (Exception e) {
			status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
					getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
			logger.logThrowable("Error:", e);
		}

		// The referencers are read, but nothing is done with the values the loop obtains, so this
		// loop changes no state.
		Collection<IMFWReferencer> referencers = this.model.getReferencers(this);
		for (IMFWReferencer referencer : referencers) {
			referencer.getRelation();
			referencer.getReferencer();
		}

		notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));

		return status;
		} finally {
			this.finishModelEventChaining();
		}
	}

	/**
	 * add all events directly related to this element to the list of
	 * <code>ModelEvents</code>;
	 * 
	 * @param event
	 */
	public void populateUpdateEventToParent(ModelEvent event) {
		// At most one enclosing message mapping is looked at, so the counter never goes above 1
		// and the multiple-parent log below cannot run.
		int parents = 0;

		AbstractElement parent = (AbstractElement) getEnclosingMessageMapping();
		if (parent != null) {
			parent.addUpdatingEvent(event);
			parents++;
		}

		// assert this element is not the root element, i.e. has exactly one
		// parent
		if (parents > 1) {
			logger.logError(MessageFormat.format(
					Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));

			AbstractElement parentForLog;
			parentForLog = (AbstractElement) getEnclosingMessageMapping();

			if (parentForLog != null) {
				logger.logError(parentForLog.toString());
			}
		}
	}

	//
	// ----------------------------------------- Reference to main DAO
	//
	private ICustomCodedMappingRuleDAO getTypedDAO() {
		return (ICustomCodedMappingRuleDAO) dao;
	}

	//
	// ----------------------------------------- Model API
	//

	/**
	 * Non-transient object helper
	 */
	public AbstractCustomCodedMappingRuleDefaultLogic() {
		super();
	}

	/**
	 * Constructor for creating a "real" model object
	 * 
	 * @param model
	 *            MFW model
	 * @param dao
	 *            MFW DAO object
	 */
	protected AbstractCustomCodedMappingRuleDefaultLogic(IModel model, ICustomCodedMappingRuleDAO dao) {
		super(model, dao);
		// Event type 16 announces the new element as soon as the DAO is attached.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	/**
	 * Constructor for creating a "real" model object
	 * 
	 * @param model
	 *            MFW model
	 * @param dao
	 *            MFW DAO object
	 * @param eventChain
	 *            event chain to register additional events for subsequent
	 *            forwarding
	 */
	protected AbstractCustomCodedMappingRuleDefaultLogic(IModel model, ICustomCodedMappingRuleDAO dao,
			IModelEventChain eventChain) {
		super(model, dao, eventChain);
		// The creation event goes into the given chain, so it is sent together with the other
		// events of that chain.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	/**
	 * 
	 * This system maintained attribute holds the value of the executable method
	 * name for custom coded method.
	 * 
	 * @return the value of the attribute as String
	 */
	public String getMethodName() {
		String result;
		result = ((ICustomCodedMappingRuleDAO) dao).getMethodName();
		return result;
	}

	/**
	 * 
	 * This operation checks the value of the MethodName attribute prior to
	 * setting it. This method must be called prior to setMethodName() in order
	 * to ensure that setMethodName finishes successfully.
	 * 
	 * @param methodName
	 *            the new value of the attribute as: String
	 * 
	 * @return a status object representing the test result represented by the
	 *         set operation
	 */
	public Status canSetMethodName(String methodName) {

		if (this.getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
					MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
							getFullyQualifiedName()), this);
			return status;
		}

		return null;
	}

	/**
	 * 
	 * This system maintained attribute holds the value of the executable method
	 * name for custom coded method.
	 * 
	 * setter method for the attribute MethodName
	 * 
	 * @param methodName
	 *            the new value of the attribute as: String
	 */
	public void setMethodName(String methodName) {

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// Setting a value equal to the current one, null included, returns without writing to the
		// DAO or sending an event.
		if ((methodName == null) && (getMethodName() == null)
				|| (methodName != null && methodName.equals(getMethodName()))) {
			return;
		}

		((ICustomCodedMappingRuleDAO) dao).setMethodName(methodName);

		// The attribute-change event (512) goes to listeners first, and touch() follows with the
		// same event.
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
				CustomCodedMappingRuleDescriptor.METHOD_NAME);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * This system maintained attribute holds the parameter names for the
	 * method invocation.
	 * 
	 * @return the value of the attribute as String
	 */
	public String getParameterNames() {
		String result;
		result = ((ICustomCodedMappingRuleDAO) dao).getParameterNames();
		return result;
	}

	/**
	 * This operation checks the value of the ParameterNames attribute prior to
	 * setting it. This method must be called prior to setParameterNames() in
	 * order to ensure that setParameterNames finishes successfully.
	 * 
	 * @param parameterNames
	 *            the new value of the attribute as: String
	 * 
	 * @return a status object representing the test result represented by the
	 *         set operation
	 */
	public Status canSetParameterNames(String parameterNames) {

		if (this.getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
					MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
							getFullyQualifiedName()), this);
			return status;
		}

		return null;
	}

	/**
	 * This system maintained attribute holds the parameter names for the
	 * method invocation.
	 * 
	 * setter method for the attribute ParameterNames
	 * 
	 * @param parameterNames
	 *            the new value of the attribute as: String
	 */
	public void setParameterNames(String parameterNames) {

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		if ((parameterNames == null) && (getParameterNames() == null)
				|| (parameterNames != null && parameterNames.equals(getParameterNames()))) {
			return;
		}

		((ICustomCodedMappingRuleDAO) dao).setParameterNames(parameterNames);

		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
				CustomCodedMappingRuleDescriptor.PARAMETER_NAMES);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * 
	 * Accessor to the PlatformSpecifics containing the definition of the method
	 * implementation.
	 * 
	 * @return the contained/ contained model instance
	 */
	public IPlatformSpecifics getMethodImplementation() {
		IPlatformSpecifics result;
		result = ((ICustomCodedMappingRuleDAO) dao).getMethodImplementation();
		return result;
	}

	/**
	 * 
	 * This operation checks the relation logically prior to setting it. This
	 * method must be called prior to setMethodImplementation() in order to
	 * ensure that setMethodImplementation finishes successfully.
	 * 
	 * @param methodImplementation
	 *            an instance of model class: IPlatformSpecifics
	 * 
	 * @return a status object representing the test result represented by the
	 *         set operation
	 */
	public Status canSetMethodImplementation(IPlatformSpecifics methodImplementation) {

		return null;
	}

	/**
	 * 
	 * Accessor to the PlatformSpecifics containing the definition of the method
	 * implementation.
	 * 
	 * setter method for the embedded element MethodImplementation
	 * 
	 * @param methodImplementation
	 *            an instance of model class: IPlatformSpecifics
	 */
	public void setMethodImplementation(IPlatformSpecifics methodImplementation) {
		internalSetMethodImplementation(methodImplementation, false);
	}

	/**
	 * 
	 * Accessor to the PlatformSpecifics containing the definition of the method
	 * implementation.
	 * 
	 * Internal setter method for the embedded element MethodImplementation
	 * 
	 * @param methodImplementation
	 *            an instance of model class: IPlatformSpecifics
	 * @param skipReadonlyCheck
	 *            flag to control the checking during the set operation. TRUE
	 *            for skipping the readonly check.
	 */
	public void internalSetMethodImplementation(IPlatformSpecifics methodImplementation, boolean skipReadonlyCheck) {
		// the set method can be called if the model is not readonly or the
		// readonly is skipped
		if (skipReadonlyCheck == false && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// When the new value equals the current one, nothing is deleted and no event is sent, so
		// setting the same instance again is harmless.
		if ((methodImplementation == null) && (getMethodImplementation() == null)
				|| (methodImplementation != null && methodImplementation.equals(getMethodImplementation()))) {
			return;
		}

		// when the embedded element is cleared, the old element is deleted
		// from the model directly
		if (methodImplementation == null && getMethodImplementation() != null) {
			((AbstractElement) getMethodImplementation()).deleteInstance();
		}
		((ICustomCodedMappingRuleDAO) dao).setMethodImplementation(methodImplementation);

		// an event may be notified when the model is not readonly
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();

		if (skipNotification == false) {
			ModelEvent event = null;
			// A null value sends the unset event (4096), and a non-null value sends the set event
			// (2048).
			if (methodImplementation == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, methodImplementation,
						CustomCodedMappingRuleDescriptor.METHOD_IMPLEMENTATION_BY_METHOD_IMPLEMENTATION);
			} else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, methodImplementation,
						CustomCodedMappingRuleDescriptor.METHOD_IMPLEMENTATION_BY_METHOD_IMPLEMENTATION);
			}
			notifyModelEvent(event);
			touch(event);
		}
	}

	/**
	 * Checks logically the relation prior to removing. This method must be
	 * called prior to removeMethodImplementation() handling to ensure that
	 * removeMethodImplementation finishes successfully.
	 * 
	 * @return a status object representing the test result represented by the
	 *         remove operation
	 */
	public Status canRemoveMethodImplementation() {
		return internalCanRemoveMethodImplementation(false, null);
	}

	/**
	 * Checks logically the relation prior to removing. This method must be
	 * called prior to removeMethodImplementation() handling to ensure that
	 * removeMethodImplementation finishes successfully.
	 * 
	 * @param skipReadOnlyCheck
	 *            Internal flag to control the check for read only model
	 * @param subTreeElements
	 *            subtree elements which can be additionally considered during
	 *            the removability check
	 * @return a status object representing the test result represented by the
	 *         remove operation
	 */
	public Status internalCanRemoveMethodImplementation(boolean skipReadOnlyCheck,
			Collection<IMFWElement> subTreeElements) {
		// the set method can be called if the model is not readonly or the
		// readonly is skipped
		boolean readonlyCheckPassed = (skipReadOnlyCheck || getEnclosingModel().isReadOnly() == false);
		Status result = null;

		// On a read-only model the message uses the current method implementation's name, or null
		// if no implementation is set.
		if (readonlyCheckPassed == false) {
			result = new Status();
			result.addErrorMessage(
					MessageFormat.format(
							Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
							getMethodImplementation() != null ? getMethodImplementation().getFullyQualifiedName() : null, "MethodImplementation",
							getFullyQualifiedName()), this);

			return result;
		}

		result = null;
		result = new Status();
		// With no method implementation set there is nothing to check.
		AbstractElement elementToDelete = (AbstractElement) getMethodImplementation();
		if (elementToDelete == null) {
			return result;
		}

		if (result.addStatus(elementToDelete.canDeleteElement()).hasErrors()) {
			return result;
		}

		// When no subtree is given, the element's own subtree is used for the cascaded check.
		if (subTreeElements == null) {
			subTreeElements = elementToDelete.getSubTreeElements();
		}

		// Deletion of subtree elements is only attempted after ensuring
		// deleting the top object must be possible.
		if (result.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors()) {
			return result;
		}
		return result;
	}

	/**
	 * Removes a model element from the relational enumeration.
	 * 
	 * @return instance of <code>Status</code> that represents success or failure
	 *         of the operation
	 */
	public Status removeMethodImplementation() {
		return internalRemoveMethodImplementation(false);
	}

	/**
	 * Removes a model element from the relational enumeration.
	 * 
	 * @param skipReadOnlyCheck
	 *            Internal flag to control the check for read only model
	 * @return instance of <code>Status</code> that represents success or failure
	 *         of the operation
	 */
	public Status internalRemoveMethodImplementation(boolean skipReadOnlyCheck) {
		// This always returns null. Failures show up only as a ModelNotWritableException.
		Status result = null;

		if (skipReadOnlyCheck == false && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// The read-only flag is passed on, so a forced removal also skips the event on a read-only
		// model.
		internalSetMethodImplementation(null, skipReadOnlyCheck);

		return result;
	}

	/**
	 * 
	 * Accessor to the TypeReferencePath elements which represent the paths of
	 * the source attributes used for method invocation.
	 * 
	 * @return a collection of ITypeReferencePath models
	 */
	public java.util.Collection<ITypeReferencePath> getSourceAttributesPaths() {
		Collection results;
		results = ((ICustomCodedMappingRuleDAO) dao).getSourceAttributesPaths();
		return results;
	}

	/**
	 * 
	 * This operation checks the relation logically prior to setting it.
	 * 
	 * @param sourceAttributesPath
	 *            an instance of model class: ITypeReferencePath
	 * 
	 * @return a status object representing the test result represented by the
	 *         set operation
	 */
	public Status canAddToSourceAttributesPaths(ITypeReferencePath sourceAttributesPath) {

		if (this.getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
					MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
							getFullyQualifiedName()), this);
			return status;
		}

		return null;
	}

	/**
	 * 
	 * Accessor to the TypeReferencePath elements which represent the paths of
	 * the source attributes used for method invocation.
	 * 
	 * Setter to the embedded element SourceAttributesPaths.
	 * 
	 * @param sourceAttributesPath
	 *            an instance of model class: ITypeReferencePath
	 */
	public void addToSourceAttributesPaths(ITypeReferencePath sourceAttributesPath) {

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		((ICustomCodedMappingRuleDAO) dao).addToSourceAttributesPaths(sourceAttributesPath);

		// Adding does not check for null or duplicates; the value goes straight to the DAO and the
		// add event (32768) is sent.
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, sourceAttributesPath,
				CustomCodedMappingRuleDescriptor.SOURCE_ATTRIBUTES_PATHS_BY_SOURCE_ATTRIBUTES_PATHS);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * Checks logically the relation prior to removing. This method must be
	 * called prior to removeFromSourceAttributesPaths() handling to ensure that
	 * removeFromSourceAttributesPaths finishes successfully.
	 * 
	 * @param sourceAttributesPath
	 *            an instance of an TypeReferencePath object
	 * @return a status object representing the test result represented by the
	 *         remove operation
	 */
	public Status canRemoveFromSourceAttributesPaths(ITypeReferencePath sourceAttributesPath) {
		return internalCanRemoveFromSourceAttributesPaths(sourceAttributesPath, false, null);
	}

	/**
	 * Checks logically the relation prior to removing. This method must be
	 * called prior to removeFromSourceAttributesPaths() handling to ensure that
	 * removeFromSourceAttributesPaths finishes successfully.
	 * 
	 * @param sourceAttributesPath
	 *            an instance of an TypeReferencePath object
	 * @param skipReadOnlyCheck
	 *            Internal flag to control the check for read only model
	 * @param subTreeElements
	 *            subtree elements which can be additionally considered during
	 *            the removability check
	 * @return a status object representing the test result represented by the
	 *         remove operation
	 */
	public Status internalCanRemoveFromSourceAttributesPaths(ITypeReferencePath sourceAttributesPath,
			boolean skipReadOnlyCheck, Collection<IMFWElement> subTreeElements) {
		Status status = null;

		boolean readonlyCheckPassed = (skipReadOnlyCheck || getEnclosingModel().isReadOnly() == false);

		if (readonlyCheckPassed == false) {
			status = new Status();
			status.addErrorMessage(
					MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
							getFullyQualifiedName()), this);

			return status;
		}

		if (sourceAttributesPath == null) {
			status = new Status();
			status.addErrorMessage(
					MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
							"SourceAttributesPaths", this.getFullyQualifiedName()), this);
			return status;
		}

		Collection references = ((ICustomCodedMappingRuleDAO) dao).getSourceAttributesPaths();
		int currentSize = references.size();

		// size is 0 ==> element list is empty ==> all successors can be deleted
		if (currentSize == 0) {
			return status;
		}

		// readonlyCheckPassed is always true at this point, because the false case returned above,
		// so this branch is never taken.
		if (readonlyCheckPassed == false
				&& references.contains(((AbstractElement) sourceAttributesPath).getDataInstance())) {
			status = new Status();
			status.addErrorMessage(
					MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),
							sourceAttributesPath.getFullyQualifiedName(), "SourceAttributesPaths",
							getFullyQualifiedName()), this);

			return status;
		}

		status = new Status();

		// check cascaded deletion
		if (status.addStatus(((AbstractElement) sourceAttributesPath).canDeleteElement()).hasErrors()) {
			return status;
		}

		if (subTreeElements == null) {
			subTreeElements = ((AbstractElement) sourceAttributesPath).getSubTreeElements();
		}

		// Deletion of subtree elements is only attempted after ensuring
		// deleting the top object must be possible.
		if (status.addStatus(((AbstractElement) sourceAttributesPath).canDeleteCascaded(subTreeElements)).hasErrors()) {
			return status;
		}
		return status;
	}

	/**
	 * 
	 * Accessor to the TypeReferencePath elements which represent the paths of
	 * the source attributes used for method invocation.
	 * 
	 * Remover method of the embedded element SourceAttributesPaths.
	 * 
	 * @param sourceAttributesPath
	 *            an instance of model class: ITypeReferencePath
	 * 
	 * @return instance of <code>Status</code> that represents success or failure
	 *         of the operation
	 */
	public Status removeFromSourceAttributesPaths(ITypeReferencePath sourceAttributesPath) {
		return internalRemoveFromSourceAttributesPaths(sourceAttributesPath, false);
	}

	public Status internalRemoveFromSourceAttributesPaths(ITypeReferencePath sourceAttributesPath,
			boolean skipReadOnlyCheck) {
		Status result = null;

		// A null argument is logged and returns null instead of throwing, and this check runs
		// before the read-only check.
		if (sourceAttributesPath == null) {
			logger.logError(
					"Cannot remove null element for collection 'SourceAttributesPaths' at " + getDetailedDescription());

			return result;
		}

		if (skipReadOnlyCheck == false && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// The event with flag false is sent before the element is deleted, and the one with flag
		// true after the DAO removal. Both are suppressed together when a forced removal meets a
		// read-only model.
		boolean skipNotification = skipReadOnlyCheck && getEnclosingModel().isReadOnly();
		ModelEvent event = null;
		if (skipNotification == false) {
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, sourceAttributesPath,
					CustomCodedMappingRuleDescriptor.SOURCE_ATTRIBUTES_PATHS_BY_SOURCE_ATTRIBUTES_PATHS, false);
			notifyModelEvent(event);
		}

		Status status = null;
		// The element instance is deleted before it is unlinked from the DAO collection. If either
		// step reports errors, that step's status is returned and the second event is not sent.
		status = ((AbstractElement) sourceAttributesPath).deleteInstance();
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

		status = ((ICustomCodedMappingRuleDAO) dao).removeFromSourceAttributesPaths(sourceAttributesPath);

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

		if (skipNotification == false) {
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, sourceAttributesPath,
					CustomCodedMappingRuleDescriptor.SOURCE_ATTRIBUTES_PATHS_BY_SOURCE_ATTRIBUTES_PATHS, true);

			notifyModelEvent(event);
			touch(event);
		}

		return result;
	}

	/**
	 * 
	 * Accessor to the TypeReferencePath elements which represent the paths of
	 * the source attributes used for method invocation.
	 * 
	 * This method checks the logical prerequisites for clearing the collection
	 * of embedded elements of SourceAttributesPaths.
	 * 
	 * @return a status object representing the test result represented by the
	 *         clear operation
	 */
	public Status canClearSourceAttributesPaths() {

		if (this.getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(
					MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
							getFullyQualifiedName()), this);
			return status;
		}

		return null;
	}

	/**
	 * 
	 * Accessor to the TypeReferencePath elements which represent the paths of
	 * the source attributes used for method invocation.
	 * 
	 * This method clears all embedded elements of the relation
	 * SourceAttributesPaths.
	 * 
	 * @return instance of <code>Status</code> that represents success or failure
	 *         of the operation
	 */
	public Status clearSourceAttributesPaths() {
		Status result = null;

		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// Each removal changes the collection being iterated, so this loop needs the DAO
		// collection to stay valid while entries are removed. The individual remove events are
		// chained into one batch.
		Collection elements = getSourceAttributesPaths();
		try {
			startModelEventChaining();
			for (Iterator iter = elements.iterator(); iter.hasNext();) {
				ITypeReferencePath sourceAttributesPath = (ITypeReferencePath) iter.next();

				if (sourceAttributesPath == null) {
					logger.logError("Cannot remove null element for collection 'SourceAttributesPaths' at "
							+ getDetailedDescription());

					// A null entry stops the clear part-way: entries after it stay, and the clear
					// event (131072) is not sent.
					return result;
				}

				// A failed removal stops the clear and its status is returned.
				Status status = internalRemoveFromSourceAttributesPaths(sourceAttributesPath, false);
				if (status != null && status.hasErrors()) {
					return status;
				}
			}
		} finally {
			finishModelEventChaining();
		}

		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this,
				CustomCodedMappingRuleDescriptor.SOURCE_ATTRIBUTES_PATHS_BY_SOURCE_ATTRIBUTES_PATHS);

		notifyModelEvent(event);
		touch(event);

		return result;
	}

	/**
	 * Set a new instance of mandatory PlatformSpecifics
	 * 
	 * @return a status object representing the test result represented by the
	 *         operation
	 * 
	 */
	public Status canSetNewPlatformSpecificsAsMethodImplementation() {

		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(
					Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
					"PlatformSpecifics", "MethodImplementation", getFullyQualifiedName()), this);

			return status;
		}
		if (getMethodImplementation() != null) {
			Status status = new Status();
			status.addErrorMessage(
					MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"),
							"PlatformSpecifics", "MethodImplementation", getFullyQualifiedName()), this);

			return status;
		}

		// no error message to return
		return null;
	}

	/**
	 * Set a new instance of mandatory PlatformSpecifics
	 * 
	 * @return instance of model element or null if a method implementation is
	 *         already set
	 * 
	 */
	public IPlatformSpecifics setNewPlatformSpecificsAsMethodImplementation() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// Returns null instead of replacing an existing method implementation;
		// canSetNewPlatformSpecificsAsMethodImplementation() reports the same case as an error.
		if (getMethodImplementation() != null) {
			return null;
		}

		PlatformSpecifics element = createPlatformSpecifics();

		// The new element is attached before customizeNewInstance() runs, so the customization
		// already sees its enclosing rule.
		internalSetMethodImplementation(element, false);
		element.customizeNewInstance();

		return element;
	}

	/**
	 * Adds a new instance of TypeReferencePath to SourceAttributesPaths
	 * 
	 * @return a status object representing the test result represented by the
	 *         operation
	 * 
	 */
	public Status canAddNewTypeReferencePathToSourceAttributesPaths() {

		if (getEnclosingModel().isReadOnly()) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(
					Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
					"TypeReferencePath", "SourceAttributesPaths", getFullyQualifiedName()), this);

			return status;
		}

		// no error messages to return
		return null;
	}

	/**
	 * Adds a new instance of TypeReferencePath to SourceAttributesPaths
	 * 
	 * @return newly created and added model element
	 * 
	 */
	public ITypeReferencePath addNewTypeReferencePathToSourceAttributesPaths() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		TypeReferencePath element = createTypeReferencePath();

		// As with the method implementation, the new path is added before it is customized.
		addToSourceAttributesPaths(element);
		element.customizeNewInstance();

		return element;
	}

	/**
	 * Creates a new model element.
	 * 
	 * @return newly created model element
	 */
	private PlatformSpecifics createPlatformSpecifics() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		PlatformSpecifics element = (PlatformSpecifics) getTypedDAO().createPlatformSpecifics();

		// The creation event (16) is sent for the new child before it is linked to this rule.
		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);

		notifyModelEvent(event);

		return element;
	}

	/**
	 * Creates a new model element.
	 * 
	 * @return newly created model element
	 */
	private TypeReferencePath createTypeReferencePath() {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		TypeReferencePath element = (TypeReferencePath) getTypedDAO().createTypeReferencePath();

		ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);

		notifyModelEvent(event);

		return element;
	}
}
