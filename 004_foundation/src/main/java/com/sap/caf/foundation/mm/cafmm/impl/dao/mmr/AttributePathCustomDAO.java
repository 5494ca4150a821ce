/*
 * Extends AbstractAttributePathDefaultDAO into a concrete, serializable DAO whose constructors
 * only forward arguments to the superclass. The static factories return it as IAttributePathDAO.
 * It is created either from a model alone or bound to an existing AttributePath repository
 * instance. The class overrides validate.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractAttributePathDefaultDAO;
import com.sap.cafmm.AttributePath;

import java.io.Serializable;

public class AttributePathCustomDAO extends AbstractAttributePathDefaultDAO implements Serializable {

	/**
	 * Serial Version Unique Identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
     * Factory method
	 */
    public static IAttributePathDAO createAttributePathCustomDAO(IModel model) {
        // The model-only factory; the superclass receives just the model.
        AttributePathCustomDAO instance = 
            new AttributePathCustomDAO(model);
        return instance;
    }

    /**
     * Factory method, mapped to given Metadata Repository instance 
	 */
    public static IAttributePathDAO createAttributePathCustomDAO(IModel model, AttributePath mmrInstance) {
        AttributePathCustomDAO instance = 
            new AttributePathCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected, for subclasses and package code needing an instance without arguments.
     */
    protected AttributePathCustomDAO() {
    	super();
    }
    
    public AttributePathCustomDAO(IModel model) {
        super(model);
    }

    public AttributePathCustomDAO(IModel model, AttributePath mmrInstance) {
        super(model, mmrInstance);
    }

	/**
	 * Performs no custom checks; returns an empty status.
	 */
	@Override
	public Status validate() {		
		// A new Status is created for every call.
		Status status = new Status();
		return status;
	}
	
}
