/*
 * Concrete DAO for LanguageTableAspect objects. Its factories and public constructors forward an
 * IModel and an optional LanguageTableAspect to AbstractLanguageTableAspectDefaultDAO, and the
 * factories return the result as ILanguageTableAspectDAO. validate returns a freshly built Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.ILanguageTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractLanguageTableAspectDefaultDAO;
import com.sap.cafmm.LanguageTableAspect;

import java.io.Serializable;

public class LanguageTableAspectCustomDAO extends
        AbstractLanguageTableAspectDefaultDAO
        implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Uses the model-only constructor, so no existing LanguageTableAspect is attached at creation.
     */
    public static ILanguageTableAspectDAO createLanguageTableAspectCustomDAO(IModel model)
    {
        ILanguageTableAspectDAO instance = new LanguageTableAspectCustomDAO(model);
        return instance;
    }
    public static ILanguageTableAspectDAO createLanguageTableAspectCustomDAO(IModel model, com.sap.cafmm.LanguageTableAspect mmrInstance)
    {
        ILanguageTableAspectDAO instance = new LanguageTableAspectCustomDAO(model, mmrInstance);
        return instance;
    }
    
    protected LanguageTableAspectCustomDAO()
    {
        super();
    }
    
    public LanguageTableAspectCustomDAO(IModel model)
    {
        super(model);
    }
    
    public LanguageTableAspectCustomDAO(IModel model, LanguageTableAspect mmrInstance)
    {
        super(model, mmrInstance);
    }
    
    /**
     * Adds no checks of its own; the caller gets a new Status carrying only its default contents.
     */
    @Override
    public Status validate()
    {
        Status status = new Status();
        return status;
    }

}
