/*
 * Completes AbstractAttributeArgumentRelationDefaultDAO as a concrete, serializable DAO, with each
 * constructor handing its arguments straight to the superclass. The two static factories return it
 * as IAttributeArgumentRelationDAO. One is built with only a model, and the other also maps an
 * existing AttributeArgumentRelation repository instance. The class overrides validate.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractAttributeArgumentRelationDefaultDAO;
import com.sap.cafmm.AttributeArgumentRelation;

import java.io.Serializable;

public class AttributeArgumentRelationCustomDAO extends AbstractAttributeArgumentRelationDefaultDAO implements Serializable {

	/**
	 * Serial Version Unique Identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
     * Factory method
	 */
    public static IAttributeArgumentRelationDAO createAttributeArgumentRelationCustomDAO(IModel model) {
        // Creates a DAO from the model only, so no repository instance is supplied to the
        // superclass.
        AttributeArgumentRelationCustomDAO instance = 
            new AttributeArgumentRelationCustomDAO(model);
        return instance;
    }

    /**
     * Factory method, mapped to given Metadata Repository instance 
	 */
    public static IAttributeArgumentRelationDAO createAttributeArgumentRelationCustomDAO(IModel model, AttributeArgumentRelation mmrInstance) {
        AttributeArgumentRelationCustomDAO instance = 
            new AttributeArgumentRelationCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected, so only subclasses and the package may build an instance without a model.
     */
    protected AttributeArgumentRelationCustomDAO() {
    	super();
    }
    
    public AttributeArgumentRelationCustomDAO(IModel model) {
        super(model);
    }

    public AttributeArgumentRelationCustomDAO(IModel model, AttributeArgumentRelation mmrInstance) {
        super(model, mmrInstance);
    }

	/**
	 * Performs no custom checks; returns an empty status.
	 */
	@Override
	public Status validate() {		
		// A separate Status object is returned each time.
		Status status = new Status();
		return status;
	}
	
}
