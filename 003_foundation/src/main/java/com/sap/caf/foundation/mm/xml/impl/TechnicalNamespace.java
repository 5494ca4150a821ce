/*
 * Concrete technical namespace element whose factories and constructors pass the model and DAO to
 * AbstractTechnicalNamespaceDefaultLogic, which posts the CREATED model event and later calls the
 * hook methods here. Each hook runs after the matching base-class step, for customizing,
 * post-construction, pre-destruction, pre-deletion and validation.
 */
package com.sap.caf.foundation.mm.xml.impl;

import com.sap.caf.foundation.common.status.Status;

public class TechnicalNamespace extends com.sap.caf.foundation.mm.xml.impl.gen.AbstractTechnicalNamespaceDefaultLogic implements java.io.Serializable, com.sap.caf.foundation.mm.xml.ITechnicalNamespace {
    
	private static final long serialVersionUID = 1L; 
   

    public static com.sap.caf.foundation.mm.xml.ITechnicalNamespace createTechnicalNamespace(com.sap.caf.foundation.mfw.IModel model, com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO dao) {
        TechnicalNamespace instance = new TechnicalNamespace(model, dao);
        return instance;
    }
    
	/**
	 * Forwards the event chain so that the base constructor notifies the CREATED event through
	 * that chain.
	 */
	public static com.sap.caf.foundation.mm.xml.ITechnicalNamespace createTechnicalNamespace(com.sap.caf.foundation.mfw.IModel  model, com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO dao, com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain) {
		TechnicalNamespace instance = new TechnicalNamespace(model, dao, eventChain);
        return instance;
    }
    	
    public TechnicalNamespace(com.sap.caf.foundation.mfw.IModel model, com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO dao, com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain) {
    	super(model, dao, eventChain);
    }
    
    public TechnicalNamespace(com.sap.caf.foundation.mfw.IModel model, com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO dao) {
    	super(model, dao);
    }
    
    /**
     * Skips the CREATED event, since only the base constructors that take a model and DAO notify
     * it.
     */
    public TechnicalNamespace() {
    }
    
    public Status actualize() {
        Status status = new Status();
        // here is the place to add fine granular passive attribute actualization logic
        
        return status;
    }
 
	/**
	 * Called by validate after the inherited checks; a RuntimeException thrown here becomes a
	 * logged error message instead of escaping.
	 */
	protected Status validateTechnicalNamespaceInstance() {
		Status status = new Status();
		
		
		return status;
	}
	
	protected void customizeTechnicalNamespaceInstance() {

	}
	
	protected void postConstructTechnicalNamespaceInstance() {

	}
	
	protected void preDestructTechnicalNamespaceInstance() {

	}
	
	/**
	 * Consulted only when the inherited preDeleteInstance returns true; returning false makes
	 * deleteCascaded add an error and return before the DAO delete.
	 */
	protected boolean preDeleteTechnicalNamespaceInstance() {
		boolean status = true;
		
		
		return status;
	}
	
    
}
