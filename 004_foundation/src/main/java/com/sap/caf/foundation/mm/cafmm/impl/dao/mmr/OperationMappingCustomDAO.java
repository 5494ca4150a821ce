/*
 * Concrete DAO for OperationMapping objects. Two factories and two public constructors send an
 * IModel, plus an optional OperationMapping, to AbstractOperationMappingDefaultDAO, and the
 * factories return the object as IOperationMappingDAO. validate yields a freshly created Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IOperationMappingDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractOperationMappingDefaultDAO;
import com.sap.cafmm.OperationMapping;

import java.io.Serializable;

public class OperationMappingCustomDAO extends
        AbstractOperationMappingDefaultDAO
        implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Builds from the model alone, so no OperationMapping is supplied at creation time.
     */
    public static IOperationMappingDAO createOperationMappingCustomDAO(IModel model)
    {
        IOperationMappingDAO instance = new OperationMappingCustomDAO(model);
        return instance;
    }
    public static IOperationMappingDAO createOperationMappingCustomDAO(IModel model, com.sap.cafmm.OperationMapping mmrInstance)
    {
        IOperationMappingDAO instance = new OperationMappingCustomDAO(model, mmrInstance);
        return instance;
    }
    
    protected OperationMappingCustomDAO()
    {
        super();
    }
    
    public OperationMappingCustomDAO(IModel model)
    {
        super(model);
    }
    
    public OperationMappingCustomDAO(IModel model, OperationMapping mmrInstance)
    {
        super(model, mmrInstance);
    }
    
    /**
     * No rules are evaluated here; the result is a new Status with nothing added.
     */
    @Override
    public Status validate()
    {
        Status status = new Status();
        return status;
    }

}
