package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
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
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IAttributeAspect;
import com.sap.caf.foundation.mm.coremm.impl.Aspect;
import com.sap.caf.foundation.mm.coremm.impl.Attribute;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IAttributeAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.AttributeAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Default logic of the model element AttributeAspect.
 * AttributeAspect
 */
public abstract class AbstractAttributeAspectDefaultLogic extends Aspect implements IAttributeAspect, IDAOAttachable {

	/** Logger instance for this class. */
	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractAttributeAspectDefaultLogic.class);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IMFWElementDescriptor getDescriptor() {
		return AttributeAspectDescriptor.getInstance();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object getGUID() {
		return dao.getGUID();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void customizeNewInstance() {
		super.customizeNewInstance();
		customizeAttributeAspectInstance();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructAttributeAspectInstance();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructAttributeAspectInstance();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean preDeleteInstance() {
		// The superclass check runs first; when it refuses, the aspect-specific hook is never
		// called.
		if(super.preDeleteInstance() ) {
			return preDeleteAttributeAspectInstance();
		}
		return false;
	}

	/**
	 * Customize the instance of this class.
	 */
	protected abstract void customizeAttributeAspectInstance();

	/**
	 * Perform extra operations after the instance was constructed.
	 */
	protected abstract void postConstructAttributeAspectInstance();

	/**
	 * Perform extra operations before the instance is destroyed.
	 */
	protected abstract void preDestructAttributeAspectInstance();

	/**
	 * Perform operations before the instance is deleted.
	 * 
	 * @return True if the instance can be deleted. The deletion preparation
	 *     was performed at this point.<br>
	 *     False otherwise. The deletion of the element must be canceled
	 *     in this case.
	 */
	protected abstract boolean preDeleteAttributeAspectInstance();
	
	/**
	 * validates the instance of this class.
	 * 
	 * @return a {@link Status} if this class is not valid, null otherwise
	 */
	protected abstract Status validateAttributeAspectInstance();
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Status validate(final IProgressMonitor progressMonitor) {
		Status status = new Status();
		
		status.addStatus(super.validate(progressMonitor));
		// One unit of work is reported for the inherited validation, before the specific part
		// runs.
		progressMonitor.worked(1);
		
		Status specificStatus = null; 

		// Perform the specific part of the validation.
		// The specific part is the implementation of the abstract method
		// validateAttributeAspectInstance().
		try {
			// A RuntimeException from the specific validation becomes an error entry in the status
			// instead of propagating, so the inherited validation result is still returned.
			specificStatus = validateAttributeAspectInstance();
		} 
		catch (RuntimeException re) {
			specificStatus = new Status();
			final String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this); //$NON-NLS-1$
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}
		
		return status;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Status canDeleteElement() {
		// if we reach this point no further deletion prerequisites could be found, so we can delete this element
		return null;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		Status status = null;
		// The parent is cast to the concrete Attribute class so its internal removal checks can be
		// called; a different IAttribute implementation would fail here.
		Attribute parent = (Attribute)getAttribute();
		if( parent != null ) {
			// Passing false keeps the readonly check active on the parent side.
			status = parent.internalCanRemoveFromAttributeAspects(this, false, subTreeElements);
		}
		return status;
	}
	
	/**
	 * remove this from parent
	 * 
	 * @return a {@link Status} if removal failed, empty status otherwise,
	 *     null if there is no parent
	 */
	@Override
	public Status removeFromParent() {
		Status status = null;
		Attribute parent = (Attribute)getAttribute();
		if( parent != null ) {
			status = parent.internalRemoveFromAttributeAspects(this, false);
			// A null result from the parent is turned into an empty status, so callers can tell a
			// successful removal (empty status) from having no parent (null).
			if (status == null) {
				status = new Status();
			}
		}
		return status;
	}
	
	/**
	 * {@inheritDoc}
   	 */
	@Override
	public Status canDeleteCascaded(Collection subTreeElements) {
		//Default implementation always returns status Ok
		return new Status();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Status deleteCascaded() {
		final Status status = new Status();
	
		try{
			// Chaining is started before any early return so the finally block always has an open
			// chain to finish, including on the readonly or prerequisite failure paths.
			startModelEventChaining();
			// Try to perform the preparations for the deletion.
			if (!preDeleteInstance()) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
						this.getFullyQualifiedName()), this);
				return status;
			}
			
			// Subscribers are told about the pending deletion before the DAO is removed; the
			// matching event with true is sent only after every referencer is cleared.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

			// Delete the DAO of the element.
			try {
				// A RuntimeException is recorded, logged and rethrown, so referencers are not
				// cleared; a checked exception is recorded and logged but the referencer cleanup
				// still runs.
				dao.delete();
			} 
			catch(RuntimeException e) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
						this.getFullyQualifiedName() + " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString()) ), this); //$NON-NLS-1$
				logger.logThrowable("Error:", e); //$NON-NLS-1$
				throw e;
			}
			catch(Exception e) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
						this.getFullyQualifiedName() + " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString()) ), this); //$NON-NLS-1$
				logger.logThrowable("Error:", e); //$NON-NLS-1$
			}

			// Get the references and remove them.
			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			// Referencers whose relation matches none of the branches below are left untouched.
			for (IMFWReferencer referencer : referencers) {
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();

				// Clear the reference the referencer holds to this element.
				if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
					BONodeEntityProxy referrer = (BONodeEntityProxy)referencerElement;

					// The first referencer whose removal reports errors stops the loop;
					// referencers already cleared stay cleared and the final event is not sent.
					if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
						return status;
					}
				} 
				else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
					BONodeProxy referrer = (BONodeProxy)referencerElement;

					if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
						return status;
					}
				} 
				else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;

					if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
						return status;
					}
				} 
				else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
					ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;

					if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
						return status;
					}
				} 
				else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
					PropertyContainer referrer = (PropertyContainer)referencerElement;

					if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
						return status;
					}
				} 
				else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
					Proxy referrer = (Proxy)referencerElement;

					if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
						return status;
					}
				} 
			}

			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
			return status;
			
		}finally{
			finishModelEventChaining();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void populateUpdateEventToParent(ModelEvent event) {
 		int parents = 0;
 		
		AbstractElement parent = (AbstractElement)getAttribute();
		if (parent != null) {
			parent.addUpdatingEvent(event);
			++parents;
		}

		// With a single parent the counter never exceeds 1, so this error branch only matters if
		// more parent relations are added above.
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this)); //$NON-NLS-1$
			
			AbstractElement parent1 = (AbstractElement)getAttribute();
			if (parent1 != null) {
				logger.logError(parent1.toString());
			}
		}
	}
	
	/**
	 * Returns the dao under the correct class type.
	 * 
	 * @return IAttributeAspectDAO.
	 */
	private IAttributeAspectDAO getTypedDAO() {
		return (IAttributeAspectDAO) dao;
	}
	
	/**
	 * Instantiates a new Attribute Aspect default logic.
	 */
	public AbstractAttributeAspectDefaultLogic() {
		super();
	}

	/**
	 * Constructor.
	 * Instantiate a new Attribute Aspect default logic.
	 * 
	 * @param model The model to which this element belongs.
	 * @param dao The DAO of this element.
	 */
	protected AbstractAttributeAspectDefaultLogic(final IModel model, final IAttributeAspectDAO dao) {
		super(model, dao);
		
		// The creation event is sent after the superclass constructor has attached the DAO, so
		// listeners see a fully wired element.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}
	
	/**
	 * Constructor.
	 * Instantiate a new Attribute Aspect default logic.
	 * 
	 * @param model The model to which this element belongs.
	 * @param dao The DAO of this element.
	 * @param eventChain the event chain on which this instance is created.
	 */
	protected AbstractAttributeAspectDefaultLogic(final IModel model, final IAttributeAspectDAO dao, final IModelEventChain eventChain) {
		super(model, dao, eventChain);
		
		// The creation event goes onto the given chain instead of the element's own chain.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

	/**
	 * Returns the attribute this aspect belongs to.
	 * 
	 * @return the parent attribute, or null
	 */
	public IAttribute getAttribute() {
		IAttribute result	= ((IAttributeAspectDAO)dao).getAttribute();
		return result;
	}

}
