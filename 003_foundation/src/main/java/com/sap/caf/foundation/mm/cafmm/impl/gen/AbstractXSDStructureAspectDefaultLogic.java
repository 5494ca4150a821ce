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
import com.sap.caf.foundation.mm.cafmm.IStructureTypeType;
import com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect;
import com.sap.caf.foundation.mm.cafmm.impl.IXSDStructureAspectDAO;
import com.sap.caf.foundation.mm.cafmm.meta.XSDStructureAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.Structure;
import com.sap.caf.foundation.mm.coremm.impl.StructureAspect;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * <p>
 * <code>AbstractXSDStructureAspectDefaultLogic</code> contains a generated
 * default implementation of all methods of the struct aspect
 * IXSDStructureAspect.
 * </p>
 * 
 */
public abstract class AbstractXSDStructureAspectDefaultLogic extends
		StructureAspect implements IXSDStructureAspect,
		IDAOAttachable {

	/**
	 * Logger for this class 
	 */ 
	protected static final CAFLogger logger = CAFLogger.createLogger(AbstractXSDStructureAspectDefaultLogic.class);

	
	/**
	 *
	 * @return model element descriptor for element <code>XSDStructureAspect</code>.
	 */ 
	public IMFWElementDescriptor getDescriptor() {
		return XSDStructureAspectDescriptor.getInstance();
	}

	// Implementation of IDAOAttachable 
	
	/**
	 * @return DAO identifier of a MFW element.
	 */
	public Object getGUID() {
		return dao.getGUID();
	}
	
    /**
     * Customization callback for elements of type <code>XSDStructureAspect</code>.
     */
    public void customizeNewInstance() {
        // The base class customization runs first, so the subtype hook can rely on or override
        // anything the base class has already set up.
        super.customizeNewInstance();
        customizeXSDStructureAspectInstance();
    }
    
	/**
	 * Post construction callback for elements of type <code>XSDStructureAspect</code>.
	 */
	protected void postConstructInstance() {
		// The base class finishes its post construction before the subtype hook runs, so inherited
		// state is complete when the hook sees it.
		super.postConstructInstance();
		postConstructXSDStructureAspectInstance();
	}
    
    /**
     * Destruction callback for elements of type <code>XSDStructureAspect</code>.
     */
    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructXSDStructureAspectInstance();
    }

	/**
	 * Pre delete callback for mml elements of type <code>XSDStructureAspect</code>. <br>
	 * Prior to an element gets deleted, the delete operation calls this callback. To
	 * ensure that the instance state is valid for deletion, an element can checks its
	 *  post condition during this call.  
	 * @return true if the instance can be deleted, else false.
	 */
	protected boolean preDeleteInstance() {
		// The && short-circuits, so the subtype hook is never called when the base class already
		// refuses deletion; both must return true for the delete to go ahead.
		return super.preDeleteInstance() && preDeleteXSDStructureAspectInstance();
	}

	/**
	 * Customize element configuration for <code>XSDStructureAspect</code>.<br>
	 * Called from <code>customizeNewInstance()</code> after the base class
	 * customization.
	 * 
	 * @see com.sap.caf.foundation.mfw.impl.AbstractElement#customizeNewInstance
	 */    
	protected abstract void customizeXSDStructureAspectInstance();

	/**
	 * Post construction callback for elements of type
	 * <code>XSDStructureAspect</code>.<br>
	 * Called from <code>postConstructInstance()</code> after the base class
	 * post construction.
	 * 
	 * @see com.sap.caf.foundation.mfw.impl.AbstractElement#postConstructInstance()
	 */
	protected abstract void postConstructXSDStructureAspectInstance();

    /**
     * Destruction callback for elements of type <code>XSDStructureAspect</code>.<br>
     * Called from <code>preDestructInstance()</code> after the base class
     * destruction callback.
     */
    protected abstract void preDestructXSDStructureAspectInstance();
    
	/**
	 * Pre delete callback for mml elements of type <code>XSDStructureAspect</code>. <br>
	 * Prior to an element gets deleted, the delete operation calls this callback. To
	 * ensure that the instance state is valid for deletion, an element can checks its
	 *  post condition during this call.  
	 * @return true if the instance can be deleted, else false.
	 */
	protected abstract boolean preDeleteXSDStructureAspectInstance();

	/**
	 * Validation callback for model element with type
	 * <code>XSDStructureAspect</code>.<br> <br>
	 * This callback is only responsible for the validation of this model element.
	 * 
	 * @return validation status, may be <code>null</code>.
	 */    
	protected abstract Status validateXSDStructureAspectInstance();

    /**
     * Default validate implementation for elements of type <code>XSDStructureAspect</code>.
     */
    public Status validate(IProgressMonitor progressMonitor) {
        Status status = new Status();
        // The base class result is merged first, so its messages come before the ones specific to
        // this element in the combined status.
        status.addStatus(super.validate(progressMonitor));
        // One unit of work is reported per validate call, after the base validation and before the
        // subtype check.
        progressMonitor.worked(1);
        Status specificStatus = null;
        // A RuntimeException from the subtype check is turned into an error message and logged
        // rather than passed on, so validation of other elements can continue.
        try {
            specificStatus = validateXSDStructureAspectInstance();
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
        // The subtype hook may return null, meaning it has nothing to add; null is skipped rather
        // than merged.
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }
        return status;
    }

    /**
     * Can delete callback for <code>XSDStructureAspect</code>.
     * 
     * @return always <code>null</code>, deletion is not restricted here.
     */
    public Status canDeleteElement() {
        return null;
    }

    /**
     * Can remove from parent callback for <code>XSDStructureAspect</code>. 
     * Calls <code>canRemoveFromParent(null)</code>.
     * 
     * @return Status null if the element may be removed from its parent
     * container, else a status indicating the causes why it cannot be removed.
     */
    public Status canRemoveFromParent() {
        return canRemoveFromParent(null);
    }

    /**
     * Can remove from parent callback for <code>XSDStructureAspect</code>.<br>
     * Delegates the check to the enclosing structure.
     * 
     * @param subTreeElements Collection to be filled with subTree elements which should be 
     * deleted as well to have the operation successful.
     * @return Status null if the element has no parent or is allowed to be removed
     * from its parent container, else a status indicating the causes why element of type
     * <code>XSDStructureAspect</code> cannot be removed from the parent.
     */
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;
        // With no enclosing structure there is nothing to check and null is returned, which
        // callers read as "may be removed".
        Structure parent = (Structure) getEnclosingStructure();
        if (parent != null) {
            // The false argument is passed unchanged to the structure; subTreeElements may be null
            // when called through the no-argument overload.
            status = parent.internalCanRemoveFromAspects(this, false, subTreeElements);
            return status;
        }
        return status;
    }

    /**
     * Remove from parent for <code>XSDStructureAspect</code>.<br>
     * This method does not call canRemoveFromParent, but just initiates the remove at
     * the enclosing structure.
     * 
     * @return Status null if the element has no parent, else the status of the removal.
     */
    public Status removeFromParent() {
        Status status = null;
        Structure parent = (Structure) getEnclosingStructure();
        if (parent != null) {
            // A null result from the structure is replaced by an empty Status, so a caller can
            // tell "no parent" (null) apart from "removed" (non-null).
            status = parent.internalRemoveFromAspects(this, false);
            if(status == null) {
            	status = new Status();
            }
        }
        return status;
    }
    
    /**
     * @see com.sap.caf.foundation.mfw.IMFWElement#canDeleteCascaded
     * Note: Although canDeletableCascaded has not got checks of orthogonally
     * related elements, the orthogonal references will instead be handled by
     * 'deleteCascaded'!
     */
    public Status canDeleteCascaded(Collection subTreeElements) {
        // Always returns an empty Status, so this check never blocks a cascaded delete; references
        // from other elements are cleared in deleteCascaded instead.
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
            // Events raised during the delete are collected in one chain; the finally block closes
            // it even on an early return or a rethrown exception.
            startModelEventChaining();
            // If the pre-delete hooks refuse, the method returns before any event is sent or the
            // DAO is touched.
            if (!preDeleteInstance()) {
                status.addErrorMessage(MessageFormat.format(
                        Messages                                .getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
                                getFullyQualifiedName()), this);
                return status;
            }
            // Event 128 with false is sent before the DAO delete and the same event with true
            // after references are cleared; listeners see a before and after pair only when the
            // method gets through to the end.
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
            // Each element that still points at this one through a known relation has that
            // reference removed with the argument true. Relations not listed here are left as they
            // are.
            Collection<IMFWReferencer> referencers = model
                    .getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();
                if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)) {
                    BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
                    // The first failing removal ends the loop and returns at once, so later
                    // referencers keep their references and the closing event is not sent.
                    if (status.addStatus(
                            referrer.internalRemoveBoNodeQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)) {
                    BONodeProxy referrer = (BONodeProxy) referencerElement;
                    if (status.addStatus(
                            referrer.internalRemoveBoQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(
                            referrer.internalRemoveForeignKeyQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)) {
                    ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(
                            referrer.internalRemoveTargetKeyQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)) {
                    PropertyContainer referrer = (PropertyContainer) referencerElement;
                    if (status.addStatus(
                            referrer.internalRemoveEntityQName(true)).hasErrors()) {
                        return status;
                    }
                } else if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)) {
                    Proxy referrer = (Proxy) referencerElement;
                    if (status.addStatus(
                            referrer.internalRemoveTargetQName(true)).hasErrors()) {
                        return status;
                    }
                } 
            }
            // Reached only when every reference removal succeeded; the status may still hold an
            // error from a checked DAO exception.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
        } finally {
            // finish model event chain if necessary
            finishModelEventChaining();
        }
        return status;
    }

    /**
     * Passes an update event to the composite parent object (structure).
     * 
     * @param event
     *            Update event
     */
    public void populateUpdateEventToParent(ModelEvent event) {
        // Only one parent is ever looked at here, so parents never exceeds 1 and the error branch
        // below cannot run.
        int parents = 0;
        AbstractElement parent;
		parent = (AbstractElement) getEnclosingStructure();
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
			logParent = (AbstractElement) getEnclosingStructure();
            if (logParent != null) {
                logger.logError(logParent.toString());
            }
        }
    }    
    
	/**
	 * @return DAO with interface of type <code>IXSDStructureAspectDAO</code> for this model
	 *         element.
	 */
	private IXSDStructureAspectDAO getTypedDAO() {
		 return (IXSDStructureAspectDAO)dao;
	}
    


	// Constructors
	
	/**
	 * Creates a XSDStructureAspect without model and DAO.
	 */    
	public AbstractXSDStructureAspectDefaultLogic() {
		
	}
	
	/**
	 * Create a model element of type <code>XSDStructureAspect</code>.<br>
	 * 
	 * @param model
	 *            The <code>IModel</code> the element or relation belongs to.
	 * 
	 * @param dao
	 *            The <code>IXSDStructureAspectDAO</code> handling the persistence
	 *            for this struct aspect.
	 */
	protected AbstractXSDStructureAspectDefaultLogic(final IModel model,
			final IXSDStructureAspectDAO dao) {

		// The creation event 16 is sent only after the superclass constructor has attached the
		// model and DAO.
		super(model, dao);
		
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED,this));
	}
	
	/**
	 * Create a model element of type <code>XSDStructureAspect</code>.<br>
	 * 
	 * @param model
	 *            The <code>IModel</code> the element or relation belongs to.
	 * 
	 * @param dao
	 *            The <code>IXSDStructureAspectDAO</code>
	 *            handling the persistence for this XSDStructureAspect.
	 * 
	 * @param eventChain The event chain.
	 */
	protected AbstractXSDStructureAspectDefaultLogic(final IModel model,
			final IXSDStructureAspectDAO dao, final IModelEventChain eventChain) {

		super(model, dao, eventChain);
		
		// This constructor sends the creation event through the given chain instead of the default
		// notification path.
		notifyModelEvent(new ModelEvent(ModelEvent.CREATED,this),eventChain);
	}


		// XSDStructureAspect specific type property methods delegated to 
		// DAO class
		
		/**
		 * Retrieve data for property <code>type</code>.
		 * @return the data.
		 */
		public IStructureTypeType getType() {
		
			// default implementation
			final IStructureTypeType result
				= ((IXSDStructureAspectDAO)dao).getType();
	
			return result;
		}
		
		/**
		 * Check if data may be set for property <code>type</code>
		 * to supplied value.
		 * 
		 * @return <code>Status</code> object, if the property may not be set 
		 * 		because the model is read only, else <code>null</code>.
		 */
		public Status canSetType(IStructureTypeType type) {
		
	
		// Only the read-only state of the model is checked; the value passed in plays no part, and
		// null means the set is allowed.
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
		 * Set data for property <code>type</code> to 
		 * supplied value.			
		 * @param type the data.
		 */
		public void setType(IStructureTypeType type) {
			
		
			if (getEnclosingModel().isReadOnly()) {
				// setType enforces the same read-only rule as canSetType, but by throwing instead
				// of returning a status.
				throw new ModelNotWritableException("Can not modify readonly model");
			}
			
			// The comparison is by reference, so an equal but separate type object still counts as
			// a change and raises an event.
			if (type ==  getType()) {
				// nothing to do
				return;
			}
			
			// set value in DAO
			((IXSDStructureAspectDAO)dao).setType(type);		
		
			// Event 512 names the TYPE property; it is raised only after the DAO holds the new
			// value, and touch then records the same event.
			ModelEvent event = new ModelEvent(
				ModelEvent.ATTRIBUTE_UPDATED,
				this,
				XSDStructureAspectDescriptor.TYPE 
			);
			notifyModelEvent(event);
			touch(event);

			return;
		}
	    
}
