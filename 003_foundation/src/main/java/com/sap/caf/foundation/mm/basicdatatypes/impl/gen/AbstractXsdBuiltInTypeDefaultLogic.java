package com.sap.caf.foundation.mm.basicdatatypes.impl.gen;

import com.sap.caf.foundation.common.IProgressMonitor;
import com.sap.caf.foundation.common.exceptions.ModelNotWritableException;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.i18n.MetamodelMessages;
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
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IFacet;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInTypeEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataTypeComponent;
import com.sap.caf.foundation.mm.basicdatatypes.impl.DerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.Facet;
import com.sap.caf.foundation.mm.basicdatatypes.impl.FacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.XsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.meta.BasicDataTypeComponentDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.DerivedXsdTypeRestrictionDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.FacetDescriptor;
import com.sap.caf.foundation.mm.basicdatatypes.meta.XsdBuiltInTypeDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

/**
 * This abstract class represents the default logic (default behaviour) implementation
 * for model class XsdBuiltInType.
 * 
 */
public abstract class AbstractXsdBuiltInTypeDefaultLogic 
    extends Traceable
    implements IXsdBuiltInType, IDAOAttachable
{
    
    /**
     * The CAF logger
     */
    protected final static CAFLogger logger = CAFLogger.createLogger(AbstractXsdBuiltInTypeDefaultLogic.class);
   
    
    
    public IMFWElementDescriptor getDescriptor() { return XsdBuiltInTypeDescriptor.getInstance(); }

    
    
    public Object getGUID() { return dao.getGUID(); }
    
    
    
    //-------------------------------------------------------------------------
    // Element instance lifecycle handling (customization & destruction)
    //-------------------------------------------------------------------------
    

    public void customizeNewInstance() {

        // The inherited customization runs first, then the type-specific hook.
        super.customizeNewInstance();
        
        customizeXsdBuiltInTypeInstance();
    }     
    
    

    /**
     * This method contains customization code for <code>IXsdBuiltInType</code> instances. 
     * Subclasses implement this method with element specific initialisation.
     */
    protected abstract void customizeXsdBuiltInTypeInstance();



    /**
     * This method contains code which will be called during the execution of {@link #postConstructInstance()}.
     * Subclasses implement this method with element specific post construction code.
     */
    protected abstract void postConstructXsdBuiltInTypeInstance();
        
    
    
    protected void postConstructInstance() {
        
        // The inherited post-construction runs before the type-specific hook.
        super.postConstructInstance();
        
        postConstructXsdBuiltInTypeInstance();
    }
    
    
        
    /**
     * This method contains code which will be called during the execution of {@link #preDestructInstance()}.
     * Subclasses implement this method with element specific pre destruct code.
     */
    protected abstract void preDestructXsdBuiltInTypeInstance();
    
    
    
    protected void preDestructInstance() {
        
        // The inherited pre-destruction runs before the type-specific hook.
        super.preDestructInstance();
        
        preDestructXsdBuiltInTypeInstance();
    }
    
    

    protected boolean preDeleteInstance() {
        // The type-specific veto is asked only when the inherited check allows deletion. Either
        // one returning false blocks deletion.
        if (super.preDeleteInstance()) {
            return preDeleteXsdBuiltInTypeInstance();
        }
        return false;
    }
    
    
    
    /**
     * Subclasses implement this method for type specific deletion checks. If this method
     * returns false, the instance cannot be deleted.
     * 
     * @return returns true, if this instance can be deleted; false otherwise.
     */
    protected abstract boolean preDeleteXsdBuiltInTypeInstance();

    
    
    //-------------------------------------------------------------------------
    // Element instance validation
    //-------------------------------------------------------------------------
    

    /**
     * This method represents the entry point for implementing element specific validation code.
     * {@link #validate(IProgressMonitor)} calls this method once and only once.
     * 
     * @return A Status object or null. It's up to the concrete implementation for 
     * this method what to return.
     */
    protected abstract Status validateXsdBuiltInTypeInstance();
    
    
    
    public Status validate(IProgressMonitor progressMonitor) {
        
        // The result always holds at least the inherited validation status, and it is never null.
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));       
        // One unit of work is reported for this element after the inherited validation, before the
        // children are validated.
        progressMonitor.worked(1);
        
        // Each implicit restriction is validated as part of this element. A null entry becomes an
        // error message instead of a NullPointerException.
        for(Iterator iter = getImplicitRestrictions().iterator(); iter.hasNext();) {
            IMFWElement element = (IMFWElement) iter.next();

            if(element == null) {

                status.addErrorMessage(
                    MessageFormat.format(
                        Messages.getString("null.element.found.in.0.for.1"), //$NON-NLS-1$
                        new Object[] {
                            MetamodelMessages.getString("XsdBuiltInType.ImplicitRestrictions"), //$NON-NLS-1$
                            getFullyQualifiedName()}),
                            this);
            }
            else {

                status.addStatus(
                    element.validate(progressMonitor));
            }
        }

        Status specificStatus = null;
        
        // A RuntimeException from the subclass validation is turned into an error status and
        // logged, so a failing subclass check cannot abort validation of the whole model.
        try {
        
            specificStatus = validateXsdBuiltInTypeInstance();
        }
        catch(RuntimeException re) {
            
            specificStatus = new Status();
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("validation.for.element.0.failed"), //$NON-NLS-1$
                    new Object[] {_desc}),
                this);
            
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re); //$NON-NLS-1$ //$NON-NLS-2$
        }
        
        // The subclass hook may return null, and in that case it adds nothing.
        if(specificStatus != null) {
        
            status.addStatus(specificStatus);
        }

        return status;
    }


    
    //-------------------------------------------------------------------------
    // Element deletion handling
    //-------------------------------------------------------------------------
    
    
    
    public Status canDeleteElement() { 
                
        // Null means this element places no restriction of its own on deletion.
        return null; 
    }

    
    //-------------------------------------------------------------------------
    // Parent removal handling
    //-------------------------------------------------------------------------

    
    
    public Status canRemoveFromParent() { 
                
        // With no subtree supplied, removal from the parent is always allowed here.
        return canRemoveFromParent(null);
    }
    


    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
                 
        Status status = null;
        
        return status;
    }
    
    
    
    public Status removeFromParent() {

        Status status = null;
        
        return status;
    }

    
    /**
     * A typed DAO instance for this class.
     * 
     * @return A typed DAO instance for this class.
     */
    private IXsdBuiltInTypeDAO getTypedDAO() { return (IXsdBuiltInTypeDAO)dao; }



    //-------------------------------------------------------------------------
    // Element cascaded deletion handling
    //-------------------------------------------------------------------------
    

    
    public Status canDeleteCascaded(Collection subTreeElements) {
        
        Status status = new Status();

        // Each relation is checked only for partners that are not themselves part of the subtree
        // being deleted. Partners inside the subtree go away together with this element, so they
        // cannot block it.
        XsdBuiltInType _baseType = (XsdBuiltInType)getBaseType(); 
        
        if(!subTreeElements.contains(_baseType)) {
            
            // For every relation the check stops at the first partner that reports errors and
            // returns the status collected so far. Later relations are not examined after an
            // error.
            if(_baseType != null 
                  && status.addStatus(_baseType.internalCanRemoveFromDerivedTypes(this, true, null)).hasErrors()) {
                
                return status;
            }
        }

        BasicDataTypeComponent _component;
        
        for(Iterator _componentIterator = getComponents().iterator(); _componentIterator.hasNext();) {
            
            _component = (BasicDataTypeComponent)_componentIterator.next();
            
            if(!subTreeElements.contains(_component)) {
                
                if(_component != null 
                      && status.addStatus(_component.internalCanRemoveXsdType(true, null)).hasErrors()) {
                    
                    return status;
                }
            }
        }

        XsdBuiltInType _derivedType;
        
        for(Iterator _derivedTypeIterator = getDerivedTypes().iterator(); _derivedTypeIterator.hasNext();) {
            
            _derivedType = (XsdBuiltInType)_derivedTypeIterator.next();
            
            if(!subTreeElements.contains(_derivedType)) {
                
                if(_derivedType != null 
                      && status.addStatus(_derivedType.internalCanRemoveBaseType(true, null)).hasErrors()) {
                
                    return status;
                }
            }
        }

        Facet _facet;
        
        for(Iterator _facetIterator = getFacets().iterator(); _facetIterator.hasNext();) {
            
            _facet = (Facet)_facetIterator.next();
            
            if(!subTreeElements.contains(_facet)) {
                
                if(_facet != null 
                      && status.addStatus(_facet.internalCanRemoveXsdType(true, null)).hasErrors()) {
                
                    return status;
                }
            }
        }

        DerivedXsdTypeRestriction _restriction;
        
        for(Iterator _restrictionIterator = getRestrictions().iterator(); _restrictionIterator.hasNext();) {
            
            _restriction = (DerivedXsdTypeRestriction)_restrictionIterator.next();
            
            if(!subTreeElements.contains(_restriction)) {
                
                if(_restriction != null 
                      && status.addStatus(_restriction.internalCanRemoveDerivedType(true, null)).hasErrors()) {
                
                    return status;
                }
            }
        }




        // Owned implicit restrictions are always checked recursively, even when they are in the
        // subtree, because they are deleted along with this element.
        FacetRestriction element;
        
        for(Iterator iter = getImplicitRestrictions().iterator(); iter.hasNext();) {
            
            element = (FacetRestriction) iter.next();

            if(element != null 
                   && status.addStatus(element.canDeleteCascaded(subTreeElements)).hasErrors()) {
                
                return status;
            }
        }


        return status;
    }
    

    
    public Status deleteCascaded() {

        Status status = new Status();
        
        try {

            // All events raised while deleting are grouped into one chain. The finally block
            // closes that chain on every exit path, including the early returns and the rethrow.
            startModelEventChaining();
            
            // This veto check runs first, so a refused deletion returns before any event is sent
            // or any child is removed.
            if(!preDeleteInstance()) {
                
                status.addErrorMessage(
                    MessageFormat.format(
                        Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), //$NON-NLS-1$
                        new Object[] {
                            getFullyQualifiedName()}),
                            this);
                
                return status;
            }
            
            // The same event code is sent twice for this deletion: with false before anything is
            // removed, and with true once every reference has been cleaned up. A listener sees the
            // true event only if every step succeeded.
            notifyModelEvent(
                new ModelEvent(ModelEvent.DELETED, this, false));

            // elements in 'Implicit_Restrictions'                    
            for(Iterator iter = getImplicitRestrictions().iterator(); iter.hasNext();) {

                FacetRestriction childElement = (FacetRestriction)iter.next();

                if(status.addStatus(internalRemoveFromImplicitRestrictions(childElement, false)).hasErrors()) {

                    return status;
                }
            }
            
            // A RuntimeException from the DAO delete is recorded in the status, logged and
            // rethrown, so reference clean-up and the closing event are skipped. The finally block
            // still ends event chaining. A checked exception is only recorded and logged, and
            // deletion goes on to clean up the referencers.
            try {
                
                dao.delete();
            }
            
            catch(RuntimeException e) {
                
                status.addErrorMessage(
                    MessageFormat.format(
                        Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
                        new Object[] {getFullyQualifiedName()+" - "+(e.getMessage()!=null ? e.getMessage() : e.toString())}), this); //$NON-NLS-1$
                logger.logThrowable("Error:", e); //$NON-NLS-1$
                throw e;
            }
            catch(Exception e) {
                
                status.addErrorMessage(
                    MessageFormat.format(
                        Messages.getString("could.not.delete.element.0"), //$NON-NLS-1$
                        new Object[] {getFullyQualifiedName()+" - "+(e.getMessage()!=null ? e.getMessage() : e.toString())}), this); //$NON-NLS-1$
                logger.logThrowable("Error:", e); //$NON-NLS-1$
            }


            // Incoming references are resolved only after the DAO delete has run. Each referencer
            // is detached through its internal remove method with skipReadonlyCheck set to true,
            // so a referencing element is cleaned up even when its own model is read-only.
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for(IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();
                // Referencers are dispatched by relation descriptor. A referencer held through any
                // other relation is left untouched. The cast in each branch relies on the
                // descriptor always being paired with that element class.
                if(relationDescriptor.equals(XsdBuiltInTypeDescriptor.DERIVED_TYPES_BY_DERIVED_XSD_BUILT_IN_TYPES)) {
                    XsdBuiltInType referrer = (XsdBuiltInType)referencerElement;
                    if(status.addStatus(referrer.internalRemoveFromDerivedTypes(this, true)).hasErrors()) {
                        return status;
                    }
                }
                else if(relationDescriptor.equals(BasicDataTypeComponentDescriptor.XSD_TYPE_BY_XSD_TYPE_FOR_BASIC_DATA_TYPE_COMPONENT)) {
                    BasicDataTypeComponent referrer = (BasicDataTypeComponent)referencerElement;
                    if(status.addStatus(referrer.internalRemoveXsdType(true)).hasErrors()) {
                        return status;
                    }
                }
                else if(relationDescriptor.equals(XsdBuiltInTypeDescriptor.BASE_TYPE_BY_DERIVED_XSD_BUILT_IN_TYPES)) {
                    XsdBuiltInType referrer = (XsdBuiltInType)referencerElement;
                    if(status.addStatus(referrer.internalRemoveBaseType(true)).hasErrors()) {
                        return status;
                    }
                }
                else if(relationDescriptor.equals(FacetDescriptor.XSD_TYPE_BY_XSD_TYPE_FOR_FACET)) {
                    Facet referrer = (Facet)referencerElement;
                    if(status.addStatus(referrer.internalRemoveXsdType(true)).hasErrors()) {
                        return status;
                    }
                }
                else if(relationDescriptor.equals(DerivedXsdTypeRestrictionDescriptor.DERIVED_TYPE_BY_DERIVED_TYPE_FOR_XSD_TYPE_RESTRICTION)) {
                    DerivedXsdTypeRestriction referrer = (DerivedXsdTypeRestriction)referencerElement;
                    if(status.addStatus(referrer.internalRemoveDerivedType(true)).hasErrors()) {
                        return status;
                    }
                }
            }

            
            notifyModelEvent(
                new ModelEvent(ModelEvent.DELETED, this, true));
            
            return status;
        }
        
        finally {

            finishModelEventChaining();
        }
    }
    

    //-------------------------------------------------------------------------
    // Update event chaining
    //-------------------------------------------------------------------------

    public void populateUpdateEventToParent(ModelEvent event) {
        int parents = 0;
        if(parents>1) {
            logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
        }
    }





    public AbstractXsdBuiltInTypeDefaultLogic() {
    }

    
                
    //-------------------------------------------------------------------------
    // Constructor: for internal use only.
    //-------------------------------------------------------------------------
    
    /**
     * Creates a new logic instance for model <code>model</code>. This constructor must  
     * only be used by the corresponding element factory.
     * 
     * @param model the model in which this new element logic instance shall be created.
     * @param dao the Data access object for this element logic.
     */
    protected AbstractXsdBuiltInTypeDefaultLogic(IModel model, IXsdBuiltInTypeDAO dao) {
        // The construction event is sent from the constructor, so listeners are told about the
        // element before any subclass fields have been set up.
        super(model, dao);
        
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }
    

    /**
     * Creates a new logic instance for model <code>model</code>. This constructor must  
     * only be used by the corresponding element factory.
     * 
     * @param model the model in which this new element logic instance shall be created.
     * @param dao the Data access object for this element logic.
     * @param eventChain The root event chain to use for event chaining
     */
    protected AbstractXsdBuiltInTypeDefaultLogic(IModel model, IXsdBuiltInTypeDAO dao, IModelEventChain eventChain) {
        // This variant sends the construction event into the supplied root chain instead of the
        // element's own chain.
        super(model, dao, eventChain);
        
        notifyModelEvent((new ModelEvent(ModelEvent.CREATED, this)), eventChain);
    }
    

    
    //-------------------------------------------------------------------------
    // Direct getters and setters (always !skipchecks)
    //-------------------------------------------------------------------------
    
    

    
    //-------------------------------------------------------------------------
    // Methods for primitive type Kind':
    // Method names:
    //    getKind()
    //    setKind(IXsdBuiltInTypeEnum kind)
    //-------------------------------------------------------------------------

    /**
     * Gets the current value of 'Kind' of this instance.
     * 
     * @return Gets the current value of 'Kind'. 
     */
    public IXsdBuiltInTypeEnum getKind() {
        
        IXsdBuiltInTypeEnum result = 
            ((IXsdBuiltInTypeDAO)dao).getKind();

        return result;
    }
    
    

    /**
     * Checks whether or not the set operation to a new value of 'Kind' on this instance 
     * would be allowed. The method returns null if the update will work or a status with a comprehensive error message otherwise.
     *  
     * @return  A status object hinting at problems, if any. 
     */
    public Status canSetKind(IXsdBuiltInTypeEnum kind) {

        // Only the read-only state can block this change. Null means it is allowed.
        if(getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    new Object[] {getFullyQualifiedName()}),
                    this);
            return status;
        }
        
        return null;
    }
    
    
    
    /**
     * Sets the value of 'Kind' on this instance. Note that the object 
     * returned by {@link #getKind()} may not be the same object passed to this method.
     * 
     * @param kind the value to set Kind to 
     */
    public void setKind(IXsdBuiltInTypeEnum kind) {
        
        if(getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        
        // Simple check, if we already point to the object we should point next
        if(kind == getKind()) {
        
            return;
        }

        ((IXsdBuiltInTypeDAO)dao).setKind(kind);

        // fire model event(s)
        ModelEvent event = 
            new ModelEvent(
                ModelEvent.ATTRIBUTE_UPDATED, this,
                XsdBuiltInTypeDescriptor.KIND);
        
        notifyModelEvent(event);
        // touch is called after listeners have been notified, using the same event.
        touch(event);
    }
    
    
    //-------------------------------------------------------------------------
    // Methods for single valued relation 'BaseType':
    // Method names:
    //    getBaseType()
    //    setBaseType(IXsdBuiltInType baseType)
    //    canSetBaseType(IXsdBuiltInType baseType)
    //    removeBaseType()
    //    canRemoveBaseType()
    //-------------------------------------------------------------------------

    /**
     * Gets the current value of the single valued relation 'BaseType'. The method returns null if it is not set.
     * 
     * @return Gets the current value of the single valued relation 'BaseType'. 
     */
    public IXsdBuiltInType getBaseType() {
        
        IXsdBuiltInType result = 
            ((IXsdBuiltInTypeDAO)dao).getBaseType();

        return result;
    }
    
    

    /**
     * Checks whether or not the set operation to a new value of 'BaseType' on this instance 
     * would be allowed. The method returns null if the update will work or a status with a comprehensive error message otherwise.
     *  
     * @return  A status object hinting at problems, if any. 
     */
    public Status canSetBaseType(IXsdBuiltInType baseType) {

        // Any base type, including null, is accepted here.
        Status status = null;
                 
        return status;
    }
    
    
    
    /**
     * Sets the value for single valued relation 'BaseType' on this instance. Note that the object 
     * returned by {@link #getBaseType()} may not be the same object passed to this method.
     * 
     * @param baseType the value to set single valued relation BaseType to 
     */
    public void setBaseType(IXsdBuiltInType baseType) {
        
        internalSetBaseType(baseType, false);
    }
    
        
    
    /**
     * Sets baseType for this object. Nothing happens if the given baseType equals the current one.
     *    
     * @param baseType the new baseType for this instance
     * @param skipReadonlyCheck skip this reference from readonly model checks?
     * 
     * @exception ModelNotWritableException if the model is readonly and the check is not skipped
     */
    public void internalSetBaseType(IXsdBuiltInType baseType, boolean skipReadonlyCheck) {

        if(!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        } 

        
        // Simple check, if we already point to the object we should point next
        if((baseType == null && getBaseType() == null) || (baseType != null && baseType.equals(getBaseType()))) {
        
            return;
        }

        ((IXsdBuiltInTypeDAO)dao).setBaseType(baseType);

        // Notification is suppressed only when the read-only check was skipped and the model
        // really is read-only. The DAO value still changes in that case, but no event is sent and
        // touch is not called.
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        ModelEvent event = null;
        
        if(!skipNotification) {
            
            // fire model event(s)
            if (baseType == null) {
                event = 
                    new ModelEvent(
                        ModelEvent.RELATION_REMOVED, this, baseType,
                        XsdBuiltInTypeDescriptor.BASE_TYPE_BY_DERIVED_XSD_BUILT_IN_TYPES);                
            }
            else {
                event = 
                    new ModelEvent(
                        ModelEvent.RELATION_UPDATED, this, baseType,
                        XsdBuiltInTypeDescriptor.BASE_TYPE_BY_DERIVED_XSD_BUILT_IN_TYPES);
            }
            
            notifyModelEvent(event);
            touch(event);
        }
    }
    
    

    /**
     * Checks whether or not the deletion of the current value of 'BaseType' 
     * is allowed. The method returns null if the update will work or a status with an 
     * comprehensive error message otherwise.
     *  
     * @return  A status object hinting at problems, if any. 
     */
    public Status canRemoveBaseType() {
        
        return internalCanRemoveBaseType(false, null);
    }
    
    
    
    /**
     * Checks whether or not the deletion of the current value of 'BaseType' on this instance 
     * is allowed. The method returns null if the update will work or a status with an 
     * comprehensive error message otherwise.
     *  
     * @param skipReadonlyCheck skip this reference from readonly model checks?
     * @return A status object hinting at problems, if any. 
     */
    public Status internalCanRemoveBaseType(boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {

        // Only the read-only state can block removal of the base type. Otherwise null is returned,
        // which means the removal is allowed.
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

        if(!readonlyCheckPassed) {
            IXsdBuiltInType _baseType = getBaseType();
            Status result = new Status();
            result.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.remove.element.0.from.relation.1.of.2.since.the.model.is.readonly"), //$NON-NLS-1$
                    new Object[] { 
                        _baseType != null ? _baseType.getFullyQualifiedName() : null,
                        "BaseType", //$NON-NLS-1$
                        getFullyQualifiedName()}), 
                this);
            return result;
        }

        Status status = null;
        return status;
    }
        
    
    
    /**
     * Removes the baseType.
     * 
     * @return Gets a status object. 
     */
    public Status removeBaseType() {

        return internalRemoveBaseType(false);
    }
    
    

    /**
     * Removes the baseType.
     * 
     * @param skipReadonlyCheck skip that model is marked as readonly?
     * @return Gets a status object. 
     */
    public Status internalRemoveBaseType(boolean skipReadonlyCheck) {
        
        Status result = null;
        
        // This check repeats the one in internalSetBaseType so that the exception is raised before
        // any other work.
        if(!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        
        // Removing the base type means setting it to null. The readonly flag is passed through, so
        // the same event rules apply as for internalSetBaseType.
        internalSetBaseType(null, skipReadonlyCheck);
        
        return result;
    }
    
            
    
    //-------------------------------------------------------------------------
    // Methods for n:m relation 'Components':
    // Method names:
    //    getComponents()
    //    addToComponents(IBasicDataTypeComponent component)
    //    removeFromComponents(IBasicDataTypeComponent component)
    //    clearComponents()
    //    canAddToComponents(IBasicDataTypeComponent component)
    //    canRemoveFromComponents(IBasicDataTypeComponent component)
    //    canClearComponents()
    //-------------------------------------------------------------------------

    /**
     * Returns a collection of objects in collection 'Components' of this type. 
     * The method returns the collection nevertheless there are no elements in it.
     * 
     * @return Gets the collection of elements in relation 'Components'. 
     */
    public Collection<IBasicDataTypeComponent> getComponents() {
        
        Collection results = 
            ((IXsdBuiltInTypeDAO)dao).getComponents();

        return results;
    }
    
    
    
    /**
     * Checks whether or not adding a new object to collection 'Components' on this instance 
     * would be allowed. The method returns null if the add operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @param component the object to be added to this collection
     * @return  A status object hinting at problems, if any. 
     */
    public Status canAddToComponents(IBasicDataTypeComponent component) {

        // Only the read-only state is checked. Null or duplicate components are not rejected here.
        if(getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    new Object[] {getFullyQualifiedName()}),
                    this);
            return status;
        }
        
        return null;
    }
    
    
    
    /**
     * Appends a new object to the collection of objects in relation 'Components' on this instance. 
     * 
     * @param component the object to add to collection 'Components' of type IBasicDataTypeComponent
     * @exception ModelNotWritableException if the model is readonly
     */
    public void addToComponents(IBasicDataTypeComponent component) {
    
        if(getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        
        
        // update the set of target references
        ((IXsdBuiltInTypeDAO)dao).addToComponents(component);

        
        // fire model event(s)
        ModelEvent event = 
            new ModelEvent(
                ModelEvent.RELATION_COLLECTION_ADDED, this, component,
                XsdBuiltInTypeDescriptor.COMPONENT_BY_XSD_TYPE_FOR_BASIC_DATA_TYPE_COMPONENT);
        
        notifyModelEvent(event);
        touch(event);
    }
    
    
    
    /**
     * Checks whether or not removing an existing object from collection 'Components' on this instance 
     * would be allowed. The method returns null if the remove operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @param component the object to be removed from this collection
     * @return  A status object hinting at problems, if any. 
     */
    public Status canRemoveFromComponents(IBasicDataTypeComponent component) {
        
        return internalCanRemoveFromComponents(component, false, null);
    }
    
    
    
    /**
     * Checks whether or not removing an existing object from collection 'Components' on this instance 
     * would be allowed. The method returns null if the remove operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @param component the object to be removed from this collection
     * @param skipReadonlyCheck skip this reference from readonly model checks?
     * @return  A status object hinting at problems, if any. 
     */
    public Status internalCanRemoveFromComponents(IBasicDataTypeComponent component, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {

        Status status = null;
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

        if(!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    new Object[] {getFullyQualifiedName()}),
                    this);
            return status;
        }
        
        // A null component is reported as an error rather than treated as nothing to do, unlike
        // internalRemoveFromComponents, which only logs and returns null.
        if(component == null) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
                    new Object[] {
                        "Component", //$NON-NLS-1$ 
                        getFullyQualifiedName()}),
                        this);
            return status;
        }
        
        Collection references = ((IXsdBuiltInTypeDAO)dao).getComponents();
        int currentSize = references.size();
        
        // empty Collection => we've done
        if(currentSize == 0) {
            
            return status;
        }
        
        if(!readonlyCheckPassed && references.contains(((AbstractElement)component).getDataInstance())) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
                    new Object[] { 
                        component.getFullyQualifiedName(),
                        "Component", //$NON-NLS-1$ 
                        getFullyQualifiedName()}), 
            this);
            return status;
        }
        
        return status;
    }
    
        
    
    /**
     * Removes an existing object from collection 'Components' on this instance 
     * 
     * @param component the object to be removed from this collection
     */
    public Status removeFromComponents(IBasicDataTypeComponent component) {

        return internalRemoveFromComponents(component, false);
    }
    
    
    
    /**
     * Removes an existing object from collection 'Components' on this instance 
     * 
     * @param component the object to be removed from this collection
     * @param skipReadonlyCheck skip this reference from readonly model checks?
     */
    public Status internalRemoveFromComponents(IBasicDataTypeComponent component, boolean skipReadonlyCheck) {
        
        Status result = null;
		
        // A null component is logged and null is returned, so the caller sees no error status.
        if(component == null) {
            logger.logError("Cannot remove null element for collection 'Components' at " + getDetailedDescription() );  //$NON-NLS-1$
            return result;
        }

        if(!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }

        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        ModelEvent event = null;

        // Removing a reference sends the same event code twice, with false before the DAO update
        // and with true after it. Listeners can react to the removal while the reference still
        // exists and again once it is gone.
        if(!skipNotification)
        {
            // fire a deletion notification of an ongoing relation delete process 
            // to recursively clean up all affected relations.
            event = 
            new ModelEvent(
                ModelEvent.RELATION_COLLECTION_REMOVED, this, component,
                    XsdBuiltInTypeDescriptor.COMPONENT_BY_XSD_TYPE_FOR_BASIC_DATA_TYPE_COMPONENT, false);
                
            notifyModelEvent(event);
        }
        

        Status status = null;        
        
        // remove the reference from the data access object
        status = ((IXsdBuiltInTypeDAO)dao).removeFromComponents(component);
        
        if(status != null) {
            
            if(result == null) {
                result = status;
            }
            else {
                result.addStatus(status);
            }
            
            // On a DAO error, only the DAO status is returned and the closing event is not sent.
            // Listeners then see only the opening event for this removal.
            if(status.hasErrors()) { return status; }
        }

        if(!skipNotification)
        {
            // notify all affected objects about their closed relations
            // to recursively clean up all affected relations.
            event = 
                new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_REMOVED, this, component, 
                XsdBuiltInTypeDescriptor.COMPONENT_BY_XSD_TYPE_FOR_BASIC_DATA_TYPE_COMPONENT, true);

            notifyModelEvent(event);
            touch(event);
        }                              
        
        return result;
    }
    
    
    
    /**
     * Checks whether or not removing an existing object from collection 'Components' on this instance 
     * would be allowed. The method returns null if the remove operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @return  A status object hinting at problems, if any. 
     */
    public Status canClearComponents() {

        if(getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    new Object[] {getFullyQualifiedName()}),
                    this);
            return status;
        }

        return null;
    }
    
        
    
    /**
     * Clears collection 'Components' on this instance
     */
    public Status clearComponents() {

    	Status result = null;
        
        if(getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        
        // A copy is iterated, because each removal changes the collection the DAO hands back.
        Collection elements = new java.util.ArrayList(getComponents());
        
        // Try finally block to guarantee the correct closing of the model event
        // chaining for locale synchron and asynchron events.
        try{    
        
            startModelEventChaining();
        
            for(Iterator iter = elements.iterator(); iter.hasNext();) {
            
            IBasicDataTypeComponent component = (IBasicDataTypeComponent) iter.next();
                
                // A null entry ends the whole clear. Elements already removed stay removed, and
                // the closing clear event is not sent.
                if(component == null) {
                    logger.logError("Cannot remove null element for collection 'Components' at " + getDetailedDescription() );  //$NON-NLS-1$
                    return result;
                }
                
                    // Each removal runs with the read-only check enabled. Its status is not
                    // collected, so this method always returns null on normal completion.
                    internalRemoveFromComponents(component, false);
            }
        }
        finally{
            finishModelEventChaining();
        }
            // The clear event is sent only after event chaining has finished, so it lies outside
            // the chain that holds the individual removal events.
            ModelEvent event = 
                new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_CLEARED, this, 
                XsdBuiltInTypeDescriptor.COMPONENT_BY_XSD_TYPE_FOR_BASIC_DATA_TYPE_COMPONENT);
            
            notifyModelEvent(event);
            touch(event);
        
        return result;
    }
            
    
    //-------------------------------------------------------------------------
    // Methods for n:m relation 'DerivedTypes':
    // Method names:
    //    getDerivedTypes()
    //    addToDerivedTypes(IXsdBuiltInType derivedType)
    //    removeFromDerivedTypes(IXsdBuiltInType derivedType)
    //    clearDerivedTypes()
    //    canAddToDerivedTypes(IXsdBuiltInType derivedType)
    //    canRemoveFromDerivedTypes(IXsdBuiltInType derivedType)
    //    canClearDerivedTypes()
    //-------------------------------------------------------------------------

    /**
     * Returns a collection of objects in collection 'DerivedTypes' of this type. 
     * The method returns the collection nevertheless there are no elements in it.
     * 
     * @return Gets the collection of elements in relation 'DerivedTypes'. 
     */
    public Collection<IXsdBuiltInType> getDerivedTypes() {
        
        Collection results = 
            ((IXsdBuiltInTypeDAO)dao).getDerivedTypes();

        return results;
    }
    
    
    
    /**
     * Checks whether or not adding a new object to collection 'DerivedTypes' on this instance 
     * would be allowed. The method returns null if the add operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @param derivedType the object to be added to this collection
     * @return  A status object hinting at problems, if any. 
     */
    public Status canAddToDerivedTypes(IXsdBuiltInType derivedType) {

        if(getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    new Object[] {getFullyQualifiedName()}),
                    this);
            return status;
        }
        
        return null;
    }
    
    
    
    /**
     * Appends a new object to the collection of objects in relation 'DerivedTypes' on this instance. 
     * 
     * @param derivedType the object to add to collection 'DerivedTypes' of type IXsdBuiltInType
     * @exception ModelNotWritableException if the model is readonly
     */
    public void addToDerivedTypes(IXsdBuiltInType derivedType) {
    
        if(getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        
        
        // update the set of target references
        ((IXsdBuiltInTypeDAO)dao).addToDerivedTypes(derivedType);

        
        // fire model event(s)
        ModelEvent event = 
            new ModelEvent(
                ModelEvent.RELATION_COLLECTION_ADDED, this, derivedType,
                XsdBuiltInTypeDescriptor.DERIVED_TYPES_BY_DERIVED_XSD_BUILT_IN_TYPES);
        
        notifyModelEvent(event);
        touch(event);
    }
    
    
    
    /**
     * Checks whether or not removing an existing object from collection 'DerivedTypes' on this instance 
     * would be allowed. The method returns null if the remove operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @param derivedType the object to be removed from this collection
     * @return  A status object hinting at problems, if any. 
     */
    public Status canRemoveFromDerivedTypes(IXsdBuiltInType derivedType) {
        
        return internalCanRemoveFromDerivedTypes(derivedType, false, null);
    }
    
    
    
    /**
     * Checks whether or not removing an existing object from collection 'DerivedTypes' on this instance 
     * would be allowed. The method returns null if the remove operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @param derivedType the object to be removed from this collection
     * @param skipReadonlyCheck skip this reference from readonly model checks?
     * @return  A status object hinting at problems, if any. 
     */
    public Status internalCanRemoveFromDerivedTypes(IXsdBuiltInType derivedType, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {

        Status status = null;
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

        if(!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    new Object[] {getFullyQualifiedName()}),
                    this);
            return status;
        }
        
        // A null derived type is reported as an error status.
        if(derivedType == null) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
                    new Object[] {
                        "DerivedTypes", //$NON-NLS-1$ 
                        getFullyQualifiedName()}),
                        this);
            return status;
        }
        
        Collection references = ((IXsdBuiltInTypeDAO)dao).getDerivedTypes();
        int currentSize = references.size();
        
        // empty Collection => we've done
        if(currentSize == 0) {
            
            return status;
        }
        
        if(!readonlyCheckPassed && references.contains(((AbstractElement)derivedType).getDataInstance())) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
                    new Object[] { 
                        derivedType.getFullyQualifiedName(),
                        "DerivedTypes", //$NON-NLS-1$ 
                        getFullyQualifiedName()}), 
            this);
            return status;
        }
        
        return status;
    }
    
        
    
    /**
     * Removes an existing object from collection 'DerivedTypes' on this instance 
     * 
     * @param derivedType the object to be removed from this collection
     */
    public Status removeFromDerivedTypes(IXsdBuiltInType derivedType) {

        return internalRemoveFromDerivedTypes(derivedType, false);
    }
    
    
    
    /**
     * Removes an existing object from collection 'DerivedTypes' on this instance 
     * 
     * @param derivedType the object to be removed from this collection
     * @param skipReadonlyCheck skip this reference from readonly model checks?
     */
    public Status internalRemoveFromDerivedTypes(IXsdBuiltInType derivedType, boolean skipReadonlyCheck) {
        
        Status result = null;
		
        // A null derived type is logged and null is returned without any error status.
        if(derivedType == null) {
            logger.logError("Cannot remove null element for collection 'DerivedTypes' at " + getDetailedDescription() );  //$NON-NLS-1$
            return result;
        }

        if(!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }

        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        ModelEvent event = null;

        if(!skipNotification)
        {
            // fire a deletion notification of an ongoing relation delete process 
            // to recursively clean up all affected relations.
            event = 
            new ModelEvent(
                ModelEvent.RELATION_COLLECTION_REMOVED, this, derivedType,
                    XsdBuiltInTypeDescriptor.DERIVED_TYPES_BY_DERIVED_XSD_BUILT_IN_TYPES, false);
                
            notifyModelEvent(event);
        }
        

        Status status = null;        
        
        // remove the reference from the data access object
        status = ((IXsdBuiltInTypeDAO)dao).removeFromDerivedTypes(derivedType);
        
        // A DAO error returns its status without sending the closing event.
        if(status != null) {
            
            if(result == null) {
                result = status;
            }
            else {
                result.addStatus(status);
            }
            
            if(status.hasErrors()) { return status; }
        }

        if(!skipNotification)
        {
            // notify all affected objects about their closed relations
            // to recursively clean up all affected relations.
            event = 
                new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_REMOVED, this, derivedType, 
                XsdBuiltInTypeDescriptor.DERIVED_TYPES_BY_DERIVED_XSD_BUILT_IN_TYPES, true);

            notifyModelEvent(event);
            touch(event);
        }                              
        
        return result;
    }
    
    
    
    /**
     * Checks whether or not removing an existing object from collection 'DerivedTypes' on this instance 
     * would be allowed. The method returns null if the remove operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @return  A status object hinting at problems, if any. 
     */
    public Status canClearDerivedTypes() {

        if(getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    new Object[] {getFullyQualifiedName()}),
                    this);
            return status;
        }

        return null;
    }
    
        
    
    /**
     * Clears collection 'DerivedTypes' on this instance
     */
    public Status clearDerivedTypes() {

    	Status result = null;
        
        if(getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        
        // The same pattern as clearComponents applies: a null entry aborts the clear, and the
        // clear event is sent outside the chain.
        Collection elements = new java.util.ArrayList(getDerivedTypes());
        
        // Try finally block to guarantee the correct closing of the model event
        // chaining for locale synchron and asynchron events.
        try{    
        
            startModelEventChaining();
        
            for(Iterator iter = elements.iterator(); iter.hasNext();) {
            
            IXsdBuiltInType derivedType = (IXsdBuiltInType) iter.next();
                
                if(derivedType == null) {
                    logger.logError("Cannot remove null element for collection 'DerivedTypes' at " + getDetailedDescription() );  //$NON-NLS-1$
                    return result;
                }
                
                internalRemoveFromDerivedTypes(derivedType, false);
            }
        }
        finally{
            finishModelEventChaining();
        }
            ModelEvent event = 
                new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_CLEARED, this, 
                XsdBuiltInTypeDescriptor.DERIVED_TYPES_BY_DERIVED_XSD_BUILT_IN_TYPES);
            
            notifyModelEvent(event);
            touch(event);
        
        return result;
    }
            
    
    //-------------------------------------------------------------------------
    // Methods for n:m relation 'Facets':
    // Method names:
    //    getFacets()
    //    addToFacets(IFacet facet)
    //    removeFromFacets(IFacet facet)
    //    clearFacets()
    //    canAddToFacets(IFacet facet)
    //    canRemoveFromFacets(IFacet facet)
    //    canClearFacets()
    //-------------------------------------------------------------------------

    /**
     * Returns a collection of objects in collection 'Facets' of this type. 
     * The method returns the collection nevertheless there are no elements in it.
     * 
     * @return Gets the collection of elements in relation 'Facets'. 
     */
    public Collection<IFacet> getFacets() {
        
        Collection results = 
            ((IXsdBuiltInTypeDAO)dao).getFacets();

        return results;
    }
    
    
    
    /**
     * Checks whether or not adding a new object to collection 'Facets' on this instance 
     * would be allowed. The method returns null if the add operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @param facet the object to be added to this collection
     * @return  A status object hinting at problems, if any. 
     */
    public Status canAddToFacets(IFacet facet) {

        if(getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    new Object[] {getFullyQualifiedName()}),
                    this);
            return status;
        }
        
        return null;
    }
    
    
    
    /**
     * Appends a new object to the collection of objects in relation 'Facets' on this instance. 
     * 
     * @param facet the object to add to collection 'Facets' of type IFacet
     * @exception ModelNotWritableException if the model is readonly
     */
    public void addToFacets(IFacet facet) {
    
        if(getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        
        
        // update the set of target references
        ((IXsdBuiltInTypeDAO)dao).addToFacets(facet);

        
        // fire model event(s)
        ModelEvent event = 
            new ModelEvent(
                ModelEvent.RELATION_COLLECTION_ADDED, this, facet,
                XsdBuiltInTypeDescriptor.FACETS_BY_XSD_TYPE_FOR_FACET);
        
        notifyModelEvent(event);
        touch(event);
    }
    
    
    
    /**
     * Checks whether or not removing an existing object from collection 'Facets' on this instance 
     * would be allowed. The method returns null if the remove operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @param facet the object to be removed from this collection
     * @return  A status object hinting at problems, if any. 
     */
    public Status canRemoveFromFacets(IFacet facet) {
        
        return internalCanRemoveFromFacets(facet, false, null);
    }
    
    
    
    /**
     * Checks whether or not removing an existing object from collection 'Facets' on this instance 
     * would be allowed. The method returns null if the remove operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @param facet the object to be removed from this collection
     * @param skipReadonlyCheck skip this reference from readonly model checks?
     * @return  A status object hinting at problems, if any. 
     */
    public Status internalCanRemoveFromFacets(IFacet facet, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {

        Status status = null;
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

        if(!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    new Object[] {getFullyQualifiedName()}),
                    this);
            return status;
        }
        
        // A null facet is reported as an error status.
        if(facet == null) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
                    new Object[] {
                        "Facets", //$NON-NLS-1$ 
                        getFullyQualifiedName()}),
                        this);
            return status;
        }
        
        Collection references = ((IXsdBuiltInTypeDAO)dao).getFacets();
        int currentSize = references.size();
        
        // empty Collection => we've done
        if(currentSize == 0) {
            
            return status;
        }
        
        if(!readonlyCheckPassed && references.contains(((AbstractElement)facet).getDataInstance())) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
                    new Object[] { 
                        facet.getFullyQualifiedName(),
                        "Facets", //$NON-NLS-1$ 
                        getFullyQualifiedName()}), 
            this);
            return status;
        }
        
        return status;
    }
    
        
    
    /**
     * Removes an existing object from collection 'Facets' on this instance 
     * 
     * @param facet the object to be removed from this collection
     */
    public Status removeFromFacets(IFacet facet) {

        return internalRemoveFromFacets(facet, false);
    }
    
    
    
    /**
     * Removes an existing object from collection 'Facets' on this instance 
     * 
     * @param facet the object to be removed from this collection
     * @param skipReadonlyCheck skip this reference from readonly model checks?
     */
    public Status internalRemoveFromFacets(IFacet facet, boolean skipReadonlyCheck) {
        
        Status result = null;
		
        // A null facet is logged and null is returned without any error status.
        if(facet == null) {
            logger.logError("Cannot remove null element for collection 'Facets' at " + getDetailedDescription() );  //$NON-NLS-1$
            return result;
        }

        if(!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }

        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        ModelEvent event = null;

        if(!skipNotification)
        {
            // fire a deletion notification of an ongoing relation delete process 
            // to recursively clean up all affected relations.
            event = 
            new ModelEvent(
                ModelEvent.RELATION_COLLECTION_REMOVED, this, facet,
                    XsdBuiltInTypeDescriptor.FACETS_BY_XSD_TYPE_FOR_FACET, false);
                
            notifyModelEvent(event);
        }
        

        Status status = null;        
        
        // remove the reference from the data access object
        status = ((IXsdBuiltInTypeDAO)dao).removeFromFacets(facet);
        
        if(status != null) {
            
            if(result == null) {
                result = status;
            }
            else {
                result.addStatus(status);
            }
            
            if(status.hasErrors()) { return status; }
        }

        if(!skipNotification)
        {
            // notify all affected objects about their closed relations
            // to recursively clean up all affected relations.
            event = 
                new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_REMOVED, this, facet, 
                XsdBuiltInTypeDescriptor.FACETS_BY_XSD_TYPE_FOR_FACET, true);

            notifyModelEvent(event);
            touch(event);
        }                              
        
        return result;
    }
    
    
    
    /**
     * Checks whether or not removing an existing object from collection 'Facets' on this instance 
     * would be allowed. The method returns null if the remove operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @return  A status object hinting at problems, if any. 
     */
    public Status canClearFacets() {

        if(getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    new Object[] {getFullyQualifiedName()}),
                    this);
            return status;
        }

        return null;
    }
    
        
    
    /**
     * Clears collection 'Facets' on this instance
     */
    public Status clearFacets() {

    	Status result = null;
        
        if(getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        
        // The same pattern as clearComponents applies to facets.
        Collection elements = getFacets();
        
        // Try finally block to guarantee the correct closing of the model event
        // chaining for locale synchron and asynchron events.
        try{    
        
            startModelEventChaining();
        
            for(Iterator iter = elements.iterator(); iter.hasNext();) {
            
            IFacet facet = (IFacet) iter.next();
                
                if(facet == null) {
                    logger.logError("Cannot remove null element for collection 'Facets' at " + getDetailedDescription() );  //$NON-NLS-1$
                    return result;
                }
                
                internalRemoveFromFacets(facet, false);
            }
        }
        finally{
            finishModelEventChaining();
        }
            ModelEvent event = 
                new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_CLEARED, this, 
                XsdBuiltInTypeDescriptor.FACETS_BY_XSD_TYPE_FOR_FACET);
            
            notifyModelEvent(event);
            touch(event);
        
        return result;
    }
            
    
    //-------------------------------------------------------------------------
    // Methods for n:m relation 'ImplicitRestrictions':
    // Method names:
    //    getImplicitRestrictions()
    //    addToImplicitRestrictions(IFacetRestriction facetRestriction)
    //    removeFromImplicitRestrictions(IFacetRestriction facetRestriction)
    //    clearImplicitRestrictions()
    //    addNewFacetRestrictionToImplicitRestrictions()
    //    canAddToImplicitRestrictions(IFacetRestriction facetRestriction)
    //    canRemoveFromImplicitRestrictions(IFacetRestriction facetRestriction)
    //    canClearImplicitRestrictions()
    //    canAddNewFacetRestrictionToImplicitRestrictions()
    //-------------------------------------------------------------------------

    /**
     * Returns a collection of objects in collection 'ImplicitRestrictions' of this type. 
     * The method returns the collection nevertheless there are no elements in it.
     * 
     * @return Gets the collection of elements in relation 'ImplicitRestrictions'. 
     */
    public Collection<IFacetRestriction> getImplicitRestrictions() {
        
        Collection results = 
            ((IXsdBuiltInTypeDAO)dao).getImplicitRestrictions();

        return results;
    }
    
    
    
    /**
     * Checks whether or not adding a new object to collection 'ImplicitRestrictions' on this instance 
     * would be allowed. The method returns null if the add operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @param facetRestriction the object to be added to this collection
     * @return  A status object hinting at problems, if any. 
     */
    public Status canAddToImplicitRestrictions(IFacetRestriction facetRestriction) {

        if(getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    new Object[] {getFullyQualifiedName()}),
                    this);
            return status;
        }
        
        return null;
    }
    
    
    
    /**
     * Appends a new object to the collection of objects in relation 'ImplicitRestrictions' on this instance. 
     * 
     * @param facetRestriction the object to add to collection 'ImplicitRestrictions' of type IFacetRestriction
     * @exception ModelNotWritableException if the model is readonly
     */
    public void addToImplicitRestrictions(IFacetRestriction facetRestriction) {
    
        if(getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        
        
        // update the set of target references
        ((IXsdBuiltInTypeDAO)dao).addToImplicitRestrictions(facetRestriction);

        
        // fire model event(s)
        ModelEvent event = 
            new ModelEvent(
                ModelEvent.RELATION_COLLECTION_ADDED, this, facetRestriction,
                XsdBuiltInTypeDescriptor.IMPLICIT_RESTRICTIONS_BY_RESTRICTIONS_OF_XSD_BUILT_IN_TYPES);
        
        notifyModelEvent(event);
        touch(event);
    }
    
    
    
    /**
     * Checks whether or not removing an existing object from collection 'ImplicitRestrictions' on this instance 
     * would be allowed. The method returns null if the remove operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @param facetRestriction the object to be removed from this collection
     * @return  A status object hinting at problems, if any. 
     */
    public Status canRemoveFromImplicitRestrictions(IFacetRestriction facetRestriction) {
        
        return internalCanRemoveFromImplicitRestrictions(facetRestriction, false, null);
    }
    
    
    
    /**
     * Checks whether or not removing an existing object from collection 'ImplicitRestrictions' on this instance 
     * would be allowed. The method returns null if the remove operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @param facetRestriction the object to be removed from this collection
     * @param skipReadonlyCheck skip this reference from readonly model checks?
     * @return  A status object hinting at problems, if any. 
     */
    public Status internalCanRemoveFromImplicitRestrictions(IFacetRestriction facetRestriction, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {

        Status status = null;
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

        if(!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    new Object[] {getFullyQualifiedName()}),
                    this);
            return status;
        }
        
        // A null restriction is reported as an error status before the ownership checks.
        if(facetRestriction == null) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
                    new Object[] {
                        "ImplicitRestrictions", //$NON-NLS-1$ 
                        getFullyQualifiedName()}),
                        this);
            return status;
        }
        
        Collection references = ((IXsdBuiltInTypeDAO)dao).getImplicitRestrictions();
        int currentSize = references.size();
        
        // empty Collection => we've done
        if(currentSize == 0) {
            
            return status;
        }
        
        if(!readonlyCheckPassed && references.contains(((AbstractElement)facetRestriction).getDataInstance())) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
                    new Object[] { 
                        facetRestriction.getFullyQualifiedName(),
                        "ImplicitRestrictions", //$NON-NLS-1$ 
                        getFullyQualifiedName()}), 
            this);
            return status;
        }
        
        // the contained element is deleted together with the relation, so it must be deletable
        status = new Status();
        
        // A status is always returned from here on, even when it holds no errors. Callers must
        // test hasErrors() rather than compare the result with null.
        if(status.addStatus(
                ((AbstractElement)facetRestriction).canDeleteElement()).hasErrors()) {
            
            return status;
        }
        
        // When no subtree is supplied, the restriction's own subtree is used. Callers that already
        // collected a larger subtree pass it in, so references inside that subtree are not counted
        // as blockers.
        if(subTreeElements == null) {
            subTreeElements = ((AbstractElement)facetRestriction).getSubTreeElements();
        }
        
        if(status.addStatus(
                ((AbstractElement)facetRestriction).canDeleteCascaded(subTreeElements)).hasErrors()) {
            
            return status;
        }
        
        return status;
    }
    
        
    
    /**
     * Removes an existing object from collection 'ImplicitRestrictions' on this instance 
     * 
     * @param facetRestriction the object to be removed from this collection
     */
    public Status removeFromImplicitRestrictions(IFacetRestriction facetRestriction) {

        return internalRemoveFromImplicitRestrictions(facetRestriction, false);
    }
    
    
    
    /**
     * Removes an existing object from collection 'ImplicitRestrictions' on this instance 
     * 
     * @param facetRestriction the object to be removed from this collection
     * @param skipReadonlyCheck skip this reference from readonly model checks?
     */
    public Status internalRemoveFromImplicitRestrictions(IFacetRestriction facetRestriction, boolean skipReadonlyCheck) {
        
        Status result = null;
		
        // A null restriction is logged and null is returned without any error status.
        if(facetRestriction == null) {
            logger.logError("Cannot remove null element for collection 'ImplicitRestrictions' at " + getDetailedDescription() );  //$NON-NLS-1$
            return result;
        }

        if(!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }

        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        ModelEvent event = null;

        if(!skipNotification)
        {
            // fire a deletion notification of an ongoing relation delete process 
            // to recursively clean up all affected relations.
            event = 
            new ModelEvent(
                ModelEvent.RELATION_COLLECTION_REMOVED, this, facetRestriction,
                    XsdBuiltInTypeDescriptor.IMPLICIT_RESTRICTIONS_BY_RESTRICTIONS_OF_XSD_BUILT_IN_TYPES, false);
                
            notifyModelEvent(event);
        }
        

        Status status = null;        
        
        // delete the contained element
        status = ((AbstractElement)facetRestriction).deleteInstance();
        
        if(status != null) {
            
            if(result == null) {
                result = status;
            }
            else {
                result.addStatus(status);
            }
            
            // A failed delete leaves the reference in place, and no closing event is sent.
            if(status.hasErrors()) { return status; }
        }

        
        
        // remove the reference from the data access object
        status = ((IXsdBuiltInTypeDAO)dao).removeFromImplicitRestrictions(facetRestriction);
        
        if(status != null) {
            
            if(result == null) {
                result = status;
            }
            else {
                result.addStatus(status);
            }
            
            // A DAO error here comes after the contained element was already deleted.
            if(status.hasErrors()) { return status; }
        }

        if(!skipNotification)
        {
            // notify all affected objects about their closed relations
            // to recursively clean up all affected relations.
            event = 
                new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_REMOVED, this, facetRestriction, 
                XsdBuiltInTypeDescriptor.IMPLICIT_RESTRICTIONS_BY_RESTRICTIONS_OF_XSD_BUILT_IN_TYPES, true);

            notifyModelEvent(event);
            touch(event);
        }                              
        
        return result;
    }
    
    
    
    /**
     * Checks whether or not removing an existing object from collection 'ImplicitRestrictions' on this instance 
     * would be allowed. The method returns null if the remove operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @return  A status object hinting at problems, if any. 
     */
    public Status canClearImplicitRestrictions() {

        if(getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    new Object[] {getFullyQualifiedName()}),
                    this);
            return status;
        }

        return null;
    }
    
        
    
    /**
     * Clears collection 'ImplicitRestrictions' on this instance
     */
    public Status clearImplicitRestrictions() {

    	Status result = null;
        
        if(getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        
        // Each implicit restriction cleared here is also deleted, because
        // internalRemoveFromImplicitRestrictions deletes the contained element.
        Collection elements = getImplicitRestrictions();
        
        // Try finally block to guarantee the correct closing of the model event
        // chaining for locale synchron and asynchron events.
        try{    
        
            startModelEventChaining();
        
            for(Iterator iter = elements.iterator(); iter.hasNext();) {
            
            IFacetRestriction facetRestriction = (IFacetRestriction) iter.next();
                
                if(facetRestriction == null) {
                    logger.logError("Cannot remove null element for collection 'ImplicitRestrictions' at " + getDetailedDescription() );  //$NON-NLS-1$
                    return result;
                }
                
                Status status = internalRemoveFromImplicitRestrictions(facetRestriction, false);
                if(status != null && status.hasErrors()) {
                    return status;
                }
            }
        }
        finally{
            finishModelEventChaining();
        }
            ModelEvent event = 
                new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_CLEARED, this, 
                XsdBuiltInTypeDescriptor.IMPLICIT_RESTRICTIONS_BY_RESTRICTIONS_OF_XSD_BUILT_IN_TYPES);
            
            notifyModelEvent(event);
            touch(event);
        
        return result;
    }
            
    
    
    //-------------------------------------------------------------------------
    // Methods for n:m relation 'Restrictions':
    // Method names:
    //    getRestrictions()
    //    addToRestrictions(IDerivedXsdTypeRestriction restriction)
    //    removeFromRestrictions(IDerivedXsdTypeRestriction restriction)
    //    clearRestrictions()
    //    canAddToRestrictions(IDerivedXsdTypeRestriction restriction)
    //    canRemoveFromRestrictions(IDerivedXsdTypeRestriction restriction)
    //    canClearRestrictions()
    //-------------------------------------------------------------------------

    /**
     * Returns a collection of objects in collection 'Restrictions' of this type. 
     * The method returns the collection nevertheless there are no elements in it.
     * 
     * @return Gets the collection of elements in relation 'Restrictions'. 
     */
    public Collection<IDerivedXsdTypeRestriction> getRestrictions() {
        
        Collection results = 
            ((IXsdBuiltInTypeDAO)dao).getRestrictions();

        return results;
    }
    
    
    
    /**
     * Checks whether or not adding a new object to collection 'Restrictions' on this instance 
     * would be allowed. The method returns null if the add operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @param restriction the object to be added to this collection
     * @return  A status object hinting at problems, if any. 
     */
    public Status canAddToRestrictions(IDerivedXsdTypeRestriction restriction) {

        if(getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    new Object[] {getFullyQualifiedName()}),
                    this);
            return status;
        }
        
        return null;
    }
    
    
    
    /**
     * Appends a new object to the collection of objects in relation 'Restrictions' on this instance. 
     * 
     * @param restriction the object to add to collection 'Restrictions' of type IDerivedXsdTypeRestriction
     * @exception ModelNotWritableException if the model is readonly
     */
    public void addToRestrictions(IDerivedXsdTypeRestriction restriction) {
    
        if(getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        
        
        // update the set of target references
        ((IXsdBuiltInTypeDAO)dao).addToRestrictions(restriction);

        
        // fire model event(s)
        ModelEvent event = 
            new ModelEvent(
                ModelEvent.RELATION_COLLECTION_ADDED, this, restriction,
                XsdBuiltInTypeDescriptor.RESTRICTIONS_BY_DERIVED_TYPE_FOR_XSD_TYPE_RESTRICTION);
        
        notifyModelEvent(event);
        touch(event);
    }
    
    
    
    /**
     * Checks whether or not removing an existing object from collection 'Restrictions' on this instance 
     * would be allowed. The method returns null if the remove operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @param restriction the object to be removed from this collection
     * @return  A status object hinting at problems, if any. 
     */
    public Status canRemoveFromRestrictions(IDerivedXsdTypeRestriction restriction) {
        
        return internalCanRemoveFromRestrictions(restriction, false, null);
    }
    
    
    
    /**
     * Checks whether or not removing an existing object from collection 'Restrictions' on this instance 
     * would be allowed. The method returns null if the remove operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @param restriction the object to be removed from this collection
     * @param skipReadonlyCheck skip this reference from readonly model checks?
     * @return  A status object hinting at problems, if any. 
     */
    public Status internalCanRemoveFromRestrictions(IDerivedXsdTypeRestriction restriction, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements) {

        Status status = null;
        boolean readonlyCheckPassed = skipReadonlyCheck || !getEnclosingModel().isReadOnly();

        if(!readonlyCheckPassed) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    new Object[] {getFullyQualifiedName()}),
                    this);
            return status;
        }
        
        // A null restriction is reported as an error status.
        if(restriction == null) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), //$NON-NLS-1$
                    new Object[] {
                        "Restrictions", //$NON-NLS-1$ 
                        getFullyQualifiedName()}),
                        this);
            return status;
        }
        
        Collection references = ((IXsdBuiltInTypeDAO)dao).getRestrictions();
        int currentSize = references.size();
        
        // empty Collection => we've done
        if(currentSize == 0) {
            
            return status;
        }
        
        if(!readonlyCheckPassed && references.contains(((AbstractElement)restriction).getDataInstance())) {
            status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), //$NON-NLS-1$
                    new Object[] { 
                        restriction.getFullyQualifiedName(),
                        "Restrictions", //$NON-NLS-1$ 
                        getFullyQualifiedName()}), 
            this);
            return status;
        }
        
        return status;
    }
    
        
    
    /**
     * Removes an existing object from collection 'Restrictions' on this instance 
     * 
     * @param restriction the object to be removed from this collection
     */
    public Status removeFromRestrictions(IDerivedXsdTypeRestriction restriction) {

        return internalRemoveFromRestrictions(restriction, false);
    }
    
    
    
    /**
     * Removes an existing object from collection 'Restrictions' on this instance 
     * 
     * @param restriction the object to be removed from this collection
     * @param skipReadonlyCheck skip this reference from readonly model checks?
     */
    public Status internalRemoveFromRestrictions(IDerivedXsdTypeRestriction restriction, boolean skipReadonlyCheck) {
        
        Status result = null;
		
        // A null restriction is logged and null is returned without any error status.
        if(restriction == null) {
            logger.logError("Cannot remove null element for collection 'Restrictions' at " + getDetailedDescription() );  //$NON-NLS-1$
            return result;
        }

        if(!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }

        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        ModelEvent event = null;

        if(!skipNotification)
        {
            // fire a deletion notification of an ongoing relation delete process 
            // to recursively clean up all affected relations.
            event = 
            new ModelEvent(
                ModelEvent.RELATION_COLLECTION_REMOVED, this, restriction,
                    XsdBuiltInTypeDescriptor.RESTRICTIONS_BY_DERIVED_TYPE_FOR_XSD_TYPE_RESTRICTION, false);
                
            notifyModelEvent(event);
        }
        

        Status status = null;        
        
        // remove the reference from the data access object
        status = ((IXsdBuiltInTypeDAO)dao).removeFromRestrictions(restriction);
        
        if(status != null) {
            
            if(result == null) {
                result = status;
            }
            else {
                result.addStatus(status);
            }
            
            if(status.hasErrors()) { return status; }
        }

        if(!skipNotification)
        {
            // notify all affected objects about their closed relations
            // to recursively clean up all affected relations.
            event = 
                new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_REMOVED, this, restriction, 
                XsdBuiltInTypeDescriptor.RESTRICTIONS_BY_DERIVED_TYPE_FOR_XSD_TYPE_RESTRICTION, true);

            notifyModelEvent(event);
            touch(event);
        }                              
        
        return result;
    }
    
    
    
    /**
     * Checks whether or not removing an existing object from collection 'Restrictions' on this instance 
     * would be allowed. The method returns null if the remove operation will work 
     * or a status with a comprehensive error message otherwise.
     *  
     * @return  A status object hinting at problems, if any. 
     */
    public Status canClearRestrictions() {

        if(getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                    new Object[] {getFullyQualifiedName()}),
                    this);
            return status;
        }

        return null;
    }
    
        
    
    /**
     * Clears collection 'Restrictions' on this instance
     */
    public Status clearRestrictions() {

    	Status result = null;
        
        if(getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        
        // The same pattern as clearComponents applies to restrictions.
        Collection elements = getRestrictions();
        
        // Try finally block to guarantee the correct closing of the model event
        // chaining for locale synchron and asynchron events.
        try{    
        
            startModelEventChaining();
        
            for(Iterator iter = elements.iterator(); iter.hasNext();) {
            
            IDerivedXsdTypeRestriction restriction = (IDerivedXsdTypeRestriction) iter.next();
                
                if(restriction == null) {
                    logger.logError("Cannot remove null element for collection 'Restrictions' at " + getDetailedDescription() );  //$NON-NLS-1$
                    return result;
                }
                
                internalRemoveFromRestrictions(restriction, false);
            }
        }
        finally{
            finishModelEventChaining();
        }
            ModelEvent event = 
                new ModelEvent(
                    ModelEvent.RELATION_COLLECTION_CLEARED, this, 
                XsdBuiltInTypeDescriptor.RESTRICTIONS_BY_DERIVED_TYPE_FOR_XSD_TYPE_RESTRICTION);
            
            notifyModelEvent(event);
            touch(event);
        
        return result;
    }
            
    
    //-------------------------------------------------------------------------
    // Part compose handling:
    // Method names for 'ImplicitRestrictions':
    //    addNewFacetRestrictionToImplicitRestrictions():IFacetRestriction
    //    canAddNewFacetRestrictionToImplicitRestrictions():Status
    //-------------------------------------------------------------------------

    /**
     * Checks whether or not a new element of type FacetRestriction can be added
     * to 'ImplicitRestrictions' on this instance. The method returns null if the 
     * creation of a new element is allowed or a status with a comprehensive error 
     * message otherwise.
     *  
     * @return Status A status object hinting at problems, if any. 
     */
    public Status canAddNewFacetRestrictionToImplicitRestrictions() {

        if(getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(
                MessageFormat.format(
                    Messages.getString("can.not.create.new.0.instance.for.1.relation.of.2.because.it.is.readonly"), //$NON-NLS-1$
                    new Object[] {
                        "FacetRestriction", //$NON-NLS-1$  
                        "ImplicitRestrictions", //$NON-NLS-1$ 
                        getFullyQualifiedName()}), 
                this);
            return status;
        }

        return null;
    }
    
    
    
    /**
     * Adds a new element of type FacetRestriction to 'ImplicitRestrictions' on
     * this instance. 
     * 
     * @return IFacetRestriction  : the newly created instance 
     */
    public IFacetRestriction addNewFacetRestrictionToImplicitRestrictions() {

        if(getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        
        // The element is created and announced first, then linked into 'ImplicitRestrictions', and
        // only then customized. Customization therefore sees an element that already belongs to
        // its owner.
        FacetRestriction element = createFacetRestriction();

        addToImplicitRestrictions(element);
        
        element.customizeNewInstance();
        
        return element;
    }
    

    
    /**
     * Creates a new element of type FacetRestriction and fires its creation event. 
     * 
     * @return FacetRestriction  : A newly instantiated element
     */
    private FacetRestriction createFacetRestriction() {
        
        // This repeats the caller's read-only check so the private factory cannot create an
        // element in a read-only model on its own.
        if(getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        
        FacetRestriction element = (FacetRestriction)getTypedDAO().createFacetRestriction();

        // The creation event is sent for the new element before it joins any relation.
        ModelEvent event = new ModelEvent(ModelEvent.CREATED, element);
        notifyModelEvent(event);

        return element;
     }
    

    // Convenience (finder)    

    /**
     * Retrieves a single element from the collection 'Components' that matches
     * the given criteria.
     * 
     * @param name the value of search criteria name
     * @return The first element whose name equals <code>name</code> ignoring case 
     * (or whose name is null, if <code>name</code> is null), or null if there is none.
     */
    public IBasicDataTypeComponent getBasicDataTypeComponentFromComponentsByName(String name) {
        
        IBasicDataTypeComponent result = null;
        IBasicDataTypeComponent element = null;
        Iterator iter = getComponents().iterator();
        
        // A null name matches the first component whose name is null. Otherwise names are compared
        // ignoring case, and the first match wins, so duplicate names that differ only in case
        // return the first one met. Null entries in the collection are skipped.
        if(name == null) {
            
            while(iter.hasNext()) {
                element = (IBasicDataTypeComponent)iter.next();
                if(element != null && element.getName() == null ) {
                    result = element;
                    break;
                }
            }
        }
        else
        {
            while(iter.hasNext()) {
                
                element = (IBasicDataTypeComponent)iter.next();
                
                if(element != null) {                
                    String _name = element.getName();
                
                    if((_name != null) && _name.equalsIgnoreCase(name)) {                
                        result = element;
                        break;
                    }
                }
            }
        }
        
        
        
        return result;
    }
    
    
}
