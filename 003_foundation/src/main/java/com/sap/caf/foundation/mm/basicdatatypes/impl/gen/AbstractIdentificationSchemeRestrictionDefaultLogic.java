package com.sap.caf.foundation.mm.basicdatatypes.impl.gen;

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
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Restriction;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeComponentDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.IdentificationSchemeDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.IdentificationSchemeRestrictionDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Default generated abstract implementation class for the IdentificationSchemeRestriction entity type. Extend this class to
 * add custom functionality to entities implementation functionality of IdentificationSchemeRestriction. 
 *
 */
public abstract class AbstractIdentificationSchemeRestrictionDefaultLogic extends Restriction implements IIdentificationSchemeRestriction, IDAOAttachable {
    
    protected static final CAFLogger logger = CAFLogger
            .createLogger(AbstractIdentificationSchemeRestrictionDefaultLogic.class);
    
    //************************************************************************************* 
    //* CAF MFW specific public methods
    //*************************************************************************************
    /**
     * {@inheritDoc}
     */
    public IMFWElementDescriptor getDescriptor() {
        return IdentificationSchemeRestrictionDescriptor.getInstance();
    }
    
    /**
     * {@inheritDoc}
     */
    public Object getGUID() {
        return dao.getGUID();
    }
    
    //************************************************************************************* 
    //* CAF MFW specific protected methods
    //*************************************************************************************  
    
    /**
     * {@inheritDoc}
     */
    public void customizeNewInstance() {
        super.customizeNewInstance();
        customizeIdentificationSchemeRestrictionInstance();
    }
    
    /**
     * {@inheritDoc}
     */
    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructIdentificationSchemeRestrictionInstance();
    }

    /**
     * {@inheritDoc}
     */
    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructIdentificationSchemeRestrictionInstance();
    }

    /**
     * {@inheritDoc}
     */
    protected boolean preDeleteInstance() {
        // Short-circuits: the subclass hook is only asked when the inherited check already allows
        // deletion, and a veto at either level blocks it.
        if (super.preDeleteInstance()) {
            return preDeleteIdentificationSchemeRestrictionInstance();
        }
        return false;
    }
    
    //************************************************************************************* 
    //* Customizable methods
    //*************************************************************************************                                
    /**
     * Customize a new IdentificationSchemeRestriction instance
     */
    protected abstract void customizeIdentificationSchemeRestrictionInstance();
    /**
     * Called after a IdentificationSchemeRestriction entity is new or activated again.
     */
    protected abstract void postConstructIdentificationSchemeRestrictionInstance();
    /**
     * Called prior to deletion of an IdentificationSchemeRestriction entity.
     */
    protected abstract void preDestructIdentificationSchemeRestrictionInstance();
    /**
     * Called to check if an IdentificationSchemeRestriction entity can be deleted.
     * Return false if the delete is not allowed.
     */
    protected abstract boolean preDeleteIdentificationSchemeRestrictionInstance();
    /**
     * Called to enforce validation for values of this IdentificationSchemeRestriction entity. Those values would be mainly the own properties of the entity or their relationships.<br>
     * Called from {@link #validate(IProgressMonitor)} after the inherited validation.
     */
    protected abstract Status validateIdentificationSchemeRestrictionInstance();

    //************************************************************************************* 
    //* Inherited public methods from IModelElement
    //*************************************************************************************
    
    /**
     * {@inheritDoc}
     */
    public Status validate(IProgressMonitor progressMonitor) {
        // The inherited validation runs first, so its messages come before the type-specific ones
        // and a failure in the subclass hook never hides them.
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);
        Status specificStatus = null;
        // A runtime exception from the subclass hook is turned into an error message on this
        // element, so one bad element does not stop validation of the whole model.
        try {
            specificStatus = validateIdentificationSchemeRestrictionInstance();
        } catch (RuntimeException re) {
            // CAFI18N
            specificStatus = new Status();
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages
                            .getString("validation.for.element.0.failed"),
                            _desc), this);
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
        }
        // The subclass hook may return null to mean nothing to report.
        if (specificStatus != null) status.addStatus(specificStatus);
        return status;
    }
    
    /**
     * {@inheritDoc}
     */
    public Status canDeleteElement() {
        // no referencers blocking deletion possible
        return null; 
    }

    //************************************************************************************* 
    //* Inherited public methods form IMFWElement
    //*************************************************************************************

    /**
     * {@inheritDoc}
     */
    public Status canRemoveFromParent() {
        return canRemoveFromParent(null);
    }

    /**
     * {@inheritDoc}
     */
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status status = null;
        // The parent is the data type found through the DAO; with no parent there is nothing to
        // check and null is returned.
        BasicDataType parent = (BasicDataType)getDataType();
        if (parent != null) {
            status = parent.internalCanRemoveFromRestrictions(this, false, subTreeElements);
            return status;
        }
        return status;
    
    }

    /**
     * {@inheritDoc}
     */
    public Status removeFromParent() {
        // Returns null when there is no parent, and an empty status instead of null when the
        // parent reports nothing, so callers can tell "removed" from "no parent".
        Status status = null;
        BasicDataType parent = (BasicDataType)getDataType();
        if (parent != null) {
            status = parent.internalRemoveFromRestrictions(this, false);
            if (status == null) {
                status = new Status();
            }
        }
        return status;
    
    }

    /**
     * {@inheritDoc}
     */
    public Status canDeleteCascaded(Collection subTreeElements) {
        Status status = new Status();        
        BasicDataTypeComponent referrer =  (BasicDataTypeComponent)getComponent();
        // Referrers that are themselves in the subtree being deleted are skipped, since they go
        // away anyway; subTreeElements must not be null here.
        if (!subTreeElements.contains(referrer) && referrer != null) {
            // Returns on the first error so the identification scheme is not asked once the
            // component has already blocked deletion.
            if ( status.addStatus(referrer.internalCanRemoveFromRestrictions(this, true, null)).hasErrors() ) {
                return status;
            }        
        }
        IdentificationScheme identificationScheme =  (IdentificationScheme)getIdentificationScheme();
        if (!subTreeElements.contains(identificationScheme) && identificationScheme != null) {
            if ( status.addStatus(identificationScheme.internalCanRemoveFromRestrictions(this, true, null)).hasErrors() ) {
                return status;
            }        
        }
        return status;
    }

    /**
     * {@inheritDoc}
     */
    public Status deleteCascaded() {
        // All events raised during the delete are gathered in one chain; the finally block closes
        // the chain on every path, including early returns and the rethrown exception.
        Status status = new Status();
        try {
            startModelEventChaining();
            // A vetoed delete returns before any event is sent or the DAO is touched.
            if (!preDeleteInstance()) {
                // CAFI18N
                status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
                return status;
            }
            // Event 128 is sent twice: false before the DAO delete and true after the referencers
            // are updated, so listeners see the start and end of the delete.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));            
            try {
                dao.delete();
            } catch (RuntimeException e) {
                // CAFI18N
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), (getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString()))), this);
                logger.logThrowable("Error:", e);
                throw e;
            } catch (Exception e) {
                // CAFI18N
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), (getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage() : e.toString()))), this);
                logger.logThrowable("Error:", e);
            }            
            // Each referencing side is detached with the readonly check skipped, so cascaded
            // deletes also work on readonly models.
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                // get referencing relation and referencing model element
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();
                // update status based on the relation to handle
                if (relationDescriptor.equals(BasicDataTypeComponentDescriptor.RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT)) {
                    BasicDataTypeComponent referrer = (BasicDataTypeComponent)referencerElement;
                    // Stops at the first error, leaving later referencers attached and the closing
                    // event unsent.
                    if (status.addStatus(referrer.internalRemoveFromRestrictions(this, true)).hasErrors()) {
                        return status;
                    }                
                } else if (relationDescriptor.equals(IdentificationSchemeDescriptor.RESTRICTIONS_BY_IDENTIFICATION_SCHEME_FOR_RESTRICTION)) {
                    IdentificationScheme referrer = (IdentificationScheme)referencerElement;
                    if (status.addStatus(referrer.internalRemoveFromRestrictions(this, true)).hasErrors()) {
                        return status;
                    }                
                }            
            }
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
            return status;
        } finally {
            finishModelEventChaining();
        }    
    }

    //************************************************************************************* 
    //* Inherited public methods from IDAOAttachable
    //*************************************************************************************
    
    public void populateUpdateEventToParent(ModelEvent event) {
        // With a single parent relation the counter can reach at most 1, so the error branch below
        // never runs here.
        int parents = 0;
        AbstractElement parent = (AbstractElement)getDataType();
        if (parent != null) {
            parent.addUpdatingEvent(event);
            parents = parents + 1;
        }
        if (parents > 1) {
            // CAFI18N
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
            AbstractElement parentElement = (AbstractElement)getDataType();
            if (parentElement != null) {
                logger.logError(parentElement.toString());
            }
        }
    }

    /**
     * Returns the attached DAO implementation as a typed DAO.
     * @return the attached DAO as a typed DAO
     */
    private IIdentificationSchemeRestrictionDAO getTypedDAO() {
        return (IIdentificationSchemeRestrictionDAO) dao;
    }
    
    //*************************************************************************************
    //* Constructors
    //*************************************************************************************      
    
    /**
     * Only intended for model internal use, don't use in your code!<br>
     * Constructor of the IdentificationSchemeRestriction domain model element wrapper class.
    */ 
    public AbstractIdentificationSchemeRestrictionDefaultLogic() {
        super();        
    }	

    /**
     * Only intended for model internal use, don't use in your code!<br>
     * Constructor of the IdentificationSchemeRestriction domain model element wrapper class.<br>
     * Creates an application facing wrapper object of model element of type IdentificationSchemeRestriction and sends a creation event.
     * @param model identifying the Model, the entity type is associated with
     * @param dao the DAO for the model element type wrapper, which should be attached to the new entity instance
    */ 
    protected AbstractIdentificationSchemeRestrictionDefaultLogic(IModel model, IIdentificationSchemeRestrictionDAO dao) {
        super(model, dao); 
        // Event 16 announces the creation; it is sent after super has attached the DAO, since
        // listeners may read the element.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED,this));
    }

    /**
     * Only intended for model internal use, don't use in your code!<br>
     * Constructor of the IdentificationSchemeRestriction domain model element wrapper class.<br>
     * Creates an application facing wrapper object of model element of type IdentificationSchemeRestriction and sends a creation event.
     * @param model identifying the Model, the entity type is associated with
     * @param dao the DAO for the model element type wrapper, which should be attached to the new entity instance
     * @param eventChain to which new event are appended
    */ 
    protected AbstractIdentificationSchemeRestrictionDefaultLogic(IModel model, IIdentificationSchemeRestrictionDAO dao, IModelEventChain eventChain) {
        super(model, dao, eventChain); 
        // The creation event goes into the given chain rather than being sent at once.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED,this), eventChain);
    }
    
    //*************************************************************************************
    //* Relationship to associate from the IIdentificationScheme side
    //*************************************************************************************            

    /**
	 * {@inheritDoc}
	 */
    public IIdentificationScheme getIdentificationScheme() {
		IIdentificationScheme result = ((IIdentificationSchemeRestrictionDAO)dao).getIdentificationScheme();
		return result;		
	}

	/**
	 * {@inheritDoc}
	 */
    public Status canSetIdentificationScheme(IIdentificationScheme identificationScheme) {
        return null;
    }

	/**
	 * {@inheritDoc}
	 */
    public void setIdentificationScheme(IIdentificationScheme identificationScheme) {
        internalSetIdentificationScheme(identificationScheme, false);
	}

	/**
	 * Sets the identification scheme and sends a relation event, unless the value
	 * is unchanged.
	 * 
	 * @param identificationScheme
	 *            the new identification scheme, or null to remove it
	 * @param skipReadonlyCheck
	 *            true, if readonly state for the target model should be ignored
	 */
    public void internalSetIdentificationScheme(IIdentificationScheme identificationScheme, boolean skipReadonlyCheck) {
        // Readonly is checked before the no-change test, so even a no-op set on a readonly model
        // throws unless the check is skipped.
        if(!skipReadonlyCheck && getEnclosingModel().isReadOnly())
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$

        // Setting the current value again neither writes the DAO nor sends an event; equality uses
        // equals on the new value.
        if((identificationScheme == null && this.getIdentificationScheme() == null) ||
            (identificationScheme != null && identificationScheme.equals(this.getIdentificationScheme())))
            return;

        ((IIdentificationSchemeRestrictionDAO)dao).setIdentificationScheme(identificationScheme); 

	    // if mode readonly, no events will be sent
        boolean skipNotification = (skipReadonlyCheck && getEnclosingModel().isReadOnly());
        if(!skipNotification) {
            ModelEvent event = null;
            // Event 4096 marks removal of the relation (null target) and 2048 marks setting it.
            if(identificationScheme == null) {
                event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, identificationScheme, IdentificationSchemeRestrictionDescriptor.IDENTIFICATION_SCHEME_BY_IDENTIFICATION_SCHEME_FOR_RESTRICTION);
            }
            else {
                event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, identificationScheme, IdentificationSchemeRestrictionDescriptor.IDENTIFICATION_SCHEME_BY_IDENTIFICATION_SCHEME_FOR_RESTRICTION);
            }
            notifyModelEvent(event);
            touch(event);
        }
    }

	/**
	 *{@inheritDoc}  
	 */
    public Status canRemoveIdentificationScheme() {
        return internalCanRemoveIdentificationScheme(false, null);
    }

	/**
	 * Perform the same checks as {@link IIdentificationSchemeRestriction#canRemoveIdentificationScheme}, but also
	 * skip the readonly checks, if <code>skipReadonlyCheck</code> true.
	 *
	 * @param skipReadonlyCheck true if checks should be skipped
	 * @return status containing errors or warnings of performed checks
	 */
    public Status internalCanRemoveIdentificationScheme(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        // On a readonly model this builds an error naming the current scheme; if no scheme is set,
        // the name is left empty.
        final boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
            Status result = new Status();
            // CAFI18N
            final IIdentificationScheme currentScheme = getIdentificationScheme();
            result.addErrorMessage( MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), (currentScheme != null ? currentScheme.getFullyQualifiedName() : ""), ("IdentificationScheme"), (getFullyQualifiedName())), this); //$NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$
            return result;
        }
        // Null means no objection; outside the readonly case removal is always allowed.
        Status status = null;
        return status;
    }

	/**
	 * {@inheritDoc}
	 */
    public Status removeIdentificationScheme() {
        return internalRemoveIdentificationScheme(false);
    }

	/**
	 * Perform the same operation as {@link IIdentificationSchemeRestriction#removeIdentificationScheme}, but also
	 * skip the readonly checks, if <code>skipReadonlyCheck</code> true.
	 *
	 * @param skipReadonlyCheck true if checks should be skipped
	 * @return status containing errors or warnings of performed checks
	 */
    public Status internalRemoveIdentificationScheme(boolean skipReadonlyCheck) {
        Status result = null;
        // Throws before delegating; the delegate checks readonly again with the same flag. Always
        // returns null.
        if(!skipReadonlyCheck && getEnclosingModel().isReadOnly())
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        
        internalSetIdentificationScheme(null, skipReadonlyCheck);
        return result;        
    }

    
}
