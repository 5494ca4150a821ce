package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;
import com.sap.caf.foundation.mm.coremm.impl.BONodeAssociation;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.IBONodeEntityProxyDAO;
import com.sap.caf.foundation.mm.coremm.meta.BONodeAssociationDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Default logic of the model element BONodeEntityProxy.
 * BO Node Entity Proxy
 */
public abstract class AbstractBONodeEntityProxyDefaultLogic extends BONodeProxy implements IBONodeEntityProxy, IDAOAttachable {

	/** Logger instance for this class. */
	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractBONodeEntityProxyDefaultLogic.class);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IMFWElementDescriptor getDescriptor() {
		return BONodeEntityProxyDescriptor.getInstance();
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
		customizeBONodeEntityProxyInstance();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructBONodeEntityProxyInstance();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructBONodeEntityProxyInstance();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean preDeleteInstance() {
		// The BONodeProxy checks run first and must pass before the entity-proxy hook is
		// consulted.
		if(super.preDeleteInstance() ) {
			return preDeleteBONodeEntityProxyInstance();
		}
		return false;
	}

	/**
	 * Customize the instance of this class.
	 */
	protected abstract void customizeBONodeEntityProxyInstance();

	/**
	 * Perform extra operations after the instance was constructed.
	 */
	protected abstract void postConstructBONodeEntityProxyInstance();

	/**
	 * Perform extra operations before the instance is destroyed.
	 */
	protected abstract void preDestructBONodeEntityProxyInstance();

	/**
	 * Perform operations before the instance is deleted.
	 * 
	 * @return True if the instance can be deleted. The deletion preparation
	 *     was performed at this point.<br>
	 *     False otherwise. The deletion of the element must be canceled
	 *     in this case.
	 */
	protected abstract boolean preDeleteBONodeEntityProxyInstance();
	
	/**
	 * validates the instance of this class.
	 * 
	 * @return a {@link Status} if this class is not valid, null otherwise
	 */
	protected abstract Status validateBONodeEntityProxyInstance();
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Status validate(final IProgressMonitor progressMonitor) {
		Status status = new Status();
		
		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);
		
		Status specificStatus = null; 

		// Perform the specific part of the validation.
		// The specific part is the implementation of the abstract method
		// validateBONodeEntityProxyInstance().
		try {
			// A runtime failure in the specific validation is turned into an error status so the
			// inherited result is not lost.
			specificStatus = validateBONodeEntityProxyInstance();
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
		// This element has no parent relation, so removal is never blocked here.
		Status status = null;
		return status;
	}
	
	/**
	 * remove this from parent; this element has no parent relation.
	 * 
	 * @return always null
	 */
	@Override
	public Status removeFromParent() {
		Status status = null;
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
			// Starting the chain before any early return ensures the finally block always finishes
			// a chain that was opened.
			startModelEventChaining();
			// Try to perform the preparations for the deletion.
			if (!preDeleteInstance()) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
						this.getFullyQualifiedName()), this);
				return status;
			}
			
			// Subscribers hear of the pending deletion first; the true event follows only after
			// all target-proxy references are cleared.
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

			// Delete the DAO of the element.
			try {
				// On a RuntimeException the error is recorded and the exception rethrown, skipping
				// referencer cleanup; any other exception is recorded and the cleanup continues.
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
			for (IMFWReferencer referencer : referencers) {
				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();

				// Clear the reference the referencer holds to this element.
				if (relationDescriptor.equals(BONodeAssociationDescriptor.TARGET_PROXY_BY_TARGET_PROXY)) {
					BONodeAssociation referrer = (BONodeAssociation)referencerElement;

					// Removal skips the readonly check, and the first error stops the loop without
					// sending the final deletion event.
					if (status.addStatus(referrer.internalRemoveTargetProxy(true)).hasErrors()) {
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
 		
		// No parents are counted, so this branch never runs.
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this)); //$NON-NLS-1$
			
		}
	}
	
	/**
	 * Returns the dao under the correct class type.
	 * 
	 * @return IBONodeEntityProxyDAO.
	 */
	private IBONodeEntityProxyDAO getTypedDAO() {
		return (IBONodeEntityProxyDAO) dao;
	}
	
	/**
	 * Instantiates a new BO Node Entity Proxy default logic.
	 */
	public AbstractBONodeEntityProxyDefaultLogic() {
		super();
	}

	/**
	 * Constructor.
	 * Instantiate a new BO Node Entity Proxy default logic.
	 * 
	 * @param model The model to which this element belongs.
	 * @param dao The DAO of this element.
	 */
	protected AbstractBONodeEntityProxyDefaultLogic(final IModel model, final IBONodeEntityProxyDAO dao) {
		super(model, dao);
		
		// The creation event is raised only after the superclass constructor has set up the model
		// and DAO.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}
	
	/**
	 * Constructor.
	 * Instantiate a new BO Node Entity Proxy default logic.
	 * 
	 * @param model The model to which this element belongs.
	 * @param dao The DAO of this element.
	 * @param eventChain the event chain on which this instance is created.
	 */
	protected AbstractBONodeEntityProxyDefaultLogic(final IModel model, final IBONodeEntityProxyDAO dao, final IModelEventChain eventChain) {
		super(model, dao, eventChain);
		
		// Notification is routed to the caller's event chain.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}


	/**
	 * Returns the BoNodeQName property.
	 * 
	 * @return the qualified name of the BO node, or null
	 */
	public IQualifiedName getBoNodeQName() {
		IQualifiedName result	= ((IBONodeEntityProxyDAO)dao).getBoNodeQName();
		return result;
	}

	/**
	 * Checks whether the BoNodeQName property can be set.
	 * 
	 * @param qName New value to set
	 * @return always null
	 */
	public Status canSetBoNodeQName(IQualifiedName qName) {
		return null;
	}

	/**
	 * Sets the BoNodeQName property.
	 * 
	 * @param qName New value to set (may be <code>null</code>)
	 */
	public void setBoNodeQName(IQualifiedName qName) {
		internalSetBoNodeQName(qName, false);
	}

    /**
	 * Sets the BoNodeQName property.
	 * 
	 * This internal method allows to bypass the updateable check.
	 * 
	 * @param qName New value to set (may be <code>null</code>)
     * @param skipReadonlyCheck If <code>true</code> it is not checked if the model is readonly.
	 */
    public void internalSetBoNodeQName(IQualifiedName qName, boolean skipReadonlyCheck) {
		
		// Allow to modify readonly elements of the model if the readonly mode is temporally effective.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			// Unless the check is skipped, writes to a readonly model fail with an exception
			// before the DAO is touched.
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// Nothing to set if old and new values are the same (if both are not null)
		// or if both are null.
		if ((qName == null && this.getBoNodeQName() == null) || (qName != null && qName.equals(getBoNodeQName()))) {
			// Setting the current value again, including null over null, changes nothing and sends
			// no event.
			return;
		}
	
		// Set property.
		((IBONodeEntityProxyDAO)dao).setBoNodeQName(qName);

		// Notify attribute change.
		boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
		if (!skipNotification) {
			ModelEvent event = null;
			// A null value raises event 4096 and a non-null value raises 2048, both under the
			// BoNodeQName relation.
			if (qName == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, qName, BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME);
			}
			else {
				event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, qName, BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME);
			}
			notifyModelEvent(event);
			touch(event);
		}
	}  

	/**
	 * Checks whether the BoNodeQName property can be removed.
	 * 
	 * @return OK if the can remove conditions are fulfilled, or in case of error a status with the error message
	 */
	public Status canRemoveBoNodeQName() {
		return this.internalCanRemoveBoNodeQName(false, null);
	}

   	/**
	 * This internal method allows to bypass the updateable check.
	 * 
     * @param skipReadonlyCheck If <code>true</code> it is not checked if the model is readonly.
     * @param subTreeElements Collection of elements that do not have to be checked. If null all relevant elements are checked by default.
	 * @return OK if the can remove conditions are fulfilled, or in case of error a status with the error message
	 */
    public Status internalCanRemoveBoNodeQName(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
		
		// Allow to modify readonly elements of the model if the readonly mode is temporally effective.
		final boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
		if (!readonlyCheckPassed) {
			Status result = new Status();
			// This message reads the current BoNodeQName, which may be unset.
			final IQualifiedName qName = getBoNodeQName();
			result.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),(qName != null) ? qName.getFullyQualifiedName() : null, "BoNodeQName", this.getFullyQualifiedName()), this); //$NON-NLS-1$
			return result;
		}

		// Once the readonly check passes, nothing else can block removal, and the result is null.
		Status status = null;

		return status;
	}

	/**
	 * Removes the BoNodeQName property.
	 * 
	 * @return OK if the remove was successful, or in case of error a status with the error message
	 */
	public Status removeBoNodeQName() {
		return this.internalRemoveBoNodeQName(false);
	}
	
    /**
	 * This internal method allows to bypass the updateable check.
	 * 
	 * @param skipReadonlyCheck If <code>true</code> it is not checked if the model is readonly.
	 * @return OK if the remove was successful, or in case of error a status with the error message
	 */
    public Status internalRemoveBoNodeQName(boolean skipReadonlyCheck) {
	
		Status result = null;

		// Allow to modify readonly elements of the model if the readonly mode is temporally effective.
		if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// Perform setting.
		this.internalSetBoNodeQName(null, skipReadonlyCheck);

		// The result is always null; a readonly failure is raised as an exception, never returned
		// as a status.
		return result;
	}

}
