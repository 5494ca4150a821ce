/*
 * Concrete DAO for MasterTableAspect objects. Static factories and public constructors pass an
 * IModel, with or without an existing MasterTableAspect, to AbstractMasterTableAspectDefaultDAO,
 * and the factories return the object as IMasterTableAspectDAO. validate returns a new Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IMasterTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractMasterTableAspectDefaultDAO;
import com.sap.cafmm.MasterTableAspect;

import java.io.Serializable;

public class MasterTableAspectCustomDAO extends
        AbstractMasterTableAspectDefaultDAO
        implements Serializable
{
    /**
     * Stays at 1 so serialized forms remain readable across builds; a different value rejects old
     * streams with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    public static IMasterTableAspectDAO createMasterTableAspectCustomDAO(IModel model)
    {
        IMasterTableAspectDAO instance = new MasterTableAspectCustomDAO(model);
        return instance;
    }
    public static IMasterTableAspectDAO createMasterTableAspectCustomDAO(IModel model, com.sap.cafmm.MasterTableAspect mmrInstance)
    {
        IMasterTableAspectDAO instance = new MasterTableAspectCustomDAO(model, mmrInstance);
        return instance;
    }
    
    /**
     * Only subclasses and same-package code can use this model-less constructor; any setup comes
     * from the superclass.
     */
    protected MasterTableAspectCustomDAO()
    {
        super();
    }
    
    public MasterTableAspectCustomDAO(IModel model)
    {
        super(model);
    }
    
    public MasterTableAspectCustomDAO(IModel model, MasterTableAspect mmrInstance)
    {
        super(model, mmrInstance);
    }
    
    @Override
    public Status validate()
    {
        Status status = new Status();
        return status;
    }

}
