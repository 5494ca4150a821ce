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
import com.sap.caf.foundation.mm.cafmm.IFacetName;
import com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDTypeFacetDAO;
import com.sap.caf.foundation.mm.cafmm.impl.XSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.meta.XSDTypeFacetDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * <p>
 * <code>AbstractXSDTypeFacetDefaultLogic</code> contains a generated
 * default implementation of all methods of the traceable
 * IXSDTypeFacet.
 * </p>
 * 
 */
public abstract class AbstractXSDTypeFacetDefaultLogic extends
		Traceable implements IXSDTypeFacet,
		IDAOAttachable {

	/**
	 * Logger for this class 
	 */ 
	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractXSDTypeFacetDefaultLogic.class);

	
	/**
	 *
	 * @return model element descriptor for element <code>XSDTypeFacet</code>.
	 */ 
	public IMFWElementDescriptor getDescriptor() {
		return XSDTypeFacetDescriptor.getInstance();
	}

	// Implementation of IDAOAttachable 
	
	/**
	 * @return DAO identifier of a MFW element.
	 */
	public Object getGUID() {
		return dao.getGUID();
	}
	
    /**
     * Customization callback for elements of type <code>XSDTypeFacet</code>.
     */
    public void customizeNewInstance() {
        // The base class customization runs first, so the subtype hook can rely on or override
        // what it set up.
        super.customizeNewInstance();
        customizeXSDTypeFacetInstance();
    }
    
	/**
	 * Post construction callback for elements of type <code>XSDTypeFacet</code>.
	 */
	protected void postConstructInstance() {
		// The base class finishes its post construction before the subtype hook runs.
		super.postConstructInstance();
		postConstructXSDTypeFacetInstance();
	}
    
    /**
     * Destruction callback for elements of type <code>XSDTypeFacet</code>.
     */
    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructXSDTypeFacetInstance();
    }

	/**
	 * Pre delete callback for mml elements of type <code>XSDTypeFacet</code>. <br>
	 * Prior to an element gets deleted, the delete operation calls this callback. To
	 * ensure that the instance state is valid for deletion, an element can checks its
	 *  post condition during this call.  
	 * @return true if the instance can be deleted, else false.
	 */
	protected boolean preDeleteInstance() {
		// Short-circuit: the subtype hook runs only when the base class allows the deletion; both
		// must return true.
		return super.preDeleteInstance() && preDeleteXSDTypeFacetInstance();
	}

	/**
	 * Customize element configuration for <code>XSDTypeFacet</code>.<br>
	 * Called from <code>customizeNewInstance()</code> after the base class
	 * customization.
	 * 
	 * @see com.sap.caf.foundation.mfw.impl.AbstractElement#customizeNewInstance
	 */    
	protected abstract void customizeXSDTypeFacetInstance();

	/**
	 * Post construction callback for elements of type
	 * <code>XSDTypeFacet</code>.<br>
	 * Called from <code>postConstructInstance()</code> after the base class
	 * post construction.
	 * 
	 * @see com.sap.caf.foundation.mfw.impl.AbstractElement#postConstructInstance()
	 */
	protected abstract void postConstructXSDTypeFacetInstance();

    /**
     * Destruction callback for elements of type <code>XSDTypeFacet</code>.<br>
     * Called from <code>preDestructInstance()</code> after the base class
     * destruction callback.
     */
    protected abstract void preDestructXSDTypeFacetInstance();
    
	/**
	 * Pre delete callback for mml elements of type <code>XSDTypeFacet</code>. <br>
	 * Prior to an element gets deleted, the delete operation calls this callback. To
	 * ensure that the instance state is valid for deletion, an element can checks its
	 *  post condition during this call.  
	 * @return true if the instance can be deleted, else false.
	 */
	protected abstract boolean preDeleteXSDTypeFacetInstance();

	/**
	 * Validation callback for model element with type
	 * <code>XSDTypeFacet</code>.<br> <br>
	 * This callback is only responsible for the validation of this model element.
	 * 
	 * @return validation status, may be <code>null</code>.
	 */    
	protected abstract Status validateXSDTypeFacetInstance();

    /**
     * Default validate implementation for elements of type <code>XSDTypeFacet</code>.
     */
    public Status validate(IProgressMonitor progressMonitor) {
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        // One unit of work is reported per call, between the base validation and the subtype
        // check.
        progressMonitor.worked(1);
        Status specificStatus = null;
        try {
            // A RuntimeException here becomes a validation error and is logged instead of ending
            // validation.
            specificStatus = validateXSDTypeFacetInstance();
        } catch (RuntimeException re) {
            specificStatus = new Status();
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages
                    .getString("validation.for.element.0.failed"), _desc),
                    this);
            logger.logThrowable(
                    "Error occured while validating model element " + _desc
                            + ": ", re);
        }
        // A null result from the subtype hook means nothing to add.
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }
        return status;
    }

    /**
     * Can delete callback for <code>XSDTypeFacet</code>.
     * 
     * @return always <code>null</code>, deletion is not restricted here.
     */
    public Status canDeleteElement() {
        return null;
    }

    /**
     * Can remove from parent callback for <code>XSDTypeFacet</code>. 
     * Calls <code>canRemoveFromParent(null)</code>.
     * 
     * @return Status null if the element may be removed from its parent
     * container, else a status indicating the causes why it cannot be removed.
     */
    public Status canRemoveFromParent() {
        return canRemoveFromParent(null);
    }

    /**
     * Can remove from parent callback for <code>XSDTypeFacet</code>.<br>
     * Delegates the check to the enclosing simple type aspect.
     * 
     * @param subTreeElements Collection to be filled with subTree elements which should be 
     * deleted as well to have the operation successful.
     * @return Status null if the element has no parent or is allowed to be removed
     * from its parent container, else a status indicating the causes why element of type
     * <code>XSDTypeFacet</code> cannot be removed from the parent.
     */
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;
        // With no enclosing simple type aspect, null is returned, which reads as "may be removed".
        XSDSimpleTypeAspect parent = (XSDSimpleTypeAspect) getEnclosingSimpleTypeAspect();
        if (parent != null) {
            status = parent.internalCanRemoveFromTypeFacetAssociations(this, false, subTreeElements);
            return status;
        }
        return status;
    }

    /**
     * Remove from parent for <code>XSDTypeFacet</code>.<br>
     * This method does not call canRemoveFromParent, but just initiates the remove at
     * the enclosing simple type aspect.
     * 
     * @return Status null if the element has no parent, else the status of the removal.
     */
    public Status removeFromParent() {
        Status status = null;
        XSDSimpleTypeAspect parent = (XSDSimpleTypeAspect) getEnclosingSimpleTypeAspect();
        if (parent != null) {
            // A null result becomes an empty Status, so "no parent" stays null and "removed" is
            // non-null.
            status = parent.internalRemoveFromTypeFacetAssociations(this, false);
            if(status == null) {
            	status = new Status();
            }
        }
        return status;
    }
    
    /**
     * @see com.sap.caf.foundation.mfw.IMFWElement#canDeleteCascaded
     */
    public Status canDeleteCascaded(Collection subTreeElements) {
        // Always returns an empty Status, so this check never blocks a cascaded delete.
        Status status = new Status();
        return status;
    }

    /**
     * @see com.sap.caf.foundation.mfw.IMFWElement#deleteCascaded
     * This method will call 'preDeleteInstance' before deleting the element.
     * If 'preDeleteInstance' returns false a error status will be returned without deleting the element.
     */
    public Status deleteCascaded() {
        Status status = new Status();
        try {
            // The finally block closes the event chain on every exit path, including the early
            // return and a rethrow.
            startModelEventChaining();
            // Refusal by a pre-delete hook returns before any event is sent or the DAO is called.
            if (!preDeleteInstance()) {
                status.addErrorMessage(MessageFormat.format(
                        Messages                                .getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
                                getFullyQualifiedName()), this);
                return status;
            }
            // The false/true pair of event 128 marks the start and end of the delete for
            // listeners.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
            try {
				// call explicit DAO method
				dao.delete();
			} catch (RuntimeException e) {
                status
                        .addErrorMessage(
                                MessageFormat
                                        .format(
                                                Messages
                                                        .getString("could.not.delete.element.0"),
                                                getFullyQualifiedName()
                                                        + " - "
                                                        + (e
                                                                .getMessage() != null ? e
                                                                .getMessage(): e
                                                                .toString())),
                                this);
                logger.logThrowable("Error:", e);
				throw e;
			} catch (Exception e) {
                status
                        .addErrorMessage(
                                MessageFormat
                                        .format(
                                                Messages
                                                        .getString("could.not.delete.element.0"),
                                                getFullyQualifiedName()
                                                        + " - "
                                                        + (e
                                                                .getMessage() != null ? e
                                                                .getMessage(): e
                                                                .toString())),
                                this);
                logger.logThrowable("Error:", e);
			}
            Collection<IMFWReferencer> referencers = model
                    .getReferencers(this);
            // Referencers are fetched and walked, but no reference is removed and the results are
            // discarded.
            for (IMFWReferencer referencer : referencers) {
                referencer.getRelation();
                referencer.getReferencer();
            }
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
        } finally {
            // finish model event chain if necessary
            finishModelEventChaining();
        }
        return status;
    }

    /**
     * Passes an update event to the composite parent object (simple type aspect).
     * 
     * @param event
     *            Update event
     */
    public void populateUpdateEventToParent(ModelEvent event) {
        // Only one parent is looked at, so parents never exceeds 1 and the error branch never
        // runs.
        int parents = 0;
        AbstractElement parent;
		parent = (AbstractElement) getEnclosingSimpleTypeAspect();
        if (parent != null) {
            parent.addUpdatingEvent(event);
            parents++;
        }
        if (parents > 1) {
            logger.logError(MessageFormat.format(
                    Messages
                            .getString("more.than.one.parent.found.for.model.element.0.parents"),
                    this));
            AbstractElement logParent;
			logParent = (AbstractElement) getEnclosingSimpleTypeAspect();
            if (logParent != null) {
                logger.logError(logParent.toString());
            }
        }
    }    
    
	/**
	 * @return DAO with interface of type <code>IXSDTypeFacetDAO</code> for this model
	 *         element.
	 */
	private IXSDTypeFacetDAO getTypedDAO() {
		 return (IXSDTypeFacetDAO)dao;
	}
    


	// Constructors
	
	/**
	 * Creates a XSDTypeFacet without model and DAO.
	 */    
	public AbstractXSDTypeFacetDefaultLogic() {
		
	}
	
	/**
	 * Create a model element of type <code>XSDTypeFacet</code>.<br>
	 * 
	 * @param model
	 *            The <code>IModel</code> the element or relation belongs to.
	 * 
	 * @param dao
	 *            The <code>IXSDTypeFacetDAO</code> handling the persistence
	 *            for this traceable.
	 */
	protected AbstractXSDTypeFacetDefaultLogic(final IModel model,
			final IXSDTypeFacetDAO dao) {

		super(model, dao);
		
		// The creation event 16 is sent after the superclass constructor has attached model and
		// DAO.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED,this));
	}
	
	/**
	 * Create a model element of type <code>XSDTypeFacet</code>.<br>
	 * 
	 * @param model
	 *            The <code>IModel</code> the element or relation belongs to.
	 * 
	 * @param dao
	 *            The <code>IXSDTypeFacetDAO</code>
	 *            handling the persistence for this XSDTypeFacet.
	 * 
	 * @param eventChain The event chain.
	 */
	protected AbstractXSDTypeFacetDefaultLogic(final IModel model,
			final IXSDTypeFacetDAO dao, final IModelEventChain eventChain) {

		super(model, dao, eventChain);
		
		// Same as above, but the creation event goes through the given chain.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED,this),eventChain);
	}


		// XSDTypeFacet specific property methods delegated to 
		// DAO class
		
		/**
		 * Retrieve data for property <code>name</code>.
		 * @return the data.
		 */
		public IFacetName getName() {
		
			// default implementation
			final IFacetName result
				= ((IXSDTypeFacetDAO)dao).getName();
	
			return result;
		}
		
		/**
		 * Check if data may be set for property <code>name</code>
		 * to supplied value.
		 * 
		 * @return <code>Status</code> object, if the property may not be set 
		 * 		because the model is read only, else <code>null</code>.
		 */
	public Status canSetName(IFacetName name) {

	// Only the read-only state is checked; the name value plays no part.
	if (getEnclosingModel().isReadOnly()) {
		final Status status = new Status();
		status.addErrorMessage(
				MessageFormat.format(
					Messages.getString(
							"the.element.0.cannot.be.modified.readonly.model"), 
						getFullyQualifiedName()),
				this);
		return status;
	}

	return null;
}
		
		/**
		 * Set data for property <code>name</code> to 
		 * supplied value.			
		 * @param name the data.
		 */
	public void setName(IFacetName name) {
		

	if (getEnclosingModel().isReadOnly()) {
		throw new ModelNotWritableException("Can not modify readonly model");
	}
	
	// The comparison is by reference, so an equal but separate name object is written and raises
	// an event.
	if (name ==  getName()) {
		// nothing to do
		return;
	}
	
	// set value in DAO
	((IXSDTypeFacetDAO)dao).setName(name);		

	// Event 512 names the NAME property and is sent after the DAO update, then touch records it.
	ModelEvent event = new ModelEvent(
		ModelEvent.ATTRIBUTE_UPDATED,
		this,
		XSDTypeFacetDescriptor.NAME 
	);
	notifyModelEvent(event);
	touch(event);

	return;
}
		

		/**
		 * Retrieve data for property <code>value</code>.
		 * @return the data.
		 */
		public String getValue() {
		
			// default implementation
			final String result
				= ((IXSDTypeFacetDAO)dao).getValue();
	
			return result;
		}
		
		/**
		 * Check if data may be set for property <code>value</code>
		 * to supplied value.
		 * 
		 * @return <code>Status</code> object, if the property may not be set 
		 * 		because the model is read only, else <code>null</code>.
		 */
	public Status canSetValue(String value) {

	if (getEnclosingModel().isReadOnly()) {
		final Status status = new Status();
		status.addErrorMessage(
				MessageFormat.format(
					Messages.getString(
							"the.element.0.cannot.be.modified.readonly.model"), 
						getFullyQualifiedName()),
				this);
		return status;
	}

	return null;
}
		
		/**
		 * Set data for property <code>value</code> to 
		 * supplied value.			
		 * @param value the data.
		 */
	public void setValue(String value) {
		

	if (getEnclosingModel().isReadOnly()) {
		throw new ModelNotWritableException("Can not modify readonly model");
	}
	
	// Null-safe equality: no write or event when both values are null or the strings are equal, so
	// re-setting the same text is a no-op.
	if (value == null && getValue() == null
			|| value != null && value.equals(getValue())) {
		// nothing to do
		return;
	}
	
	// set value in DAO
	((IXSDTypeFacetDAO)dao).setValue(value);		

	// Event 512 names the VALUE property and follows the DAO update.
	ModelEvent event = new ModelEvent(
		ModelEvent.ATTRIBUTE_UPDATED,
		this,
		XSDTypeFacetDescriptor.VALUE 
	);
	notifyModelEvent(event);
	touch(event);

	return;
}
		

		// property methods for association simpleTypeAspect to parent
		// (delegated to DAO class) 
		/**
		 * @return composite parent ({@linkplain IXSDSimpleTypeAspect}) 
		 * 	that is related to this traceable.
		 */
		public IXSDSimpleTypeAspect getEnclosingSimpleTypeAspect() {
			// The parent link comes straight from the DAO and may be null, which the
			// remove-from-parent methods treat as "no parent".
			IXSDSimpleTypeAspect result
				= ((IXSDTypeFacetDAO)dao).getEnclosingSimpleTypeAspect();
			return result;
		}

	    
}
