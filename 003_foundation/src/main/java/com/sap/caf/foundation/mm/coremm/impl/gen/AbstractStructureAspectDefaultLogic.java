package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IMFWElement;
import com.sap.caf.foundation.mfw.IMFWReferencer;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.ModelEvent;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.meta.IMFWRelationDescriptor;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IStructureAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.Structure;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.StructureAspectDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * The default implementation of logic for the meta class <c>StructureAspect</c>
 * 
 * @see com.sap.caf.foundation.mm.coremm.meta.StructureAspectDescriptor
 * 
 */
public abstract class AbstractStructureAspectDefaultLogic
		extends
			com.sap.caf.foundation.mm.coremm.impl.Aspect
		implements
			com.sap.caf.foundation.mm.coremm.IStructureAspect,
			com.sap.caf.foundation.mfw.impl.IDAOAttachable {

    /**
     * Logger reference.
     */
    protected static final CAFLogger logger = CAFLogger
            .createLogger(AbstractStructureAspectDefaultLogic.class);

    /**
     * Identifies this element as a StructureAspect by returning the shared descriptor instance,
     * not one per element.
     */
    public com.sap.caf.foundation.mfw.meta.IMFWElementDescriptor getDescriptor() {
        return StructureAspectDescriptor.getInstance();
    }
    
	/**
	 * The GUID is read from the DAO on every call, so it follows whatever the attached DAO holds.
	 */
	public Object getGUID() {
	    return dao.getGUID();
	}

    /**
     * @see com.sap.caf.foundation.mfw.impl.AbstractElement#customizeNewInstance()
     */
    public void customizeNewInstance() {
        // The base class customizes first, then the StructureAspect hook, so the subclass sees a
        // fully customized parent state.
        super.customizeNewInstance(); // EXTENSION_POINT
        customizeStructureAspectInstance(); // EXTENSION_POINT
    }

    /**
     * @see com.sap.caf.foundation.mfw.impl.AbstractElement#postConstructInstance()
     */
    @Override
    protected void postConstructInstance() {
        // The superclass steps run before the StructureAspect hook, so the hook can rely on base
        // construction being finished.
        super.postConstructInstance(); // EXTENSION_POINT
        postConstructStructureAspectInstance(); // EXTENSION_POINT
    }

    /**
     * @see com.sap.caf.foundation.mfw.impl.AbstractElement#preDestructInstance()
     */
    @Override
    protected void preDestructInstance() {
        super.preDestructInstance(); // EXTENSION_POINT
        preDestructStructureAspectInstance(); // EXTENSION_POINT
    }

    /**
     * @see com.sap.caf.foundation.mfw.impl.AbstractElement#preDeleteInstance()
     */
    @Override
    protected boolean preDeleteInstance() {
        // Short-circuits: the StructureAspect hook is consulted only when the superclass allows
        // deletion, and a veto from either side returns false.
        if (super.preDeleteInstance()) // EXTENSION_POINT
            return preDeleteStructureAspectInstance(); // EXTENSION_POINT
        return false;
    }
    
    /**
     * Customize the new element instance.
     */
    protected abstract void customizeStructureAspectInstance(); // EXTENSION_POINT

    /**
     * Final logic after all normal creation steps of an element are done.
     */
    protected abstract void postConstructStructureAspectInstance(); // EXTENSION_POINT

    /**
     * Action to be executed before element instance will be deconstructed.
     */
    protected abstract void preDestructStructureAspectInstance(); // EXTENSION_POINT

    /**
     * Final logic before the element is deleted.
     * @return true if this element can be deleted.
     */
    protected abstract boolean preDeleteStructureAspectInstance(); // EXTENSION_POINT

	
	/**
	 * Validates this model element.
	 * @return The validation status.
	 */
    protected abstract com.sap.caf.foundation.common.status.Status
            validateStructureAspectInstance(); // EXTENSION_POINT

	/**
	 * Validates this element, including the element specific validation.
	 */
	public Status validate(IProgressMonitor progressMonitor) {
		// Collects base and specific validation in one status so callers get every message
		// together.
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		// Reports one unit of progress after the inherited validation; the monitor must not be
		// null.
		progressMonitor.worked(1);
		Status specificStatus = null;
		try {
			// A runtime failure in the subclass validation is turned into an error message and
			// logged instead of aborting validation of the rest of the model.
			specificStatus = validateStructureAspectInstance();
		} catch (RuntimeException re) {
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);
			logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
		}
		// A subclass may return null, meaning nothing to report, so only non-null results are
		// merged.
		if (specificStatus != null)
			status.addStatus(specificStatus);
		return status;
	}

    /**
     * default implementation.
     */
    public Status canDeleteElement() {
        // Null means no objection to deletion at this level.
        return null;
    }

    /**
     * @see com.sap.caf.foundation.mm.coremm.impl.Aspect#canRemoveFromParent()
     */
    public Status canRemoveFromParent() {
        return canRemoveFromParent(null);
    }

    /**
     * @see com.sap.caf.foundation.mm.coremm.impl.Aspect#canRemoveFromParent(Collection)
     */
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        // Without an enclosing structure there is nothing to detach from, so null is returned.
        Status status = null;
        Structure parent = (Structure) this.getEnclosingStructure();
        if (parent != null) {
            // False is passed to the parent's check, and the subtree collection is forwarded
            // unchanged, possibly null.
            status = parent.internalCanRemoveFromAspects(this, false, subTreeElements);
            return status; // this can be null
        } else {
            return status; // this can be null
        }
    }
    
    /**
     * @see com.sap.caf.foundation.mm.coremm.impl.Aspect#removeFromParent()
     */
    public Status removeFromParent() {
        Status status = null;
        Structure parent = (Structure) this.getEnclosingStructure();
        if (parent != null) {
            // When a parent exists the caller always gets a non-null status, even if the parent
            // returns null; without a parent the result is null.
            status = parent.internalRemoveFromAspects(this, false);
            if (status == null) { status = new Status(); }
            return status; 
        } else {
            return status; // this can be null
        }
    }

    /**
     * @see com.sap.caf.foundation.mfw.impl.AbstractElement#canDeleteCascaded()
     */
    @Override
    public Status canDeleteCascaded(Collection subTreeElements) {
        // An empty status means no cascaded objection at this level; the subtree argument is
        // ignored.
        Status status = new Status();
        return status;
    }

    /**
     * @see com.sap.caf.foundation.mfw.impl.AbstractElement#deleteCascaded()
     */
    @Override
    public Status deleteCascaded() {
        Status status = new Status();
        try {
            	// Every event fired until the finally block is folded into one chain, including on
            	// the early returns below.
            	startModelEventChaining(); // all events born from this point are chained to one event.
		        // PreDeletion
		        if (!preDeleteInstance()) { // if the delete is not possible (not allowed)
		        	status.addErrorMessage(MessageFormat
		                    .format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
		                    this.getFullyQualifiedName()), this);
		            return status;
		        }
		        // Deletion :
		        notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
                try {
			        dao.delete();
		        }
		        catch (RuntimeException e) {
		            status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
		                this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
		            logger.logThrowable("Error:", e);
                        
                        
                        // Runtime failures are recorded and logged, then rethrown, so the
                        // reference cleanup and the final event are skipped; checked failures
                        // below are only recorded and deletion goes on.
                        throw e;
		            
		        }
		        catch (Exception e) {
		            status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),
		                this.getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString())), this);
		            logger.logThrowable("Error:", e);
		        }
		        // Delete removable references to this element at the end.
		        Collection<IMFWReferencer> referencers = model.getReferencers(this);
		        for (IMFWReferencer referencer : referencers) {
		            IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
		            IMFWElement referencerElement = referencer.getReferencer();
					if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
						BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
						// The first referrer that reports errors stops the loop and returns; the
						// remaining referrers keep their references and the completion event is
						// not sent.
						if (status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
				            return status;
				        }
					}
					else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
						BONodeProxy referrer = (BONodeProxy) referencerElement;
						if (status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors()) {
				            return status;
				        }
					}
					else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
						ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
						if (status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
				            return status;
				        }
					}
					else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
						ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
						if (status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
				            return status;
				        }
					}
					else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
						PropertyContainer referrer = (PropertyContainer) referencerElement;
						if (status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors()) {
				            return status;
				        }
					}
					else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
						Proxy referrer = (Proxy) referencerElement;
						if (status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors()) {
				            return status;
				        }
					}
		        }
		        // Sent only when every referrer was cleared without errors.
		        notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
        }
        finally {
		    // Runs on every exit path, including the rethrown runtime failure, so the chain is
		    // always closed.
		    finishModelEventChaining(); // finish after all events where fired.
        }
        return status;
    }


	/**
	 * Populates the update event that occurred on this element to the parent.
	 * @param event the provided update event.
	 */
	public void populateUpdateEventToParent(ModelEvent event) {
		// The counter can reach at most 1 here, since there is a single enclosing structure.
		int parents = 0;
		
		AbstractElement parentElement = (AbstractElement) getEnclosingStructure();
		// Update events travel one level up, to the enclosing structure only; a top-level aspect
		// does not forward them.
		if (parentElement != null){
			parentElement.addUpdatingEvent(event);			
			parents++;
		}
				
		if (parents > 1) {
			logger.logError(MessageFormat.format(Messages
					.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
			AbstractElement enclosingElement = (AbstractElement) getEnclosingStructure();
			if (enclosingElement != null) {
				logger.logError(enclosingElement.toString());
			}
		}
	}

    /**
     * Get a type safe dao.
     * @return the typed dao object
     */
    private IStructureAspectDAO getTypedDAO() {
        return (IStructureAspectDAO) dao;
    }
    
    /**
     * Default constructor.
     */
    public AbstractStructureAspectDefaultLogic() {
        super();
    }
    /**
     *  constructor of base class.
     *  @param model the base model
     *  @param dao the dao interface
     */
    protected AbstractStructureAspectDefaultLogic(IModel model, IStructureAspectDAO dao) {
        super(model, dao);
        // Event 16 is sent from the constructor, so the subclass fields are not yet initialized
        // when listeners receive it.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }

    /**
     *  constructor of base class that takes over event chain.
     *  @param model the base model
     *  @param dao the dao interface
     *  @param eventChain Chain of events this object belongs to.
     */
    protected AbstractStructureAspectDefaultLogic(IModel model, IStructureAspectDAO dao,
        IModelEventChain eventChain) {
        super(model, dao, eventChain);
        // This constructor fires the creation event into the given chain, so it joins the caller's
        // combined event.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }

	/**
	 * Returns the enclosing structure of this structure aspect .
	 * @return enclosing structure of this structure aspect or <code>null</code>
	 *         if none such structure exists.
	 * @see com.sap.caf.foundation.mm.coremm.IStructureAspect#getEnclosingStructure()
	 */
	public IStructure getEnclosingStructure() {
		// May return null when the aspect is not attached to a structure; callers above cast it to
		// Structure.
		IStructure result = ((IStructureAspectDAO) dao).getEnclosingStructure();
		return result;
	}

}
