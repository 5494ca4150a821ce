/*
 * Concrete DAO for PlatformSpecifics objects. Static factories and public constructors pass an
 * IModel, with or without an existing PlatformSpecifics, to AbstractPlatformSpecificsDefaultDAO.
 * Callers receive it as IPlatformSpecificsDAO, and validate returns a new Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IPlatformSpecificsDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractPlatformSpecificsDefaultDAO;
import com.sap.cafmm.PlatformSpecifics;

import java.io.Serializable;

public class PlatformSpecificsCustomDAO extends
        AbstractPlatformSpecificsDefaultDAO
        implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Uses the model-only constructor, so no PlatformSpecifics is attached when the object is
     * created.
     */
    public static IPlatformSpecificsDAO createPlatformSpecificsCustomDAO(IModel model)
    {
        IPlatformSpecificsDAO instance = new PlatformSpecificsCustomDAO(model);
        return instance;
    }
    public static IPlatformSpecificsDAO createPlatformSpecificsCustomDAO(IModel model, com.sap.cafmm.PlatformSpecifics mmrInstance)
    {
        IPlatformSpecificsDAO instance = new PlatformSpecificsCustomDAO(model, mmrInstance);
        return instance;
    }
    
    protected PlatformSpecificsCustomDAO()
    {
        super();
    }
    
    public PlatformSpecificsCustomDAO(IModel model)
    {
        super(model);
    }
    
    public PlatformSpecificsCustomDAO(IModel model, PlatformSpecifics mmrInstance)
    {
        super(model, mmrInstance);
    }
    
    /**
     * Overrides validate without delegating to the superclass, so the caller gets a fresh Status
     * with nothing added.
     */
    @Override
    public Status validate()
    {
        Status status = new Status();
        return status;
    }

}
