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
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.Column;
import com.sap.caf.foundation.mm.cafmm.impl.ILanguageTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.RelationalTableAspect;
import com.sap.caf.foundation.mm.cafmm.meta.LanguageTableAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.Interface;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base logic for a language table aspect. Subclasses fill in the abstract hooks, which this class
 * calls after the matching superclass step in each lifecycle and validation method.
 */
@SuppressWarnings("nls") public abstract class AbstractLanguageTableAspectDefaultLogic extends RelationalTableAspect implements ILanguageTableAspect,
	IDAOAttachable
	{

	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractLanguageTableAspectDefaultLogic.class);

	/**
	 * Get the LanguageTableAspect descriptor
	 * 
	 */
	public IMFWElementDescriptor getDescriptor()
		{
		return LanguageTableAspectDescriptor.getInstance();
		}

	/**
	 * Get the LanguageTableAspect GUID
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
		customizeLanguageTableAspectInstance();
		}

	@Override
	protected void postConstructInstance()
		{
		super.postConstructInstance();
		postConstructLanguageTableAspectInstance();
		}

	@Override
	protected void preDestructInstance()
		{
		super.preDestructInstance();
		preDestructLanguageTableAspectInstance();
		}

	@Override
	protected boolean preDeleteInstance()
		{
		// Delete prerequisites are checked in order: the subclass hook runs only if the superclass
		// check passed, and a false from either one blocks the delete.
		if (super.preDeleteInstance())
			return preDeleteLanguageTableAspectInstance();
		return false;
		}

	/*
	 * Hooks to be implemented by subclasses (to perform further initialization and validation logic).
	 */
	protected abstract void customizeLanguageTableAspectInstance();

	protected abstract void postConstructLanguageTableAspectInstance();

	protected abstract void preDestructLanguageTableAspectInstance();

	protected abstract boolean preDeleteLanguageTableAspectInstance();

	protected abstract Status validateLanguageTableAspectInstance();

	/**
	 * Validate this LanguageTableAspect.
	 * 
	 * @param progressMonitor
	 * @return {@link Status} object with error messages
	 */
	@Override
	public Status validate(final IProgressMonitor progressMonitor)
		{
		final Status status = new Status();

		// super
		status.addStatus(super.validate(progressMonitor));

		// progress
		progressMonitor.worked(1);

		// always call the "specific" method of the subclass
		Status specificStatus = null;
		try
			{
			// A RuntimeException thrown by the subclass check is turned into an error entry and
			// logged, so validation still returns a Status instead of aborting.
			specificStatus = validateLanguageTableAspectInstance();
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
		// The subclass hook may return null to mean it has nothing to report.
		if (null != specificStatus)
			{
			status.addStatus(specificStatus);
			}
		return status;
		}

	/**
	 * Can the LanguageTableAspect be deleted, considering the contents of the model.<br />
	 * In the default logic, null is returned.
	 * 
	 * @return null if aspect CAN be removed, otherwise a Status with all problems occurred.
	 * 
	 */
	public Status canDeleteElement()
		{
		// Null means the element can be deleted. Callers must handle a null Status, not expect an
		// empty one.
		return null;
		}

	/**
	 * Can the LanguageTableAspect be removed from its enclosing Interface, considering the contents of the model.<br />
	 * 
	 * See {@link AbstractLanguageTableAspectDefaultLogic#canDeleteElement()}.
	 * 
	 * @return null if aspect CAN be removed, otherwise a Status with all problems occurred.
	 * 
	 */
	public Status canRemoveFromParent()
		{
		return canRemoveFromParent(null);
		}

	/**
	 * Asks the enclosing Interface whether this aspect can be removed from its aspects.
	 * 
	 * @param subTreeElements
	 * @return null if aspect CAN be removed, otherwise a Status with all problems occurred.
	 * 
	 */
	public Status canRemoveFromParent(final Collection<IMFWElement> subTreeElements)
		{
		Status status = null;
		// With no enclosing Interface this returns null, which callers read as "can be removed".
		final Interface parent = (Interface) getEnclosingInterface();

		if (parent != null)
			{
			status =
				((Interface) parent).internalCanRemoveFromAspects(this, false, subTreeElements);
			return status;
			}
		return status;
		}

	/**
	 * Remove the LanguageTableAspect from the aspects of its enclosing Interface.
	 * 
	 * @return Status with all problems occurred, null if there is no enclosing Interface.
	 * 
	 */
	public Status removeFromParent()
		{
		Status status = null;

		final Interface parent = (Interface) getEnclosingInterface();

		if (parent != null)
			{
			// The parent signals success with null. That is replaced by an empty Status, so a null
			// result from this method only ever means there was no parent.
			status = ((Interface) parent).internalRemoveFromAspects(this, false);

			// if status is null, the remove was successful.
			if (status == null)
				{
				status = new Status();
				}
			}
		return status;
		}

	/**
	 * Can the LanguageTableAspect be cascaded deleted?<br />
	 * Check all contained columns and their behavior in respect to deleting them. <br />
	 * If the element may not be removed an error is written into a <code>Status</code> instance and this is returned.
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

		// Call canDeleteCascaded on every object that is contained.
		for (final Object object : getColumns())
			{
			final Column element = (Column) object;
			// Null entries in the column list are skipped. Checking stops at the first column
			// whose check adds an error, and the Status gathered so far is returned.
			if (element != null)
				{
				// check part
				if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors())
					{
					return status;
					}
				}
			}
		return status;
		}

	/**
	 * Deletes a LanguageTableAspect and cascades the deletion of all columns it contains.
	 */
	public Status deleteCascaded()
		{
		final Status status = new Status();
		try
			{
			// All events raised during the delete are chained. The finally block closes the chain
			// on every exit path, including the early returns and the rethrown RuntimeException.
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
			// This is the pre-delete notification (flag false). The same event type with flag true
			// is sent only once deletion and reference repair have finished, so an early return
			// leaves listeners holding only the pre-delete event.
			this.notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

			// call delete on every object that is contained.
			for (final Object object : this.getColumns())
				{
				final Column element = (Column) object;
				// Delete the contained element
				if (status.addStatus(internalRemoveFromColumns(element, false)).hasErrors())
					{
					return status;
					}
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
				// A RuntimeException is logged and rethrown, so the Status built here never
				// reaches the caller. Checked exceptions are only recorded, and the delete then
				// carries on with reference repair.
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

			// Inform referencers in order to repair references
			final Collection<IMFWReferencer> referencers = this.model.getReferencers(this);
			// Each referencer is sent to the matching internalRemove call for its relation.
			// Relations not listed here are left as they are.
			for (final IMFWReferencer referencer : referencers)
				{
				final IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				final IMFWElement referencerElement = referencer.getReferencer();
				if (relationDescriptor
					.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME))
					{
					if (status.addStatus(((BONodeEntityProxy) referencerElement).internalRemoveBoNodeQName(true)).hasErrors())
						{
						return status;
						}
					}
				else
					{
					if (relationDescriptor
						.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME))
						{
						if (status.addStatus(((BONodeProxy) referencerElement).internalRemoveBoQName(true)).hasErrors())
							{
							return status;
							}
						}
					else
						{
						if (relationDescriptor
							.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME))
							{
							if (status.addStatus(((ForeignKeyMap) referencerElement).internalRemoveForeignKeyQName(true)).hasErrors())
								{
								return status;
								}
							}
						else
							{
							if (relationDescriptor
								.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME))
								{
								if (status.addStatus(((ForeignKeyMap) referencerElement).internalRemoveTargetKeyQName(true)).hasErrors())
									{
									return status;
									}
								}
							else
								{
								if (relationDescriptor
									.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME))
									{
									if (status.addStatus(((PropertyContainer) referencerElement).internalRemoveEntityQName(true)).hasErrors())
										{
										return status;
										}
									}
								else if (relationDescriptor
									.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME))
									{
									if (status.addStatus(((Proxy) referencerElement).internalRemoveTargetQName(true)).hasErrors())
										{
										return status;
										}
									}
								}
							}
						}
					}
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
		// Only one enclosing Interface is ever looked up, so parents never exceeds 1 and the error
		// branch below cannot run.
		int parents = 0;
		final AbstractElement parent = (AbstractElement) getEnclosingInterface();

		if (null != parent)
			{
			parent.addUpdatingEvent(event);
			parents++;
			}
		if (parents > 1)
			{
			logger.logError(MessageFormat.format(
				Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this)); //$NON-NLS-1$
			final AbstractElement enclosingParent = (AbstractElement) getEnclosingInterface();
			if (null != enclosingParent)
				{
				logger.logError(enclosingParent.toString());
				}
			}
		}

	private ILanguageTableAspectDAO getTypedDAO()
		{
		return (ILanguageTableAspectDAO) this.dao;
		}

	/** default constructor */
	public AbstractLanguageTableAspectDefaultLogic()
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
	protected AbstractLanguageTableAspectDefaultLogic(final IModel _model, final ILanguageTableAspectDAO _dao)
		{
		super(_model, _dao);
		// Event type 16 announces creation. The chained constructor below routes the same event
		// through the caller's event chain.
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
	protected AbstractLanguageTableAspectDefaultLogic(final IModel _model, final ILanguageTableAspectDAO _dao,
		final IModelEventChain eventChain)
		{
		super(_model, _dao, eventChain);
		this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
		}

	/** creates a new column and notifies its creation */
	private Column createColumn()
		{
		if (this.getEnclosingModel().isReadOnly())
			{
			// The new column is created through the DAO and announced, but it is not added to any
			// relation here.
			throw new ModelNotWritableException("Can not modify readonly model");
			}
		final Column element = (Column) this.getTypedDAO().createColumn();
		final ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		this.notifyModelEvent(event);
		return element;
		}
}
