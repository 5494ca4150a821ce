/*
 * Concrete XML message style element built from a model and its DAO, optionally with a model event
 * chain, and handed to AbstractXmlMessageStyleDefaultLogic through super. Its hooks add no
 * behaviour of their own: validation and actualization return a new Status with nothing added, and
 * the pre-delete hook always returns true.
 */
package com.sap.caf.foundation.mm.xml.impl;

import com.sap.caf.foundation.common.status.Status;

public class XmlMessageStyle extends com.sap.caf.foundation.mm.xml.impl.gen.AbstractXmlMessageStyleDefaultLogic implements java.io.Serializable, com.sap.caf.foundation.mm.xml.IXmlMessageStyle {
    
	private static final long serialVersionUID = 1L; 
   

    public static com.sap.caf.foundation.mm.xml.IXmlMessageStyle createXmlMessageStyle(com.sap.caf.foundation.mfw.IModel model, com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleDAO dao) {
        XmlMessageStyle instance = new XmlMessageStyle(model, dao);
        return instance;
    }
    
	/**
	 * Same as the two-argument factory but also forwards the event chain to the constructor.
	 */
	public static com.sap.caf.foundation.mm.xml.IXmlMessageStyle createXmlMessageStyle(com.sap.caf.foundation.mfw.IModel  model, com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleDAO dao, com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain) {
		XmlMessageStyle instance = new XmlMessageStyle(model, dao, eventChain);
        return instance;
    }
    	
    public XmlMessageStyle(com.sap.caf.foundation.mfw.IModel model, com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleDAO dao, com.sap.caf.foundation.mls.eventing.IModelEventChain eventChain) {
    	super(model, dao, eventChain);
    }
    
    public XmlMessageStyle(com.sap.caf.foundation.mfw.IModel model, com.sap.caf.foundation.mm.xml.impl.IXmlMessageStyleDAO dao) {
    	super(model, dao);
    }
    
    /**
     * Calls the implicit super() and takes neither model nor DAO.
     */
    public XmlMessageStyle() {
    }
    
    public Status actualize() {
        Status status = new Status();
        // here is the place to add fine granular passive attribute actualization logic
        
        return status;
    }
 
	protected Status validateXmlMessageStyleInstance() {
		Status status = new Status();
		
		
		return status;
	}
	
	protected void customizeXmlMessageStyleInstance() {

	}
	
	protected void postConstructXmlMessageStyleInstance() {

	}
	
	protected void preDestructXmlMessageStyleInstance() {

	}
	
	/**
	 * Returning true puts no veto on deletion from this class.
	 */
	protected boolean preDeleteXmlMessageStyleInstance() {
		boolean status = true;
		
		
		return status;
	}
	
    
}
