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
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.IMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMessageMapping;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.IMappingRuleDAO;
import com.sap.caf.foundation.mm.cafmm.impl.MessageMapping;
import com.sap.caf.foundation.mm.cafmm.impl.TypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.meta.MappingRuleDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Base logic for a mapping rule. The rule owns at most one target attribute path, and removing
 * that path deletes it.
 */
@SuppressWarnings("nls") public abstract class AbstractMappingRuleDefaultLogic extends Traceable implements IMappingRule, IDAOAttachable
	{

	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractMappingRuleDefaultLogic.class);

	/**
	 * Get the MappingRule descriptor
	 * 
	 */
	public IMFWElementDescriptor getDescriptor()
		{
		return MappingRuleDescriptor.getInstance();
		}

	/**
	 * Get the MappingRule GUID
	 */
	public Object getGUID()
		{
		return dao.getGUID();
		}

	// methods to customize instance creation
	@Override
	public void customizeNewInstance()
		{
		super.customizeNewInstance();
		customizeMappingRuleInstance();
		}

	@Override
	protected void postConstructInstance()
		{
		super.postConstructInstance();
		postConstructMappingRuleInstance();
		}

	@Override
	protected void preDestructInstance()
		{
		super.preDestructInstance();
		preDestructMappingRuleInstance();
		}

	@Override
	protected boolean preDeleteInstance()
		{
		if (super.preDeleteInstance())
			return preDeleteMappingRuleInstance();
		return false;
		}

	/*
	 * Hooks to be implemented by subclasses (to perform further initialization and validation logic).
	 */
	protected abstract void customizeMappingRuleInstance();

	protected abstract void postConstructMappingRuleInstance();

	protected abstract void preDestructMappingRuleInstance();

	protected abstract boolean preDeleteMappingRuleInstance();

	protected abstract Status validateMappingRuleInstance();

	/**
	 * Validate this MappingRule.
	 * 
	 * @param progressMonitor
	 * @return {@link Status} object with error messages
	 */
	public Status validate(final IProgressMonitor progressMonitor)
		{
		final Status status = new Status();

		// super
		status.addStatus(super.validate(progressMonitor));

		// progress
		progressMonitor.worked(1);

		// validate the contained target attribute path
		final IMFWElement _targetAttributePath = getTargetAttributePath();
		if (null != _targetAttributePath)
			{
			// The contained path is validated before the subclass hook runs, and its result is
			// merged into this rule's Status.
			status.addStatus(_targetAttributePath.validate(progressMonitor));
			}

		// always call the "specific" method of the subclass
		Status specificStatus = null;
		try
			{
			specificStatus = validateMappingRuleInstance();
			}
		catch (final RuntimeException re)
			{
			// unexpected problem
			specificStatus = new Status();
			final String _desc = this.getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(
				Messages.getString("validation.for.element.0.failed"), _desc), this); //$NON-NLS-1$
			// to log
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
			}
		if (null != specificStatus)
			{
			status.addStatus(specificStatus);
			}
		return status;
		}

	/**
	 * Determine if the mapping rule can be deleted, considering the contents of the model.<br />
	 * In the default logic, null is returned.
	 * 
	 * @return Status with all problems occurred.
	 * 
	 */
	public Status canDeleteElement()
		{
		return null;
		}

	/**
	 * Can the MappingRule be removed from its enclosing IMessageMapping, considering the contents of the model.<br />
	 * 
	 * See {@link AbstractMappingRuleDefaultLogic#canDeleteElement()}.
	 * 
	 * @return null if aspect CAN be removed, otherwise a Status with all problems occurred.
	 * 
	 */
	public Status canRemoveFromParent()
		{
		return canRemoveFromParent(null);
		}

	/**
	 * Asks the enclosing MessageMapping whether this rule can be removed from its mapping rules.
	 * 
	 * @param subTreeElements
	 * @return null if aspect CAN be removed, otherwise a Status with all problems occurred.
	 * 
	 */
	public Status canRemoveFromParent(final Collection<IMFWElement> subTreeElements)
		{
		Status status = null;
		// With no enclosing MessageMapping this returns null, which callers read as "can be
		// removed".
		final MessageMapping parent = (MessageMapping) getEnclosingMessageMapping();

		if (parent != null)
			{
			status =
				((MessageMapping) parent).internalCanRemoveFromMappingRules(this, false, subTreeElements);
			return status;
			}
		return status;
		}

	/**
	 * Remove the MappingRule from the mapping rules of its enclosing MessageMapping.
	 * 
	 * @return Status with all problems occurred, null if there is no enclosing MessageMapping.
	 * 
	 */
	public Status removeFromParent()
		{
		Status status = null;

		final MessageMapping parent = (MessageMapping) getEnclosingMessageMapping();

		if (parent != null)
			{
			// The parent signals success with null. That is replaced by an empty Status, so a null
			// result here only ever means there was no parent.
			status = ((MessageMapping) parent).internalRemoveFromMappingRules(this, false);

			// if status is null, the remove was successful.
			if (status == null)
				{
				status = new Status();
				}
			}
		return status;
		}

	/**
	 * Can the mapping rule be cascaded deleted?<br />
	 * If the element may not be removed an error is written into a <code>Status</code> instance and this is returned
	 * 
	 * @param subTreeElements
	 * 
	 * @return Status with all problems occurred.
	 * 
	 */
	public Status canDeleteCascaded(final Collection subTreeElements)
		{
		// Success
		final Status status = new Status();

		// Call canDeleteCascaded on the contained target attribute path
		final TypeReferencePath element = (TypeReferencePath) getTargetAttributePath();
		if (element != null)
			{
			// check part
			if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors())
				{
				return status;
				}
			}
		return status;
		}

	/**
	 * Deletes a Mapping Rule and cascades the deletion of all elements that depend on it.
	 */
	public Status deleteCascaded()
		{
		final Status status = new Status();
		try
			{
			this.startModelEventChaining();

			if (!preDeleteInstance())
				{
				status.addErrorMessage(
					MessageFormat
						.format(
							Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), this.getFullyQualifiedName()), //$NON-NLS-1$
					this);
				return status;
				}
			this.notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

			// only the contained targetAttributePath is deleted
			if (status.addStatus(internalRemoveTargetAttributePath(false)).hasErrors())
				{
				return status;
				}

			// now, delete me:
			try
				{
				this.dao.delete();
				}
			catch (final RuntimeException e)
				{
				status.addErrorMessage(
					MessageFormat
						.format(
							Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (null != e.getMessage() ? e.getMessage() : e.toString())), this); //$NON-NLS-1$ //$NON-NLS-2$

				logger.logThrowable("Error:", e);
				// A RuntimeException propagates after logging. Checked exceptions are only
				// recorded in the Status, and the delete continues.
				throw e;
				}
			catch (final Exception e)
				{
				status.addErrorMessage(
					MessageFormat
						.format(
							Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (null != e.getMessage() ? e.getMessage() : e.toString())), this); //$NON-NLS-1$ //$NON-NLS-2$

				logger.logThrowable("Error:", e);
				}

			final Collection<IMFWReferencer> referencers = this.model.getReferencers(this);
			// The referencers are fetched and visited, but nothing is repaired for them.
			for (final IMFWReferencer referencer : referencers)
				{
				referencer.getRelation();
				referencer.getReferencer();
				}
			this.notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
			}
		finally
			{
			this.finishModelEventChaining();
			}
		return status;
		}

	/**
	 * {@inheritDoc}
	 */
	public void populateUpdateEventToParent(final ModelEvent event)
		{
		int parents = 0;
		final AbstractElement parent = (AbstractElement) getEnclosingMessageMapping();

		if (null != parent)
			{
			parent.addUpdatingEvent(event);
			parents++;
			}
		// Only one parent is ever counted, so this branch never runs.
		if (parents > 1)
			{
			logger.logError(MessageFormat.format(
				Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this)); //$NON-NLS-1$
			final AbstractElement enclosingParent = (AbstractElement) getEnclosingMessageMapping();
			if (null != enclosingParent)
				{
				logger.logError(enclosingParent.toString());
				}
			}
		}

	private IMappingRuleDAO getTypedDAO()
		{
		return (IMappingRuleDAO) this.dao;
		}

	/** default constructor */
	public AbstractMappingRuleDefaultLogic()
		{
		super();
		}

	/**
	 * Creates the element and notifies its creation.
	 * 
	 * @param _model
	 *          the enclosing Model
	 * @param _dao
	 *          the data access object
	 */
	protected AbstractMappingRuleDefaultLogic(final IModel _model, final IMappingRuleDAO _dao)
		{
		super(_model, _dao);
		this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
		}

	/**
	 * Creates the element and notifies its creation through the given event chain.
	 * 
	 * @param _model
	 *          the enclosing Model
	 * @param _dao
	 *          the data access object
	 * @param eventChain
	 *          to chain ModelElementEvents
	 */
	protected AbstractMappingRuleDefaultLogic(final IModel _model, final IMappingRuleDAO _dao,
		final IModelEventChain eventChain)
		{
		super(_model, _dao, eventChain);
		this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
		}

	/**
	 * Get the value '<em>Enclosing Message Mapping</em>' container reference feature.
	 * 
	 * @return Value of the feature
	 * 
	 */
	public IMessageMapping getEnclosingMessageMapping()
		{
		final IMessageMapping result = this.getTypedDAO().getEnclosingMessageMapping();
		return result;
		}

	/**
	 * Get the value '<em>Target Attribute Path</em>' containment reference feature.
	 * 
	 * @return Value of the feature
	 * 
	 */
	public ITypeReferencePath getTargetAttributePath()
		{
		final ITypeReferencePath result = this.getTypedDAO().getTargetAttributePath();
		return result;
		}

	/**
	 * Check if the relation may be set for the aspect, considering the contents of the model.<br />
	 * In the default logic, null is returned.
	 * 
	 * @param targetAttributePath
	 * @return Status with all problems occurred.
	 * 
	 */
	public Status canSetTargetAttributePath(final ITypeReferencePath targetAttributePath)
		{
		// return success
		return null;
		}

	/**
	 * Set the value '<em>Target Attribute Path</em>' containment reference feature.
	 * 
	 * @param targetAttributePath
	 *          the object to set.
	 * 
	 */
	public void setTargetAttributePath(final ITypeReferencePath targetAttributePath)
		{
		internalSetTargetAttributePath(targetAttributePath, false);
		}

	/**
	 * Internal setter, called from setter.
	 * 
	 * @param targetAttributePath
	 * @param skipReadonlyCheck
	 */
	public void internalSetTargetAttributePath(final ITypeReferencePath targetAttributePath,
		final boolean skipReadonlyCheck)
		{
		// Callers that already checked the readonly state pass true to skip this check.
		if (!skipReadonlyCheck && this.getEnclosingModel().isReadOnly())
			{
			throw new ModelNotWritableException("Can not modify readonly model");
			}

		// nothing to do if the value does not change
		if ((targetAttributePath == null && getTargetAttributePath() == null)
			|| (null != targetAttributePath && targetAttributePath.equals(getTargetAttributePath())))
			{
			return;
			}

		// Clearing the relation deletes the old contained path before the DAO reference is
		// cleared. Replacing one path with another does not delete the old one.
		if (targetAttributePath == null && getTargetAttributePath() != null)
			{
			((AbstractElement) getTargetAttributePath()).deleteInstance();
			}

		((IMappingRuleDAO) this.dao).setTargetAttributePath(targetAttributePath);

		boolean skipNotification = false;
		// With the check skipped on a readonly model, the change is still written but sends no
		// event and no touch.
		if (skipReadonlyCheck && this.getEnclosingModel().isReadOnly())
			{
			skipNotification = true;
			}

		if (!skipNotification)
			{
			ModelEvent event = null;
			// 4096 is sent when the path is removed and 2048 when it is set. Both are followed by
			// touch so the change propagates.
			if (targetAttributePath == null)
				{
				event =
					new ModelEvent(ModelEvent.RELATION_REMOVED, this, targetAttributePath,
						MappingRuleDescriptor.TARGET_ATTRIBUTE_PATH_BY_TARGET_ATTRIBUTE_PATH);
				}
			else
				{
				event =
					new ModelEvent(ModelEvent.RELATION_UPDATED, this, targetAttributePath,
						MappingRuleDescriptor.TARGET_ATTRIBUTE_PATH_BY_TARGET_ATTRIBUTE_PATH);
				}
			this.notifyModelEvent(event);
			touch(event); // subsequent event
			}
		}

	/**
	 * Can the target attribute path be removed, considering the contents of the model.<br />
	 * This is true if and only if all of the following statements are valid:<br />
	 * <ul>
	 * <li>Model is not in read only mode.</li>
	 * <li>Remove of referenced target is allowed.</li>
	 * </ul>
	 * 
	 * @return Status with all problems occurred.
	 * 
	 */
	public Status canRemoveTargetAttributePath()
		{
		return internalCanRemoveTargetAttributePath(false, null);
		}

	/**
	 * Internal check whether the target attribute path can be removed.
	 * 
	 * @param skipReadonlyCheck
	 * @param subTreeElements
	 * @return Status with all problems occurred.
	 */
	public Status internalCanRemoveTargetAttributePath(final boolean skipReadonlyCheck,
		Collection<IMFWElement> subTreeElements)
		{
		boolean readonlyCheckPassed = false;
		if (skipReadonlyCheck)
			{
			readonlyCheckPassed = true;
			}
		else if (!this.getEnclosingModel().isReadOnly())
			{
			readonlyCheckPassed = true;
			}

		if (!readonlyCheckPassed)
			{
			final Status result = new Status();
			result.addErrorMessage(MessageFormat.format(Messages
				.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), //$NON-NLS-1$
				getTargetAttributePath() != null ? getTargetAttributePath().getFullyQualifiedName() : null, "TargetAttributePath", //$NON-NLS-1$
				getFullyQualifiedName()), this);
			return result;
			}

		// Default Logic: if part could not be deleted, report error via status
		Status status = null;
		status = new Status();

		// check as stand alone
		final AbstractElement elementToDelete = (AbstractElement) getTargetAttributePath();
		if (elementToDelete == null)
			{
			return status;
			}
		// The path is checked first on its own and then together with its subtree. The first check
		// that adds an error ends the method.
		if (status.addStatus(elementToDelete.canDeleteElement()).hasErrors())
			{
			return status;
			}

		// if not yet done, retrieve all nested elements
		if (subTreeElements == null)
			{
			subTreeElements = elementToDelete.getSubTreeElements();
			}

		// check canDeleteCascaded for nested elements
		if (status.addStatus(elementToDelete.canDeleteCascaded(subTreeElements)).hasErrors())
			{
			return status;
			}

		return status;
		}

	/**
	 * Remove the value '<em>Target Attribute Path</em>' containment reference feature.
	 * 
	 * @return Status, null if the remove was successful.
	 */
	public Status removeTargetAttributePath()
		{
		return internalRemoveTargetAttributePath(false);
		}

	/**
	 * This is the internal remove method, called by the external remove method.
	 * 
	 * @param skipReadonlyCheck
	 * @return Status, null if the internal remove was successful.
	 */
	public Status internalRemoveTargetAttributePath(final boolean skipReadonlyCheck)
		{
		Status result = null;

		if (!skipReadonlyCheck && this.getEnclosingModel().isReadOnly())
			{
			throw new ModelNotWritableException("Can not modify readonly model");
			}

		// clearing the relation deletes the contained element
		internalSetTargetAttributePath(null, skipReadonlyCheck);

		// return success
		return result;
		}

	/**
	 * Return the status if a new instance of <em>type reference path</em> can be set as value of the
	 * '<em>Target Attribute Path</em>' containment reference feature.<br />
	 * An error is reported if the model is readonly or the feature is already set.
	 * 
	 * @return <code>null</code> on success, otherwise an error status
	 * 
	 */
	public Status canSetNewTypeReferencePathAsTargetAttributePath()
		{
		if (this.getEnclosingModel().isReadOnly())
			{
			final Status status = new Status();
			status.addErrorMessage(
				MessageFormat
					.format(
						Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), "TypeReferencePath", "TargetAttributePath", getFullyQualifiedName()), this); //$NON-NLS-1$ //$NON-NLS-2$
			return status;
			}

		if (getTargetAttributePath() != null)
			{
			// can not create new instance is already set, overwriting not allowed
			final Status status = new Status();
			status.addErrorMessage(
				MessageFormat
					.format(
						Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2"), "TypeReferencePath", "TargetAttributePath", getFullyQualifiedName()), this); //$NON-NLS-1$ //$NON-NLS-2$
			return status;
			}

		return null;
		}

	/**
	 * Create a new type reference path and set it as the target attribute path.
	 * 
	 * @return the new element, or <code>null</code> if a target attribute path is already set.
	 * @exception ModelNotWritableException
	 *              if the model is readonly
	 * 
	 */
	public ITypeReferencePath setNewTypeReferencePathAsTargetAttributePath()
		{
		if (this.getEnclosingModel().isReadOnly())
			{
			throw new ModelNotWritableException("Can not modify readonly model");
			}
		if (getTargetAttributePath() != null)
			{
			// already set, overwriting not allowed
			return null;
			}
		// create new part and set
		final TypeReferencePath element = createTypeReferencePath();
		internalSetTargetAttributePath(element, false);
		element.customizeNewInstance();

		// return newly created element
		return element;
		}

	/** creates a new type reference path and notifies its creation */
	private TypeReferencePath createTypeReferencePath()
		{
		if (this.getEnclosingModel().isReadOnly())
			{
			throw new ModelNotWritableException("Can not modify readonly model");
			}
		final TypeReferencePath element = (TypeReferencePath) getTypedDAO().createTypeReferencePath();
		final ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		this.notifyModelEvent(event);
		return element;
		}
	}
