/*
 * Makes AbstractApplicationServiceInterfaceDefaultDAO instantiable and serializable, passing every
 * constructor argument to the superclass unchanged. The static factories return the result as
 * IApplicationServiceInterfaceDAO. One takes only a model, and the other also takes an
 * ApplicationServiceInterface repository instance to bind. The class overrides validate.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractApplicationServiceInterfaceDefaultDAO;
import com.sap.cafmm.ApplicationServiceInterface;

import java.io.Serializable;

public class ApplicationServiceInterfaceCustomDAO extends AbstractApplicationServiceInterfaceDefaultDAO implements Serializable {

    /**
	 * Serial Version Unique Identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
     * Factory method
	 */
    public static IApplicationServiceInterfaceDAO createApplicationServiceInterfaceCustomDAO(IModel model) {
        // Model-only variant: the superclass gets just the model.
        ApplicationServiceInterfaceCustomDAO instance = 
            new ApplicationServiceInterfaceCustomDAO(model);
        return instance;
    }

    /**
     * Factory method, mapped to given Metadata Repository instance 
	 */
    public static IApplicationServiceInterfaceDAO createApplicationServiceInterfaceCustomDAO(IModel model, ApplicationServiceInterface mmrInstance) {
        ApplicationServiceInterfaceCustomDAO instance = 
            new ApplicationServiceInterfaceCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected no-argument constructor, available to subclasses and the package and delegating to
     * the superclass default.
     */
    protected ApplicationServiceInterfaceCustomDAO() {
    	super();
    }
    
    public ApplicationServiceInterfaceCustomDAO(IModel model) {
        super(model);
    }

    public ApplicationServiceInterfaceCustomDAO(IModel model, ApplicationServiceInterface mmrInstance) {
        super(model, mmrInstance);
    }

	/**
	 * Performs no custom checks; returns an empty status.
	 */
	@Override
	public Status validate() {		
		// Returns a new Status on every call rather than a shared one.
		Status status = new Status();
		return status;
	}
	
}
