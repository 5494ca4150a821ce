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
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeComponentDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.RestrictionDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Default generated abstract implementation class for the Restriction entity type. Extend this class to
 * add custom functionality to entities implementation functionality of Restriction. 
 *
 */
public abstract class AbstractRestrictionDefaultLogic extends Traceable implements IRestriction, IDAOAttachable {
    
    /**
     * Each generated class has its own logger so messages name the concrete type.
     */
    protected static final CAFLogger logger = CAFLogger
            .createLogger(AbstractRestrictionDefaultLogic.class);
    
    //************************************************************************************* 
    //* CAF MFW specific public methods
    //*************************************************************************************
    /**
     * {@inheritDoc}
     */
    public IMFWElementDescriptor getDescriptor() {
        return RestrictionDescriptor.getInstance();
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
        customizeRestrictionInstance();
    }
    
    /**
     * {@inheritDoc}
     */
    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructRestrictionInstance();
    }

    /**
     * {@inheritDoc}
     */
    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructRestrictionInstance();
    }

    /**
     * {@inheritDoc}
     */
    protected boolean preDeleteInstance() {
        if (super.preDeleteInstance()) {
            return preDeleteRestrictionInstance();
        }
        return false;
    }
    
    //************************************************************************************* 
    //* Customizable methods
    //*************************************************************************************                                
    /**
     * Customize a new Restriction instance
     */
    protected abstract void customizeRestrictionInstance();
    /**
     * Called after a Restriction entity is new or activated again.
     */
    protected abstract void postConstructRestrictionInstance();
    /**
     * Called prior to deletion of an Restriction entity.
     */
    protected abstract void preDestructRestrictionInstance();
    /**
     * Called to check if an Restriction entity can be deleted.
     * Return false if the delete is not allowed.
     */
    protected abstract boolean preDeleteRestrictionInstance();
    /**
     * Called to enforce validation for values of this Restriction entity. Those values would be mainly the own properties of the entity or their relationships.<br>
     * Called from {@link #validate(IProgressMonitor)} after the inherited validation.
     */
    protected abstract Status validateRestrictionInstance();

    //************************************************************************************* 
    //* Inherited public methods from IModelElement
    //*************************************************************************************
    
    /**
     * {@inheritDoc}
     */
    public Status validate(IProgressMonitor progressMonitor) {
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        progressMonitor.worked(1);
        Status specificStatus = null;
        try {
            specificStatus = validateRestrictionInstance();
        } catch (RuntimeException re) {
            // CAFI18N
            specificStatus = new Status();
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages
                            .getString("validation.for.element.0.failed"),
                            _desc), this);
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
        }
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
        // The parent comes from the data-type relation, which this class only reads through the
        // DAO.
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
        // subTreeElements must not be null. A component that is part of the deleted subtree is not
        // asked, since it is removed too.
        if (!subTreeElements.contains(referrer)) {
            // With no component nothing can block the delete and an empty status is returned.
            if (referrer == null) {
                return status;
            }
            if ( status.addStatus(referrer.internalCanRemoveFromRestrictions(this, true, null)).hasErrors() ) {
                return status;
            }        
        }
        return status;
    }

    /**
     * {@inheritDoc}
     */
    public Status deleteCascaded() {
        // All events of this delete are chained; finally closes the chain on every exit, including
        // the rethrow.
        Status status = new Status();
        try {
            startModelEventChaining();
            // The veto is checked before any event or DAO change, so a refused delete leaves no
            // trace.
            if (!preDeleteInstance()) {
                // CAFI18N
                status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName()), this);
                return status;
            }
            // Event 128 with false marks the start of the delete and with true, sent further down,
            // marks its end.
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
            // Only the component relation is detached here; other relations pointing at this
            // element are left as they are.
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                // get referencing relation and referencing model element
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();
                // update status based on the relation to handle
                if (relationDescriptor.equals(BasicDataTypeComponentDescriptor.RESTRICTIONS_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT)) {
                    BasicDataTypeComponent referrer = (BasicDataTypeComponent)referencerElement;
                    // The first error ends the loop and the completion event is not sent.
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
        // Only one parent relation exists, so the counter never exceeds 1 and the error branch is
        // unreachable here.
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
    private IRestrictionDAO getTypedDAO() {
        return (IRestrictionDAO) dao;
    }
    
    //*************************************************************************************
    //* Constructors
    //*************************************************************************************      
    
    /**
     * Only intended for model internal use, don't use in your code!<br>
     * Constructor of the Restriction domain model element wrapper class.
    */ 
    public AbstractRestrictionDefaultLogic() {
        super();        
    }	

    /**
     * Only intended for model internal use, don't use in your code!<br>
     * Constructor of the Restriction domain model element wrapper class.<br>
     * Creates an application facing wrapper object of model element of type Restriction and sends a creation event.
     * @param model identifying the Model, the entity type is associated with
     * @param dao the DAO for the model element type wrapper, which should be attached to the new entity instance
    */ 
    protected AbstractRestrictionDefaultLogic(IModel model, IRestrictionDAO dao) {
        super(model, dao); 
        // Event 16 reports creation once super has attached the model and DAO.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED,this));
    }

    /**
     * Only intended for model internal use, don't use in your code!<br>
     * Constructor of the Restriction domain model element wrapper class.<br>
     * Creates an application facing wrapper object of model element of type Restriction and sends a creation event.
     * @param model identifying the Model, the entity type is associated with
     * @param dao the DAO for the model element type wrapper, which should be attached to the new entity instance
     * @param eventChain to which new event are appended
    */ 
    protected AbstractRestrictionDefaultLogic(IModel model, IRestrictionDAO dao, IModelEventChain eventChain) {
        super(model, dao, eventChain); 
        // The creation event is added to the caller's chain instead of being sent on its own.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED,this), eventChain);
    }
    
    //*************************************************************************************
    //* Relationship to associate from the IBasicDataTypeComponent side
    //*************************************************************************************            

    /**
	 * {@inheritDoc}
	 */
    public IBasicDataTypeComponent getComponent() {
		IBasicDataTypeComponent result = ((IRestrictionDAO)dao).getComponent();
		return result;		
	}

	/**
	 * {@inheritDoc}
	 */
    public Status canSetComponent(IBasicDataTypeComponent component) {
        return null;
    }

	/**
	 * {@inheritDoc}
	 */
    public void setComponent(IBasicDataTypeComponent component) {
        internalSetComponent(component, false);
	}

	/**
	 * Sets the component and sends a relation event, unless the value
	 * is unchanged.
	 * 
	 * @param component
	 *            the new component, or null to remove it
	 * @param skipReadonlyCheck
	 *            true, if readonly state for the target model should be ignored
	 */
    public void internalSetComponent(IBasicDataTypeComponent component, boolean skipReadonlyCheck) {
        // The readonly guard comes before the equality test, so a readonly model rejects even an
        // unchanged value unless the check is skipped.
        if(!skipReadonlyCheck && getEnclosingModel().isReadOnly())
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$

        // No DAO write and no event when the component is unchanged, including null to null.
        if((component == null && this.getComponent() == null) ||
            (component != null && component.equals(this.getComponent())))
            return;

        ((IRestrictionDAO)dao).setComponent(component); 

	    // if mode readonly, no events will be sent
        boolean skipNotification = (skipReadonlyCheck && getEnclosingModel().isReadOnly());
        if(!skipNotification) {
            ModelEvent event = null;
            // 4096 signals the relation being cleared, 2048 it being set.
            if(component == null) {
                event = new ModelEvent(ModelEvent.RELATION_REMOVED, this, component, RestrictionDescriptor.COMPONENT_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT);
            }
            else {
                event = new ModelEvent(ModelEvent.RELATION_UPDATED, this, component, RestrictionDescriptor.COMPONENT_BY_RESTRICTIONS_FOR_BASIC_DATA_TYPE_COMPONENT);
            }
            notifyModelEvent(event);
            touch(event);
        }
    }

	/**
	 *{@inheritDoc}  
	 */
    public Status canRemoveComponent() {
        return internalCanRemoveComponent(false, null);
    }

	/**
	 * Perform the same checks as {@link IRestriction#canRemoveComponent}, but also
	 * skip the readonly checks, if <code>skipReadonlyCheck</code> true.
	 *
	 * @param skipReadonlyCheck true if checks should be skipped
	 * @return status containing errors or warnings of performed checks
	 */
    public Status internalCanRemoveComponent(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {
        // The readonly error message reads the current component's name, or null if no component
        // is set.
        final boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
            Status result = new Status();
            // CAFI18N
            result.addErrorMessage( MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), (getComponent() != null ? getComponent().getFullyQualifiedName() : null), ("Component"), (getFullyQualifiedName())), this); //$NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$
            return result;
        }
        // Null signals no objection; only the readonly state can block removal.
        Status status = null;
        return status;
    }

	/**
	 * {@inheritDoc}
	 */
    public Status removeComponent() {
        return internalRemoveComponent(false);
    }

	/**
	 * Perform the same operation as {@link IRestriction#removeComponent}, but also
	 * skip the readonly checks, if <code>skipReadonlyCheck</code> true.
	 *
	 * @param skipReadonlyCheck true if checks should be skipped
	 * @return status containing errors or warnings of performed checks
	 */
    public Status internalRemoveComponent(boolean skipReadonlyCheck) {
        Status result = null;
        // Checks readonly before delegating to the setter with null; the result is always null.
        if(!skipReadonlyCheck && getEnclosingModel().isReadOnly())
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        
        internalSetComponent(null, skipReadonlyCheck);
        return result;        
    }

    //*************************************************************************************
    //* Relationship to query from the IBasicDataType side
    //*************************************************************************************            

    /**
	 * {@inheritDoc}
	 */
    public IBasicDataType getDataType() {
		// Read-only side of the relation: no setter exists here, the data type is only queried
		// through the DAO.
		IBasicDataType result = ((IRestrictionDAO)dao).getDataType();
		return result;		
	}

	
}
