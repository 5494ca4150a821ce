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
import com.sap.caf.foundation.mm.cafmm.IAttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.IMappingRule;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.AttributeMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.CustomCodedMappingRule;
import com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO;
import com.sap.caf.foundation.mm.cafmm.impl.MappingRule;
import com.sap.caf.foundation.mm.cafmm.meta.TypeReferencePathDescriptor;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Base logic for a type reference path. Every hook runs the superclass step first and then the
 * type-specific abstract hook, so subclasses only fill in the TypeReferencePath-specific parts.
 * Object state lives in the DAO, and the parent is whichever of the three mapping rules the DAO
 * returns.
 */
public abstract class AbstractTypeReferencePathDefaultLogic extends Traceable implements ITypeReferencePath, IDAOAttachable {
    
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractTypeReferencePathDefaultLogic.class);
    
    public IMFWElementDescriptor getDescriptor(){
        return TypeReferencePathDescriptor.getInstance();
    }
    
    public Object getGUID() {
        return dao.getGUID();
    }
    
    @Override
    public void customizeNewInstance() {
        super.customizeNewInstance();
        customizeTypeReferencePathInstance();
    }
    
    @Override
    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructTypeReferencePathInstance();
    }
    
    @Override
    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructTypeReferencePathInstance();
    }
    
    @Override
    protected boolean preDeleteInstance() {
        if (super.preDeleteInstance()) {
            return preDeleteTypeReferencePathInstance();
        }
        return false;
    }
    
    protected abstract void customizeTypeReferencePathInstance();
    
    protected abstract void postConstructTypeReferencePathInstance();
    
    protected abstract void preDestructTypeReferencePathInstance();
    
    protected abstract boolean preDeleteTypeReferencePathInstance();
    
    
    protected abstract Status validateTypeReferencePathInstance();
    
    
    /**
     * Runs the inherited validation first, then the class-specific check. A RuntimeException from
     * the subclass check becomes one error entry on this element and is logged, so validation of
     * the rest of the model goes on. A null result from the subclass adds nothing.
     */
    @Override
    public Status validate(IProgressMonitor progressMonitor) {
        // call validate (including deep validate) from superclass(es)
        Status status = new Status();
        status.addStatus(super.validate(progressMonitor));
        
        // class specific validation
        progressMonitor.worked(1); // add some extra ticks
        
        Status specificStatus = null;
        try{
                specificStatus = validateTypeReferencePathInstance();
        }catch(RuntimeException re){
            specificStatus = new Status();
            String description = getDetailedDescription();
            Object[] parms1 = new Object[] { description };
            specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"), parms1), this);
            logger.logThrowable("Error occured while validating model element " + description + ": ", re);
        }
        
        if(specificStatus != null){
            status.addStatus(specificStatus);
        }
        
        return status;
    }
    /**
     * Always returns null, which in this family of methods means no objection is raised.
     */
    public Status canDeleteElement(){
        return null;
    }
    
   /**
     * Checks if this element may be removed from its parent.
     * This method only checks the possibility, the action of removal will only be performed in method {@link ITypeReferencePath#removeFromParent()}.
     * @param subTreeElements A collection if the removal is cascaded, otherwise null.
     * @return null if removal is possible, otherwise the Status describing the reason why the removal is not possible.
     */
   public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {

   // The three parent rules are tried in a fixed order: attribute rule, custom-coded rule, then
   // target rule. Only the first rule that is present is asked, and its answer is returned as is.
   // With no parent the result is null, so removal is allowed.
   Status status = null;


     IAttributeMappingRule attributeRule = getAttributeMappingRule();
     if (attributeRule != null) {
       // The false argument asks the rule to run its read-only check instead of skipping it.
       status = ((AttributeMappingRule)attributeRule).internalCanRemoveSourceAttributePath(false, subTreeElements);
       return status;
     }

     ICustomCodedMappingRule customCodedRule = getCustomCodedMappingRule();
     if (customCodedRule != null) {
       // The custom-coded rule holds a collection of source paths, so this path is passed in to
       // say which entry is meant. The other two rules hold a single path.
       status = ((CustomCodedMappingRule)customCodedRule).internalCanRemoveFromSourceAttributesPaths(this,false, subTreeElements);
       return status;
     }

     IMappingRule targetRule = getTargetAttributePathMappingRule();
     if (targetRule != null) {
       status = ((MappingRule)targetRule).internalCanRemoveTargetAttributePath(false, subTreeElements);
       return status;
     }

   return status;
   }
   
   /**
     * Checks if this element may be removed from its parent.
     * This method only checks the possibility, the action of removal will only be performed in method {@link ITypeReferencePath#removeFromParent()}.
     * @return null if removal is possible, otherwise the Status describing the reason why the removal is not possible.
     */
   public Status canRemoveFromParent() {

   // This is the same order as the cascaded variant, with a null subtree, so the check is not part
   // of a cascade.
   Status status = null;


     // find the field/collection, in which this element is contained

     IAttributeMappingRule attributeRule = getAttributeMappingRule();
     if (attributeRule != null) {
       status = ((AttributeMappingRule)attributeRule).internalCanRemoveSourceAttributePath(false,null);
       return status;
     }

     ICustomCodedMappingRule customCodedRule = getCustomCodedMappingRule();
     if (customCodedRule != null) {
       status = ((CustomCodedMappingRule)customCodedRule).internalCanRemoveFromSourceAttributesPaths(this,false,null);
       return status;
     }

     IMappingRule targetRule = getTargetAttributePathMappingRule();
     if (targetRule != null) {
       status = ((MappingRule)targetRule).internalCanRemoveTargetAttributePath(false,null);
       return status;
     }

     return status;
   }
   
   /**
     * Removes this element from its parent. 
     * If canRemoveFromParent cannot be executed right before removeFromParent, 
     * it must be ensured that removeFromParent is acting on valid data. 
     */
   public Status removeFromParent() {

   // Unlike the checks, this does not stop at the first parent. Every present rule is asked to
   // remove the path, and the status of the last one called is returned. A null from a rule is
   // turned into an empty Status so callers can tell "removed" (non-null) from "no parent" (null).
   Status status = null;

     // find the field/collection, in which this element is contained

     IAttributeMappingRule attributeRule = getAttributeMappingRule();
     if (attributeRule != null) {
       status = ((AttributeMappingRule)attributeRule).internalRemoveSourceAttributePath(false); 
       if (status == null) { status = new Status(); }
     }

     ICustomCodedMappingRule customCodedRule = getCustomCodedMappingRule();
     if (customCodedRule != null) {
       status = ((CustomCodedMappingRule)customCodedRule).internalRemoveFromSourceAttributesPaths(this,false);
       if (status == null) { status = new Status(); }
     }

     IMappingRule targetRule = getTargetAttributePathMappingRule();
     if (targetRule != null) {
       status = ((MappingRule)targetRule).internalRemoveTargetAttributePath(false); 
       if (status == null) { status = new Status(); }
     }

   return status;
   }
   /**
     * Checks whether a cascaded delete operation is possible for all elements of the given hierarchy.
     * This method only checks the possibilities but does not execute the delete operation
     * which is done in {@link #deleteCascaded()}.
     * @param subTreeElements A set of instances of {@link IMFWElement}. 
     * @return A status describing the reason why the removal is not possible; empty if removal is possible.
     */
    public Status canDeleteCascaded(Collection subTreeElements) {
        // No cascade conditions are checked here, so the result is always an empty Status.
        Status status = new Status();

        return status;
    }

    /**
     * Executes the cascaded delete operation beginning with this element.
     * @return A status that contains all errors that occoured in the execution. 
     */    
    public Status deleteCascaded() {
        Status status= new Status();                
        try{
            // Event chaining is opened before any work, and the finally block always closes it,
            // even on an early return or a rethrow.
            startModelEventChaining();
                // If the pre-delete hooks refuse, nothing is deleted and no events are sent. The
                // only result is a status carrying the error.
                if ( ! preDeleteInstance() ) {
                    Object[] parms = new Object[] { getFullyQualifiedName() };
                    status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), parms), this);
                    return status;
                }
                
                // model event before delete dependant elements
                notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false));
                try {
                    dao.delete();
                } catch (RuntimeException e) {
                    // If the exception has no message, its toString() is used, so the error text
                    // always carries some detail after the element name.
                    Object[] parmsStream = new Object[] { (e.getMessage() != null) ? (getFullyQualifiedName() + " - " + e.getMessage()) : (getFullyQualifiedName() + " - " + e.toString()) };
                    status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), parmsStream), this);
                    logger.logThrowable("Error:", e);
                    throw e;
                    
                } catch (Exception e) {
                    Object[] parmsStream = new Object[] { (e.getMessage() != null) ? (getFullyQualifiedName() + " - " + e.getMessage()) : (getFullyQualifiedName() + " - " + e.toString()) };
                    status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), parmsStream), this);
                    logger.logThrowable("Error:", e);
                }
                
                // visit the elements that refer to this element
                Collection<IMFWReferencer> referencers = this.model.getReferencers(this);
                Iterator<IMFWReferencer> iter2 = referencers.iterator();
                while(iter2.hasNext()){
                    IMFWReferencer ref = iter2.next();
                    Object relation = ref.getRelation();
                    Object referencer = ref.getReferencer();
                }
         // model event after delete dependant elements
                notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true));
        } finally{
            finishModelEventChaining();
        }
        return status;
    }

    /**
    * Delegates a model event to the parent elements, if any. 
    * Here the following parent elements could exist:
    * <dl>
    * <dt> AttributeMappingRule
    * <dd> the Element for which this type reference is an attribute mapping
    * </dl>
    * <dl>
    * <dt> CustomCodedMappingRule
    * <dd> the Element for which this type reference is an Custom Coded Mapping rule
    * </dl>
    * <dl>
    * <dt> TargetAttributePathMappingRule
    * <dd> the mapping rule for which this path is the target attribute path
    * </dl>
    * An error is logged if more than one parent is found.
    * @param event the model event to pass to parent elements
    */
    public void populateUpdateEventToParent(ModelEvent event){
        // Each parent that is present receives the event, so the event is passed on even when more
        // than one parent exists. The count is only used for the error log below.
        int parents = 0;
        
        AbstractElement attributeElement = (AbstractElement)getAttributeMappingRule();
        
        if(attributeElement != null)
        {
            ((AbstractElement)attributeElement).addUpdatingEvent(event);
            parents = parents + 1;
        }
        
        AbstractElement customCodedElement = (AbstractElement)getCustomCodedMappingRule();
        if(customCodedElement != null)
        {
            ((AbstractElement)customCodedElement).addUpdatingEvent(event);
            parents = parents + 1;
        }
        
        AbstractElement targetElement = (AbstractElement)getTargetAttributePathMappingRule();
        if(targetElement != null)
        {
            ((AbstractElement)targetElement).addUpdatingEvent(event);
            parents = parents + 1;
        }  
    // At most one parent is expected. When more are found, the element and each parent are logged
    // to help trace the inconsistent model.
    if(parents > 1)
    {
        logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));
        
        AbstractElement attributeElementToLog = (AbstractElement)getAttributeMappingRule();
        if(attributeElementToLog != null)
        {
            logger.logError(attributeElementToLog.toString());
        }
        
        AbstractElement customCodedElementToLog = (AbstractElement)getCustomCodedMappingRule();
        if(customCodedElementToLog != null)
        {
            logger.logError(customCodedElementToLog.toString());
        }
        
        AbstractElement targetElementToLog = (AbstractElement)getTargetAttributePathMappingRule();
        if(targetElementToLog != null)
        {
            logger.logError(targetElementToLog.toString());
        }
    }
           
        
    }
    
   private ITypeReferencePathDAO getTypedDAO() {
     return (ITypeReferencePathDAO)dao;
   }

    public AbstractTypeReferencePathDefaultLogic() {
        super();
    }

    
    /**
     * Creating an element through the model sends the creation event with code 16 as soon as the
     * superclass has attached the model and the DAO.
     */
    protected AbstractTypeReferencePathDefaultLogic(IModel model, ITypeReferencePathDAO dao) {
        super(model, dao);
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
    }
    
    

    /**
     * This variant sends the creation event on the caller's event chain, so it is grouped with the
     * caller's other events.
     */
    protected AbstractTypeReferencePathDefaultLogic(IModel model,ITypeReferencePathDAO dao, IModelEventChain eventChain)
    {
     super(model, dao, eventChain);
     notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
    }
    
    
    
    
     /**
     * Gets all references of this element in a <code>List</code>.
     * @return List of instances of {@link com.sap.caf.foundation.mm.coremm.ITypeReference coremm.ITypeReference}. This list will have the same order as it is given by the collection.
     */
    public List<ITypeReference> getReferences() {
      // The DAO collection is cast to a List, so the DAO must return a List. The order of the
      // result is the DAO's order.
      List results = (List)((ITypeReferencePathDAO)dao).getReferences();
      return results;
    }

    
    
    

    /**
     * Checks conditions of adding an element to collection property References of element TypeReferencePath
     * @param instance
     * @return null if adding to collection is possible, otherwise the Status describing the reason why the adding is not possible.
     */
    public Status canAddToReferences(ITypeReference instance) {
    
        // The read-only model is the only condition checked. Null or duplicate instances are not
        // rejected here.
        Status status = null;
        
        if (getEnclosingModel().isReadOnly()) {
            status = new Status();
            Object[] parms = new Object[] { getFullyQualifiedName() };
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), parms), this);
            return status;
            
        }
    
    
        return null;
    
    }

    
     public void addToReferences(ITypeReference instance){
         
     // A read-only model throws instead of returning a status. Callers that want a status should
     // ask canAddToReferences first.
     if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
     }
         
         
         //if next instruction throws an exception, model will stay unchanged, no caught necessary
         //only report on successful operation
        ((ITypeReferencePathDAO)dao).addToReferences(instance);
       
        // The event and the touch happen only after the DAO add returns normally, so a failed add
        // leaves no event behind.
        ModelEvent event = new ModelEvent (ModelEvent.RELATION_COLLECTION_ADDED, this, instance, TypeReferencePathDescriptor.REFERENCES_BY_REFERENCES );
        notifyModelEvent(event);
        touch(event);
        
        return;
        
      

    }

    /**
     * Checks removability of an element from collection property 'References' of element TypeReferencePath
     * @param element
     * @return null if removal is possible, otherwise the Status describing the reason why the removal is not possible.
     */
    public Status canRemoveFromReferences(ITypeReference element) {
      return internalCanRemoveFromReferences(element,false, null);
    }
    
    
    public Status internalCanRemoveFromReferences(ITypeReference instance, boolean skipReadonlyCheck, Collection<IMFWElement> subTreeElements){
        
        Status status = null;
        
        // With skipReadonlyCheck set, the read-only test always passes.
        boolean readonlyCheckPassed = skipReadonlyCheck || ! getEnclosingModel().isReadOnly();
        if (!readonlyCheckPassed) {
            status = new Status();
            Object[] parms = new Object[] { getFullyQualifiedName() };
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), parms), this);
            return status;
            
            
        }
        
        if (instance == null) {
            status = new Status();
            
            Object[] parms = new Object[] { "References", getFullyQualifiedName() };
            status.addErrorMessage(MessageFormat.format(Messages.getString("cannot.remove.null.element.from.collection.0.of.1"), parms), this);
            return status;
            
            
        }
        
        // existence in the collection is checked on the DAO level
        Collection references = ((ITypeReferencePathDAO)dao).getReferences();
        int currentSize = references.size();
        // An empty collection returns null, meaning there is nothing to object to.
        if (currentSize == 0) {
            return status;
        }
        
        // The contains test only runs when readonlyCheckPassed is false. Every such case has
        // already returned above, so a non-empty collection always ends with null.
        if ( !readonlyCheckPassed && references.contains(((AbstractElement)instance).getDataInstance())) {
            status = new Status();
            
            Object[] parms = new Object[] {instance.getFullyQualifiedName(), "References", getFullyQualifiedName() };
            status.addErrorMessage(MessageFormat.format(Messages.getString("can.not.remove.element.0.from.relation.1.of.2"), parms), this);
            return status;
            
            
        }
        
        return status;
        
    }
    
    
    
    

    /**
     * Removes one instance of type TypeReference from the collection property 'References' of element TypeReferencePath in the containing model.
     * This operation is allowed if and only if {@link #canRemoveFromReferences(com.sap.caf.foundation.mm.coremm.ITypeReference)}
     * does not return an error status.
     * @param instance
     */
    
    public Status removeFromReferences(ITypeReference instance){
            return internalRemoveFromReferences(instance, false);
                
            
    }
    
    public Status internalRemoveFromReferences(ITypeReference instance,boolean skipReadonlyCheck){
        Status status = null;
        
        Status result = null;
        
        // A null instance is logged and returns null without throwing, so callers cannot tell it
        // apart from a successful removal by the return value alone.
        if (instance == null) {
            logger.logError("Cannot remove null element for collection 'References' at " + this.getDetailedDescription()); //$NON-NLS-1$
            return result;
            
        }
        if (!skipReadonlyCheck && getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        // Events are suppressed only when the read-only check is skipped and the model is in fact
        // read-only. In that case the DAO removal still happens, but silently.
        boolean skipNotification = skipReadonlyCheck && getEnclosingModel().isReadOnly();
        ModelEvent event = null;
        if (!skipNotification) {
            // The event is sent with false before the DAO call and with true only after a removal
            // without errors. A DAO error returns early, so listeners may see a "before" event
            // with no matching "after" event.
            event = new ModelEvent (ModelEvent.RELATION_COLLECTION_REMOVED, this, instance, TypeReferencePathDescriptor.REFERENCES_BY_REFERENCES, false); 
            notifyModelEvent(event);
        }       
        
        
        status = ((ITypeReferencePathDAO)dao).removeFromReferences(instance);
        if (status != null) {
            if (result == null) {
                result = status;
            }
            else {
                result.addStatus(status);
            }
            if (status.hasErrors()) {
                return status;
                
            }
        }
        if (!skipNotification) {
            event = new ModelEvent (ModelEvent.RELATION_COLLECTION_REMOVED, this, instance, TypeReferencePathDescriptor.REFERENCES_BY_REFERENCES, true);
            notifyModelEvent(event);
            this.touch(event);
        }
        
        return result;
        
        
    }

    /**
     * Checks the removability of all instances of type TypeReference from the 'References' collection property of the element.
     * @return null if removal is possible, otherwise the Status describing the reason why the removal is not possible.
     */
    public Status canClearReferences() {
        Status status = null;
        if (getEnclosingModel().isReadOnly()) {
            status = new Status();
            Object[] parms = new Object[] { getFullyQualifiedName() };
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), parms), this);
            return status;
            
      }

    return null;
    }

    /**
     * Removes all instances of type TypeReference from the 'References' collection property of the element
     * in the containing model.<br/>
     * This operation is allowed if and only if {@link #canClearReferences()}
     * does not return an error status.
     */
    public Status clearReferences() {
    
        Status result = null;
        
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
            
        }
        // This iterates the DAO's live references while each removal changes them. Whether that is
        // tolerated depends on the collection the DAO returns.
        Collection elements = this.getReferences();
        try{
            startModelEventChaining();
                        Iterator iter = elements.iterator();
                        
            while (iter.hasNext()) {
            
                ITypeReference element =  (ITypeReference) iter.next();
							if (element == null) {
								            logger.logError("Cannot remove null element for collection 'References' at " + this.getDetailedDescription()); //$NON-NLS-1$
								            // A null entry stops the clear at that point. Entries
								            // before it stay removed, and no clear event is sent.
								            return result;
								            
							}
							/* no consistency check to remove all */
							
			
							internalRemoveFromReferences(element, false);
				
                }
            
        }
        finally{
            finishModelEventChaining();
        }
		// The clear event is sent after chaining has been closed, so it is not grouped with the
		// individual removal events.
		ModelEvent event = new ModelEvent (ModelEvent.RELATION_COLLECTION_CLEARED, this, TypeReferencePathDescriptor.REFERENCES_BY_REFERENCES);
		notifyModelEvent(event);

		this.touch(event);
		
		
        
		return result;
    }

    /**
     * Gets MappingRule as attributepath of element TypeReferencePath in the containing model.
     * @return An instance of type IAttributeMappingRule.
     */
    public IAttributeMappingRule getAttributeMappingRule() {
  		    IAttributeMappingRule result = ((ITypeReferencePathDAO)dao).getAttributeMappingRule();
		    
  		    return result;
    }

    /**
     * Gets MappingRule as attributepath of element TypeReferencePath in the containing model.
     * @return An instance of type ICustomCodedMappingRule.
     */
    public ICustomCodedMappingRule getCustomCodedMappingRule() {
  		    ICustomCodedMappingRule result = ((ITypeReferencePathDAO)dao).getCustomCodedMappingRule(); 
		    
  		    return result;
    }

    /**
     * Gets MappingRule as attributepath of element TypeReferencePath in the containing model.
     * @return An instance of type IMappingRule.
     */
    public IMappingRule getTargetAttributePathMappingRule() {
  		    IMappingRule result = ((ITypeReferencePathDAO)dao).getTargetAttributePathMappingRule();
		    
  		    return result;
    }

    /**
     * Swaps two given indices in the collection property 'References' in the specified model of element TypeReferencePath.
     * @param index1 Index 1
     * @param index2 Index 2
     */
    public Status swapReferences( final int index1, final int index2) {
        // The DAO swap runs before the list is read back, so afterwards index1 and index2 hold the
        // swapped elements. A bad index throws IndexOutOfBoundsException before any event is sent,
        // and it becomes an error status. Null means success.
        Status status = null;
        try{
            //since swap is a unsafe operation it must be ensured,
        //that ModelEvent is only sent if operation executed successfully
        ((ITypeReferencePathDAO)dao).swapReferences(index1 ,index2);
            List daoResults = (List)((ITypeReferencePathDAO)dao).getReferences();
                    IMFWElement mfwElement1 = (IMFWElement) daoResults.get(index1);
                    IMFWElement mfwElement2 = (IMFWElement) daoResults.get(index2);
            startModelEventChaining();
            try{
            //since ordered sets and lists require a SWAP notification
            //so ModelEvent is touched explicitly
            ModelEvent event = new ModelEvent (ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElement1, TypeReferencePathDescriptor.REFERENCES_BY_REFERENCES);
            notifyModelEvent(event);
            
            event = new ModelEvent (ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElement2, TypeReferencePathDescriptor.REFERENCES_BY_REFERENCES);
            notifyModelEvent(event);
            
            // Only the second event is passed to touch, which is enough to mark the element
            // changed once.
            this.touch(event);
            
            
            }
            finally{
                finishModelEventChaining();
            }
        
        }
        
        catch(IndexOutOfBoundsException e){
            status = new Status();
            Object[] arg = {((e.getMessage()!=null)?e.getMessage():e.toString())};
                    status.addErrorMessage("IndexOutOfBoundsException: "  + arg[0]);
                    logger.logThrowable("Error:", e);
        
        }
        return status;
        
    }

    /**
     * Moves the element at index source to index target in the collection property 'References' in the specified model of element TypeReferencePath.
     * @param source Move from this index.
     * @param target Move to this index.
     */
    public Status moveReferences( int source, int target) {
  // After the move, the element now at target is the moved one, and it is the one reported. For
  // example, moving index 0 to index 2 reports the element that was at index 0. Out-of-range
  // indices give an error status instead of an exception.
  Status status = null;
  try {
    //since move is a unsafe operation it must be ensured,
    //that ModelEvent is only sent if operation executed successfully
    ((ITypeReferencePathDAO)dao).moveReferences(source, target);
    
      List daoResults = (List)((ITypeReferencePathDAO)dao).getReferences();
                  IMFWElement mfwElement = (IMFWElement) daoResults.get(target);
    startModelEventChaining();
    try{
    
    ModelEvent event = new ModelEvent (ModelEvent.RELATION_COLLECTION_REORDERED, this, mfwElement, TypeReferencePathDescriptor.REFERENCES_BY_REFERENCES);
    notifyModelEvent(event);
    
    
    this.touch(event);
    
    }
    finally{
        finishModelEventChaining();
    }
  }
    catch (IndexOutOfBoundsException e) {
    status = new Status();
    Object[] arg = {(e.getMessage() != null) ? e.getMessage() : e.toString()};
       status.addErrorMessage("IndexOutOfBoundsException: "  + arg[0]);
       logger.logThrowable("Error:", e);
  }
  return status;
    
    }
    
   
    
    /**
     * Finds the first reference whose name matches, ignoring case, such as "Foo" matching "foo". A
     * null name matches the first reference whose own name is null. Null entries are skipped.
     * Returns null if no reference matches.
     */
    public ITypeReference getTypeReferenceFromReferencesByName(String name) {
       ITypeReference result =  null;
       
        Iterator iter = getReferences().iterator();
        if(name==null){
            // a null name matches the first element without a name
            while(iter.hasNext()){
                ITypeReference element =  (ITypeReference)iter.next();
        
                if(element!=null){
                    
                    if((((ITypeReference)element).getName()==null)){
                        result= element;
                        break;
                    } 
                
                }
                
            }
        
        }else{
            while(iter.hasNext()){
                ITypeReference element =  (ITypeReference)iter.next();
                if(element!=null){
                    String elementName =((ITypeReference)element).getName();
                    if(  (elementName!=null) && (elementName.equalsIgnoreCase(name))     ){
                        result= element;
                        break;
                    }
                    
                }
                
            }
        
        }
        return result;
    }
}
