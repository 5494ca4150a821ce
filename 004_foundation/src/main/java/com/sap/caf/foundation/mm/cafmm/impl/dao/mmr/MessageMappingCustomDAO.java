/*
 * Concrete DAO for MessageMapping objects. Its factories and constructors forward an IModel and an
 * optional MessageMapping to AbstractMessageMappingDefaultDAO. Results are typed as
 * IMessageMappingDAO, and validate returns a new Status without running any checks.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IMessageMappingDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractMessageMappingDefaultDAO;
import com.sap.cafmm.MessageMapping;

import java.io.Serializable;

public class MessageMappingCustomDAO extends
        AbstractMessageMappingDefaultDAO
        implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public static IMessageMappingDAO createMessageMappingCustomDAO(IModel model)
    {
        IMessageMappingDAO instance = new MessageMappingCustomDAO(model);
        return instance;
    }
    /**
     * The MessageMapping argument reaches the superclass as given; this method adds no null check.
     */
    public static IMessageMappingDAO createMessageMappingCustomDAO(IModel model, com.sap.cafmm.MessageMapping mmrInstance)
    {
        IMessageMappingDAO instance = new MessageMappingCustomDAO(model, mmrInstance);
        return instance;
    }
    
    protected MessageMappingCustomDAO()
    {
        super();
    }
    
    public MessageMappingCustomDAO(IModel model)
    {
        super(model);
    }
    
    public MessageMappingCustomDAO(IModel model, MessageMapping mmrInstance)
    {
        super(model, mmrInstance);
    }
    
    /**
     * Replaces the superclass validate without calling it, so any rules defined there do not apply
     * here.
     */
    @Override
    public Status validate()
    {
        Status status = new Status();
        return status;
    }

}
