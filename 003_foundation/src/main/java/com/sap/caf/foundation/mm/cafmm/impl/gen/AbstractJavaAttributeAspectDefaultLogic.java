/*
 * Implements a Java attribute aspect model element that keeps an array flag, a fully qualified
 * class name and a Java name in a DAO. Framework lifecycle calls run the base behaviour first and
 * then the matching abstract hook that subclasses implement. Each setter refuses read-only models,
 * returns early when the value is unchanged, writes the DAO, fires an ATTRIBUTE_UPDATED event and
 * then calls touch. Deletion runs inside model event chaining: a pre-delete check, a first DELETED
 * event, the DAO delete, removal of every known reference to this element, and a final DELETED
 * event. The parent is the Attribute returned by getAttribute.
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
import com.sap.caf.foundation.mm.cafmm.IJavaAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.meta.JavaAttributeAspectDescriptor;
import com.sap.caf.foundation.mm.coremm.impl.Attribute;
import com.sap.caf.foundation.mm.coremm.impl.AttributeAspect;
import com.sap.caf.foundation.mm.coremm.impl.BONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.BONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.ForeignKeyMap;
import com.sap.caf.foundation.mm.coremm.impl.PropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.Proxy;
import com.sap.caf.foundation.mm.coremm.meta.BONodeEntityProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.BONodeProxyDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ForeignKeyMapDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.PropertyContainerDescriptor;
import com.sap.caf.foundation.mm.coremm.meta.ProxyDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Implementation class for Java Attribute Aspect meta class, containing default logic and structure handling functionality.
 */
public abstract class AbstractJavaAttributeAspectDefaultLogic extends
    AttributeAspect implements IJavaAttributeAspect, IDAOAttachable {

    /**
     * Returns the descriptor singleton, so every instance shares one metadata object.
     */
    public IMFWElementDescriptor getDescriptor() {
      return JavaAttributeAspectDescriptor.getInstance();
    }
    
    /**
     * Reads the GUID from the DAO on each call; nothing is cached here.
     */
    public Object getGUID() {
      return dao.getGUID();
    }

    // lifecycle methods
    public void customizeNewInstance() {
        // The base customization runs first, so the aspect-specific hook sees an instance the base
        // class has already set up.
        super.customizeNewInstance();
        customizeJavaAttributeAspectInstance();
    }

    /**
     * Same order as customizeNewInstance: base post-construction first, then the subclass hook.
     */
    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructJavaAttributeAspectInstance();
    }

    /**
     * Base pre-destruction runs before the subclass hook.
     */
    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructJavaAttributeAspectInstance();
    }

    protected boolean preDeleteInstance() {
        // Short-circuits: the subclass hook is asked only when the base class allows deletion, and
        // false from either one vetoes the delete.
        boolean deleteAllowed = super.preDeleteInstance();
        if (deleteAllowed) {
            deleteAllowed = preDeleteJavaAttributeAspectInstance();
        } 
        return deleteAllowed;
    }

    protected abstract void customizeJavaAttributeAspectInstance();

    protected abstract void postConstructJavaAttributeAspectInstance();

    protected abstract void preDestructJavaAttributeAspectInstance();

    protected abstract boolean preDeleteJavaAttributeAspectInstance();

    /**
     * May return null; validate then adds no aspect-specific findings.
     */
    protected abstract Status validateJavaAttributeAspectInstance();

    /* 
     * This method may be overwritten by subclasses in order to add further validation code. 
     * The first call should always be to super.validate(IProgressMonitor)
     */    
    public Status validate(IProgressMonitor progressMonitor) {
    	// A fresh Status collects the base result and the aspect-specific result, so neither one
    	// replaces the other.
    	Status status = new Status();
    	
    	status.addStatus(super.validate(progressMonitor));
    	// Reports one unit of progress after base validation; progressMonitor is used without a
    	// null check, so callers must pass one.
    	progressMonitor.worked(1);
        Status specificStatus = null;
        
        try{
        	
        	// A RuntimeException from the subclass hook does not escape. It becomes an error
        	// message that names the element, and it is logged with its stack trace.
        	specificStatus = validateJavaAttributeAspectInstance();
        	
        }catch(RuntimeException re){
        	 specificStatus = new Status();
        	 String desc = getDetailedDescription();
        	 specificStatus.addErrorMessage
        	 ((MessageFormat.format(Messages.getString("validation.for.element.0.failed"), desc)), this); //$NON-NLS-1$
        	 logger.logThrowable("Error occured while validating model element " + desc + ": ", re); //$NON-NLS-1$, $NON-NLS-2$
        }
        
        // A null result from the hook is skipped, so the returned status holds only the base
        // findings.
        if (specificStatus != null) {
            status.addStatus(specificStatus);
        }
        return status;
    }
        

    /**
     * Unlike the other constructors, this one fires no CREATED event.
     */
    public AbstractJavaAttributeAspectDefaultLogic() {
    }

    protected AbstractJavaAttributeAspectDefaultLogic(IModel model, IJavaAttributeAspectDAO dao) {
        super(model, dao);
       
        // CREATED is sent only after the super constructor has attached the model and DAO, so
        // listeners get an initialized element.
        notifyModelEvent(
                new ModelEvent(ModelEvent.CREATED, this));
        
    }
    
    protected AbstractJavaAttributeAspectDefaultLogic(IModel model, IJavaAttributeAspectDAO dao, IModelEventChain eventChain) {
        super(model, dao, eventChain);
       
        // Sends the CREATED event through the supplied chain instead of notifying directly.
        notifyModelEvent(
                new ModelEvent(ModelEvent.CREATED, this),
                eventChain
                );
        
    }
    
    /**
     * One logger shared by all instances, used for validation and deletion errors.
     */
    protected final static CAFLogger logger = CAFLogger.createLogger(AbstractJavaAttributeAspectDefaultLogic.class);

    private IJavaAttributeAspectDAO getTypedDAO() {
        // The cast fails with ClassCastException if the inherited dao does not implement
        // IJavaAttributeAspectDAO.
        return (IJavaAttributeAspectDAO)dao;
    }

    
    public Status canDeleteElement() {
    	// Returns null without any check.
    	return null;
    }
    
    public Status canRemoveFromParent() {
        // Delegates with a null subtree collection.
        return this.canRemoveFromParent(null);
    }

    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {

        Status status = null;
        
        // A parent that is not an Attribute throws ClassCastException; without a parent the method
        // returns null.
        Attribute parent = (Attribute) this.getAttribute();
        
        if(parent != null) {
            status = parent.internalCanRemoveFromAttributeAspects(this, false,
                    subTreeElements);
        }

        return status;
    
    }

    public Status removeFromParent() {
        
        Status status = null;
        
        Attribute parent = (Attribute) this.getAttribute();
        
        // With a parent, a non-null Status is always returned, even if the parent returned null.
        // Without a parent the result is null, so callers can tell a detached element from a
        // removal.
        if(parent != null) {
            status = parent.internalRemoveFromAttributeAspects(this, false);
            if (status == null) {
                status = new Status();
            }
        }

        return status;  
    } 
    
    
    @SuppressWarnings("unchecked")
    public Status canDeleteCascaded(Collection subTreeElements) {
        // Always returns an empty Status and performs no checks.
        Status status = new Status(); 
        return status;
    }
    
    
    public Status deleteCascaded() {

        Status status = new Status();
       

        try {

            // Chaining is opened before any event, and the finally block closes it on every path:
            // normal return, early error return, or rethrown exception.
            startModelEventChaining();

            // A veto returns an error before any event is fired or the DAO is touched.
            if (!preDeleteInstance()) {
                status.addErrorMessage((MessageFormat.format(Messages.getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"), getFullyQualifiedName())),  //$NON-NLS-1$
                        this);
                return status;
            }
            // The false flag marks the first of two DELETED notifications; the second, with true,
            // follows referencer cleanup.
            notifyModelEvent(new ModelEvent(
                    ModelEvent.DELETED, this, false));
            
            try {
                // A RuntimeException is recorded, logged and rethrown, so cleanup is skipped. Any
                // other exception is recorded and logged, and processing continues to the
                // referencers.
                dao.delete();
            } catch (RuntimeException e) {
                status
                        .addErrorMessage( 
                                (MessageFormat.format(Messages.getString("could.not.delete.element.0"), 
                                        getFullyQualifiedName() + " - "  + (e.getMessage() != null ? e.getMessage() : e.toString()))), //$NON-NLS-1$, $NON-NLS-2$
                                this);
                logger.logThrowable("Error:", e);  //$NON-NLS-1$
                throw e;
            } catch (Exception e) {
                status
                        .addErrorMessage( 
                                (MessageFormat.format(Messages.getString("could.not.delete.element.0"), 
                                        getFullyQualifiedName() + " - "  + (e.getMessage() != null ? e.getMessage() : e.toString()))), //$NON-NLS-1$, $NON-NLS-2$
                                this);
                logger.logThrowable("Error:", e);  //$NON-NLS-1$
            }          
            
            // get the referencers and remove their references to this element
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            
            // Each referencer is matched by its relation descriptor and told to drop its reference
            // with true. Relations not listed here are left unchanged. The first error returns at
            // once, without the final DELETED event. Example: a ForeignKeyMap that references this
            // element through its target key relation gets internalRemoveTargetKeyQName(true).
            for (IMFWReferencer referencer : referencers) {
                IMFWRelationDescriptor relationDescriptor = referencer.getRelation();
                IMFWElement referencerElement = referencer.getReferencer();
                if (relationDescriptor.equals(BONodeEntityProxyDescriptor.BO_NODE_Q_NAME_BY_TARGET_ENTITY_Q_NAME)){
                    BONodeEntityProxy p = (BONodeEntityProxy) referencerElement;
                    if (status.addStatus(p.internalRemoveBoNodeQName(true)).hasErrors())
                        return status;
                }
                else
                if (relationDescriptor.equals(BONodeProxyDescriptor.BO_Q_NAME_BY_BO_Q_NAME)){
                    BONodeProxy p = (BONodeProxy) referencerElement;
                    if (status.addStatus(p.internalRemoveBoQName(true)).hasErrors())
                        return status;
                }
                else
                if (relationDescriptor.equals(ForeignKeyMapDescriptor.FOREIGN_KEY_Q_NAME_BY_FOREIGN_KEY_Q_NAME)){
                    ForeignKeyMap p = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(p.internalRemoveForeignKeyQName(true)).hasErrors())
                        return status;
                }
                else
                if (relationDescriptor.equals(ForeignKeyMapDescriptor.TARGET_KEY_Q_NAME_BY_TARGET_KEY_Q_NAME)){
                    // ForeignKeyMap appears under two relations, so one map may be visited twice
                    // if it points to this element through both its foreign key and its target
                    // key.
                    ForeignKeyMap p = (ForeignKeyMap) referencerElement;
                    if (status.addStatus(p.internalRemoveTargetKeyQName(true)).hasErrors())
                        return status;
                }
                else
                if (relationDescriptor.equals(PropertyContainerDescriptor.ENTITY_Q_NAME_BY_ENTITY_Q_NAME)){
                    PropertyContainer p = (PropertyContainer) referencerElement;
                    if (status.addStatus(p.internalRemoveEntityQName(true)).hasErrors())
                        return status;
                }
                else
                if (relationDescriptor.equals(ProxyDescriptor.TARGET_Q_NAME_BY_TARGET_Q_NAME)){
                    Proxy p = (Proxy) referencerElement;
                    if (status.addStatus(p.internalRemoveTargetQName(true)).hasErrors())
                        return status;
                }
            }
            
            // Reached only if every referencer was cleaned without errors.
            notifyModelEvent(
                    new ModelEvent(ModelEvent.DELETED,
                            this, true));

        } finally {
            finishModelEventChaining();
        } 
        // Can still carry an error message here, namely one from a non-runtime exception during
        // the DAO delete.
        return status;
    }
    
    public void populateUpdateEventToParent(ModelEvent event) {
        int parents = 0;
        // Update events are passed to the owning Attribute; a detached aspect forwards nothing.
        AbstractElement parent = (AbstractElement) this.getAttribute();
        if(parent != null) {
            parent.addUpdatingEvent(event);
            parents++;
        }

        if (parents > 1) {
            logger.logError(
                    MessageFormat.format(Messages.getString("more.than.one.parent.found.for.model.element.0.parents"), //$NON-NLS-1$
                            this));
            AbstractElement parent1 = (AbstractElement) this.getAttribute();
            if (parent1 != null) {
                logger.logError(parent1.toString());
            }
        }
    }
    
    public boolean isArray()
    {
        // Read straight from the DAO on every call.
        return ((IJavaAttributeAspectDAO) dao).isArray();
    }
    
    public Status canSetArray(boolean array)
    {
        // Checks only that the model is writable. A null result means the change is allowed; the
        // requested value itself is not inspected.
        if ( getEnclosingModel().isReadOnly() ) {
            Status status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), //$NON-NLS-1$
                    this);
            return status;
        }    
        return null;
    }
    
    public void setArray(boolean array)
    {
        // Fails fast on read-only models, before any comparison or write.
        if ( getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        // An unchanged value returns early, so no event is fired and touch is not called.
        if (array == this.isArray()) {
            return;
        }
        
        ((IJavaAttributeAspectDAO) dao).setArray(array);
        
        // The event names the ARRAY feature so listeners know which property changed. It is fired
        // after the DAO write, so they see the new value.
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED,this, JavaAttributeAspectDescriptor.ARRAY );
        notifyModelEvent(event);
        
        // touch runs after listeners have been notified, using the same event.
        touch(event);

    }

    public String getFullyQualifiedClassName()
    {
        // No default is applied; whatever the DAO holds, including null, is returned.
        String result = ((IJavaAttributeAspectDAO) dao).getFullyQualifiedClassName();
        return result;
    }

    public Status canSetFullyQualifiedClassName(String fullyQualifiedClassName
    )
    {
        // Same writability-only check as canSetArray.
        if ( getEnclosingModel().isReadOnly() ) {
            Status status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), //$NON-NLS-1$
                    this);
            return status;
        }    
        return null;
    }
    
    public void setFullyQualifiedClassName(String fullyQualifiedClassName
    )
    {
        if ( getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        // Null-safe equality: null against a stored null, or "a" against "a", is a no-op, while
        // null against "a" or "a" against null goes on to write.
        if ((fullyQualifiedClassName == null && 
                this.getFullyQualifiedClassName() == null) ||
            (fullyQualifiedClassName != null && fullyQualifiedClassName.equals(
                    this.getFullyQualifiedClassName()))) {
            return;
        }
        
        ((IJavaAttributeAspectDAO) dao).setFullyQualifiedClassName(fullyQualifiedClassName);
        
        // Fired after the DAO write with the FULLY_QUALIFIED_CLASS_NAME feature, then touch
        // follows.
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED,this, JavaAttributeAspectDescriptor.FULLY_QUALIFIED_CLASS_NAME );
        notifyModelEvent(event);
        
        touch(event);

    }

    public String getJavaName()
    {
        String result = ((IJavaAttributeAspectDAO) dao).getJavaName();
        return result;
    }

    public Status canSetJavaName(String javaName
    )
    {
        // Only writability is checked; null, empty or malformed names are not rejected here.
        if ( getEnclosingModel().isReadOnly() ) {
            Status status = new Status();
            status.addErrorMessage(
                    MessageFormat.format(Messages.getString("the.element.0.cannot.be.modified.readonly.model"), this.getFullyQualifiedName()), //$NON-NLS-1$
                    this);
            return status;
        }    
        return null;
    }
    
    public void setJavaName(String javaName
    )
    {
        if ( getEnclosingModel().isReadOnly() ) {
            throw new ModelNotWritableException("Can not modify readonly model"); //$NON-NLS-1$
        }
        // Same null-safe comparison as setFullyQualifiedClassName: only a real change reaches the
        // DAO and fires JAVA_NAME.
        if ((javaName == null && 
                this.getJavaName() == null) ||
            (javaName != null && javaName.equals(
                    this.getJavaName()))) {
            return;
        }
        
        ((IJavaAttributeAspectDAO) dao).setJavaName(javaName);
        
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED,this, JavaAttributeAspectDescriptor.JAVA_NAME );
        notifyModelEvent(event);
        
        touch(event);

    }

}
