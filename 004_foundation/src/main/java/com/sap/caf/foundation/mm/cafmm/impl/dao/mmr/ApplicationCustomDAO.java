/*
 * Provides the concrete, serializable Application DAO by extending AbstractApplicationDefaultDAO
 * and forwarding constructor arguments to it as given. Callers use the static factories, which
 * return the interface type IApplicationDAO, to get either a DAO with only a model or one tied to
 * an existing Application instance. The class overrides validate.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractApplicationDefaultDAO;
import com.sap.cafmm.Application;

import java.io.Serializable;

public class ApplicationCustomDAO extends AbstractApplicationDefaultDAO implements Serializable {

	/**
	 * Serial Version Unique Identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
     * Factory method
	 */
    public static IApplicationDAO createApplicationCustomDAO(IModel model) {
        ApplicationCustomDAO instance = 
            new ApplicationCustomDAO(model);
        return instance;
    }

    /**
     * Factory method, mapped to given Metadata Repository instance 
	 */
    public static IApplicationDAO createApplicationCustomDAO(IModel model, Application mmrInstance) {
        ApplicationCustomDAO instance = 
            new ApplicationCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected, argument-free constructor that relies entirely on the superclass default setup.
     */
    protected ApplicationCustomDAO() {
    	super();
    }
    
    public ApplicationCustomDAO(IModel model) {
        super(model);
    }

    public ApplicationCustomDAO(IModel model, Application mmrInstance) {
        super(model, mmrInstance);
    }

	/**
	 * Performs no custom checks; returns an empty status.
	 */
	@Override
	public Status validate() {		
		// Each call returns its own new Status object.
		Status status = new Status();
		return status;
	}
	
}
