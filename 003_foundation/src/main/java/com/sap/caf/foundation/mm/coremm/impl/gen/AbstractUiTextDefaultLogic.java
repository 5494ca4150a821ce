/*
 * Supplies the default behaviour of a UI text model element, built on Traceable, whose text, type
 * and owning UiTextElement are read from and written to a DAO. Lifecycle hooks and validation run
 * the inherited step first and then an abstract UiText-specific hook. The text and type setters
 * refuse changes to a read-only model and skip the write when the value is unchanged. Otherwise
 * they write to the DAO, fire an ATTRIBUTE_UPDATED event and touch the element. Parent operations
 * go through the owning UiTextElement, and deleteCascaded wraps the pre-delete check, the DAO
 * delete and two DELETED events in one model event chain.
 */
package com.sap.caf.foundation.mm.coremm.impl.gen;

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
import com.sap.caf.foundation.mm.coremm.IUiText;
import com.sap.caf.foundation.mm.coremm.IUiTextElement;
import com.sap.caf.foundation.mm.coremm.impl.IUiTextDAO;
import com.sap.caf.foundation.mm.coremm.impl.Traceable;
import com.sap.caf.foundation.mm.coremm.impl.UiTextElement;
import com.sap.caf.foundation.mm.coremm.meta.UiTextDescriptor;

import java.text.MessageFormat;
import java.util.Collection;

/**
 * Default logic of a UiText model element; the state is held by an IUiTextDAO.
 */
public abstract class AbstractUiTextDefaultLogic extends
    Traceable
implements IUiText, IDAOAttachable {   
        
    /**
     * Static and shared by every instance; validate and deleteCascaded log the exceptions they
     * catch here.
     */
    protected static final CAFLogger logger = CAFLogger.createLogger(AbstractUiTextDefaultLogic.class);
    
    public IMFWElementDescriptor getDescriptor() {
        return UiTextDescriptor.getInstance();
    }
    
    public Object getGUID() {
        // Identity is delegated to the inherited dao field, so the GUID is whatever the DAO
        // returns.
        return dao.getGUID();    
    } 
    
    public void customizeNewInstance() {
        // The Traceable customization runs before the UiText hook, so the subclass works on an
        // already customized instance.
        super.customizeNewInstance();
        customizeUiTextInstance();
    } 
    
    /**
     * Post-construct and pre-destruct follow the same order: the inherited step first, then the
     * UiText hook.
     */
    protected void postConstructInstance() {
        super.postConstructInstance();
        postConstructUiTextInstance();
    }
    
    protected void preDestructInstance() {
        super.preDestructInstance();
        preDestructUiTextInstance();
    }
    
    protected boolean preDeleteInstance() {
        // Short-circuits. A false from the inherited check skips the UiText hook and refuses
        // deletion, so deleteCascaded continues only when both agree.
        if (super.preDeleteInstance())
            return preDeleteUiTextInstance();
        else
            return false;
    }
    
    protected abstract void customizeUiTextInstance();
    
    
    
    protected abstract void postConstructUiTextInstance();
    
    
    
    protected abstract void preDestructUiTextInstance();
    
    
    
    protected abstract boolean preDeleteUiTextInstance();

    
    
    /**
     * Called from validate, which tolerates a null result; null contributes no messages.
     */
    protected abstract Status validateUiTextInstance();
            
    
    
    
    /**
     * This method collects messages/status objects from the inherited
     * validation and the element specific validation and then returns the
     * overall result to the callee.
     */
    public Status validate(IProgressMonitor progressMonitor){
        Status status = new Status(); 
        status.addStatus(super.validate(progressMonitor));
        
        // One unit of work is reported after the inherited validation; a null monitor raises
        // NullPointerException here.
        progressMonitor.worked(1);
        
        Status specificStatus = null;        
        // A RuntimeException from the subclass hook becomes an error message on this element plus
        // a log entry, instead of escaping validate. The inherited messages are still returned.
        try{
            specificStatus = validateUiTextInstance();
        }catch (RuntimeException re) {
            specificStatus = new Status(); 
            String _desc = getDetailedDescription();
            specificStatus.addErrorMessage(MessageFormat.format(Messages
                .getString("validation.for.element.0.failed"),
                _desc), this);
            
            logger.logThrowable("Error occured while validating model element " + _desc + ": ", re);
        }
        if(specificStatus != null)
            status.addStatus(specificStatus);
        
        return status;
        
    }
    
    
    
    public Status canDeleteElement() {
     return null;   
    }
    
    public Status canRemoveFromParent() {
        // The null subtree collection is passed unchanged to the owning element's check.
        return canRemoveFromParent(null);
    }
    
    public Status canRemoveFromParent(Collection<IMFWElement> subTreeElements) {
        Status _canRemoveFromParentResult = null;
        // The cast requires the owner to be the UiTextElement implementation; any other
        // IUiTextElement raises ClassCastException.
        UiTextElement parent = (com.sap.caf.foundation.mm.coremm.impl.UiTextElement) getUiTextElement();
        // Without an owning element the result is null, so callers must accept a null Status.
        if (parent != null) {
            _canRemoveFromParentResult = parent.internalCanRemoveFromTexts(this, false, subTreeElements);
            return _canRemoveFromParentResult;
        } else {
            return _canRemoveFromParentResult;
        }
    }
    
    public Status removeFromParent() {
        Status _removeFromParentResult = null;
        UiTextElement parent = (com.sap.caf.foundation.mm.coremm.impl.UiTextElement) getUiTextElement();
        if (parent != null) {
            // The flag false goes to the owner's internal removal from its texts. A null answer
            // becomes an empty Status, so a present owner always yields non-null, while a missing
            // owner yields null.
            _removeFromParentResult = parent.internalRemoveFromTexts(this, false);
            if (_removeFromParentResult == null) {
                _removeFromParentResult = new Status();
            }
        }
        return _removeFromParentResult;    
    }
    
    public Status canDeleteCascaded(Collection subTreeElements) {
        // Nothing is checked and the subtree argument is ignored; the answer is always an empty
        // Status.
        Status _canDeleteCascadedResult = new Status();
        
        return _canDeleteCascadedResult;     
    }
    
    public Status deleteCascaded() {
        Status status = new Status();
        
        // All events up to the finally block are collected in one chain. finishModelEventChaining
        // runs on every exit, including the early return and a rethrown RuntimeException.
        try {
            /*
             * Chain the model events of the whole cascaded delete.
             */
            startModelEventChaining();  
             
            
            // On a veto nothing is deleted and no event is fired; the returned status carries one
            // error naming the fully qualified name.
            if (!preDeleteInstance()) {
                /*
                 * prerequisites not fulfilled -> no deletion done
                 */
                status.addErrorMessage(MessageFormat.format(Messages
                    .getString("the.element.0.cannot.be.deleted.since.deletion.prerequisites.are.not.fullfilled"),
                    getFullyQualifiedName()), this);
                return status;
            }
            
            
            
            // The inner DELETED event (flag false) is sent before the DAO delete. The outer one,
            // with flag true, comes last.
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED,this,false));
            
            

            // trigger deletion of this element in DAO
            try{
                // A RuntimeException is recorded, logged and rethrown, so the caller gets the
                // exception instead of the status. Any other exception is only recorded and
                // logged, and the method goes on to fire the outer event.
                dao.delete();
            }catch (RuntimeException e) {
                status.addErrorMessage(MessageFormat.format(Messages
                    .getString("could.not.delete.element.0"),
                    getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage():e.toString())), this);
                
                logger.logThrowable("Error:", e);
                throw e;
            }catch (Exception e) {
                status.addErrorMessage(MessageFormat.format(Messages
                    .getString("could.not.delete.element.0"),
                    getFullyQualifiedName() + " - " + (e.getMessage() != null ? e.getMessage():e.toString())), this);
                
                logger.logThrowable("Error:", e);
            } 
            
            Collection<IMFWReferencer> referencers = model.getReferencers(this);
            for (IMFWReferencer referencer : referencers) {
                referencer.getRelation();
                referencer.getReferencer();
            }
            
            /*
             * Trigger an extra delete event for the outer element.
             */
            notifyModelEvent(new ModelEvent(ModelEvent.DELETED,this,true));
        } finally {
            finishModelEventChaining();
        }
        
        return status;    
    }
          
    
    public void populateUpdateEventToParent(ModelEvent event) {
        /*
         * populate the update event also to the parent element, so that a model change for a
         * UiText will inform the parent UiTextElement listener, too.
         */
        int parents = 0;
        
        // The event is queued on the owning UiTextElement as well, so its listeners learn of
        // changes to this text. With no owner, nothing is forwarded.
        AbstractElement parent = (AbstractElement) getUiTextElement();
        if (parent != null) {
            parent.addUpdatingEvent(event);
            parents++;
        }
        // only a safty check
        if (parents > 1) {
            logger.logError(MessageFormat.format(Messages
                .getString("more.than.one.parent.found.for.model.element.0.parents"),
                this));
            AbstractElement parent1 = (AbstractElement) getUiTextElement();
            if (parent1 != null) {
                logger.logError(parent1.toString());
            }
        }
    }
    
    
    private IUiTextDAO getTypedDAO() {
        return (IUiTextDAO) dao;
    }
    
    
    /**
     * This is the default constructor. 
     * Please note that no ModelEvent will be fired.
     * 
     * If you need to perform any processing on the base of the concrete instance, override the customizeNewInstance() method
     */
    public AbstractUiTextDefaultLogic() {
        super();
    }
    
    
    /**
     * The non default constructor needs the DAO to do its job. This is like in a Facade Pattern:
     * The Java object forms is the facade and the DAO is the Subsystem.
     */
    protected AbstractUiTextDefaultLogic(IModel model,IUiTextDAO dao) {
        super(model, dao);
        // Unlike the default constructor, this one fires a CREATED event as soon as the base class
        // is set up.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED,this));
    }
    
    
    /**
     * The non default constructor needs the DAO and an event chain to do its job.
     * This is like in a Facade Pattern:
     * The Java object forms is the facade and the DAO is the Subsystem. The creation event
     * is notified through the given event chain.
     */
    protected AbstractUiTextDefaultLogic(IModel model,
                                              IUiTextDAO dao, 
                                              IModelEventChain eventChain) {
        super(model, dao, eventChain);
        // The CREATED event is handed to the given chain instead of being sent on its own.
        notifyModelEvent(new ModelEvent(ModelEvent.CREATED,this), eventChain);
    }
    
    
    /*
     * Property: Text    */
    public String getText(){
        
        // Read from the DAO on every call; no copy is kept in this object.
        String result =  ((IUiTextDAO)dao).getText();
        
        return result;
    }
    
    
    /**
     * Returns null when the change is allowed and an error Status only for a read-only model. The
     * value itself is not checked, so canSetText(null) on a writable model yields null.
     */
    public Status canSetText(String text){
        Status result = null;
        
        if (getEnclosingModel().isReadOnly()) {
            result = new Status(); 
            result.addErrorMessage(MessageFormat.format(Messages
                .getString("the.element.0.cannot.be.modified.readonly.model"),
                getFullyQualifiedName()),this );
            return result;
        }
        
        return result;
    }
    
    
    public void setText(String text) {
        // The read-only check comes first, so even a set that would change nothing throws
        // ModelNotWritableException on a read-only model, while canSetText reports the same case
        // as a Status.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        
                
        // Null-aware equality: setting null over null, or "abc" over "abc", returns without a DAO
        // write, event or touch. Setting "abc" over null, or null over "abc", goes on to write.
        if(
            (text == null && getText() == null) || 
            (text != null && text.equals(getText()))
            )
            return;
        
        
        ((IUiTextDAO)dao).setText(text);
        
        // The event names the TEXT attribute so that listeners can tell which property changed;
        // touch receives the same event after the listeners are notified.
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, UiTextDescriptor.TEXT);
        notifyModelEvent(event);
        touch(event);
    }
    
    
    /*
     * Property: Type    */
    public String getType(){
        
        String result =  ((IUiTextDAO)dao).getType();
        
        return result;
    }
    
    
    /**
     * Same rule as canSetText: null means allowed, and an error Status appears only for a
     * read-only model.
     */
    public Status canSetType(String type){
        Status result = null;
        
        if (getEnclosingModel().isReadOnly()) {
            result = new Status(); 
            result.addErrorMessage(MessageFormat.format(Messages
                .getString("the.element.0.cannot.be.modified.readonly.model"),
                getFullyQualifiedName()),this );
            return result;
        }
        
        return result;
    }
    
    
    public void setType(String type) {
        // Checked before the equality test, so a read-only model throws even when the type would
        // not change.
        if (getEnclosingModel().isReadOnly()) {
            throw new ModelNotWritableException("Can not modify readonly model");
        }
        
                
        // Null-aware comparison as in setText: an unchanged value, for example null over null,
        // causes no write, no event and no touch.
        if(
            (type == null && getType() == null) || 
            (type != null && type.equals(getType()))
            )
            return;
        
        
        ((IUiTextDAO)dao).setType(type);
        
        // The TYPE attribute is named in the event; notification comes before touch, as in
        // setText.
        ModelEvent event = new ModelEvent(ModelEvent.ATTRIBUTE_UPDATED, this, UiTextDescriptor.TYPE);
        notifyModelEvent(event);
        touch(event);
    }
    
    
    /*
     * Property: UiTextElement
     */
    public IUiTextElement getUiTextElement(){        
        // Read from the DAO on each call and may be null. In that case both canRemoveFromParent
        // variants and removeFromParent return null, and populateUpdateEventToParent forwards
        // nothing.
        IUiTextElement result =  ((IUiTextDAO)dao).getUiTextElement();
        
        return result;
    }

}
