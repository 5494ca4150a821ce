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
import com.sap.caf.foundation.mm.cafmm.IRuntimeApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.Application;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.IRuntimeApplicationAspectDAO;
import com.sap.caf.foundation.mm.cafmm.meta.RuntimeApplicationAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Generated default base implementation for type RuntimeApplicationAspect (abstract).
 */
@SuppressWarnings("unused")
public abstract class AbstractRuntimeApplicationAspectDefaultLogic extends ApplicationAspect implements IRuntimeApplicationAspect,IDAOAttachable {

	final protected static CAFLogger logger = CAFLogger.createLogger(AbstractRuntimeApplicationAspectDefaultLogic.class);
	
	@Override
	public IMFWElementDescriptor getDescriptor() {
		return RuntimeApplicationAspectDescriptor.getInstance();
	}
	
	/**
	 * Get the persistency unique id for this element
	 */
	public Object getGUID() {
		return dao.getGUID();
	}
	
	/** {@inheritDoc} */
	@Override
	public void customizeNewInstance() {
		super.customizeNewInstance();
		// The inherited customization runs first, then the type-specific hook; the construct and
		// destruct hooks below follow the same order.
		customizeRuntimeApplicationAspectInstance();
	}

	/**
	 * Custom logic when a new instance is created
	 */
	abstract protected void customizeRuntimeApplicationAspectInstance();
	/** {@inheritDoc} */
	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructRuntimeApplicationAspectInstance();
	}
	
	/**
	 * Custom logic executed after the object was created
	 */
	abstract protected void postConstructRuntimeApplicationAspectInstance();

	/** {@inheritDoc} */
	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructRuntimeApplicationAspectInstance();
	}

	/**
	 * Custom logic executed before the object gets destroyed
	 */
	abstract protected void preDestructRuntimeApplicationAspectInstance();

	/** {@inheritDoc} */
	@Override
	protected boolean preDeleteInstance() {
		// The specific hook runs only when the inherited pre-delete checks pass, so a refusal from
		// the super class wins and the hook is skipped.
		if (super.preDeleteInstance()) {
			return preDeleteRuntimeApplicationAspectInstance();
		}
		return false;
	}
	
	/**
	 * Custom logic executed before the instance is affected by a delete operation
	 */
	abstract protected boolean preDeleteRuntimeApplicationAspectInstance();

	/**
	 * Custom model element validation which is automatically called by the validate(...) core implementation.
	 * Runtime exceptions thrown by this method are caught by validate(...) and reported
	 * as validation errors of this element.
	 * 
	 * @return {@link Status} the status object with all validation messages
	 */
	abstract protected Status validateRuntimeApplicationAspectInstance();

	/** 
	 * Standard and sub class top level validation hook. When overriding 
	 * this method, always invoke the super class method first and add the sub classes validation results 
	 * to the returned status afterwards.
	 * 
	 *  @param  progressMonitor the progress monitor to report the validation progress to. 
	 */
	@Override
	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();
		
		// call super class first!
		status.addStatus(super.validate(progressMonitor));
		
		// validate self membership
		progressMonitor.worked(1);
		Status specificStatus = null;
		// A runtime exception in the specific validation is turned into an error message on this
		// element and logged, so one faulty validator does not stop the validation of the rest of
		// the model.
		try {
			specificStatus = validateRuntimeApplicationAspectInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc),this);
	    	logger.logThrowable("Error occured while validating model element "+_desc+": ",re);
		} 
		// The specific validation may return null, which simply adds nothing.
		if (specificStatus!=null) status.addStatus(specificStatus);
		
		return status;
	}

	/**
	 * Checks whether this model element can be deleted.
	 * 
	 *  @return {@link Status} the validation status reporting whether deletion is possible. 
	 *			This implementation always returns <code>null</code>.
	 */
	public Status canDeleteElement() {
		// Deletion is never blocked here, for the reasons below.
		Status status = null;
				
		// 1. Parents can be deleted by themself thx to childs knowledge
		// 2. Aggregate relations can be deleted since not every cardinality one relation must have an object 
		// 3. Outgoing associations are no restriction to deletion 
		// 4. Incoming associations will be removed by the deletion delegate
		// 5. Incoming type to instance relations will be removed by the deletion delegate
		// 6. Circle: Instances to instance references and instances referring to their types always depend on each other
		//    from a deletion standpoint, so we skip this part implicitly by skipping incoming associations and dependencies 

		return status;
	}
	
	/**
     * <p>
     * Checks whether this element can be removed from its parent.
     * </p>
     * 
     * @see #canRemoveFromParent(Collection)
     * @return status The message status object to hold errors resulting 
     * 			from the check.
     */
	public Status canRemoveFromParent() {
		return canRemoveFromParent(null);
	}
	/**
     * <p>
     * Checks if the element can be removed from the parent
     * without violating safety delete logic.
     * </p>
     * 
     * @see #canRemoveFromParent()
     * @return status The message status object to hold errors resulting 
     * 			from the check.
     */
	public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
		// Without a parent this returns null, which means there is nothing to check.
		Status status = null;
		Application parent = (Application)getApplication();
		if (parent != null) {
			status = parent.internalCanRemoveFromApplicationAspects(this,false, subTreeElements);
			return status;
		}
		return status;
	}
	/**
     * <p>
     * Tries to remove this element from it's parent.
     * This implementation delegates the functionality
     * to the parent implementation.
     * </p>
     * 
     * @see #canRemoveFromParent()
     * @return status The message status object to hold errors resulting 
     * 			from the operation.
     */
	public Status removeFromParent() {
		Status status = null;
		Application parent = (Application)getApplication();
		if (parent != null) {
			// A null status from the parent becomes an empty status, so callers can tell "removed"
			// (non-null) from "no parent" (null).
			status = parent.internalRemoveFromApplicationAspects(this, false);
			if (status == null) 
				status = new Status();
		}
		return status;
	}
	
	/**
	 * Checks whether this element and all its contained elements can be deleted .
	 * By default no depending objects are considered and an empty status is reported. 
	 * 
	 * @param subTreeElements the elements to be deleted together with this one
	 * @return the status of this operation.
	 * @see com.sap.caf.foundation.mfw.IModel#canDeleteCascaded(java.util.Collection)
	 */
	public Status canDeleteCascaded(Collection subTreeElements) {
		// The returned status is always empty, so a cascaded delete is never blocked at this
		// level.
		Status status = new Status();
		return status;
	}
	
	/**
	 * Deletes this element and removes all references to it.
	 * 
	 * @return the status of this operation.
	 * @see com.sap.caf.foundation.mfw.IModel#deleteCascaded()
	 * @see #canDeleteCascaded(Collection)
	 */
	public Status deleteCascaded() {
		Status status = new Status();
		try {
			// Every event raised during the delete is collected in one chain; the finally block
			// always closes it, including on the early returns for a failed pre-delete check or a
			// failed referencer removal.
			startModelEventChaining();

			// Allow the concrete business objects to execute additional logic
			// before we get affected by a deletion
			if (!preDeleteInstance()) {
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()),this);
				return status;
			}
			
			// Let the current model know it our business object is being removed
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED,this,false));

			// Allow the DAO to throw "on delete" exceptions
			try {
				dao.delete();
			}
	        catch (RuntimeException e) {
	        	status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())),this);
	            logger.logThrowable("Error:", e);
	            throw e;
	        }
	        catch (Exception e) {
	        	status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())),this);
	            logger.logThrowable("Error:", e);
	        }			

			// remove all instances where the business object is referenced
			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			for (IMFWReferencer referencer : referencers) {

				IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
				IMFWElement referencerElement = referencer.getReferencer();

				if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) { 
					BONodeEntityProxy referrer = (BONodeEntityProxy)referencerElement;
					// Each internal remove call is passed true, and its status is merged into the
					// overall status before the error check.
					if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors())
						return status;
				}
				else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) { 
					BONodeProxy referrer = (BONodeProxy)referencerElement;
					if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors())
						return status;
				}
				else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) { 
					ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
					if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors())
						return status;
				}
				else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) { 
					ForeignKeyMap referrer = (ForeignKeyMap)referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors())
						return status;
				}
				else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) { 
					PropertyContainer referrer = (PropertyContainer)referencerElement;
					if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors())
						return status;
				}
				else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) { 
					Proxy referrer = (Proxy)referencerElement;
					if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors())
						return status;
				}
			}
			
			// Let the current model know it our business object has been removed
			notifyModelEvent(new ModelEvent(ModelEvent.DELETED,this,true));
		}
		finally {
			finishModelEventChaining();
		}
		
		return status;
	}
	
	/**
	 * Add the given event as an updating event to all parents of the current
	 * element.
	 * 
	 * @param event
	 */
	public void populateUpdateEventToParent(ModelEvent event) {
		int parents = 0;
		
		// The only parent is the owning Application; a null parent means the event is not passed
		// on.
		final AbstractElement parent = (AbstractElement)getApplication();
		if (parent != null) {
			parent.addUpdatingEvent(event);
			parents++;
		}

		// The counter can only reach 1 here because there is a single parent slot, so this error
		// branch never runs.
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),this));
			final AbstractElement parent1 = (AbstractElement)getApplication();
			if (parent1 != null)
				logger.logError(parent1.toString());
		}
	}

	private IRuntimeApplicationAspectDAO getTypedDAO() {
		return (IRuntimeApplicationAspectDAO)dao;
	}

	public AbstractRuntimeApplicationAspectDefaultLogic() {
		super();
	}

	protected AbstractRuntimeApplicationAspectDefaultLogic(IModel model, IRuntimeApplicationAspectDAO dao) {
		super(model, dao);
		// Event 16 is sent for every instance built from a model and DAO.
		this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this)); 
	}

	protected AbstractRuntimeApplicationAspectDefaultLogic(IModel model, IRuntimeApplicationAspectDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
		// This variant sends the creation event into the chain that the caller passes in, rather
		// than into the element's own event handling.
		this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain); 
	}
			
	public String getPhysicalName() {
		final String result = ((IRuntimeApplicationAspectDAO)dao).getPhysicalName();
		return result;
	}

	public Status canSetPhysicalName(String physicalName) {
		// Returns null when the value may be set and an error status only for a read-only model;
		// the value itself is not checked.
		if (getEnclosingModel().isReadOnly() ) {
			Status status = new Status();
			status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), getFullyQualifiedName()),this);
			return status;
		}
		return null;
	}

	public void setPhysicalName(String physicalName) {
		if (getEnclosingModel().isReadOnly()) {
			throw new ModelNotWritableException("Can not modify readonly model");
		}

		// do nothing if value was not changed
		if ((physicalName == null && getPhysicalName() == null) || (physicalName != null && physicalName.equals(getPhysicalName()))) {
			return;
		}

		((IRuntimeApplicationAspectDAO)dao).setPhysicalName(physicalName);
		// Event 512 names the changed attribute; it is sent only after the DAO holds the new
		// value, so listeners read the updated name.
		ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, RuntimeApplicationAspectDescriptor.PHYSICAL_NAME);
		notifyModelEvent(event);
		touch(event);
	}
}
