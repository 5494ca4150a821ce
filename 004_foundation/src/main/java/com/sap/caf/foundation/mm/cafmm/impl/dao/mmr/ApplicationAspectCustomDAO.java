/*
 * Supplies a concrete, serializable ApplicationAspect DAO on top of
 * AbstractApplicationAspectDefaultDAO, which receives every constructor argument unchanged. The
 * static factories return it typed as IApplicationAspectDAO. It is either unbound, given only a
 * model, or bound to an existing ApplicationAspect repository instance. Its one override is
 * validate.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractApplicationAspectDefaultDAO;
import com.sap.cafmm.ApplicationAspect;

import java.io.Serializable;

public class ApplicationAspectCustomDAO extends AbstractApplicationAspectDefaultDAO implements Serializable {

    /**
	 * Serial Version Unique Identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
     * Factory method
	 */
    public static IApplicationAspectDAO createApplicationAspectCustomDAO(IModel model) {
        ApplicationAspectCustomDAO instance = 
            new ApplicationAspectCustomDAO(model);
        return instance;
    }

    /**
     * Factory method, mapped to given Metadata Repository instance 
	 */
    public static IApplicationAspectDAO createApplicationAspectCustomDAO(IModel model, ApplicationAspect mmrInstance) {
        ApplicationAspectCustomDAO instance = 
            new ApplicationAspectCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected no-argument form for subclasses and the package, leaving setup to the superclass
     * default constructor.
     */
    protected ApplicationAspectCustomDAO() {
    	super();
    }
    
    public ApplicationAspectCustomDAO(IModel model) {
        super(model);
    }

    public ApplicationAspectCustomDAO(IModel model, ApplicationAspect mmrInstance) {
        super(model, mmrInstance);
    }

	/**
	 * Performs no custom checks; returns an empty status.
	 */
	@Override
	public Status validate() {		
		// A new Status is built on each call, so changes to one result never reach the next.
		Status status = new Status();
		return status;
	}
	
}
