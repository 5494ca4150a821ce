/*
 * Supplies the default behaviour of a business-object node association in a model framework, with
 * all data held in an attached DAO (the inherited dao field). It adds three attributes
 * (cross-table name, propagate-permissions, reverse-mapped-to-table) and a collection of attribute
 * argument relations. Every mutator follows one pattern: a canX method returns an error Status for
 * a read-only model, and X throws instead, writes the DAO, then sends a ModelEvent and calls
 * touch. Lifecycle hooks call the superclass first and then an abstract subclass hook. Deletion
 * has two phases: canDeleteCascaded only checks links and composed children, while deleteCascaded
 * removes them, deletes the DAO record and detaches every referencer inside a model event chain.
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
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.cafmm.meta.AttributeArgumentRelationDescriptor;
import com.sap.caf.foundation.mm.cafmm.meta.CAFBONodeAssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeAssociation;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.Element;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ElementDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractCAFBONodeAssociationDefaultLogic extends BONodeAssociation
	implements ICAFBONodeAssociation, IDAOAttachable
{
	/**
	 * Shared by all instances; it records validation crashes, deletion errors and attempts to
	 * remove null relation entries.
	 */
	protected static final CAFLogger logger = CAFLogger
			.createLogger(AbstractCAFBONodeAssociationDefaultLogic.class);

	/*
	 * Returns the meta data descriptor of this element.
	 */
	@Override
	public IMFWElementDescriptor getDescriptor()
	{
		// The descriptor is a shared singleton, so every instance reports the same metadata.
		return CAFBONodeAssociationDescriptor.getInstance();
	}

	/**
	 * The GUID is read from the attached DAO on each call and is not cached in this object.
	 */
	@Override
	public Object getGUID()
	{
		return this.dao.getGUID();
	}

    /*
	 * Custom initialization of a new instance; delegates to customizeCAFBONodeAssociationInstance().
	 */
	@Override
	public void customizeNewInstance()
	{
		// The superclass customization runs first, so the subclass hook sees an instance the base
		// association logic has already prepared.
		super.customizeNewInstance();
		customizeCAFBONodeAssociationInstance();
	}

	/**
	 * Subclass hook, invoked once per customizeNewInstance call after the inherited customization.
	 */
	protected abstract void customizeCAFBONodeAssociationInstance();

	/**
	 * Post construction processing; delegates to postConstructCAFBONodeAssociationInstance().
	 */
	@Override
	protected void postConstructInstance()
	{
		// The inherited post-construction step runs before the subclass hook.
		super.postConstructInstance();
		postConstructCAFBONodeAssociationInstance();
	}
	
	/**
	 * Subclass hook, called after the superclass's postConstructInstance has completed.
	 */
	protected abstract void postConstructCAFBONodeAssociationInstance();
	
    /*
	 * Pre destruction processing; delegates to preDestructCAFBONodeAssociationInstance().
	 */
	@Override
	protected void preDestructInstance()
	{
		// The inherited pre-destruction step runs first, then the subclass cleanup.
		super.preDestructInstance();
		preDestructCAFBONodeAssociationInstance();
	}
	
	/**
	 * Subclass hook for cleanup that must happen before the instance is destroyed.
	 */
	protected abstract void preDestructCAFBONodeAssociationInstance();

	/* Pre delete processing, invoked from {@link #deleteCascaded()} */
	@Override
	protected boolean preDeleteInstance()
	{
		// Short-circuit order: the subclass hook runs only if the superclass check passed, and a
		// false from either makes deleteCascaded stop with an error before any child is removed.
		if (super.preDeleteInstance())
			return preDeleteCAFBONodeAssociationInstance();
		else
			return false;
	}
	
	/**
	 * Returning false vetoes deletion; deleteCascaded then reports that the deletion prerequisites
	 * are not fulfilled and leaves the element in place.
	 */
	protected abstract boolean preDeleteCAFBONodeAssociationInstance();

	/*
	 * Entry point for validation of this element. This implementation will invoke {@link #validateCAFBONodeAssociationInstance()} to allow custom checks.
	 */
	@Override
	public Status validate(IProgressMonitor progressMonitor)
	{
		// The base and subclass results are merged into one fresh Status, so the caller gets a
		// single combined report.
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		// One unit of work is reported after the inherited validation; progressMonitor must
		// therefore be non-null.
		progressMonitor.worked(1);

		/* Run the subclass specific validation */
		Status specificStatus = null;

		try
		{
			// A RuntimeException from the subclass check becomes an error entry naming the
			// element, and its stack trace is logged, so the exception does not propagate to the
			// caller.
			specificStatus = validateCAFBONodeAssociationInstance();
		}
		catch (RuntimeException re)
		{
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(java.text.MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this); //$NON-NLS-1$
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// A subclass may return null to mean "no findings"; only a non-null status is merged.
		if (specificStatus != null) { status.addStatus(specificStatus); }
		return status;
	}

	/**
	 * Subclass-specific checks; may return null, and runtime exceptions are caught by validate.
	 */
	protected abstract Status validateCAFBONodeAssociationInstance();

	/*
	 * Called to check if this element can be deleted by the user. No checks are performed here.
	 */
	@Override
	public Status canDeleteElement()
	{
		// There are no checks to override for non-composition elements.
		return null;
	}

	@Override
	public Status canRemoveFromParent()
	{
		// Passing null means no sub-tree is being removed together with this association, so the
		// parent checks it alone.
		return canRemoveFromParent(null);
	}

	@Override
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
	{
		Status status = null;
		// The source element is the parent and must be an Element or null; with no parent the
		// method returns null and nothing is checked.
		Element parent = (Element) getSourceElement();

		if (parent != null)
			status = parent.internalCanRemoveFromAssociations(this, false, subTreeElements);

		return status;
	}

	@Override
	public Status removeFromParent()
	{
		Status status = null;
		Element parent = (Element) getSourceElement();

		if (parent != null)
		{
			// Removal is delegated to the parent's associations collection with the read-only
			// check enforced (false).
			status = parent.internalRemoveFromAssociations(this, false);
			
			// in case no exception was thrown return "success"
			if (status == null)
				status = new Status();
		}

		// Without a parent the result stays null, which differs from the empty success Status
		// returned after a real removal.
		return status;
	}

	/**
	 * Checks, without changing anything, whether deleting this association along with
	 * subTreeElements would be blocked. Each element linked to it (referring associations, base,
	 * reverse, target and attribute argument relations) is asked whether the link may be dropped,
	 * with the read-only check skipped (true); elements that are themselves in the sub-tree are
	 * skipped. It then recurses into composed associations, configurations, filter structure and
	 * foreign key. All results accumulate in one Status, and the first check that adds an error
	 * returns it at once, so later checks never run.
	 */
	@Override
	public Status canDeleteCascaded(Collection subTreeElements)
	{
		// Collects the status of all checks; returns on the first error.
		Status status = new Status();

		{
			// referringAssociations is a multiple-relation.
			for (Iterator iter = getReferringAssociations().iterator(); iter.hasNext();)
			{
				// Exit from the loop as soon as something blocks the deletion.
				Association childElement = (Association) iter.next();

				// referringAssociation is part of the subTree to be deleted here.
				if (subTreeElements.contains(childElement))
					continue;
				// Skip null entries.
				if (childElement == null)
					continue;

				// Invoke internalCanRemoveTarget() with skippingReadonlyCheck and
				// reverseTree.
				if (status.addStatus(childElement.internalCanRemoveTarget(true, null)).hasErrors()) { return status; }
			}
		}

		{
			// base is a single-relation.
			Association childElement = (Association) getBase();

			// Exit from the statement as soon as something blocks the deletion.
			if (!subTreeElements.contains(childElement) && childElement != null)
			{
				// Invoke internalCanRemoveReverse() with skippingReadonlyCheck and
				// reverseTree.
				if (status.addStatus(childElement.internalCanRemoveReverse(true, null)).hasErrors()) { return status; }
			}
		}

		{
			// reverse is a single-relation.
			Association childElement = (Association) getReverse();

			// Exit from the statement as soon as something blocks the deletion.
			if (!subTreeElements.contains(childElement) && childElement != null)
			{
				// Invoke internalCanRemoveBase() with skippingReadonlyCheck and
				// reverseTree.
				if (status.addStatus(childElement.internalCanRemoveBase(true, null)).hasErrors()) { return status; }
			}
		}

		{
			// target is a single-relation.
			Element childElement = (Element) getTarget();

			// Exit from the statement as soon as something blocks the deletion.
			if (!subTreeElements.contains(childElement) && childElement != null)
			{
				// Invoke internalCanRemoveFromReferringAssociations() with skippingReadonlyCheck and
				// reverseTree.
				if (status.addStatus(childElement.internalCanRemoveFromReferringAssociations(this,
						true, null)).hasErrors()) { return status; }
			}
		}

		{
			// attributeArgumentRelations is a multiple-relation.
			for (Iterator iter = getAttributeArgumentRelations().iterator(); iter.hasNext();)
			{
				// Exit from the loop as soon as something blocks the deletion.
				AttributeArgumentRelation childElement = (AttributeArgumentRelation) iter.next();

				// attributeArgumentRelation is part of the subTree to be deleted here.
				if (subTreeElements.contains(childElement))
					continue;
				// Skip null entries.
				if (childElement == null)
					continue;

				// Invoke internalCanRemoveFromCAFBONodeAssociationChains() with skippingReadonlyCheck and
				// reverseTree.
				if (status.addStatus(childElement.internalCanRemoveFromCAFBONodeAssociationChains(this,
						true, null)).hasErrors()) { return status; }
			}
		}

		// Iterate over all composed children as well.
		for (Iterator i = getAssociations().iterator(); i.hasNext();)
		{
			// Each composed association is cast to the Association implementation, and its own
			// canDeleteCascaded covers that child's links and composed children.
			Association element = (Association) i.next();
			// Null entries in the composed collection are skipped rather than treated as errors.
			if (element != null)
			{
				// If there is a problem with canDeleteCascaded() of any subelement, return it.
				// The status collected here will hold any error messages.
				if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) { return status; }
			}
		}

		// Iterate over all composed children as well.
		for (Iterator i = getConfigurations().iterator(); i.hasNext();)
		{
			// Configurations are checked with the same subTreeElements, so links pointing into the
			// sub-tree are ignored at every level.
			Configuration element = (Configuration) i.next();
			// Null configuration entries are skipped.
			if (element != null)
			{
				// If there is a problem with canDeleteCascaded() of any subelement, return it.
				// The status collected here will hold any error messages.
				if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) { return status; }
			}
		}

		// Single composed children as well.
		Proxy element = (Proxy) getFilterStructure();
		// The filter structure is a single composed child typed as a Proxy; when it is absent
		// there is nothing to check.
		if (element != null)
			// If there is a problem with canDeleteCascaded() of any subelement, return it.
			// The status collected here will hold any error messages.
			if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) { return status; }

		// Single composed children as well.
		ForeignKeyMap foreignKeyMap = (ForeignKeyMap) getForeignKey();
		// The foreign key map is the last composed child checked; when it is absent the check is
		// skipped.
		if (foreignKeyMap != null)
			// If there is a problem with canDeleteCascaded() of any subelement, return it.
			// The status collected here will hold any error messages.
			if (status.addStatus(foreignKeyMap.canDeleteCascaded(subTreeElements)).hasErrors()) { return status; }

		// Reaching this point means no check added an error; any non-error entries gathered along
		// the way are still returned.
		return status;
	}

	/**
	 * Deletes this association. Inside an event chain it runs the pre-delete veto, sends DELETED
	 * (before), removes composed associations, configurations, filter structure and foreign key,
	 * deletes the DAO record, clears every referencer's link to this element and sends DELETED
	 * (after). Any step that adds an error returns the accumulated Status at once, skipping later
	 * steps and the final event.
	 */
	@Override
	public Status deleteCascaded()
	{
		// One Status accumulates the messages of every step and is the result, both on early
		// return and on normal completion.
		Status status = new Status();
		Collection<IMFWReferencer> referencers;

		// The finally block closes the event chain on every exit, including early returns and the
		// rethrown runtime exception.
		try
		{
			// start model event chaining.
			startModelEventChaining();

			// Let the element do stuff right before it actually gets deleted. Descendant Elements
			// may override preDeleteCAFBONodeAssociationInstance() to provide additional customized
			// checks and cleanup logic to finish in order to consider the
			// deletion prerequisites fullfilled.
			if (!preDeleteInstance())
			{
				// The veto produces an error naming the element; no DELETED event has been sent at
				// this point.
				status.addErrorMessage(java.text.MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), new Object[]//$NON-NLS-1$
						{
						getFullyQualifiedName() }), this);
				return status;
			}

            // Notify of deleting element.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

			// Iterate over all composed children as well.
			for (Iterator i = getAssociations().iterator(); i.hasNext();)
			{
				// Each composed association is detached through this element's own remover with
				// the read-only check enforced, so a read-only model makes this step fail.
				Association childElement = (Association) i.next();
				if ((status.addStatus(internalRemoveFromAssociations(childElement, false))).hasErrors()) { return status; }
			}

			// Iterate over all composed children as well.
			for (Iterator i = getConfigurations().iterator(); i.hasNext();)
			{
				// Configurations are removed the same way after all associations, and an error
				// stops deletion before the DAO is touched.
				Configuration childConfiguration = (Configuration) i.next();
				if ((status.addStatus(internalRemoveFromConfigurations(childConfiguration, false)))
						.hasErrors()) { return status; }
			}

			// Single composed objects.
			if (status.addStatus(internalRemoveFilterStructure(false)).hasErrors()) { return status; }
			// The foreign key is removed after the filter structure; both single composed objects
			// are gone before the DAO record is deleted.
			if (status.addStatus(internalRemoveForeignKey(false)).hasErrors()) { return status; }

			try
			{
				// A RuntimeException here is recorded, logged and rethrown, so referencers are not
				// cleared; any other exception is recorded and logged, and deletion continues with
				// the referencers.
				dao.delete();
			}
			catch (RuntimeException e)
			{
				status.addErrorMessage(java.text.MessageFormat
						.format(Messages.getString("could.not.delete.element.0"), new Object[]//$NON-NLS-1$
							{
							getFullyQualifiedName()
									+ " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString()) }), this);//$NON-NLS-1$
				logger.logThrowable("Error:", e); //$NON-NLS-1$
				throw e;
			}
			catch (Exception e)
			{
				status.addErrorMessage(java.text.MessageFormat
						.format(Messages.getString("could.not.delete.element.0"), new Object[]//$NON-NLS-1$
							{
							getFullyQualifiedName()
									+ " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString()) }), this);//$NON-NLS-1$
				logger.logThrowable("Error:", e); //$NON-NLS-1$
			}

			// The model supplies every element that still references this one, each paired with
			// the relation it uses; each link is cleared with true, skipping the referrer's
			// read-only check.
			referencers = model.getReferencers(this);
			for (IMFWReferencer referencer : referencers)
			{
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();

				// Each branch matches one relation descriptor and casts the referencer to the type
				// that owns that relation; a referencer whose relation matches none of the
				// branches is left unchanged.
				if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME))
				{
					BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
					// The entity proxy's BO node qualified-name reference is cleared.
					if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) { return status; }
				}
				else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME))
				{
					BONodeProxy referrer = (BONodeProxy) referencerElement;
					// The BO proxy's BO qualified-name reference is cleared.
					if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) { return status; }
				}
				else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME))
				{
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					// This and the next branch clear different qualified-name references on a
					// ForeignKeyMap, chosen by the descriptor matched.
					if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) { return status; }
				}
				else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME))
				{
					ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) { return status; }
				}
				else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME))
				{
					PropertyContainer referrer = (PropertyContainer) referencerElement;
					// The property container's entity qualified-name reference is cleared.
					if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) { return status; }
				}
				else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME))
				{
					Proxy referrer = (Proxy) referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) { return status; }
				}
				else if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET))
				{
					Association referrer = (Association) referencerElement;
					// An association targeting this element has its target reference removed.
					if (status.addStatus(referrer.internalRemoveTarget(true)).hasErrors()) { return status; }
				}
				else if (relationDescriptor.equals(AssociationDescriptor.REVERSE_BY_REVERSE))
				{
					Association referrer = (Association) referencerElement;
					// An association whose reverse is this element loses its reverse reference.
					if (status.addStatus(referrer.internalRemoveReverse(true)).hasErrors()) { return status; }
				}
				else if (relationDescriptor.equals(AssociationDescriptor.BASE_BY_REVERSE))
				{
					Association referrer = (Association) referencerElement;
					// For the BASE_BY_REVERSE relation the referrer's base link is the one
					// removed.
					if (status.addStatus(referrer.internalRemoveBase(true)).hasErrors()) { return status; }
				}
				else if (relationDescriptor.equals(ElementDescriptor.REFERRING_ASSOCIATIONS_BY_TARGET))
				{
					Element referrer = (Element) referencerElement;
					// Referring associations form a collection, so this element is passed to say
					// which entry to drop.
					if (status.addStatus(referrer.internalRemoveFromReferringAssociations(this, true))
							.hasErrors()) { return status; }
				}
				else if (relationDescriptor
						.equals(AttributeArgumentRelationDescriptor.C_A_F_B_O_NODE_ASSOCIATION_CHAIN_BY_NODE_ASSOCIATION_CHAIN))
				{
					AttributeArgumentRelation referrer = (AttributeArgumentRelation) referencerElement;
					// The attribute argument relation drops this element from its collection of
					// node association chains.
					if (status.addStatus(referrer.internalRemoveFromCAFBONodeAssociationChains(this, true))
							.hasErrors()) { return status; }
				}
			}

            // Notify of deleted element.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
		}
		finally
		{
			// finish model event chaining.
			finishModelEventChaining();
		}

		// Reaching here means every step ran without an error; the Status may still hold non-error
		// entries or a checked-exception message from the DAO deletion.
		return status;
	}

	@Override
	public void populateUpdateEventToParent(ModelEvent event)
	{
		int parents = 0;

		// The event is queued on the source element through addUpdatingEvent; with no source
		// element nothing is forwarded.
		AbstractElement parent = (AbstractElement) getSourceElement();
		if (null != parent)
		{
			parent.addUpdatingEvent(event);
			parents++;
		}

		if (parents > 1)
		{
			logger.logError(java.text.MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), new Object[]//$NON-NLS-1$
					{ this }));
			AbstractElement sourceParent = (AbstractElement) getSourceElement();
			if (null != sourceParent)
			{
				logger.logError(sourceParent.toString());
			}
		}
	}

	/**
	 * Casts the inherited dao to the node-association DAO type; used by the private create
	 * methods.
	 */
	private ICAFBONodeAssociationDAO getTypedDAO()
	{
		return ((ICAFBONodeAssociationDAO) dao);
	}

	/**
	 * Creates an instance with no model or DAO supplied and sends no CREATED event.
	 */
	public AbstractCAFBONodeAssociationDefaultLogic()
	{
	}

	/**
	 * The CREATED event is sent only after the superclass has attached the model and DAO.
	 */
	protected AbstractCAFBONodeAssociationDefaultLogic(IModel model, ICAFBONodeAssociationDAO dao)
	{
        super(model, dao);

        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

	/**
	 * Same as the two-argument constructor, but the CREATED event is routed into the given event
	 * chain.
	 */
	protected AbstractCAFBONodeAssociationDefaultLogic(IModel model, ICAFBONodeAssociationDAO dao, IModelEventChain eventChain)
	{
		super(model, dao, eventChain);

		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

	/**
	 * Read from the DAO on every call, with no local copy; the value may be null.
	 */
	public String getCrossTableName()
	{
		String result;
		
		
		result = ((ICAFBONodeAssociationDAO) dao).getCrossTableName();
		
		
		
		return result;
	}

	
	/**
	 * The value is not examined; the only refusal is a read-only model, and null means the change
	 * is allowed.
	 */
	public Status canSetCrossTableName(String value)
	{
		if (getEnclosingModel().isReadOnly())
		{
			Status status = new Status();
			status.addErrorMessage(java.text.MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]//$NON-NLS-1$
					{ getFullyQualifiedName() }), this);
			return status;
		}

		return null;
	}

	public void setCrossTableName(String value)
	{
		// Throwing here means a read-only model is never written, even when the value is
		// unchanged.
		if (getEnclosingModel().isReadOnly()) { throw new ModelNotWritableException(
				"Can not modify readonly model"); }

		// Null-safe equality: with current "T1", passing "T1" returns without writing or events,
		// while passing null writes null and fires an update.
		if ((value == null && getCrossTableName() == null)
				|| (value != null && value.equals(getCrossTableName()))) { return; }

		((ICAFBONodeAssociationDAO) dao).setCrossTableName(value);

		// The event names the changed attribute through its descriptor; notification precedes
		// touch.
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
				CAFBONodeAssociationDescriptor.CROSS_TABLE_NAME);
		notifyModelEvent(event);
		touch(event);
	}

	
	public boolean isPropagatePermissions()
	{
		// The flag lives only in the DAO and is read afresh on each call.
		return ((ICAFBONodeAssociationDAO) dao).isPropagatePermissions();
	}

	
	/**
	 * The value is not examined; only a read-only model causes refusal.
	 */
	public Status canSetPropagatePermissions(boolean value)
	{
		if (getEnclosingModel().isReadOnly())
		{
			Status status = new Status();
			status.addErrorMessage(java.text.MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]//$NON-NLS-1$
					{ getFullyQualifiedName() }), this);
			return status;
		}

		return null;
	}

	public void setPropagatePermissions(boolean value)
	{
		if (getEnclosingModel().isReadOnly()) { throw new ModelNotWritableException(
				"Can not modify readonly model"); }

		// An unchanged value returns early, so no DAO write and no ATTRIBUTE_UPDATED event happen.
		if (value == isPropagatePermissions()) { return; }

		((ICAFBONodeAssociationDAO) dao).setPropagatePermissions(value);

		// The descriptor identifies which attribute changed for listeners.
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
				CAFBONodeAssociationDescriptor.PROPAGATE_PERMISSIONS);
		notifyModelEvent(event);
		touch(event);
	}

	
	public boolean isReverseMappedToTable()
	{
		// Read straight from the DAO on each call.
		return ((ICAFBONodeAssociationDAO) dao).isReverseMappedToTable();
	}

	
	/**
	 * Only a read-only model causes refusal; null allows the change.
	 */
	public Status canSetReverseMappedToTable(boolean value)
	{
		if (getEnclosingModel().isReadOnly())
		{
			Status status = new Status();
			status.addErrorMessage(java.text.MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]//$NON-NLS-1$
					{ getFullyQualifiedName() }), this);
			return status;
		}

		return null;
	}

	public void setReverseMappedToTable(boolean value)
	{
		if (getEnclosingModel().isReadOnly()) { throw new ModelNotWritableException(
				"Can not modify readonly model"); }

		// Setting the current value is a no-op with no event.
		if (value == isReverseMappedToTable()) { return; }

		((ICAFBONodeAssociationDAO) dao).setReverseMappedToTable(value);

		// Same notify-then-touch order as the other setters.
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this,
				CAFBONodeAssociationDescriptor.REVERSE_MAPPED_TO_TABLE);
		notifyModelEvent(event);
		touch(event);
	}

	
	public Collection<IAttributeArgumentRelation> getAttributeArgumentRelations()
	{
		Collection results;
		
		
		// The DAO's collection is returned as it is, without wrapping or copying in this method.
		results = ((ICAFBONodeAssociationDAO) dao).getAttributeArgumentRelations();
		
		
		
		return results;
	}

	
	
	/**
	 * The relation argument is not examined; only a read-only model causes refusal.
	 */
	public Status canAddToAttributeArgumentRelations(IAttributeArgumentRelation relation)
	{
		if (getEnclosingModel().isReadOnly())
		{
			Status status = new Status();
			status.addErrorMessage(java.text.MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]//$NON-NLS-1$
					{ getFullyQualifiedName() }), this);
			return status;
		}

		return null;
	}
	
	/**
	 * Null or duplicate handling is left to the DAO; afterwards a RELATION_COLLECTION_ADDED event
	 * carrying the added relation is sent and the element is touched.
	 */
	public void addToAttributeArgumentRelations(IAttributeArgumentRelation relation)
	{
		if (getEnclosingModel().isReadOnly()) { throw new ModelNotWritableException(
				"Can not modify readonly model"); }

		
		((ICAFBONodeAssociationDAO) dao).addToAttributeArgumentRelations(relation);
		
		
		ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, relation, CAFBONodeAssociationDescriptor.ATTRIBUTE_ARGUMENT_RELATION_BY_NODE_ASSOCIATION_CHAIN);
		notifyModelEvent(event);
		touch(event);
	}

	
	

	public Status canRemoveFromAttributeArgumentRelations(IAttributeArgumentRelation relation)
	{
		// The public check enforces the read-only rule and considers no sub-tree.
		return internalCanRemoveFromAttributeArgumentRelations(relation, false, null);
	}
	
	/**
	 * Returns null when removal is allowed. Checks run in order: read-only model unless
	 * skipReadonlyCheck, then a null relation, then an empty collection; subTreeElements is not
	 * consulted. Example: skip false on a read-only model gives an error; skip true with a
	 * non-null relation gives null.
	 */
	public Status internalCanRemoveFromAttributeArgumentRelations(IAttributeArgumentRelation relation, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements)
	{
		Status status = null;

		boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

		/*
		 * The read-only check may be skipped by the caller.
		 */
		if (!readonlyCheckPassed)
		{
			status = new Status();
			status.addErrorMessage(java.text.MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]//$NON-NLS-1$
					{ getFullyQualifiedName() }), this);
			return status;
		}
		
		if(relation == null)
		{
			status = new Status();
			status.addErrorMessage(java.text.MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), new Object[] //$NON-NLS-1$
					{ "AttributeArgumentRelation", getFullyQualifiedName() }), this); //$NON-NLS-1$
			return status;			
		}

		// An empty collection means there is nothing to remove, so the check ends with null.
		Collection references = ((ICAFBONodeAssociationDAO) dao).getAttributeArgumentRelations();
		int currentSize = references.size();

		if (currentSize == 0)
		{
			// Relation is empty. Done.
			return status;
		}

		// readonlyCheckPassed is always true at this point, so this branch is never taken.
		if (!readonlyCheckPassed && references.contains(((AbstractElement) relation).getDataInstance()))
		{
			status = new Status();
			status.addErrorMessage(java.text.MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), new Object[]//$NON-NLS-1$
					{ relation.getFullyQualifiedName(), "AttributeArgumentRelation", getFullyQualifiedName() }), this);//$NON-NLS-1$
					return status;
		}			
		
		// Null here means removal is allowed.
		return status;
	}

	
	

	public Status removeFromAttributeArgumentRelations(IAttributeArgumentRelation relation)
	{
		// The public remover enforces the read-only check.
		return internalRemoveFromAttributeArgumentRelations(relation, false);
	}
	
	/**
	 * Removes one relation: a pre-removal event (last argument false), the DAO removal, then a
	 * post-removal event (true) and touch. A null relation is only logged and yields null.
	 */
	public Status internalRemoveFromAttributeArgumentRelations(IAttributeArgumentRelation relation, boolean skipReadonlyCheck)
	{
		Status result = null;
		
		if(relation == null)
		{
			logger.logError("Cannot remove null element for collection 'AttributeArgumentRelations' at "+this.getDetailedDescription());    //$NON-NLS-1$
			return result;			
		}
		
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) { throw new ModelNotWritableException(
				"Can not modify readonly model"); }
				

		
		// Truth table: skip false on a read-only model has already thrown; skip true on a
		// read-only model removes silently with no events and no touch; otherwise both events are
		// sent.
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		
		ModelEvent event = null;
		
		if(!skipNotification)
		{
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, 
				this, relation, CAFBONodeAssociationDescriptor.ATTRIBUTE_ARGUMENT_RELATION_BY_NODE_ASSOCIATION_CHAIN, false);
			notifyModelEvent(event);
		}

		Status status = null;

		// Do the removal of the reference.
		status = ((ICAFBONodeAssociationDAO) dao).removeFromAttributeArgumentRelations(relation);
			
		// result is still null here, so it simply becomes the DAO's status; an error returns at
		// once and the post-removal event is never sent.
		if (status != null)
		{
			if (result == null)
			{
				result = status;
			}
			else
			{
				result.addStatus(status);
			}
			if (status.hasErrors()) { return status; }
		}		

		
			// The post-removal event and touch follow only a DAO removal that reported no error.
			if(!skipNotification)
			{
        event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, 
				this, relation, CAFBONodeAssociationDescriptor.ATTRIBUTE_ARGUMENT_RELATION_BY_NODE_ASSOCIATION_CHAIN, true);
		notifyModelEvent(event);
        touch(event);        
			}
		
		// Null when the DAO returned no status.
		return result;
	}

	
	
	public Status canClearAttributeArgumentRelations()
	{
		// The current contents are not examined; only a read-only model causes refusal.
		if (getEnclosingModel().isReadOnly())
		{
			Status status = new Status();
			status.addErrorMessage(java.text.MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), new Object[]//$NON-NLS-1$
					{ getFullyQualifiedName() }), this);
			return status;
		}
		
		return null;
	}	
	
	/**
	 * Removes every attribute argument relation one by one inside an event chain, then sends a
	 * single RELATION_COLLECTION_CLEARED event and touches the element.
	 */
	public Status clearAttributeArgumentRelations()
	{
		Status result = null;
		
		if (getEnclosingModel().isReadOnly()) { throw new ModelNotWritableException(
				"Can not modify readonly model"); }
        
        
        // A copy is iterated, because the DAO removal changes the relation's own collection.
        Collection elements = new ArrayList(getAttributeArgumentRelations());
        
        try
        {
            // The chain is started inside the try so that the finally block closes it on every
            // exit path.
            startModelEventChaining();

            // Remove each element from the relation.
         Iterator iter = elements.iterator();
		

		while (iter.hasNext())
			{
			IAttributeArgumentRelation relation = (IAttributeArgumentRelation) iter.next();

			// A null entry ends the clear: the remaining entries stay, and the cleared event is
			// not sent.
			if (relation == null)
			{
				logger.logError("Cannot remove null element for collection 'AttributeArgumentRelations' at " //$NON-NLS-1$
						+ getDetailedDescription()); 
				return result;
			}
			
			// A removal that reports an error stops the loop and its status is returned, and the
			// clear event below is not sent.
			Status status = internalRemoveFromAttributeArgumentRelations(relation, false);
			// The first removal that reports an error ends the clear, returning that status
			// without the cleared event.
			if (status != null && status.hasErrors()) { return status; }
			}
		}
		finally
		{
			// The chain is closed before the cleared event is created, so that event is sent
			// outside it.
			finishModelEventChaining();
		}

        // Notify clear attribute event.
        ModelEvent event  = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, 
				this, CAFBONodeAssociationDescriptor.ATTRIBUTE_ARGUMENT_RELATION_BY_NODE_ASSOCIATION_CHAIN);
        
        notifyModelEvent(event);
        touch(event);                

		// result is never assigned in this method, so a completed clear returns null.
		return result;
	}
	
	
    
    /**
     * Checks the read-only state, has the DAO create the element, casts it and sends CREATED for
     * the new element; the element is not linked into any relation here.
     */
    private com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy createBONodeEntityProxy()
    {
		if (getEnclosingModel().isReadOnly()) { throw new ModelNotWritableException(
				"Can not modify readonly model"); }

    	com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy element = (com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy) getTypedDAO().createBONodeEntityProxy();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
         notifyModelEvent(event);
        return element;
    }
    
    /**
     * Same pattern as the entity proxy factory, producing a BONodeProxy.
     */
    private com.sap.caf.foundation.mm.coremm.impl.BONodeProxy createBONodeProxy()
    {
		if (getEnclosingModel().isReadOnly()) { throw new ModelNotWritableException(
				"Can not modify readonly model"); }

    	com.sap.caf.foundation.mm.coremm.impl.BONodeProxy element = (com.sap.caf.foundation.mm.coremm.impl.BONodeProxy) getTypedDAO().createBONodeProxy();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
         notifyModelEvent(event);
        return element;
    }
    
    /**
     * Same pattern, producing a CAFBONodeAssociation through the typed DAO.
     */
    private com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation createCAFBONodeAssociation()
    {
		if (getEnclosingModel().isReadOnly()) { throw new ModelNotWritableException(
				"Can not modify readonly model"); }

    	com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation element = (com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation) getTypedDAO().createCAFBONodeAssociation();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
         notifyModelEvent(event);
        return element;
    }
    
    /**
     * Same pattern, producing a Configuration; the CREATED event names the new element, not this
     * one.
     */
    private com.sap.caf.foundation.mm.coremm.impl.Configuration createConfiguration()
    {
		if (getEnclosingModel().isReadOnly()) { throw new ModelNotWritableException(
				"Can not modify readonly model"); }

    	com.sap.caf.foundation.mm.coremm.impl.Configuration element = (com.sap.caf.foundation.mm.coremm.impl.Configuration) getTypedDAO().createConfiguration();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
         notifyModelEvent(event);
        return element;
    }
    
    /**
     * Same pattern, producing a ForeignKeyMap.
     */
    private com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap createForeignKeyMap()
    {
		if (getEnclosingModel().isReadOnly()) { throw new ModelNotWritableException(
				"Can not modify readonly model"); }

    	com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap element = (com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap) getTypedDAO().createForeignKeyMap();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
         notifyModelEvent(event);
        return element;
    }
    
    /**
     * Same pattern, producing a Proxy; a read-only model throws before the DAO is called.
     */
    private com.sap.caf.foundation.mm.coremm.impl.Proxy createProxy()
    {
		if (getEnclosingModel().isReadOnly()) { throw new ModelNotWritableException(
				"Can not modify readonly model"); }

    	com.sap.caf.foundation.mm.coremm.impl.Proxy element = (com.sap.caf.foundation.mm.coremm.impl.Proxy) getTypedDAO().createProxy();
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
         notifyModelEvent(event);
        return element;
    }
    
    
}
