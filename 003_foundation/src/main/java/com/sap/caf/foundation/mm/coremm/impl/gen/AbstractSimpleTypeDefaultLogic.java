/*
 * Holds the shared logic of a simple-type model element. Its attributes (built-in type, decimals,
 * max length) and its collection of aspects are stored in a data-access object `dao` inherited
 * from Type, which this class reads and writes. Every mutator first checks whether the enclosing
 * model is read-only, then writes to the DAO, fires a ModelEvent and calls touch. The paired can*
 * methods return an error Status for a read-only model and null otherwise. Validation, cascaded
 * deletion and aspect removal walk the child collections and stop at the first child whose Status
 * has errors. Lifecycle callbacks run the inherited Type step first and then hand off to abstract
 * hooks that subclasses supply.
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
import com.sap.caf.foundation.mm.cafmm.ICctsTypeSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IDDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.CAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.CctsTypeSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.DDICSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.JavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.XSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.ISimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.IXSDType;
import com.sap.caf.foundation.mm.coremm.impl.Association;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.Configuration;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.SimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.impl.Type;
import com.sap.caf.foundation.mm.coremm.impl.TypeReference;
import com.sap.caf.foundation.mm.coremm.meta.AssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.SimpleTypeDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TypeDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.TypeReferenceDescriptor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Subclasses must supply the five abstract *SimpleTypeInstance hooks. The lifecycle and validate
 * methods here call them after the inherited Type behaviour has run.
 */
public abstract class AbstractSimpleTypeDefaultLogic extends Type implements ISimpleType, IDAOAttachable
{

	/**
	 * One logger is shared by all instances. It records validation exceptions, delete failures and
	 * attempts to remove null aspects.
	 */
	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractSimpleTypeDefaultLogic.class);

	/**
	 * Returns the shared descriptor singleton. validate also passes it to validateUniqueNames, so
	 * aspect-name checks run against the simple-type metadata.
	 */
	public IMFWElementDescriptor getDescriptor()
	{
		return SimpleTypeDescriptor.getInstance();
	}

	/**
	 * The identity comes straight from the DAO, so two wrappers around the same DAO report the
	 * same GUID.
	 */
	public Object getGUID()
	{
		return dao.getGUID();
	}

	/**
	 * The inherited Type customization runs first, so the simple-type hook sees whatever state the
	 * superclass has set up.
	 */
	public void customizeNewInstance()
	{
		super.customizeNewInstance();
		customizeSimpleTypeInstance();
	}

	protected void postConstructInstance()
	{
		super.postConstructInstance();
		postConstructSimpleTypeInstance();
	}

	protected void preDestructInstance()
	{
		super.preDestructInstance();
		preDestructSimpleTypeInstance();
	}

	/**
	 * Short-circuits: the subclass hook is asked only when Type agrees. A false from either one
	 * makes deleteCascaded skip all removal and report that deletion prerequisites are not
	 * fulfilled.
	 */
	protected boolean preDeleteInstance()
	{
		if (super.preDeleteInstance())
			return preDeleteSimpleTypeInstance();
		else
			return false;
	}

	protected abstract void customizeSimpleTypeInstance();

	protected abstract void postConstructSimpleTypeInstance();

	protected abstract void preDestructSimpleTypeInstance();

	protected abstract boolean preDeleteSimpleTypeInstance();

	/**
	 * May return null, which validate skips. Any RuntimeException it throws is caught in validate
	 * and turned into an error message.
	 */
	protected abstract Status validateSimpleTypeInstance();

	/**
	 * Merges the inherited Type result, each aspect's own validation, an aspect-name uniqueness
	 * check and the subclass check into one Status. The monitor is advanced by one unit before the
	 * aspects are visited, and each aspect receives the same monitor.
	 */
	public Status validate(final IProgressMonitor progressMonitor)
	{

		final Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);

		for (Iterator iter = getAspects().iterator(); iter.hasNext();)
		{
			final IMFWElement element = (IMFWElement) iter.next();
			// A null entry in the aspect collection becomes an error message instead of a
			// NullPointerException, and the loop goes on to the next aspect.
			if (element == null)
				status.addErrorMessage(MessageFormat.format(Messages.getString("null.element.found.in.0.for.1"),
						new Object[] { MetamodelMessages.getString("SimpleType.Aspects"), getFullyQualifiedName() }), this);
			else status.addStatus(element.validate(progressMonitor));
		}
		status.addStatus(validateUniqueNames(getAspects(), getDescriptor(), SimpleTypeDescriptor.ASPECTS_BY_SIMPLE_TYPE_ASPECTS));
		Status specificStatus = null;
		// A subclass failure must not abort validation. The exception is logged with its stack
		// trace and reported as a single "validation failed" error for this element.
		try
		{
			specificStatus = validateSimpleTypeInstance();
		}
		catch (RuntimeException re)
		{
			specificStatus = new Status();
			final String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"),
					new Object[] { _desc }), this);
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
		}

		if (specificStatus != null) status.addStatus(specificStatus);

		return status;
	}

	/**
	 * Always returns null. internalCanRemoveFromAspects passes the result of this call on aspects
	 * to addStatus.
	 */
	public Status canDeleteElement()
	{
		final Status status = null;
		return status;
	}

	public Status canRemoveFromParent()
	{
		return canRemoveFromParent(null);
	}

	/**
	 * Delegates to the enclosing package, cast to the cafmm Package implementation, and forwards
	 * subTreeElements unchanged. The no-argument overload passes null. With no enclosing package
	 * the result is null.
	 */
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements)
	{
		Status status = null;
		final com.sap.caf.foundation.mm.cafmm.impl.Package parent = (com.sap.caf.foundation.mm.cafmm.impl.Package) getEnclosingPackage();
		if (parent != null)
			status = parent.internalCanRemoveFromTypes(this, false, subTreeElements);
		return status;
	}

	/**
	 * Returns null only when there is no enclosing package. Otherwise a null result from the
	 * package is replaced by an empty Status, so a caller can tell "removed" apart from "no
	 * parent".
	 */
	public Status removeFromParent()
	{
		Status status = null;
		final com.sap.caf.foundation.mm.cafmm.impl.Package parent = (com.sap.caf.foundation.mm.cafmm.impl.Package) getEnclosingPackage();
		if (parent != null)
		{
			status = parent.internalRemoveFromTypes(this, false);
			if (status == null)
				status = new Status();
		}
		return status;
	}

	/**
	 * Checks run in this order: referring associations, owned associations, configurations,
	 * aspects. The method returns the accumulated Status as soon as one check adds errors.
	 * subTreeElements is dereferenced whenever a referring association exists, so it must not be
	 * null in that case.
	 */
	public Status canDeleteCascaded(Collection subTreeElements)
	{
		Status status = new Status();

		for (final Object referringAssociationsElement1 : getReferringAssociations())
		{
			final Association referrer = (Association) referringAssociationsElement1;
			// A referring association that is itself in subTreeElements is skipped. Only referrers
			// outside the subtree are asked whether their target can be removed.
			if (!subTreeElements.contains(referrer))
				if (referrer != null) if (status.addStatus(referrer.internalCanRemoveTarget(true, null)).hasErrors()) return status;
		}

		for (final Object associationsElement : getAssociations())
		{
			final Association element = (Association) associationsElement;
			if (element != null) if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) return status;
		}

		for (final Object configurationsElement1 : getConfigurations())
		{
			final Configuration element = (Configuration) configurationsElement1;
			if (element != null) if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) return status;
		}

		for (final Object aspectsElement : getAspects())
		{
			final SimpleTypeAspect element = (SimpleTypeAspect) aspectsElement;
			if (element != null) if (status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) return status;
		}

		return status;
	}

	/**
	 * Event chaining is opened before anything else and closed in the finally block, so every
	 * early return on an error and every rethrown exception still closes the chain. A DELETED
	 * event with false is fired before the children are removed. The matching event with true is
	 * fired only after the DAO delete and the reference cleanup have passed without errors.
	 */
	public Status deleteCascaded()
	{
		final Status status = new Status();
		try
		{
			startModelEventChaining();
			if (preDeleteInstance())
			{
				notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

				// Owned associations, configurations and aspects are removed in that order, each
				// with skipReadonlyCheck false. For aspects this means a read-only model throws
				// ModelNotWritableException through internalRemoveFromAspects.
				for (final Object associationsElement1 : getAssociations())
				{
					final Association childElement = (Association) associationsElement1;
					if (status.addStatus(internalRemoveFromAssociations(childElement, false)).hasErrors()) return status;
				}

				for (final Object configurationsElement2 : getConfigurations())
				{
					final Configuration childElement = (Configuration) configurationsElement2;
					if (status.addStatus(internalRemoveFromConfigurations(childElement, false)).hasErrors()) return status;
				}

				for (final Object aspectsElement1 : getAspects())
				{
					final SimpleTypeAspect childElement = (SimpleTypeAspect) aspectsElement1;
					if (status.addStatus(internalRemoveFromAspects(childElement, false)).hasErrors()) return status;
				}

				// A RuntimeException from the DAO delete is recorded and then rethrown. Any other
				// exception is only recorded, and the method goes on to clear references.
				try
				{
					dao.delete();
				}
				catch (RuntimeException e)
				{
					status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
							new Object[] { getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString()) }), this);
					logger.logThrowable("Error:", e);
					throw e;
				}
				catch (Exception e)
				{
					status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
							new Object[] { getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString()) }), this);
					logger.logThrowable("Error:", e);
				}

				// Every element that points at this type is visited. The relation descriptor
				// chooses which internalRemove* call clears that pointer. For example, an
				// Association whose target is this type matches TARGET_BY_TARGET and gets
				// internalRemoveTarget(true). A relation that matches none of the nine descriptors
				// is left untouched.
				final Collection<IMFWReferencer> referencers = model.getReferencers(this);

				for (final IMFWReferencer referencer : referencers)
				{
					final IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
					final IMFWElement referencerElement = referencer.getReferencer();
					if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME))
					{
						final BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
						if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) return status;
					}
					else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME))
					{
						final BONodeProxy referrer = (BONodeProxy) referencerElement;
						if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) return status;
					}
					else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME))
					{
						final ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
						if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) return status;
					}
					else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME))
					{
						final ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
						if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) return status;
					}
					else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME))
					{
						final PropertyContainer referrer = (PropertyContainer) referencerElement;
						if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) return status;
					}
					else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME))
					{
						final Proxy referrer = (Proxy) referencerElement;
						if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) return status;
					}
					else if (relationDescriptor.equals(AssociationDescriptor.TARGET_BY_TARGET))
					{
						final Association referrer = (Association) referencerElement;
						if (status.addStatus(referrer.internalRemoveTarget(true)).hasErrors()) return status;
					}
					else if (relationDescriptor.equals(TypeDescriptor.SUPER_TYPE_BY_SUPER_TYPE))
					{
						final Type referrer = (Type) referencerElement;
						if (status.addStatus(referrer.internalRemoveSuperType(true)).hasErrors()) return status;
					}
					else if (relationDescriptor.equals(TypeReferenceDescriptor.REFERENCED_BY_REFERENCED))
					{
						final TypeReference referrer = (TypeReference) referencerElement;
						if (status.addStatus(referrer.internalRemoveReferenced(true)).hasErrors()) return status;
					}
				}
				// Reached only if no child removal and no reference cleanup returned errors.
				notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
			}
			else
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
						new Object[]
									{ getFullyQualifiedName() }), this);
		}
		finally
		{
			finishModelEventChaining();
		}
		return status;
	}

	/**
	 * Forwards the update event to the enclosing package's updating events. When there is no
	 * package, the event stops here.
	 */
	public void populateUpdateEventToParent(final ModelEvent event)
	{
		int parents = 0;
		final AbstractElement parent = (AbstractElement) getEnclosingPackage();
		if (parent != null)
		{
			parent.addUpdatingEvent(event);
			parents++;
		}
		if (parents > 1)
		{
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),
					new Object[] { this }));
			final AbstractElement parent1 = (AbstractElement) getEnclosingPackage();
			if (parent1 != null)
				logger.logError(parent1.toString());
		}
	}

	/**
	 * Narrows the inherited dao to the simple-type DAO. The private create* factories use it.
	 */
	private ISimpleTypeDAO getTypedDAO()
	{
		return (ISimpleTypeDAO) dao;
	}

	/**
	 * Unlike the two constructors below, this one fires no CREATED event.
	 */
	public AbstractSimpleTypeDefaultLogic()
	{
	}

	/**
	 * The CREATED event is raised only after super has attached the model and DAO, so listeners
	 * receive an element that is already wired to its storage.
	 */
	protected AbstractSimpleTypeDefaultLogic(final IModel model, final ISimpleTypeDAO dao)
	{
		super(model, dao);
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}

	/**
	 * The same event chain goes to the superclass and to the notification, so the creation event
	 * joins the caller's chain instead of being sent on its own.
	 */
	protected AbstractSimpleTypeDefaultLogic(final IModel model, final ISimpleTypeDAO dao, final IModelEventChain eventChain)
	{
		super(model, dao, eventChain);
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	public IXSDType getBuiltInType()
	{
		final IXSDType result = ((ISimpleTypeDAO) dao).getBuiltInType();
		return result;
	}

	/**
	 * The argument is not inspected. Only the read-only state of the model decides the result, and
	 * null means the change is allowed.
	 */
	public Status canSetBuiltInType(final IXSDType builtInType)
	{
		if (getEnclosingModel().isReadOnly())
		{
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}
		return null;
	}

	public void setBuiltInType(final IXSDType builtInType)
	{
		if (getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");

		// Compares by reference, so setting the very same IXSDType instance again is a no-op that
		// fires no event and does not call touch.
		if (builtInType == getBuiltInType())
			return;

		((ISimpleTypeDAO) dao).setBuiltInType(builtInType);
		final ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, SimpleTypeDescriptor.BUILT_IN_TYPE);
		notifyModelEvent(event);
		touch(event);
	}

	public long getDecimals()
	{
		final long result = ((ISimpleTypeDAO) dao).getDecimals();
		return result;
	}

	public Status canSetDecimals(final long decimals)
	{
		if (getEnclosingModel().isReadOnly())
		{
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}
		return null;
	}

	/**
	 * Setting the current value is a no-op. For example, if decimals is 2, setDecimals(2) returns
	 * early with no event, while setDecimals(3) writes 3 to the DAO and fires ATTRIBUTE_UPDATED
	 * for DECIMALS.
	 */
	public void setDecimals(final long decimals)
	{
		if (getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");

		if (decimals == getDecimals())
			return;

		((ISimpleTypeDAO) dao).setDecimals(decimals);
		final ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, SimpleTypeDescriptor.DECIMALS);
		notifyModelEvent(event);
		touch(event);
	}

	public long getMaxLength()
	{
		final long result = ((ISimpleTypeDAO) dao).getMaxLength();
		return result;
	}

	public Status canSetMaxLength(final long maxLength)
	{
		if (getEnclosingModel().isReadOnly())
		{
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}
		return null;
	}

	/**
	 * Behaves like setDecimals: an equal value returns early, and any other value is written to
	 * the DAO, followed by an ATTRIBUTE_UPDATED event for MAX_LENGTH and a touch.
	 */
	public void setMaxLength(final long maxLength)
	{
		if (getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");

		if (maxLength == getMaxLength())
			return;

		((ISimpleTypeDAO) dao).setMaxLength(maxLength);
		final ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, SimpleTypeDescriptor.MAX_LENGTH);
		notifyModelEvent(event);
		touch(event);
	}

	/**
	 * Returns the DAO's collection through a raw cast. The lookup methods below, validate and the
	 * removal paths all iterate it directly.
	 */
	public Collection<ISimpleTypeAspect> getAspects()
	{
		final Collection results = ((ISimpleTypeDAO) dao).getAspects();
		return results;
	}

	public Status canAddToAspects(final ISimpleTypeAspect aspect)
	{
		if (getEnclosingModel().isReadOnly())
		{
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}
		return null;
	}

	/**
	 * Neither null nor a duplicate is rejected here; any such check is left to the DAO. The ADDED
	 * event carries the aspect that was added.
	 */
	public void addToAspects(final ISimpleTypeAspect aspect)
	{
		if (getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");

		((ISimpleTypeDAO) dao).addToAspects(aspect);
		final ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, aspect, SimpleTypeDescriptor.ASPECTS_BY_SIMPLE_TYPE_ASPECTS);
		notifyModelEvent(event);
		touch(event);
	}

	public Status canRemoveFromAspects(final ISimpleTypeAspect aspect)
	{
		return internalCanRemoveFromAspects(aspect, false, null);
	}

	/**
	 * Checks run in this order: read-only (skipped when skipReadonlyCheck is true), null aspect,
	 * empty collection, then the aspect's own canDeleteElement and canDeleteCascaded. The aspect
	 * must be an AbstractElement, because it is cast to one. When subTreeElements is null, the
	 * aspect's own subtree is computed and used.
	 */
	public Status internalCanRemoveFromAspects(final ISimpleTypeAspect aspect, final boolean skipReadonlyCheck,
			Collection<IMFWElement> subTreeElements)
	{

		Status status = null;
		final boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
		if (!readonlyCheckPassed)
		{
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}
		if (aspect == null)
		{
			status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
					new Object[] { "Aspects", getFullyQualifiedName() }), this);
			return status;
		}
		final Collection references = ((ISimpleTypeDAO) dao).getAspects();
		final int currentSize = references.size();
		// For an empty collection the method returns null, since status has not been assigned yet.
		if (currentSize == 0)
			return status;

		if (!readonlyCheckPassed)
			if (references.contains(((AbstractElement) aspect).getDataInstance()))
			{
				status = new Status();
				status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"),
						new Object[]
						{ aspect.getFullyQualifiedName(), "Aspects", getFullyQualifiedName() }), this);
				return status;
			}
		// From here on a non-null Status is returned even when neither the delete check nor the
		// cascade check adds anything.
		status = new Status();
		if (status.addStatus(((AbstractElement) aspect).canDeleteElement()).hasErrors())
			return status;
		if (subTreeElements == null)
			subTreeElements = ((AbstractElement) aspect).getSubTreeElements();
		if (status.addStatus(((AbstractElement) aspect).canDeleteCascaded(subTreeElements)).hasErrors())
			return status;
		return status;
	}

	public Status removeFromAspects(final ISimpleTypeAspect aspect)
	{
		return internalRemoveFromAspects(aspect, false);
	}

	/**
	 * A null aspect is only logged, and the method returns null. A read-only model throws unless
	 * skipReadonlyCheck is set. If the check is skipped and the model is read-only, both removal
	 * events and the touch are suppressed.
	 */
	public Status internalRemoveFromAspects(final ISimpleTypeAspect aspect, final boolean skipReadonlyCheck)
	{
		Status result = null;
		if (aspect == null)
		{
			logger.logError("Cannot remove null element for collection 'Aspects' at " + getDetailedDescription());
			return result;
		}
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		ModelEvent event = null;
		if (!skipNotification)
		{
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, aspect, SimpleTypeDescriptor.ASPECTS_BY_SIMPLE_TYPE_ASPECTS, false);
			notifyModelEvent(event);
		}
		Status status = null;
		// The aspect instance is deleted before it is detached from the DAO collection. If the
		// deletion reports errors, the aspect stays in Aspects, no post-removal event fires, and
		// the deletion's own Status is returned.
		status = ((AbstractElement) aspect).deleteInstance();
		if (status != null)
		{
			if (result == null)
				result = status;
			else result.addStatus(status);
			if (status.hasErrors())
				return status;
		}
		// An error from the DAO removal returns that Status alone rather than the accumulated
		// result, and again the post-removal event is skipped.
		status = ((ISimpleTypeDAO) dao).removeFromAspects(aspect);
		if (status != null)
		{
			if (result == null)
				result = status;
			else result.addStatus(status);
			if (status.hasErrors())
				return status;
		}
		if (!skipNotification)
		{
			event = new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, aspect, SimpleTypeDescriptor.ASPECTS_BY_SIMPLE_TYPE_ASPECTS, true);
			notifyModelEvent(event);
			touch(event);
		}
		return result;
	}

	public Status canClearAspects()
	{
		if (getEnclosingModel().isReadOnly())
		{
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"),
					new Object[] { getFullyQualifiedName() }), this);
			return status;
		}
		return null;
	}

	/**
	 * The individual removals run inside one event chain. The CLEARED event fires after the chain
	 * is closed, and only when every removal succeeded. On success the method returns null,
	 * because result is never assigned. A null entry aborts the clear without firing CLEARED.
	 */
	public Status clearAspects()
	{
		Status result = null;
		if (getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final Collection elements = getAspects();
		try
		{
			startModelEventChaining();
			for (final Iterator iter = elements.iterator(); iter.hasNext();)
			{
				final ISimpleTypeAspect aspect = (ISimpleTypeAspect) iter.next();
				if (aspect == null)
				{
					logger.logError("Cannot remove null element for collection 'Aspects' at " + getDetailedDescription());
					return result;
				}
				// A failed removal stops the clear and its status is returned.
				Status status = internalRemoveFromAspects(aspect, false);
				if (status != null && status.hasErrors())
				{
					return status;
				}
			}
		}
		finally
		{
			finishModelEventChaining();
		}
		final ModelEvent event = new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this, SimpleTypeDescriptor.ASPECTS_BY_SIMPLE_TYPE_ASPECTS);
		notifyModelEvent(event);
		touch(event);
		return result;
	}

	/**
	 * Only the read-only state is checked. The error message names the aspect kind that would be
	 * created.
	 */
	public Status canAddNewCctsTypeSimpleTypeAspectToAspects()
	{
		if (getEnclosingModel().isReadOnly())
		{
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
					new Object[]
					{ "CctsTypeSimpleTypeAspect", "Aspects", getFullyQualifiedName() }), this);
			return status;
		}
		return null;
	}

	/**
	 * The order is create (fires CREATED), add to Aspects (fires ADDED), then customize. The new
	 * element is already in the collection when customizeNewInstance runs. The other three addNew*
	 * methods follow the same order.
	 */
	public ICctsTypeSimpleTypeAspect addNewCctsTypeSimpleTypeAspectToAspects()
	{
		if (getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final CctsTypeSimpleTypeAspect element = createCctsTypeSimpleTypeAspect();
		addToAspects(element);
		element.customizeNewInstance();
		return element;
	}

	public Status canAddNewDDICSimpleTypeAspectToAspects()
	{
		if (getEnclosingModel().isReadOnly())
		{
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
					new Object[]
					{ "DDICSimpleTypeAspect", "Aspects", getFullyQualifiedName() }), this);
			return status;
		}
		return null;
	}

	public IDDICSimpleTypeAspect addNewDDICSimpleTypeAspectToAspects()
	{
		if (getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final DDICSimpleTypeAspect element = createDDICSimpleTypeAspect();
		addToAspects(element);
		element.customizeNewInstance();
		return element;
	}

	public Status canAddNewJavaSimpleTypeAspectToAspects()
	{
		if (getEnclosingModel().isReadOnly())
		{
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
					new Object[]
					{ "JavaSimpleTypeAspect", "Aspects", getFullyQualifiedName() }), this);
			return status;
		}
		return null;
	}

	public IJavaSimpleTypeAspect addNewJavaSimpleTypeAspectToAspects()
	{
		if (getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final JavaSimpleTypeAspect element = createJavaSimpleTypeAspect();
		addToAspects(element);
		element.customizeNewInstance();
		return element;
	}

	public Status canAddNewXSDSimpleTypeAspectToAspects()
	{
		if (getEnclosingModel().isReadOnly())
		{
			final Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"),
					new Object[]
					{ "XSDSimpleTypeAspect", "Aspects", getFullyQualifiedName() }), this);
			return status;
		}
		return null;
	}

	public IXSDSimpleTypeAspect addNewXSDSimpleTypeAspectToAspects()
	{
		if (getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final XSDSimpleTypeAspect element = createXSDSimpleTypeAspect();
		addToAspects(element);
		element.customizeNewInstance();
		return element;
	}

	private CAFBONodeAssociation createCAFBONodeAssociation()
	{
		if (getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final CAFBONodeAssociation element = (CAFBONodeAssociation) getTypedDAO().createCAFBONodeAssociation();
		final ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

	/**
	 * The DAO creates the element and a CREATED event is fired for it. The element is not yet in
	 * any collection; the addNew* caller adds it. The other create* factories work the same way.
	 */
	private CctsTypeSimpleTypeAspect createCctsTypeSimpleTypeAspect()
	{
		if (getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final CctsTypeSimpleTypeAspect element = (CctsTypeSimpleTypeAspect) getTypedDAO().createCctsTypeSimpleTypeAspect();
		final ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

	private Configuration createConfiguration()
	{
		if (getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final Configuration element = (Configuration) getTypedDAO().createConfiguration();
		final ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

	private DDICSimpleTypeAspect createDDICSimpleTypeAspect()
	{
		if (getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final DDICSimpleTypeAspect element = (DDICSimpleTypeAspect) getTypedDAO().createDDICSimpleTypeAspect();
		final ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

	private JavaSimpleTypeAspect createJavaSimpleTypeAspect()
	{
		if (getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final JavaSimpleTypeAspect element = (JavaSimpleTypeAspect) getTypedDAO().createJavaSimpleTypeAspect();
		final ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

	private XSDSimpleTypeAspect createXSDSimpleTypeAspect()
	{
		if (getEnclosingModel().isReadOnly())
			throw new ModelNotWritableException("Can not modify readonly model");
		final XSDSimpleTypeAspect element = (XSDSimpleTypeAspect) getTypedDAO().createXSDSimpleTypeAspect();
		final ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
		notifyModelEvent(event);
		return element;
	}

	/**
	 * Returns the first match in iteration order, and null entries are skipped. A null name
	 * matches the first aspect whose name is null. Otherwise names are compared ignoring case, so
	 * "Java" finds an aspect named "JAVA". Returns null when nothing matches.
	 */
	public ISimpleTypeAspect getSimpleTypeAspectFromAspectsByName(final String name)
	{
		ISimpleTypeAspect result = null;
		for (final Iterator iter = getAspects().iterator(); iter.hasNext();)
		{
			final ISimpleTypeAspect element = (ISimpleTypeAspect) iter.next();
			if (name == null)
			{
				if (element != null && element.getName() == null)
				{
					result = element;
					break;
				}
			}
			else if (element != null)
			{
				final String _name = element.getName();
				if (_name != null)
					if (_name.equalsIgnoreCase(name))
					{
						result = element;
						break;
					}
			}
		}
		return result;
	}

	/**
	 * Returns the first aspect that implements the Ccts aspect interface, or null when there is
	 * none.
	 */
	public ICctsTypeSimpleTypeAspect getFirstCctsTypeSimpleTypeAspectFromAspects()
	{
		ICctsTypeSimpleTypeAspect result = null;
		for (final Iterator iter = getAspects().iterator(); iter.hasNext();)
		{
			final Object element = iter.next();
			if (element != null && element instanceof ICctsTypeSimpleTypeAspect)
			{
				result = (ICctsTypeSimpleTypeAspect) element;
				break;
			}
		}
		return result;
	}

	/**
	 * Builds a new list on each call, so later changes to Aspects do not show up in it. The list
	 * is empty, never null, when no aspect matches.
	 */
	public Collection<ICctsTypeSimpleTypeAspect> getCctsTypeSimpleTypeAspectFromAspects()
	{
		final Collection<ICctsTypeSimpleTypeAspect> result = new ArrayList<ICctsTypeSimpleTypeAspect>();
		for (final Iterator iter = getAspects().iterator(); iter.hasNext();)
		{
			final Object element = iter.next();
			if (element != null && element instanceof ICctsTypeSimpleTypeAspect)
				result.add((ICctsTypeSimpleTypeAspect) element);
		}
		return result;
	}

	/**
	 * Returns the first aspect that implements the DDIC aspect interface, or null when there is
	 * none.
	 */
	public IDDICSimpleTypeAspect getFirstDDICSimpleTypeAspectFromAspects()
	{
		IDDICSimpleTypeAspect result = null;
		for (final Iterator iter = getAspects().iterator(); iter.hasNext();)
		{
			final Object element = iter.next();
			if (element != null && element instanceof IDDICSimpleTypeAspect)
			{
				result = (IDDICSimpleTypeAspect) element;
				break;
			}
		}
		return result;
	}

	/**
	 * Returns a fresh list of the DDIC aspects in iteration order. It is empty when there are
	 * none.
	 */
	public Collection<IDDICSimpleTypeAspect> getDDICSimpleTypeAspectFromAspects()
	{
		final Collection<IDDICSimpleTypeAspect> result = new ArrayList<IDDICSimpleTypeAspect>();
		for (final Iterator iter = getAspects().iterator(); iter.hasNext();)
		{
			final Object element = iter.next();
			if (element != null && element instanceof IDDICSimpleTypeAspect)
				result.add((IDDICSimpleTypeAspect) element);
		}
		return result;
	}

	/**
	 * Returns the first aspect that implements the Java aspect interface, or null when there is
	 * none.
	 */
	public IJavaSimpleTypeAspect getFirstJavaSimpleTypeAspectFromAspects()
	{
		IJavaSimpleTypeAspect result = null;
		for (final Iterator iter = getAspects().iterator(); iter.hasNext();)
		{
			final Object element = iter.next();
			if (element != null && element instanceof IJavaSimpleTypeAspect)
			{
				result = (IJavaSimpleTypeAspect) element;
				break;
			}
		}
		return result;
	}

	/**
	 * Returns a fresh list of the Java aspects in iteration order. It is empty when there are
	 * none.
	 */
	public Collection<IJavaSimpleTypeAspect> getJavaSimpleTypeAspectFromAspects()
	{
		final Collection<IJavaSimpleTypeAspect> result = new ArrayList<IJavaSimpleTypeAspect>();
		for (final Iterator iter = getAspects().iterator(); iter.hasNext();)
		{
			final Object element = iter.next();
			if (element != null && element instanceof IJavaSimpleTypeAspect)
				result.add((IJavaSimpleTypeAspect) element);
		}
		return result;
	}

	/**
	 * Returns the first aspect that implements the XSD aspect interface, or null when there is
	 * none.
	 */
	public IXSDSimpleTypeAspect getFirstXSDSimpleTypeAspectFromAspects()
	{
		IXSDSimpleTypeAspect result = null;
		for (final Iterator iter = getAspects().iterator(); iter.hasNext();)
		{
			final Object element = iter.next();
			if (element != null && element instanceof IXSDSimpleTypeAspect)
			{
				result = (IXSDSimpleTypeAspect) element;
				break;
			}
		}
		return result;
	}

	/**
	 * Returns a fresh list of the XSD aspects in iteration order. It is empty when there are none.
	 */
	public Collection<IXSDSimpleTypeAspect> getXSDSimpleTypeAspectFromAspects()
	{
		final Collection<IXSDSimpleTypeAspect> result = new ArrayList<IXSDSimpleTypeAspect>();
		for (final Iterator iter = getAspects().iterator(); iter.hasNext();)
		{
			final Object element = iter.next();
			if (element != null && element instanceof IXSDSimpleTypeAspect)
				result.add((IXSDSimpleTypeAspect) element);
		}
		return result;
	}

}
