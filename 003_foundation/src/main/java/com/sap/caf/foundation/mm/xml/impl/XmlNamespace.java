/*
 * Concrete XML namespace element whose factories and constructors pass the model, its DAO and an
 * optional event chain up to AbstractXmlNamespaceDefaultLogic. The hooks here leave behaviour
 * unchanged: validation and actualization return a new Status with nothing added, and the
 * pre-delete hook returns true.
 */
package com.sap.caf.foundation.mm.xml.impl;

import com.sap.caf.foundation.common.status.Status;

public class XmlNamespace extends com.sap.caf.foundation.mm.xml.impl.gen.AbstractXmlNamespaceDefaultLogic implements java.io.Serializable, com.sap.caf.foundation.mm.xml.IXmlNamespace {
    
	private static final long serialVersionUID = 1L; 
   

    public static com.sap.caf.foundation.mm.xml.IXmlNamespace createXmlNamespace(com.sap.caf.foundation.mfw.IModel model, com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO dao) {
        XmlNamespace instance = new XmlNamespace(model, dao);
        return instance;
    }
    
	/**
	 * Variant of the factory that forwards the event chain to the three-argument constructor.
	 */
	public static com.sap.caf.foundation.mm.xml.IXmlNamespace createXmlNamespace(com.sap.caf.foundation.mfw.IModel  model, com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO dao, com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain) {
		XmlNamespace instance = new XmlNamespace(model, dao, eventChain);
        return instance;
    }
    	
    public XmlNamespace(com.sap.caf.foundation.mfw.IModel model, com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO dao, com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain) {
    	super(model, dao, eventChain);
    }
    
    public XmlNamespace(com.sap.caf.foundation.mfw.IModel model, com.sap.caf.foundation.mm.xml.impl.IXmlNamespaceDAO dao) {
    	super(model, dao);
    }
    
    /**
     * Relies on the implicit super() and receives no model or DAO.
     */
    public XmlNamespace() {
    }
    
    public Status actualize() {
        Status status = new Status();
        // here is the place to add fine granular passive attribute actualization logic
        
        return status;
    }
 
	/**
	 * Adds no messages, so the returned Status carries no checks specific to this element.
	 */
	protected Status validateXmlNamespaceInstance() {
		Status status = new Status();
		
		
		return status;
	}
	
	protected void customizeXmlNamespaceInstance() {

	}
	
	protected void postConstructXmlNamespaceInstance() {

	}
	
	protected void preDestructXmlNamespaceInstance() {

	}
	
	protected boolean preDeleteXmlNamespaceInstance() {
		boolean status = true;
		
		
		return status;
	}
	
    
}
