/*
 * Base behaviour for aspect model elements, where each subclass supplies four lifecycle hooks and
 * an element-specific validation. Each lifecycle method runs the inherited step first and then the
 * matching abstract hook, so subclass logic always sees the superclass step already done.
 * Validation merges the inherited status with the subclass status, turning a runtime failure in
 * the subclass into an error entry. Cascaded deletion holds back model events, checks deletion
 * prerequisites, deletes through the data access object and then clears every reference other
 * elements hold to this one. Events are released again in a finally block, on every exit path.
 */
package com.sap.caf.foundation.mm.coremm.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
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
import com.sap.caf.foundation.mm.coremm.IAspect;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.IAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.QualifiedName;
import com.sap.caf.foundation.mm.coremm.meta.AspectDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Identity comes from the inherited data access object and the element kind from the shared aspect
 * descriptor; the inherited model and dao fields are used directly.
 */
public abstract class AbstractAspectDefaultLogic extends QualifiedName implements IAspect, IDAOAttachable {
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractAspectDefaultLogic.class);
    
	public IMFWElementDescriptor getDescriptor() {
		return AspectDescriptor.getInstance();
	}
	
	/**
	 * Delegates to the data access object, so this needs a dao, which the no-argument constructor
	 * does not pass on.
	 */
	public Object getGUID() {
		return dao.getGUID();
	}
	
    /**
     * Unlike the two protected constructors, this one fires no CREATED event.
     */
    public AbstractAspectDefaultLogic() {
        super();
    }
			
    protected AbstractAspectDefaultLogic(IModel model, IAspectDAO dao) {
    	super(model,dao);
        // The event is sent only after the superclass constructor has attached the model and dao.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }
    
    protected AbstractAspectDefaultLogic(IModel model, IAspectDAO dao, IModelEventChain eventChain) {
    	super(model,dao,eventChain);
        // Same as the two-argument form, but the CREATED event goes through the supplied chain.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this),eventChain);
    }

    public void customizeNewInstance() {
   		super.customizeNewInstance();
    	this.customizeAspectInstance();
    }
    
    protected void postConstructInstance() {
    	super.postConstructInstance();
    	this.postConstructAspectInstance();
    }
    
    protected void preDestructInstance() {
    	super.preDestructInstance();
    	this.preDestructAspectInstance();
    }
    
    /**
     * Short-circuits: if the inherited check refuses deletion, the aspect hook is never called and
     * false is returned.
     */
    protected boolean preDeleteInstance() {
    	if (super.preDeleteInstance()) {
    		return this.preDeleteAspectInstance();
    	}
    	else {
    		return false;
    	}
    }
    
    protected abstract void customizeAspectInstance();
    
    protected abstract void postConstructAspectInstance();
    
    protected abstract void preDestructAspectInstance();
    
    protected abstract boolean preDeleteAspectInstance();
    
	/**
	 * The result holds the inherited status followed by the subclass status, and one unit of work
	 * is reported between the two steps.
	 */
	public Status validate(IProgressMonitor progressMonitor) {
		Status status = new Status();
		status.addStatus(super.validate(progressMonitor));
		progressMonitor.worked(1);
		Status specificStatus = null;
		try {
			specificStatus = this.validateAspectInstance();
		}
		catch (RuntimeException re) {
			specificStatus = new Status();
			String _desc = getDetailedDescription();
			specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), _desc), this);
			// FIXME internationalization
			logger.logThrowable("Error occured while validating model element "+_desc+": ",re);
		}
		// A subclass may return null to mean nothing to add.
		if (specificStatus != null) {
			status.addStatus(specificStatus);
		}
		return status;
	}
	
	protected abstract Status validateAspectInstance();
	

		
		public Status canDeleteElement() {
			return null;
		}
		
		public Status canRemoveFromParent() {
			return canRemoveFromParent((Collection<IMFWElement>) null);
		}
		
		public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
			Status status = null;			
			return status;			
		}
		
		public Status removeFromParent() {
			Status status = null;			
			return status;			
		}
				
		public Status canDeleteCascaded(Collection subTreeElements){
			Status status = new Status();
			return status;			
		}
		
		/**
		 * Steps run in this order: pause events, check prerequisites, fire DELETED with false,
		 * delete the data, clear referencers, fire DELETED with true. If prerequisites fail or a
		 * referencer reports errors, the method returns early, so the final DELETED event with
		 * true is not sent.
		 */
		public Status deleteCascaded(){
			Status status = new Status();
			try {
				// prevent model update events
				this.startModelEventChaining();
			    // prevent deletion if it needs to be prevented
				if (!this.preDeleteInstance()) {
					status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),this.getFullyQualifiedName()),this);	
					return status;						
				}
				// notify model event deleting
			    this.notifyModelEvent(new ModelEvent(ModelEvent.DELETED,this,false));	
				// delete this element
				try {
					// The data is deleted before references are cleared, so referencers are still
					// looked up through the model afterwards.
					this.dao.delete();
				}
				catch(RuntimeException e){
					status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),this.getFullyQualifiedName()+" - "+(e.getMessage()!=null?e.getMessage():e.toString())),this);	
					logger.logThrowable("Error:",e);
					// A runtime exception is recorded, logged and rethrown; the finally block
					// still resumes event forwarding.
					throw e;
				}
				catch(Exception e){
					// Any other exception is recorded and logged only, and reference clean-up then
					// goes on as if the delete had worked.
					status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"),this.getFullyQualifiedName()+" - "+(e.getMessage()!=null?e.getMessage():e.toString())),this);	
					logger.logThrowable("Error:",e);
				}
				// remove references from other elements
				Collection<IMFWReferencer> referencers = model.getReferencers(this);
				// Each referencer is matched by its relation descriptor and cast to the one
				// element type that owns that relation. Its internal remove method is called with
				// true, and the first status with errors stops the loop. A relation that matches
				// none of the six branches is left untouched.
				for (IMFWReferencer referencer : referencers) {
		    		IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
		    		IMFWElement referencerElement = referencer.getReferencer();
		    		if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
		        		BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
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
				// notify model event deleted
		    	this.notifyModelEvent(new ModelEvent(ModelEvent.DELETED,this,true));
			}
			finally {
				// resume model event forwarding
				this.finishModelEventChaining();
			}
			// With no errors this is the empty status created at the start.
			return status;					
		}
		
	    public void populateUpdateEventToParent(ModelEvent event) {
			int parents = 0;
			if (parents > 1) {
				// FIXME internationalization
	  			logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),this));
			}
	    } 				
	    
	    private IAspectDAO getTypedDAO() {
	    	return (IAspectDAO) this.dao;
	    }
}
