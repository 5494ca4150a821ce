/*
 * A proxy for a business object node entity that adds no logic of its own on top of its base
 * class. Its constructors and static factories only pass the model, the DAO and an optional event
 * chain upward. actualize and the instance validation return a new Status with no messages, the
 * other overrides are empty, and the pre-delete override always permits deletion.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IBONodeEntityProxy;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractBONodeEntityProxyDefaultLogic;

import java.io.Serializable;

public class BONodeEntityProxy extends AbstractBONodeEntityProxyDefaultLogic implements
     Serializable, IBONodeEntityProxy {
    
    private static final long serialVersionUID = 1L;
    
    
    public static IBONodeEntityProxy createBONodeEntityProxy (IModel model, IBONodeEntityProxyDAO dao) {

        final BONodeEntityProxy instance = new BONodeEntityProxy(model, dao);
        return instance;
    }
    
    /**
     * Differs from the two-argument factory only in handing the event chain to the base class.
     */
    public static IBONodeEntityProxy createBONodeEntityProxy (IModel model, IBONodeEntityProxyDAO dao, IModelEventChain eventChain) {

        final BONodeEntityProxy instance = new BONodeEntityProxy(model, dao, eventChain);
        return instance;
    }
        
    public BONodeEntityProxy (IModel model, IBONodeEntityProxyDAO dao, IModelEventChain eventChain) {
        super(model, dao, eventChain);
    }
    
    public BONodeEntityProxy(IModel model, IBONodeEntityProxyDAO dao) {
        super (model, dao);
    }
    
    public BONodeEntityProxy() {
        super ();
    }


    /**
     * Reports nothing: the Status it returns never holds any messages.
     */
    @Override
    public Status actualize() {
        
        final Status status = new Status();
                
        return status;                
    }

    /**
     * Adds no validation rules of its own, so it never contributes errors or warnings.
     */
    @Override
    protected Status validateBONodeEntityProxyInstance () {
        
        final Status status = new Status();
        
        return status;
    }    

    @Override
    protected void customizeBONodeEntityProxyInstance() {

    }
    
    @Override
    protected void postConstructBONodeEntityProxyInstance() {
        

    }
    
    @Override
    protected void preDestructBONodeEntityProxyInstance() {
        

    }
    
    /**
     * Always true, so deleting the proxy is never vetoed by this class.
     */
    @Override
    protected boolean preDeleteBONodeEntityProxyInstance() {

        return true;
    }
    
}
