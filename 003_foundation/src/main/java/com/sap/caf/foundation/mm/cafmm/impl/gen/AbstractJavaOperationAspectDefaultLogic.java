/*
 * Supplies the shared behaviour of a Java operation aspect model element: a javaName attribute
 * stored in a DAO, and a link to its owning Operation. Each lifecycle step (customization, post
 * construction, pre destruction, pre deletion, validation) runs the inherited step before an
 * abstract type-specific hook that subclasses implement. Attribute reads go straight to the DAO.
 * The setter refuses read-only models, skips unchanged values, then writes the DAO, fires an
 * ATTRIBUTE_UPDATED event and touches the element. Deletion runs inside one model event chain:
 * check prerequisites, fire will-delete, delete the DAO, clear references that other elements hold
 * to this one, fire has-deleted. Removal checks and update propagation are handed to the enclosing
 * Operation.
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
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaOperationAspectDAO;
import com.sap.caf.foundation.mm.cafmm.meta.JavaOperationAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.Operation;
import com.sap.caf.foundation.mm.coremm.impl.OperationAspect;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

public abstract class AbstractJavaOperationAspectDefaultLogic extends OperationAspect implements IJavaOperationAspect, IDAOAttachable {
         
    /** logger for this class */
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractJavaOperationAspectDefaultLogic.class);

        /**
         * Every instance returns the same shared descriptor, the class whose JAVA_NAME constant
         * tags the update event fired by setJavaName.
         */
        public IMFWElementDescriptor getDescriptor() {
            return JavaOperationAspectDescriptor.getInstance();
        }
        
        /**
         * The identity is read from the attached DAO rather than kept here, so with no DAO
         * attached this call fails with a NullPointerException.
         */
        public Object getGUID() {
            return dao.getGUID();
        }
                
        
         /**
         * Runs the inherited customization first and then #customizeJavaOperationAspectInstance().
         */
         public void customizeNewInstance() {
        	 // The inherited customization runs before the type-specific hook, so the hook runs
        	 // after anything the super type set up and may change it.
        	 super.customizeNewInstance();
        	 customizeJavaOperationAspectInstance();
         }
         
         /**
          * Type-specific customization of a new JavaOperationAspect instance.
          */
         protected abstract void customizeJavaOperationAspectInstance();
                
        
        
        
        /**
         * Runs the inherited post construction first and then #postConstructJavaOperationAspectInstance().
         */
        protected void postConstructInstance()
         {
        	 // Same order as customization: the super type finishes its post construction before
        	 // the subclass hook runs.
        	 super.postConstructInstance();
        	 postConstructJavaOperationAspectInstance();
         }

         /**
          * Type-specific post construction of a JavaOperationAspect instance.
          */
         protected abstract void postConstructJavaOperationAspectInstance();
                

        /**
        * Runs the inherited pre destruction first and then #preDestructJavaOperationAspectInstance().
        */
       protected void preDestructInstance()
        {
       	    // The super type's pre destruction completes before the subclass hook is called.
       	    super.preDestructInstance();
       	    preDestructJavaOperationAspectInstance();
        }
        
        /**
         * Type-specific pre destruction of a JavaOperationAspect instance.
         */
        protected abstract void preDestructJavaOperationAspectInstance();
                
    
        /**
        * Checks the inherited deletion prerequisites first and then #preDeleteJavaOperationAspectInstance().
        */
       protected boolean preDeleteInstance()
       {
      	    // Short-circuit: if the super type vetoes deletion, the type-specific hook is never
      	    // called. Deletion is allowed only when both return true, and a subclass cannot
      	    // override the inherited veto.
      	    if(super.preDeleteInstance())
      	    {
      		    return preDeleteJavaOperationAspectInstance();
      	    }
      	    
      	    return false;
       }
       
       /**
        * Type-specific deletion prerequisites of a JavaOperationAspect instance.
        */
       protected abstract boolean preDeleteJavaOperationAspectInstance();
        
                 
        /**
         * Combines the inherited validation with #validateJavaOperationAspectInstance().
         */
        public Status validate(IProgressMonitor progressMonitor)
        {
            // this validate() method yields the validations of the super type
            Status status = new Status();
            status.addStatus(super.validate(progressMonitor));
            // One unit of progress is reported between the inherited and the type-specific checks.
            // worked(1) is called on progressMonitor directly, so a null monitor raises a
            // NullPointerException.
            progressMonitor.worked(1);
            // additionally yield the type-specific validation
            Status specificStatus = null;
            try
            {
                // A RuntimeException from the subclass check does not escape validate. It becomes
                // an error message naming the element, plus a log entry, so the inherited results
                // gathered above are still returned.
                specificStatus = validateJavaOperationAspectInstance();
            }
            catch(RuntimeException re)
            {                
                specificStatus = new Status();
                String _desc = getDetailedDescription();
                specificStatus.addErrorMessage(MessageFormat.format(Messages.getString("validation.for.element.0.failed"),  //$NON-NLS-1$
                    _desc), this);
                
                logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);                                
            }
            // A null from the hook means no findings and adds nothing; the status returned is
            // always a non-null object.
            if(specificStatus != null) status.addStatus(specificStatus);
            
            return status;
        }
         
        
        /**
         * Type-specific validation of a JavaOperationAspect instance. This method is expected to 
         * yield a Status instance. In case no errors are discovered, yield null instead.
         */
        protected abstract Status validateJavaOperationAspectInstance();
        
               
        public Status canDeleteElement() {
            // there is nothing to do for the element proper.
            return null;
        }
        
                  
        @Override
        public Status canRemoveFromParent() {
            // Delegates with a null sub-tree collection, which is handed unchanged to the parent
            // Operation's check.
            return canRemoveFromParent(null);
        }
                  
        /**
         * Asks the owning Operation whether this aspect may be dropped from it. Returns null when
         * there is no owning Operation; otherwise returns whatever the Operation answers, which
         * may itself be null.
         */
        public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        	Status status = null;
        	Operation parent = (Operation) this.getOperation();
            if (parent != null) {
                status = parent.internalCanRemoveFromOperationAspects(this, false, subTreeElements);
            	return status;
            }
            
            return status;
        }
                  
        @Override
        public Status removeFromParent() {
            Status status = null;
            Operation parent = (Operation) this.getOperation();
            if (parent != null) {
            	// Unlike canRemoveFromParent, a null answer from the Operation is replaced by an
            	// empty Status. The caller therefore gets null only when there was no parent to
            	// remove from.
            	status = parent.internalRemoveFromOperationAspects(this , false);
            	if (status == null) status = new Status();
            }
            return status;
        }
                        
        /**
         * Returns a new empty Status whatever the collection holds, so nothing here blocks a
         * cascaded delete.
         */
        public Status canDeleteCascaded(Collection subTreeElements) {
            Status status = new Status();
            
            
            
            return status;
            
        }


        public Status deleteCascaded() {
            final Status status = new Status();
            try {
            // All model events fired below are grouped in one chain. The finally block closes the
            // chain on every exit, including the early returns and the rethrown RuntimeException.
            startModelEventChaining();
            
            // When prerequisites fail, the method returns before any event fires or the DAO is
            // touched. The element stays intact and the status holds exactly one error.
            if(!preDeleteInstance()){
            	status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),getFullyQualifiedName()), this);  //$NON-NLS-1$
            			return status;
            }
            
            // delete "this"
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, false)); // fire willDelete event
            // delete dao                
            try {
                // The DAO is deleted only after the will-delete event, so listeners are told
                // before the stored data goes away.
                dao.delete();
            }
            catch(RuntimeException e){
                // The message appends the exception's message to the fully qualified name, or its
                // toString() when the message is null. The exception is then rethrown, so
                // referencers are not cleared and no has-deleted event fires.
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName()+  //$NON-NLS-1$
                    " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString())), this); //$NON-NLS-1$
                
                logger.logThrowable("Error:", e); //$NON-NLS-1$
                throw e;
            }
            catch(Exception e) {
                // Any other exception is recorded and logged but not rethrown. Reference cleanup
                // and the has-deleted event still go ahead, with this error already in the status.
                status.addErrorMessage(MessageFormat.format(Messages.getString("could.not.delete.element.0"), getFullyQualifiedName()+  //$NON-NLS-1$
                    " - " + ((e.getMessage() != null) ? e.getMessage() : e.toString())), this); //$NON-NLS-1$
                
                logger.logThrowable("Error:", e); //$NON-NLS-1$
            }
            
            //remove referencing elements
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            // Each element that still refers to this one through a qualified-name relation has
            // that reference cleared by its own internal remover. The first remover result with
            // errors ends the method before has-deleted fires. Referencers whose relation matches
            // none of the six descriptors are left untouched.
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
                    // A ForeignKeyMap can point here through its foreign-key relation or its
                    // target-key relation, so each relation is matched and cleared separately.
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
            // Reached only when every matching reference was cleared without errors; the event
            // chain is then closed in finally.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED, this, true)); // fire hasDeleted event
            
            // yield result
                return status;
            }
            finally {
            finishModelEventChaining();
            }
        }


        /**
         * Passes the update event up to the owning Operation, if there is one. With no owner the
         * event goes no further.
         */
        public void populateUpdateEventToParent(ModelEvent event) {
            int parents = 0;
            AbstractElement parent = (AbstractElement) this.getOperation();
            if (parent != null) {
                parent.addUpdatingEvent(event);
                parents++;
            }
                            
            if (parents > 1) {
                logger.logError(MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), this));  //$NON-NLS-1$
                parent = (AbstractElement) this.getOperation();
                    if(parent != null) logger.logError(parent.toString());
                    
            }
        }



    /** Returns {@link #dao} cast to its type-specific interface. */
    private IJavaOperationAspectDAO getTypedDAO(){
        return (IJavaOperationAspectDAO) dao;
    }
    
    /**
     * Does nothing and fires no CREATED event, unlike the two protected constructors below.
     */
    public AbstractJavaOperationAspectDefaultLogic(){
        // nop
    }

        protected AbstractJavaOperationAspectDefaultLogic(IModel model, IJavaOperationAspectDAO dao){
            super(model, dao);
            // CREATED is fired only after super(model, dao) has run.
            notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this));
        }
                
        
        /**
        * Creates the element and reports its addition to the given event chain.
        * @param eventChain {@link com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain} to which this element has been created.
        */
        protected AbstractJavaOperationAspectDefaultLogic(IModel model, IJavaOperationAspectDAO dao, IModelEventChain eventChain){
            super(model, dao, eventChain);
            // As in the two-argument constructor, except that the CREATED event is passed to the
            // given event chain.
            notifyModelEvent(new ModelEvent(ModelEvent.CREATED, this), eventChain);
        }
            
    
    public String getJavaName(){
        // Read from the DAO on every call; nothing is cached in this object.
        String result = ((IJavaOperationAspectDAO) dao).getJavaName();
        
        return result;
    }
    
    /**
     * Only the read-only state of the enclosing model is checked; the proposed name is not
     * inspected. Returns null whenever the model is writable.
     */
    public Status canSetJavaName(String javaName){
        if(this.getEnclosingModel().isReadOnly()) {
            Status status = new Status();
            status.addErrorMessage(MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), //$NON-NLS-1$
                getFullyQualifiedName()), this);
        
            return status;
        
        }
        return null;
        
    }
    
    
    public void setJavaName(String javaName){
        // Same read-only rule as canSetJavaName, but reported as a ModelNotWritableException
        // instead of a Status.
        if(this.getEnclosingModel().isReadOnly()){
            
            throw new ModelNotWritableException("Can not modify readonly model");  //$NON-NLS-1$
        }
        
        // Null-aware comparison. Changing null to null, or "a" to "a", returns with no DAO write
        // and no event. Changing null to "a", or "a" to null, goes on to the update.
        if ((javaName == null && this.getJavaName() == null)
            || (javaName != null && javaName.equals(this.getJavaName()))) return;  //the value is the same as before, so there is nothing to do
       
        
        ((IJavaOperationAspectDAO) dao).setJavaName(javaName);
        
        // The event names the JAVA_NAME attribute. It is fired and then passed to touch, and by
        // that point the DAO already holds the new value.
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, JavaOperationAspectDescriptor.JAVA_NAME);
        this.notifyModelEvent(event);
            this.touch(event); 
    }
        

   
    }
