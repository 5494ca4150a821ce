/*
 * Concrete DAO for RelationalTableAspect objects. The factories and public constructors forward an
 * IModel, and optionally a RelationalTableAspect, to AbstractRelationalTableAspectDefaultDAO, and
 * the factories return the object as IRelationalTableAspectDAO. validate returns a newly built
 * Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IRelationalTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractRelationalTableAspectDefaultDAO;
import com.sap.cafmm.RelationalTableAspect;

import java.io.Serializable;

public class RelationalTableAspectCustomDAO extends
        AbstractRelationalTableAspectDefaultDAO
        implements Serializable
{
    /**
     * Fixed at 1 so serialized instances stay compatible across recompiles; changing it breaks
     * deserialization of older streams.
     */
    private static final long serialVersionUID = 1L;
    
    public static IRelationalTableAspectDAO createRelationalTableAspectCustomDAO(IModel model)
    {
        IRelationalTableAspectDAO instance = new RelationalTableAspectCustomDAO(model);
        return instance;
    }
    /**
     * Passes the given RelationalTableAspect with the model to the superclass, which holds both;
     * this class adds no fields.
     */
    public static IRelationalTableAspectDAO createRelationalTableAspectCustomDAO(IModel model, com.sap.cafmm.RelationalTableAspect mmrInstance)
    {
        IRelationalTableAspectDAO instance = new RelationalTableAspectCustomDAO(model, mmrInstance);
        return instance;
    }
    
    protected RelationalTableAspectCustomDAO()
    {
        super();
    }
    
    public RelationalTableAspectCustomDAO(IModel model)
    {
        super(model);
    }
    
    public RelationalTableAspectCustomDAO(IModel model, RelationalTableAspect mmrInstance)
    {
        super(model, mmrInstance);
    }
    
    /**
     * Runs no checks; the result is a new Status with nothing added.
     */
    @Override
    public Status validate()
    {
        Status status = new Status();
        return status;
    }

}
