/*
 * Turns AbstractApplicationWideContentDefaultDAO into a concrete, serializable class whose
 * constructors forward their arguments to it as received. Callers obtain it through the static
 * factories as IApplicationWideContentDAO, built either from a model alone or from a model plus an
 * existing ApplicationWideContent repository instance. Beyond that, it overrides validate.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationWideContentDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractApplicationWideContentDefaultDAO;
import com.sap.cafmm.ApplicationWideContent;

import java.io.Serializable;

public class ApplicationWideContentCustomDAO extends AbstractApplicationWideContentDefaultDAO implements Serializable {

    /**
	 * Serial Version Unique Identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
     * Factory method
	 */
    public static IApplicationWideContentDAO createApplicationWideContentCustomDAO(IModel model) {
        ApplicationWideContentCustomDAO instance = 
            new ApplicationWideContentCustomDAO(model);
        return instance;
    }

    /**
     * Factory method, mapped to given Metadata Repository instance 
	 */
    public static IApplicationWideContentDAO createApplicationWideContentCustomDAO(IModel model, ApplicationWideContent mmrInstance) {
        // Binds the new DAO to the given repository instance through the two-argument superclass
        // constructor.
        ApplicationWideContentCustomDAO instance = 
            new ApplicationWideContentCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected default constructor that leaves initialisation to the superclass.
     */
    protected ApplicationWideContentCustomDAO() {
    	super();
    }
    
    public ApplicationWideContentCustomDAO(IModel model) {
        super(model);
    }

    public ApplicationWideContentCustomDAO(IModel model, ApplicationWideContent mmrInstance) {
        super(model, mmrInstance);
    }

	/**
	 * Performs no custom checks; returns an empty status.
	 */
	@Override
	public Status validate() {		
		// The Status is created per call, so callers may modify it freely.
		Status status = new Status();
		return status;
	}
	
}
