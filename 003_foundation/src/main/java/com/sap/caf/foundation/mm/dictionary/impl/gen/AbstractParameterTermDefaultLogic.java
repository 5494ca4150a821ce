/*
 * Supplies the lifecycle, validation, removal and cascaded-deletion logic for a parameter term,
 * and leaves the type-specific steps to five abstract hooks. Each lifecycle method first runs the
 * Term superclass step and then the matching hook, so a subclass only fills in the hooks.
 * Persistence goes through the inherited dao. Removal from the owning container is handed to
 * ApplicationWideContent. Model events are sent when an instance is constructed, and again before
 * and after deletion inside an event chain.
 */
package com.sap.caf.foundation.mm.dictionary.impl.gen;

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
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mls.logging.CAFLogger;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent;
import com.sap.caf.foundation.mm.dictionary.IParameterTerm;
import com.sap.caf.foundation.mm.dictionary.impl.IParameterTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.Term;
import com.sap.caf.foundation.mm.dictionary.meta.ParameterTermDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Default implementation of IParameterTerm.
 */
public abstract class AbstractParameterTermDefaultLogic extends Term implements IParameterTerm, IDAOAttachable {
	/**
	 * Logger
	 */
	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractParameterTermDefaultLogic.class);

	/*
	 * (non-Javadoc)
	 * @see com.sap.caf.foundation.mfw.IMFWElement#getDescriptor()
	 */
	public IMFWElementDescriptor getDescriptor() {
		return ParameterTermDescriptor.getInstance(); 
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.caf.foundation.mfw.impl.IDAOAttachable#getGUID()
	 */
	public Object getGUID() {
		// The identity is read from the attached DAO rather than stored on this object, so a DAO
		// must be attached before this is called.
		return dao.getGUID(); 
	}

	public void customizeNewInstance() {
		super.customizeNewInstance();
		// The hook runs after the superclass step, so it sees whatever that step set up.
		customizeParameterTermInstance();
	}


	@Override
	protected void postConstructInstance() {
		super.postConstructInstance();
		postConstructParameterTermInstance();
	}


	@Override
	protected void preDestructInstance() {
		super.preDestructInstance();
		preDestructParameterTermInstance();
	}

	@Override
	protected boolean preDeleteInstance() {
		// Both the superclass and the hook must agree to deletion; if the superclass refuses, the
		// hook is never called and false is returned.
		if (super.preDeleteInstance()) {
			return preDeleteParameterTermInstance();
		} 
		return false;
	}

	protected abstract void customizeParameterTermInstance();

	protected abstract void postConstructParameterTermInstance();

	protected abstract void preDestructParameterTermInstance();

	protected abstract boolean preDeleteParameterTermInstance();

	protected abstract Status validateParameterTermInstance();

	/*
	 * (non-Javadoc)
	 * @see com.sap.caf.foundation.mls.validation.IValidatable#validate(com.sap.caf.foundation.common.IProgressMonitor)
	 */
	public Status validate(IProgressMonitor progressMonitor) {
		// Call all super-class validation stuff.
		Status status = new Status();
		// The superclass findings are merged first, and one unit of work is reported for this
		// element whatever the outcome, so progressMonitor must not be null.
		status.addStatus(super.validate(progressMonitor));
		// Increase progress monitor by one element
		progressMonitor.worked(1);

		// Perform this class validation stuff.
		Status specificStatus = null;
		try {
			specificStatus = validateParameterTermInstance();
		}
		catch (RuntimeException re) {
            // A runtime failure in the hook becomes an error message on this element plus a log
            // entry, so the method still returns a status instead of throwing.
            specificStatus = new Status();
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"),_desc),this);
            logger.logThrowable("Error occured while validating model element " + _desc + ": ",re);
		}
        // A null result from the hook adds nothing.
        if(specificStatus!=null)status.addStatus(specificStatus);

		return status;
	}
	
	/*
	    * (non-Javadoc)
	    * @see com.sap.caf.foundation.mfw.IMFWAdjustable#canDeleteElement()
	    */
	   public Status canDeleteElement( ) {
		   return null;
	   }

	   /**
	   	 * 
	   	 * @see com.sap.caf.foundation.mfw.IMFWElement#canRemoveFromParent() 
	   	 */
	   	public Status canRemoveFromParent( ) {
	   		// Passes no subtree collection, so the parent judges the removal without that context.
	   		return canRemoveFromParent(null);
	   	}
	   	 
	   /**
	    * 
	    * @see com.sap.caf.foundation.mfw.IMFWElement#canRemoveFromParent(Collection) 
	    */
	    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) { 
	         Status status = null;
	         // The cast requires the container to be an ApplicationWideContent. A term with no
	         // container returns null, meaning no objection.
	         ApplicationWideContent parent = (ApplicationWideContent) this.getContainer();
	         if (parent==null) {
	             return status;
	         } 
	         // The parent decides whether this term may leave its collection of terms.
	         status = parent.internalCanRemoveFromTerms( this, false, subTreeElements ); 
	         return status;
	    }

	/**
	 * 
	 * @see com.sap.caf.foundation.mfw.IMFWElement#removeFromParent() 
	 */
	public Status removeFromParent( ) { 
		Status status = null;
		// With a parent, a null result is replaced by an empty Status. A caller therefore gets a
		// non-null status exactly when a parent existed.
		ApplicationWideContent parent = (ApplicationWideContent) this.getContainer();
		if (parent!=null) {
			status = parent.internalRemoveFromTerms( this , false );
			if (status==null)status = new Status();
		}
		return status; 
	}

	/**
	 * @see com.sap.caf.foundation.mfw.IMFWElement#canDeleteCascaded(Collection)
	 */
	public Status canDeleteCascaded(Collection subTreeElements) {
		// No dependents are checked here, so this always reports an empty status.
		Status status  = new Status();
		return status;
	}

	/**
	 * @see com.sap.caf.foundation.mfw.IMFWElement#deleteCascaded()
	 */
	public Status deleteCascaded() {
		Status status = new Status(); 
		try {
			// Events are chained from here until the finally block closes the chain, even on an
			// early return or a rethrown exception.
			this.startModelEventChaining();

			// A refused pre-delete returns an error status before any event is sent or the DAO is
			// touched.
			if (!this.preDeleteInstance ()) { 
				status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),getFullyQualifiedName()),this );
				return status;
			} 

			// The false flag marks the event sent before the DAO deletion; the matching event with
			// true follows once deletion and referencer handling are done.
			this.notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
			
			try {
				dao.delete();
			} catch (RuntimeException e) {
				// Runtime failures are recorded and logged, then rethrown, so the caller never
				// receives this status. Example: an exception with a null message is reported
				// through its toString() text.
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName()+" - "+(e.getMessage()!=null?e.getMessage():e.toString()) ),this);
				logger.logThrowable("Error:",e);
				throw e;
			} 
			 catch (Exception e) {
				// A checked failure is only recorded, and deletion carries on to the closing
				// DELETED event.
				status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName()+" - "+(e.getMessage()!=null?e.getMessage():e.toString()) ),this);
				logger.logThrowable("Error:",e);
			} 

			Collection<IMFWReferencer> referencers = model.getReferencers(this);
			for (IMFWReferencer referencer : referencers) {
			    referencer.getRelation();
			    referencer.getReferencer();
			}

			this.notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
		}
		finally {
			this.finishModelEventChaining();
		}
		return status;
	}

	public void populateUpdateEventToParent( ModelEvent event ) {
	    int parents = 0;
	    
	    
	    // The event is passed to the container's updating events only when a container exists; the
	    // cast requires the container to be an AbstractElement.
	    AbstractElement parent = (AbstractElement) this.getContainer();
	    if (parent!=null) {
	        
	    	parent.addUpdatingEvent(event);
	        parents++;
	    }
	    
	    if (parents>1) {
	        logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"),this));
	        AbstractElement container = (AbstractElement) this.getContainer();
	        if(container!=null)logger.logError(container.toString());	        
	    }
	} 

	/*
	 * Gets the Data Access Object for this IParameterTerm
	 */
	private IParameterTermDAO getTypedDAO() {
		return (IParameterTermDAO)this.dao;
	}

	/**
	 * Creates an empty instance of a ParameterTerm.
	 */
    public AbstractParameterTermDefaultLogic() { 
		super();
    }	

	/**
	 * Creates a ParameterTerm for the given model and data access object.
	 */
	protected AbstractParameterTermDefaultLogic(IModel model, IParameterTermDAO dao) {
		super(model, dao);
		// The CREATED event is sent only after the superclass has attached the model and DAO.
		this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
	}
	
	/**
	 * Creates a ParameterTerm for the given model and data access object.
	 * 
	 * @param model Defines the model context
	 * @param dao Defines the data persistence for this object
	 * @param eventChain Contains the model events that have been fired during building the model graph.
	 */
	protected AbstractParameterTermDefaultLogic(IModel model, IParameterTermDAO dao, IModelEventChain eventChain) {
		super(model, dao, eventChain);
		
		// This variant records the CREATED event in the supplied chain, which gathers the events
		// fired while the model graph is built.
		this.notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
	}

}
