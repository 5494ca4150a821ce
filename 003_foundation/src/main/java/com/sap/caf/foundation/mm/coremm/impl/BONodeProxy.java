/*
 * A proxy for a business object node that adds no behaviour of its own to its base class. Its
 * constructors and factories only pass the model, the DAO and an optional event chain upward.
 * actualize and the instance validation return a new empty Status, and the pre-delete override
 * always allows deletion.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IBONodeProxy;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractBONodeProxyDefaultLogic;

import java.io.Serializable;

public class BONodeProxy extends AbstractBONodeProxyDefaultLogic implements
     Serializable, IBONodeProxy {
    
    private static final long serialVersionUID = 1L;
    
    
    public static IBONodeProxy createBONodeProxy (IModel model, IBONodeProxyDAO dao) {

        final BONodeProxy instance = new BONodeProxy(model, dao);
        return instance;
    }
    
    /**
     * Same as the two-argument factory, but the event chain is passed on to the base class.
     */
    public static IBONodeProxy createBONodeProxy (IModel model, IBONodeProxyDAO dao, IModelEventChain eventChain) {

        final BONodeProxy instance = new BONodeProxy(model, dao, eventChain);
        return instance;
    }
        
    public BONodeProxy (IModel model, IBONodeProxyDAO dao, IModelEventChain eventChain) {
        super(model, dao, eventChain);
    }
    
    public BONodeProxy(IModel model, IBONodeProxyDAO dao) {
        super (model, dao);
    }
    
    public BONodeProxy() {
        super ();
    }


    /**
     * The returned Status never holds messages, so actualizing never reports a problem.
     */
    @Override
    public Status actualize() {
        
        final Status status = new Status();
                
        return status;                
    }

    /**
     * Adds no validation rules of its own, so the result is always free of errors.
     */
    @Override
    protected Status validateBONodeProxyInstance () {
        
        final Status status = new Status();
        
        return status;
    }    

    @Override
    protected void customizeBONodeProxyInstance() {

    }
    
    @Override
    protected void postConstructBONodeProxyInstance() {
        

    }
    
    @Override
    protected void preDestructBONodeProxyInstance() {
        

    }
    
    /**
     * Returning true means this class never blocks the deletion of a proxy.
     */
    @Override
    protected boolean preDeleteBONodeProxyInstance() {

        return true;
    }
    
}
