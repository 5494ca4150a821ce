/*
 * Implements an application aspect model element whose lifecycle hooks do nothing. The factory
 * methods and constructors only pass the model, DAO and optional event chain to the generated base
 * class. actualize and validation return a Status with no messages, and the customize,
 * post-construct and pre-destruct hooks are empty.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IApplicationAspect;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractApplicationAspectDefaultLogic;

import java.io.Serializable;

public class ApplicationAspect extends AbstractApplicationAspectDefaultLogic implements Serializable, IApplicationAspect {
    private static final long serialVersionUID = 1L;
    
    
    
    public static IApplicationAspect createApplicationAspect(IModel model, IApplicationAspectDAO applicationAspectDAO) {
        IApplicationAspect object = new ApplicationAspect(model, applicationAspectDAO);
        return object;
    }
    
    public static IApplicationAspect createApplicationAspect(IModel model, IApplicationAspectDAO applicationAspectDAO, IModelEventChain modelEventChain) {
        IApplicationAspect object = new ApplicationAspect(model, applicationAspectDAO, modelEventChain);
        return object;
    }
    
    public ApplicationAspect(IModel model, IApplicationAspectDAO applicationAspectDAO, IModelEventChain modelEventChain) {
        super(model, applicationAspectDAO, modelEventChain);
        
    }
    
    public ApplicationAspect(IModel model, IApplicationAspectDAO applicationAspectDAO) {
        super(model, applicationAspectDAO);
        
    }
    
    public ApplicationAspect() {
	}

	public Status actualize() {
        Status status = new Status();
        return status;
    }
    
    
    protected Status validateApplicationAspectInstance() {
        Status status = new Status();
        return status;
    }
    
    protected void customizeApplicationAspectInstance() {
    }
    
    protected void postConstructApplicationAspectInstance() {
    }
    
    protected void preDestructApplicationAspectInstance() {
    }
    
    /**
     * Deletion of an aspect is never vetoed here.
     */
    protected boolean preDeleteApplicationAspectInstance() {
        return true;
    }
    
}
