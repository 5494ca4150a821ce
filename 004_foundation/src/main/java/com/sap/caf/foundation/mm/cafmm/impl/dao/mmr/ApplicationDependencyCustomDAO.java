/*
 * Gives AbstractApplicationDependencyDefaultDAO a concrete, serializable subclass whose
 * constructors only pass their arguments up. Two static factories return it as
 * IApplicationDependencyDAO. The first takes a model alone, and the second also binds an existing
 * ApplicationDependency repository instance. Apart from construction, the class overrides
 * validate.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationDependencyDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractApplicationDependencyDefaultDAO;
import com.sap.cafmm.ApplicationDependency;

import java.io.Serializable;

public class ApplicationDependencyCustomDAO extends AbstractApplicationDependencyDefaultDAO implements Serializable {

    /**
	 * Serial Version Unique Identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
     * Factory method
	 */
    public static IApplicationDependencyDAO createApplicationDependencyCustomDAO(IModel model) {
        // Builds a DAO from the model only, with no repository instance passed in.
        ApplicationDependencyCustomDAO instance = 
            new ApplicationDependencyCustomDAO(model);
        return instance;
    }

    /**
     * Factory method, mapped to given Metadata Repository instance 
	 */
    public static IApplicationDependencyDAO createApplicationDependencyCustomDAO(IModel model, ApplicationDependency mmrInstance) {
        ApplicationDependencyCustomDAO instance = 
            new ApplicationDependencyCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected so that only subclasses and this package can use the no-argument path.
     */
    protected ApplicationDependencyCustomDAO() {
    	super();
    }
    
    public ApplicationDependencyCustomDAO(IModel model) {
        super(model);
    }

    public ApplicationDependencyCustomDAO(IModel model, ApplicationDependency mmrInstance) {
        super(model, mmrInstance);
    }

	/**
	 * Performs no custom checks; returns an empty status.
	 */
	@Override
	public Status validate() {		
		// A fresh Status per call keeps results independent of one another.
		Status status = new Status();
		return status;
	}
	
}
