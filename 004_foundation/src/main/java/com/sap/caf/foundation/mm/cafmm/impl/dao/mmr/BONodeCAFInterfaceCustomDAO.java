/*
 * Gives AbstractBONodeCAFInterfaceDefaultDAO a concrete, serializable implementation whose
 * constructors pass their arguments up unchanged. The static factories return it as
 * IBONodeCAFInterfaceDAO. The repository type bound here is BonodeCafinterface, whose name is
 * spelled differently from the DAO class names. The class overrides validate.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractBONodeCAFInterfaceDefaultDAO;
import com.sap.cafmm.BonodeCafinterface;

import java.io.Serializable;

public class BONodeCAFInterfaceCustomDAO extends AbstractBONodeCAFInterfaceDefaultDAO implements Serializable {

    /**
	 * Serial Version Unique Identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
     * Factory method
	 */
    public static IBONodeCAFInterfaceDAO createBONodeCAFInterfaceCustomDAO(IModel model) {
        BONodeCAFInterfaceCustomDAO instance = 
            new BONodeCAFInterfaceCustomDAO(model);
        return instance;
    }

    /**
     * Factory method, mapped to given Metadata Repository instance 
	 */
    public static IBONodeCAFInterfaceDAO createBONodeCAFInterfaceCustomDAO(IModel model, BonodeCafinterface mmrInstance) {
        BONodeCAFInterfaceCustomDAO instance = 
            new BONodeCAFInterfaceCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected no-argument constructor deferring to the superclass default.
     */
    protected BONodeCAFInterfaceCustomDAO() {
    	super();
    }
    
    public BONodeCAFInterfaceCustomDAO(IModel model) {
        super(model);
    }

    public BONodeCAFInterfaceCustomDAO(IModel model, BonodeCafinterface mmrInstance) {
        super(model, mmrInstance);
    }

	/**
	 * Performs no custom checks; returns an empty status.
	 */
	@Override
	public Status validate() {		
		// Returns a fresh Status each time, never a shared instance.
		Status status = new Status();
		return status;
	}
	
}
