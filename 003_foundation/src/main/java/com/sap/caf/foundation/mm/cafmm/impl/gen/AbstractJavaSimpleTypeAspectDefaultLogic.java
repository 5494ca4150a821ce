/*
 * Supplies the shared behaviour of a Java simple type aspect model element: an array flag and a
 * fully qualified class name stored in a DAO, and a link to the enclosing SimpleType. Each
 * lifecycle step (customization, post construction, pre destruction, pre deletion, validation)
 * runs the inherited step before an abstract type-specific hook that subclasses implement. Getters
 * read the DAO directly. Setters reject read-only models, ignore unchanged values, then write the
 * DAO, fire ATTRIBUTE_UPDATED naming the attribute and touch the element. Deletion runs inside one
 * model event chain: check prerequisites, fire will-delete, delete the DAO, clear references other
 * elements hold to this one, fire has-deleted. Removal checks and update propagation go through
 * the enclosing SimpleType.
 */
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
import com.sap.caf.foundation.mm.cafmm.IJavaSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.meta.JavaSimpleTypeAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.impl.SimpleType;
import com.sap.caf.foundation.mm.coremm.impl.SimpleTypeAspect;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

public abstract class AbstractJavaSimpleTypeAspectDefaultLogic extends SimpleTypeAspect implements IJavaSimpleTypeAspect, IDAOAttachable {
         
    /** logger for this class */
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractJavaSimpleTypeAspectDefaultLogic.class);

        /**
         * Every instance returns the same shared descriptor, whose ARRAY and
         * FULLY_QUALIFIED_CLASS_NAME constants tag the update events fired by the two setters.
         */
        public IMFWElementDescriptor getDescriptor() {
            return JavaSimpleTypeAspectDescriptor.getInstance();
        }
        
        /**
         * The identity is read from the attached DAO, so with no DAO attached this call fails with
         * a NullPointerException.
         */
        public Object getGUID() {
            return dao.getGUID();
        }
                
        
         /**
         * Runs the inherited customization first and then #customizeJavaSimpleTypeAspectInstance().
         */
         public void customizeNewInstance() {
        	 // Inherited customization first, so the type-specific hook runs after anything the
        	 // super type set up and may change it.
        	 super.customizeNewInstance();
        	 customizeJavaSimpleTypeAspectInstance();
         }
         
         /**
          * Type-specific customization of a new JavaSimpleTypeAspect instance.
          */
         protected abstract void customizeJavaSimpleTypeAspectInstance();
                
        
        
        
        /**
         * Runs the inherited post construction first and then #postConstructJavaSimpleTypeAspectInstance().
         */
        protected void postConstructInstance()
         {
        	 // The super type finishes its post construction before the subclass hook runs.
        	 super.postConstructInstance();
        	 postConstructJavaSimpleTypeAspectInstance();
         }

         /**
          * Type-specific post construction of a JavaSimpleTypeAspect instance.
          */
         protected abstract void postConstructJavaSimpleTypeAspectInstance();
                

        /**
        * Runs the inherited pre destruction first and then #preDestructJavaSimpleTypeAspectInstance().
        */
       protected void preDestructInstance()
        {
       	    // The super type's pre destruction completes before the subclass hook is called.
       	    super.preDestructInstance();
       	    preDestructJavaSimpleTypeAspectInstance();
        }
        
        /**
         * Type-specific pre destruction of a JavaSimpleTypeAspect instance.
         */
        protected abstract void preDestructJavaSimpleTypeAspectInstance();
                
    
        /**
        * Checks the inherited deletion prerequisites first and then #preDeleteJavaSimpleTypeAspectInstance().
        */
       protected boolean preDeleteInstance()
       {
      	    // Short-circuit: a veto from the super type means the subclass hook is never
      	    // consulted. A true result needs both checks to pass.
      	    if(super.preDeleteInstance())
      	    {
      		    return preDeleteJavaSimpleTypeAspectInstance();
      	    }
      	    
      	    return false;
       }
       
       /**
        * Type-specific deletion prerequisites of a JavaSimpleTypeAspect instance.
        */
       protected abstract boolean preDeleteJavaSimpleTypeAspectInstance();
        
                 
        /**
         * Combines the inherited validation with #validateJavaSimpleTypeAspectInstance().
         */
        public Status validate(IProgressMonitor progressMonitor)
        {
            // this validate() method yields the validations of the super type
            Status status = new Status();
            status.addStatus(super.validate(progressMonitor));
            // One unit of progress is reported after the inherited checks. The monitor is
            // dereferenced directly here, so it must not be null.
            progressMonitor.worked(1);
            // additionally yield the type-specific validation
            Status specificStatus = null;
            try
            {
                // A RuntimeException from the subclass check is turned into an error message
                // naming the element and is logged. The inherited findings already in status
                // survive, and validate still returns normally.
                specificStatus = validateJavaSimpleTypeAspectInstance();
            }
            catch(RuntimeException re)
            {                
                specificStatus = new Status();
                String _desc = getDetailedDescription();
                specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"),  //$NON-NLS-1$
                    _desc), this);
                
                logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);                                
            }
            // A null from the hook adds nothing; the returned status is never null.
            if(specificStatus != null) status.addStatus(specificStatus);
            
            return status;
        }
         
        
        /**
         * Type-specific validation of a JavaSimpleTypeAspect instance. This method is expected to 
         * yield a Status instance. In case no errors are discovered, yield null instead.
         */
        protected abstract Status validateJavaSimpleTypeAspectInstance();
        
               
        public Status canDeleteElement() {
            // there is nothing to do for the element proper.
            return null;
        }
        
                  
        @Override
        public Status canRemoveFromParent() {
            // Delegates with a null sub-tree collection, which is handed unchanged to the
            // enclosing SimpleType.
            return canRemoveFromParent(null);
        }
                  
        /**
         * Asks the enclosing SimpleType whether this aspect may leave its aspects. Returns null
         * when there is no enclosing SimpleType; otherwise returns the SimpleType's answer
         * unchanged, which may itself be null.
         */
        public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        	Status status = null;
        	SimpleType parent = (SimpleType) this.getEnclosingSimpleType();
            if (parent != null) {
                status = parent.internalCanRemoveFromAspects(this, false, subTreeElements);
            	return status;
            }
            
            return status;
        }
                  
        @Override
        public Status removeFromParent() {
            Status status = null;
            SimpleType parent = (SimpleType) this.getEnclosingSimpleType();
            if (parent != null) {
            	// A null answer from the SimpleType becomes an empty Status. The caller sees null
            	// only when no enclosing SimpleType exists.
            	status = parent.internalRemoveFromAspects(this , false);
            	if (status == null) status = new Status();
            }
            return status;
        }
                        
        /**
         * Returns a fresh empty Status regardless of the collection passed in.
         */
        public Status canDeleteCascaded(Collection subTreeElements) {
            Status status = new Status();
            
            
            
            return status;
            
        }


        public Status deleteCascaded() {
            final Status status = new Status();
            try {
            // Opens one event chain for everything below. The finally block closes it on every
            // path, including early returns and the rethrown RuntimeException.
            startModelEventChaining();
            
            // A failed prerequisite check returns a status with a single error before any event or
            // DAO change, leaving the element as it was.
            if(!preDeleteInstance()){
            	status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),getFullyQualifiedName()), this);  //$NON-NLS-1$
            			return status;
            }
            
            // delete "this"
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false)); // fire willDelete event
            // delete dao                
            try {
                // Runs after the will-delete event, so listeners hear of the deletion before the
                // stored data is removed.
                dao.delete();
            }
            catch(RuntimeException e){
                // For example, an exception with a null message contributes its toString() after
                // the fully qualified name and " - ". After logging, the exception propagates,
                // skipping reference cleanup and the has-deleted event.
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName()+  //$NON-NLS-1$
                    " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString())), this); //$NON-NLS-1$
                
                logger.logThrowable("Error:", e); //$NON-NLS-1$
                throw e;
            }
            catch(Exception e) {
                // A non-runtime exception is only recorded and logged. Execution continues into
                // reference cleanup with the error already in the status.
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName()+  //$NON-NLS-1$
                    " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString())), this); //$NON-NLS-1$
                
                logger.logThrowable("Error:", e); //$NON-NLS-1$
            }
            
            //remove referencing elements
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            // Clears each qualified-name reference other elements hold to this element by calling
            // the matching internal remover with true. The first result carrying errors returns at
            // once, before has-deleted is fired. Relations outside the six handled descriptors are
            // skipped.
            for(IMFWReferencer referencer: referencers){
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();
                if(relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)){
                    BONodeEntityProxy referrer = (BONodeEntityProxy) referencerElement;
                    if(status.addStatus(referrer.internalRemoveBoNodeQName(true)).hasErrors())
                        return status;
                } else 
                if(relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)){
                    BONodeProxy referrer = (BONodeProxy) referencerElement;
                    if(status.addStatus(referrer.internalRemoveBoQName(true)).hasErrors())
                        return status;
                } else 
                if(relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)){
                    ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if(status.addStatus(referrer.internalRemoveForeignKeyQName(true)).hasErrors())
                        return status;
                } else 
                if(relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)){
                    // ForeignKeyMap appears twice because it can refer here either by foreign key
                    // or by target key, and each relation has its own remover.
                    ForeignKeyMap referrer = (ForeignKeyMap) referencerElement;
                    if(status.addStatus(referrer.internalRemoveTargetKeyQName(true)).hasErrors())
                        return status;
                } else 
                if(relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)){
                    PropertyContainer referrer = (PropertyContainer) referencerElement;
                    if(status.addStatus(referrer.internalRemoveEntityQName(true)).hasErrors())
                        return status;
                } else 
                if(relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)){
                    Proxy referrer = (Proxy) referencerElement;
                    if(status.addStatus(referrer.internalRemoveTargetQName(true)).hasErrors())
                        return status;
                }
            }
            // Only reached when the whole loop finished without an error-bearing result.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true)); // fire hasDeleted event
            
            // yield result
                return status;
            }
            finally {
            finishModelEventChaining();
            }
        }


        /**
         * Forwards the update event to the enclosing SimpleType, if there is one. A detached
         * aspect forwards nothing.
         */
        public void populateUpdateEventToParent(ModelEvent event) {
            int parents = 0;
            AbstractElement parent = (AbstractElement) this.getEnclosingSimpleType();
            if (parent != null) {
                parent.addUpdatingEvent(event);
                parents++;
            }
                            
            if (parents > 1) {
                logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));  //$NON-NLS-1$
                parent = (AbstractElement) this.getEnclosingSimpleType();
                    if(parent != null) logger.logError(parent.toString());
                    
            }
        }



    /** Returns {@link #dao} cast to its type-specific interface. */
    private IJavaSimpleTypeAspectDAO getTypedDAO(){
        return (IJavaSimpleTypeAspectDAO) dao;
    }
    
    /**
     * Does nothing and fires no CREATED event, unlike the protected constructors.
     */
    public AbstractJavaSimpleTypeAspectDefaultLogic(){
        // nop
    }

        protected AbstractJavaSimpleTypeAspectDefaultLogic(IModel model, IJavaSimpleTypeAspectDAO dao){
            super(model, dao);
            // CREATED is fired only once super(model, dao) has returned.
            notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
        }
                
        
        /**
        * Creates the element and reports its addition to the given event chain.
        * @param eventChain {@link com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain} to which this element has been created.
        */
        protected AbstractJavaSimpleTypeAspectDefaultLogic(IModel model, IJavaSimpleTypeAspectDAO dao, IModelEventChain eventChain){
            super(model, dao, eventChain);
            // Same as the two-argument constructor, except that the CREATED event is passed to the
            // supplied event chain.
            notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
        }
            
    
    public boolean isArray(){
        // Read from the DAO on every call; no copy of the flag is kept here.
        return ((IJavaSimpleTypeAspectDAO) dao).isArray();
    }
    
    /**
     * Only the model's read-only state decides the answer; the requested flag value is not looked
     * at. Returns null when the model is writable.
     */
    public Status canSetArray(boolean array){
        if(this.getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                getFullyQualifiedName()), this);
        
            return status;
        
        }
        return null;
        
    }
    
    
    /**
     * Same rule as canSetArray, but a read-only model raises ModelNotWritableException instead of
     * returning a Status.
     */
    public void setArray(boolean array){
        if(this.getEnclosingModel().isReadOnly()){
            
            throw new ModelNotWritableException("Can not modify readonly model");  //$NON-NLS-1$
        }
        
        // For example, if isArray() is already true, setArray(true) returns without writing the
        // DAO or firing an event, while setArray(false) proceeds.
        if (array == this.isArray()) return;  //the value is the same as before, so there is nothing to do
       
        
        ((IJavaSimpleTypeAspectDAO) dao).setArray(array);
        
        // The event is built with the ARRAY attribute key, fired, then passed to touch, after the
        // DAO already holds the new flag.
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, JavaSimpleTypeAspectDescriptor.ARRAY);
        this.notifyModelEvent(event);
            this.touch(event); 
    }
        
    
    public String getFullyQualifiedClassName(){
        // Taken from the DAO each time, so it always reflects the stored value.
        String result = ((IJavaSimpleTypeAspectDAO) dao).getFullyQualifiedClassName();
        
        return result;
    }
    
    /**
     * Checks only whether the enclosing model is read-only, never the class name itself; null is
     * returned for a writable model.
     */
    public Status canSetFullyQualifiedClassName(String fullyQualifiedClassName){
        if(this.getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                getFullyQualifiedName()), this);
        
            return status;
        
        }
        return null;
        
    }
    
    
    public void setFullyQualifiedClassName(String fullyQualifiedClassName){
        // A read-only model is reported as ModelNotWritableException here rather than the Status
        // used by canSetFullyQualifiedClassName.
        if(this.getEnclosingModel().isReadOnly()){
            
            throw new ModelNotWritableException("Can not modify readonly model");  //$NON-NLS-1$
        }
        
        // Null-aware equality: null to null, or the same string again, is a no-op with no event.
        // Setting null over an existing name, or a name over null, continues to the update.
        if ((fullyQualifiedClassName == null && this.getFullyQualifiedClassName() == null)
            || (fullyQualifiedClassName != null && fullyQualifiedClassName.equals(this.getFullyQualifiedClassName()))) return;  //the value is the same as before, so there is nothing to do
       
        
        ((IJavaSimpleTypeAspectDAO) dao).setFullyQualifiedClassName(fullyQualifiedClassName);
        
        // Tagged with FULLY_QUALIFIED_CLASS_NAME and fired after the DAO write. The same event is
        // then passed to touch.
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, JavaSimpleTypeAspectDescriptor.FULLY_QUALIFIED_CLASS_NAME);
        this.notifyModelEvent(event);
            this.touch(event); 
    }
        

   
    }
