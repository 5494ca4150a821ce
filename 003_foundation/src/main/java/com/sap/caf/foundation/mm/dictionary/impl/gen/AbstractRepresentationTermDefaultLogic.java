package com.sap.caf.foundation.mm.dictionary.impl.gen;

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
import com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.SupplementaryComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.UnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.meta.SupplementaryComponentDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.UnqualifiedBasicDataTypeDescriptor;
import com.sap.caf.foundation.mm.cafmm.impl.ApplicationWideContent;
import com.sap.caf.foundation.mm.dictionary.IRepresentationTerm;
import com.sap.caf.foundation.mm.dictionary.impl.IRepresentationTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.Term;
import com.sap.caf.foundation.mm.dictionary.meta.RepresentationTermDescriptor;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * Default logic of a Representation Term model element.
 */
public abstract class AbstractRepresentationTermDefaultLogic extends Term implements IRepresentationTerm, IDAOAttachable {

    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractRepresentationTermDefaultLogic.class);

/**
 * Returns the descriptor.
 * @return The descriptor
 */
    @Override
    public IMFWElementDescriptor getDescriptor() {
        return RepresentationTermDescriptor.getInstance();
    }

/**
 * Returns the model element global unique identifier.
 * @return The guid
 */
    @Override
    public Object getGUID() {
        return this.dao.getGUID();
    }
/**
 * Customize a new instance of RepresentationTerm.
 * <br/>
 */
	@Override
    public void customizeNewInstance() {
        // The inherited customization runs before the subclass hook, so the hook can rely on the
        // base state being set up.
        super.customizeNewInstance();
        customizeRepresentationTermInstance();
    }    
/**
 * Post construction processing for a RepresentationTerm instance.
 * <br/>
 */
	@Override
    protected void postConstructInstance() {
        // The inherited post construction runs first, then the subclass hook.
        super.postConstructInstance();
        postConstructRepresentationTermInstance();
    }
/**
 * Pre destruct processing of a RepresentationTerm instance.
 * <br/>
 */
	@Override
    protected void preDestructInstance() {
        // The inherited pre destruct runs before the subclass hook.
        super.preDestructInstance();
        preDestructRepresentationTermInstance();
    }
/**
 * Pre delete processing of a RepresentationTerm instance.
 * 
 * @return true, if the instance can be deleted, false
 *         otherwise.
 */
	@Override
    protected boolean preDeleteInstance() {
        // Deletion is allowed only if the inherited pre-delete check passes; the subclass hook is
        // not called when it fails.
        if (super.preDeleteInstance()) {
            return preDeleteRepresentationTermInstance();
        } 
        return false;
    }    

/**
 * Customize a new instance of RepresentationTerm.
 * <br/>
 */
    protected abstract void customizeRepresentationTermInstance();
/**
 * Post construction processing for a RepresentationTerm instance.
 * <br/>
 */
    protected abstract void postConstructRepresentationTermInstance();
/**
 * Pre destruct processing of a RepresentationTerm instance.
 * <br/>
 */
    protected abstract void preDestructRepresentationTermInstance();
/**
 * Pre delete processing of a RepresentationTerm instance.
 * 
 * @return true, if the instance can be deleted, false
 *         otherwise.
 */    
    protected abstract boolean preDeleteRepresentationTermInstance();

/**
 * Validation processing of a RepresentationTerm instance.
 * This method allows to add additional validations to the inherited
 * validations, which are performed first.
 * <br/>
 *
 * @return validation status
 */
    protected abstract Status validateRepresentationTermInstance();

/**
 * Validates this IMFWElement and returns a status information of
 * this validation.
 *
 * @return status information of this validation
 */
	@Override
    public Status validate(IProgressMonitor progressMonitor) {
        // The inherited validation runs first and its status is merged in before the specific
        // validation, then one unit of work is reported to the monitor.
        Status status = new Status();
        // call super validation
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);
        // call specific validation
        Status specificStatus = null;
        try {
            // A RuntimeException from the subclass validation does not end validation. It becomes
            // one error message naming this element and is logged, so the inherited results are
            // still returned.
            specificStatus = validateRepresentationTermInstance();
        } catch (RuntimeException re) {
            specificStatus = new Status();
            String description = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), description), this); //$NON-NLS-1$
            logger.logThrowable("Error occured while validating model element " + description + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // The subclass may return null to mean it adds nothing, so null is skipped rather than
        // merged.
        if ( specificStatus != null) {
            status.addStatus(specificStatus);
        }
        return status;
    }
/**
 * Check if this Representation Term can be deleted.
 *
 * @return  always <code>null</code>
 */
    @Override
    public Status canDeleteElement() {
        // Null means deletion is never blocked at this level; the real checks happen in
        // canDeleteCascaded and preDeleteInstance.
        return null;
    }
/**
 * Check, if this Representation Term can be removed from its parent
 * relation Terms.
 *
 * @return  status information, when this Representation Term cannot be
 *          removed, <code>null</code> otherwise.
 */
	@Override
	public Status canRemoveFromParent() {
	    return canRemoveFromParent(null);
	}
/**
 * Check, if this Representation Term can be removed from its parent
 * relation Terms taking obsolete elements into account.
 *
 * @param subTreeElements Set of all elements to be removed
 * @return  status information, when this Representation Term cannot be
 *          removed, <code>null</code> otherwise.
 */
    @Override
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;
        // The container is cast to ApplicationWideContent, so a term held by any other kind of
        // container fails with a ClassCastException here. Without a container, null is returned,
        // meaning removal is allowed.
        ApplicationWideContent parent = (ApplicationWideContent) this.getContainer();
        if (parent != null) {
            status = parent.internalCanRemoveFromTerms((IRepresentationTerm) this, false, subTreeElements);
        }
        return status;
    }
/**
 * Removes this Representation Term from its parent relation Terms.
 * This will delete this Representation Term.
 *
 * @return status of the deletion, or <code>null</code> if there is no parent
 */
    @Override
    public Status removeFromParent() {
        Status status = null;
        ApplicationWideContent parent = (ApplicationWideContent) this.getContainer();
        if (parent != null) {
            status = parent.internalRemoveFromTerms((IRepresentationTerm) this, false);
            // With a parent, a null result from the parent is turned into an empty status, so
            // callers get null only when there is no parent.
            if ( status == null ) {
                status = new Status();
            }
        }
        return status;
     }
/**
 * Check if this element can be deleted with children.
 * <br/>
 * If this element can not be deleted with children, then any
 * of the following conditions could be true:
 * <br/>
 * <ul>
 * <li>
 *     <code>basicDataType</code> can not be removed.
 * </li>
 * <li>
 *     <code>supplementaryComponents</code> can not be removed.
 * </li>
 * </ul>
 *
 * @return  status information of the check
 */
    @Override
    public Status canDeleteCascaded(Collection subTreeElements) {
        // subTreeElements must not be null, since contains is called on it. Elements in that set
        // are being deleted anyway, so they are not asked whether this term may be removed from
        // them.
        Status status = new Status();
        UnqualifiedBasicDataType referrer = (UnqualifiedBasicDataType) this.getBasicDataType();
        if (!subTreeElements.contains(referrer)) {
            if (referrer != null) {
                // The check stops at the first referrer that reports an error and returns the
                // status gathered so far; later components are not checked.
                if (status.addStatus(referrer.internalCanRemoveRepresentationTerm(true, null)).hasErrors()) {
                    return status;
                }
            }
        }
        for (Iterator iter = this.getSupplementaryComponents().iterator(); iter.hasNext();) {
            SupplementaryComponent component = (SupplementaryComponent) iter.next();
            if (!subTreeElements.contains(component)) {
                if (component != null) {
                    if (status.addStatus(component.internalCanRemoveRepresentationTerm(true, null)).hasErrors()) {
                        return status;
                    }
                }
            }
        }
        return status;
    }

/**
 * Deletes this element with recursively children.
 *
 * @return status of the deletion
 */
    @Override
    public Status deleteCascaded() {

        UnqualifiedBasicDataType referrer;
        SupplementaryComponent component;
        Status status = new Status();

        // start event chaining
        try {
            // Event chaining is opened before the deletion checks and closed in the finally block,
            // so the events of every step below are grouped even when a step returns early or
            // throws.
            startModelEventChaining();

            // check, if deletion is allowed
            if (!preDeleteInstance()) {
                status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
                    this.getFullyQualifiedName()), this);
                return status;
            }
    
            // propagate model event
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));

            // delete element from the persistency
            try {
                // A RuntimeException from the DAO is recorded, logged and rethrown, ending the
                // deletion. Any other exception is only recorded and logged, and the referencers
                // are still detached.
                this.dao.delete();
            } catch (RuntimeException e) {
                status.addErrorMessage(
                    MessageFormat.format(
						Messages.getString("could.not.delete.element.0"),
                        this.getFullyQualifiedName()
                            + " - "
                            + (e.getMessage() != null ? e.getMessage() : e.toString())),
                    this);
                logger.logThrowable("Error:", e); //$NON-NLS-1$
                throw e;
            } catch (Exception e) {
                status.addErrorMessage(
                    MessageFormat.format(
                        Messages.getString("could.not.delete.element.0"),
                        this.getFullyQualifiedName()
                            + " - "
                            + (e.getMessage() != null ? e.getMessage() : e.toString())),
                    this);
                logger.logThrowable("Error:", e); //$NON-NLS-1$
            }
     
            // get referencers and iterate over them ...
            Collection<IMFWReferencer> referencers = this.model.getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();

                // is the referencing element referenced via BasicDataType relation?
                if (relationDescriptor.equals(UnqualifiedBasicDataTypeDescriptor.REPRESENTATION_TERM_BY_OBJECT_CLASS_TERM_FOR_BASIC_DATA_TYPE)) {
                    referrer = (UnqualifiedBasicDataType) referencerElement;
                    if (status.addStatus(referrer.internalRemoveRepresentationTerm(true)).hasErrors()) {
                        return status;
                    }
                // is the referencing element referenced via SupplementaryComponents relation?
                } else if (relationDescriptor.equals(SupplementaryComponentDescriptor.REPRESENTATION_TERM_BY_REPRESENTATION_TERM_FOR_SUPPLEMENTARY_COMPONENT)) {
                    component = (SupplementaryComponent) referencerElement;
                    if (status.addStatus(component.internalRemoveRepresentationTerm(true)).hasErrors()) {
                        return status;
                    }
                }
            }
            // propagate model event
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
        } finally {
            finishModelEventChaining();
        }    

        return status;
    }
/**
 * Helper method to populate an update event to the parent element.
 *  
 * @param updateEvent the update event to populate
 */
    @Override
    public void populateUpdateEventToParent(ModelEvent updateEvent) {
    	int parents = 0;
    	AbstractElement parent = null;
        parent = (AbstractElement) this.getContainer();
		if (parent != null) {
			parent.addUpdatingEvent(updateEvent);
			parents ++;
		}
		if (parents > 1) {
		    logger.logError(MessageFormat.format(
		    Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), 
		      this));
		    AbstractElement containerElement = (AbstractElement) this.getContainer();
		    if (containerElement != null)  {
		        logger.logError(containerElement.toString());
		    }
		}
    }

/**
 * Returns the strong typed DAO instance.
 * @return Returns the strong typed DAO instance.
 */
    private IRepresentationTermDAO getTypedDAO() {
        return (IRepresentationTermDAO) this.dao;
    }


/**
 * Creates a new instance of AbstractRepresentationTermDefaultLogic.
 * <br/>
 */
	public AbstractRepresentationTermDefaultLogic() {
		super();
	}
/**
 * Creates a new instance of AbstractRepresentationTermDefaultLogic.
 * <br/>
 * 
 * @param model Current model this Representation Term is attached to
 * @param dao   Data transport object used for persistency
 */
    protected AbstractRepresentationTermDefaultLogic(IModel model, IRepresentationTermDAO dao) {
        super(model, dao);
        // propagate model event
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
        return;    
    }
/**
 * Creates a new instance of AbstractRepresentationTermDefaultLogic.
 * <br/>
 * 
 * @param model Current model this Representation Term is attached to
 * @param dao   Data transport object used for persistency
 * @param eventChain Event chaining instance.
 */
    protected AbstractRepresentationTermDefaultLogic(IModel model, IRepresentationTermDAO dao, IModelEventChain eventChain) {
        super(model, dao, eventChain);
        // propagate model event
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
        return;    
    }

/**
 * Returns the value of property BasicDataType.
 * @return  the returned property BasicDataType
 */
    public IUnqualifiedBasicDataType getBasicDataType() {
        IUnqualifiedBasicDataType result = ((IRepresentationTermDAO) this.dao).getBasicDataType();
        return result;
    }
/**
 * Checks, if the value of property BasicDataType can be set.
 *
 * @param basicDataType basicDataType to set
 * @return  always <code>null</code>
 */
    public Status canSetBasicDataType(IUnqualifiedBasicDataType basicDataType) {
        // Null means setting any value is allowed, including null and on a read-only model; the
        // read-only check happens only when the value is set.
        return null;
    }
/**
 * Sets the value of property BasicDataType.
 * @param basicDataType value to set for the property basicDataType
 */
    public void setBasicDataType(IUnqualifiedBasicDataType basicDataType) {
        internalSetBasicDataType(basicDataType, false);
    }
/**
 * Sets the value of property BasicDataType.
 * @param basicDataType value to set for the property basicDataType
 * @param skipReadonlyCheck Should readonly check be skipped or not
 */
    public void internalSetBasicDataType(IUnqualifiedBasicDataType basicDataType, boolean skipReadonlyCheck) {
        if (!skipReadonlyCheck)
            if ( this.getEnclosingModel().isReadOnly() ) {
                throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
	
        // Setting the value the property already holds returns here with no DAO write, no event
        // and no touch, so repeated sets of the same data type stay silent; two nulls count as
        // equal too.
        if((basicDataType==null && getBasicDataType()==null) ||
			((basicDataType!=null)&&basicDataType.equals(getBasicDataType()))) {
			return;
		}
        
       
        ((IRepresentationTermDAO) this.dao).setBasicDataType(basicDataType);

		// When the caller skipped the read-only check and the model really is read-only, the DAO
		// value is still written, but no event is sent and the element is not touched.
		boolean skipNotification = skipReadonlyCheck && this.getEnclosingModel().isReadOnly();
		if (!skipNotification) {
			ModelEvent event = null;
			// Event type 4096 is sent when the property is cleared to null and 2048 when it is set
			// to a non-null value, so listeners can tell a removal from an assignment.
			if (basicDataType == null) {
				event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, basicDataType,
					RepresentationTermDescriptor.BASIC_DATA_TYPE_BY_OBJECT_CLASS_TERM_FOR_BASIC_DATA_TYPE);
			} else {
				event =
	        	new ModelEvent(ModelEvent.RELATION_UPDATED, this, basicDataType,
		        	RepresentationTermDescriptor.BASIC_DATA_TYPE_BY_OBJECT_CLASS_TERM_FOR_BASIC_DATA_TYPE);
			}
			// propagate model event
	        notifyModelEvent(event);
	        //    set last modified etc.
	        touch(event);
		}
    }
/**
 * Checks, if the value of property BasicDataType can be removed.
 *
 * @return  status information, when the value of property BasicDataType 
 *          cannot be removed, <code>null</code> otherwise.
 */
    public Status canRemoveBasicDataType() {
        return internalCanRemoveBasicDataType(false, null);
    }
/**
 * Checks, if the value of property BasicDataType can be removed.
 *
 * @param skipReadonlyCheck Should readonly check be skipped or not
 * @param subTreeElements A set of obsolete elements
 * @return  status information, when the value of property BasicDataType 
 *          cannot be removed, <code>null</code> otherwise.
 */
    public Status internalCanRemoveBasicDataType(boolean skipReadonlyCheck,Collection<IMFWElement> subTreeElements) {
        // Read-only failure is reported as a status, not thrown. The message reads the full name
        // of the current basic data type, if one is set.
        boolean readonlyCheckPassed = (skipReadonlyCheck ) || (!this.getEnclosingModel().isReadOnly());

        if (!readonlyCheckPassed) {
            Status result = new Status();
            result.addErrorMessage(
                    MessageFormat.format(
					Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"),
                        this.getBasicDataType() != null ? this.getBasicDataType().getFullyQualifiedName() : null,
                        "BasicDataType", //$NON-NLS-1$
                        this.getFullyQualifiedName()),
                    this);
            return result;
        }

        // When the read-only check passes, null is returned, meaning removal is allowed;
        // subTreeElements is not consulted.
        Status status = null;
        return status;
    }
/**
 * Removes the value of property BasicDataType.
 *
 * @return always <code>null</code>
 */
    public Status removeBasicDataType() {
        return internalRemoveBasicDataType(false);
    }
/**
 * Removes the value of property BasicDataType.
 *
 * @param skipReadonlyCheck Should readonly check be skipped or not
 * @return always <code>null</code>
 */
    public Status internalRemoveBasicDataType(boolean skipReadonlyCheck) {
        Status result = null;

        // The read-only check is done here as well as in internalSetBasicDataType, so a read-only
        // model fails before any change is made.
        if (!skipReadonlyCheck)
            if (this.getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        this.internalSetBasicDataType(null,skipReadonlyCheck);
        return result;
    }

/**
 * Returns the value of property SupplementaryComponents.
 * @return the value of property SupplementaryComponents
 */
	public Collection<ISupplementaryComponent> getSupplementaryComponents() {
		Collection results = ((IRepresentationTermDAO) this.dao).getSupplementaryComponents();
        return results;
    }
/**
 * Checks, if an element can be added to property SupplementaryComponents.
 *
 * @param supplementaryComponent supplementaryComponent to add to the property
 * @return  status information, when the element cannot be added,
 *          <code>null</code> otherwise.
 */
	public Status canAddToSupplementaryComponents(ISupplementaryComponent supplementaryComponent) {
        // Unlike addToSupplementaryComponents, which throws on a read-only model, this check
        // reports that case as an error status.
        if (this.getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), this); //$NON-NLS-1$
            return status;
        }
        return null;
    }
/**
 * Adds an element to property SupplementaryComponents.
 * @param supplementaryComponent element to add to the property SupplementaryComponents
 */
	public void addToSupplementaryComponents(ISupplementaryComponent supplementaryComponent) {
        // The component is passed to the DAO without a null or duplicate check here, and the event
        // is sent after the DAO call.
        if (this.getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        ((IRepresentationTermDAO) this.dao).addToSupplementaryComponents(supplementaryComponent);

        // propagate model event
        ModelEvent event =
        new ModelEvent(ModelEvent.RELATION_COLLECTION_ADDED, this, supplementaryComponent,
	        RepresentationTermDescriptor.SUPPLEMENTARY_COMPONENTS_BY_REPRESENTATION_TERM_FOR_SUPPLEMENTARY_COMPONENT);
        notifyModelEvent(event);
        //    set last modified etc.
        touch(event);
    }
/**
 * Checks, if an element can be removed from property SupplementaryComponents.
 * 
 * @param supplementaryComponent supplementaryComponent to remove from the property
 * @return  status information, when the element cannot be removed,
 *          <code>null</code> otherwise.
 */
    public Status canRemoveFromSupplementaryComponents(ISupplementaryComponent supplementaryComponent) {
        return internalCanRemoveFromSupplementaryComponents(supplementaryComponent, false, null);
    }
/**
 * Checks, if an element can be removed from property SupplementaryComponents.
 * 
 * @param supplementaryComponent supplementaryComponent to remove from the property
 * @param skipReadonlyCheck Should readonly check be skipped or not
 * @param subTreeElements A set of obsolete elements
 * @return  status information, when an element cannot be removed,
 *          <code>null</code> otherwise.
 */
    public Status internalCanRemoveFromSupplementaryComponents(ISupplementaryComponent supplementaryComponent, 
        boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        Status status = null;

		boolean readonlyCheckPassed = (skipReadonlyCheck) || (!this.getEnclosingModel().isReadOnly());

		if (!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(
                        Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), this); //$NON-NLS-1$
            return status;
		}	

		// A null component gives an error status rather than null, so a caller that treats null as
		// "allowed" will not try to remove it.
		if (supplementaryComponent == null) {
            status = new Status();
			status.addErrorMessage(
				MessageFormat.format(
				Messages.getString("cannot.remove.null.element.from.collection.0.of.1"),
					"SupplementaryComponents", //$NON-NLS-1$
					getFullyQualifiedName()),
				this);
			return status;
		}
		
		@SuppressWarnings("unchecked")
	    Collection references = ((IRepresentationTermDAO) this.dao).getSupplementaryComponents();
		// An empty collection returns null, meaning the removal is allowed.
		int currentSize = references.size();
		if (currentSize == 0) {
			return status;
		}
		
        // a contained element cannot be removed from a readonly model
		if ( !readonlyCheckPassed ) {
			if (references.contains(((AbstractElement) supplementaryComponent).getDataInstance())) {
				status = new Status();
				status.addErrorMessage(
					MessageFormat.format(
					Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), 
						supplementaryComponent.getFullyQualifiedName(), 
						"SupplementaryComponents",
						getFullyQualifiedName()), 
					this);
					return status;
			}
		}
        return status;
    }
/**
 * Removes an element from the collection property SupplementaryComponents.
 * A status of this operation is returned, iff something goes wrong,
 * otherwise <code>null</code> is returned.
 *
 * @param supplementaryComponent The element to be removed.
 *
 * @return status of the removal, or <code>null</code>
 */
    public Status removeFromSupplementaryComponents(ISupplementaryComponent supplementaryComponent) {
        return internalRemoveFromSupplementaryComponents(supplementaryComponent, false);
    }
/**
 * Removes an element from the collection property SupplementaryComponents.
 * 
 * A status of this operation is returned, iff something goes wrong,
 * otherwise <code>null</code> is returned.
 *
 * @param supplementaryComponent The element to be removed.
 * @param skipReadonlyCheck Shall the readonly check be skipped?
 *
 * @return status of the removal, or <code>null</code>
 */
    public Status internalRemoveFromSupplementaryComponents(ISupplementaryComponent supplementaryComponent,
        boolean skipReadonlyCheck) {
        
		Status result = null;

		// A null component is only logged and null is returned, so callers cannot tell this case
		// from a successful removal by the return value.
		if (supplementaryComponent == null) {
			String destDesc = this.getDetailedDescription();
			logger.logError("Cannot remove null element for collection 'SupplementaryComponents' at "+destDesc);  //$NON-NLS-1$
			return result;
		}

        if (!skipReadonlyCheck) {
            if (this.getEnclosingModel().isReadOnly()) {
                throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
            }
        }
		// With the read-only check skipped on a read-only model, the component is still removed
		// through the DAO, but neither event is sent and the element is not touched.
		boolean skipNotification = skipReadonlyCheck && this.getEnclosingModel().isReadOnly();

        ModelEvent event = null;

        // Event 65536 is sent with false before the DAO removal and with true after it, so
        // listeners see the state both before and after the change.
        if (!skipNotification) {
        	// propagate model event
	        event =
       	 	new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, supplementaryComponent,
		        RepresentationTermDescriptor.SUPPLEMENTARY_COMPONENTS_BY_REPRESENTATION_TERM_FOR_SUPPLEMENTARY_COMPONENT, false);
        	notifyModelEvent(event);
		}
		
        Status status = null;

		status = (
			(IRepresentationTermDAO) this.dao).removeFromSupplementaryComponents(supplementaryComponent);
		if (status != null) {
            if (result == null) {
                result = status;
            } else {
				// merge non-null status into result status
                result.addStatus(status);
            }

            // A DAO status with errors is returned at once, so the closing event and touch only
            // happen after a removal without errors.
            if (status.hasErrors()) {
                return status;
            }
		}
			
		if (!skipNotification) {
			// propagate model event
	        event =
    	    	new ModelEvent(ModelEvent.RELATION_COLLECTION_REMOVED, this, supplementaryComponent,
        	    RepresentationTermDescriptor.SUPPLEMENTARY_COMPONENTS_BY_REPRESENTATION_TERM_FOR_SUPPLEMENTARY_COMPONENT, true);
        	notifyModelEvent(event);
        	//    set last modified etc.
	        touch(event);
		}
					
		return result;
    }
/**
 * Checks, if the collection SupplementaryComponents can be cleared.
 *
 * @return  status information, when the value of property SupplementaryComponents 
 *          cannot be cleared, <code>null</code> otherwise.
 */
	public Status canClearSupplementaryComponents() {
        if (this.getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), this); //$NON-NLS-1$
            return status;
        }
        return null;
    }
/**
 * Clears the collection property SupplementaryComponents.
 *
 * @return status of the clear operation, or <code>null</code>
 */
    public Status clearSupplementaryComponents() {      

		Status result = null;
		
        if (this.getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
		ISupplementaryComponent supplementaryComponent;

		// The components are read once into this collection before the loop, and each one is
		// removed with the read-only check enforced. Chaining groups the per-element events, and
		// the finally block closes the chain even on an early return or an exception.
		Collection elements = getSupplementaryComponents();
		try {
			startModelEventChaining();
			Iterator iter = elements.iterator();
			while (iter.hasNext()) {
				supplementaryComponent = (ISupplementaryComponent) iter.next();
	
				// A null entry stops the clear at once. Components already removed stay removed,
				// and the closing clear event is not sent.
				if (supplementaryComponent == null) {
					String destDesc = this.getDetailedDescription();
					logger.logError("Cannot remove null element for collection 'SupplementaryComponents' at "+destDesc);  //$NON-NLS-1$
					return result;
				}

				internalRemoveFromSupplementaryComponents(supplementaryComponent, false);
			}
		} finally {
			finishModelEventChaining();
		}
		// propagate model event
        ModelEvent event =
        new ModelEvent(ModelEvent.RELATION_COLLECTION_CLEARED, this,
	        RepresentationTermDescriptor.SUPPLEMENTARY_COMPONENTS_BY_REPRESENTATION_TERM_FOR_SUPPLEMENTARY_COMPONENT);
        notifyModelEvent(event);
        //    set last modified etc.
        touch(event);

        return result;
    }

/**
 * Returns the element in property SupplementaryComponents with the given name.
 * The name is compared case-insensitively.
 * 
 * @param name the name to look for
 * @return the element in the collection or <code>null</code>
 */		
	public ISupplementaryComponent getSupplementaryComponentFromSupplementaryComponentsByName(String name) {
		ISupplementaryComponent result = null;
		for (Iterator iter = getSupplementaryComponents().iterator(); iter.hasNext(); ) {
			ISupplementaryComponent element = (ISupplementaryComponent) iter.next();
			// With a null name the first element whose own name is null is returned. Elements with
			// a null name are never matched by a non-null name, and a null element in the
			// collection is skipped.
			if (name == null) {
				// name is null, so return the first element with null as name
				if (element != null) {
					String elementName = element.getName();
					if ( elementName == null) {
						result = element;
						break;
					}
				}
			}
			// look for a name that matches
			if (element != null) {                                                   	
				String elementName = element.getName();
				if (elementName != null) {
					// Names are compared ignoring case, so with "Code" and "CODE" both present the
					// one met first in iteration order is returned.
					if (elementName.equalsIgnoreCase(name)) {
						result = element;
						break;
					}
				}
			}
		}
		return result;
	}
}
