/*
 * Concrete DAO for JavaSimpleTypeAspect objects. Its factories return the interface
 * IJavaSimpleTypeAspectDAO and its constructors forward the IModel, with or without an existing
 * JavaSimpleTypeAspect, to AbstractJavaSimpleTypeAspectDefaultDAO. validate returns a new Status
 * and runs no checks.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractJavaSimpleTypeAspectDefaultDAO;
import com.sap.cafmm.JavaSimpleTypeAspect;

import java.io.Serializable;

public class JavaSimpleTypeAspectCustomDAO extends
        AbstractJavaSimpleTypeAspectDefaultDAO
        implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public static IJavaSimpleTypeAspectDAO createJavaSimpleTypeAspectCustomDAO(IModel model)
    {
        IJavaSimpleTypeAspectDAO instance = new JavaSimpleTypeAspectCustomDAO(model);
        return instance;
    }
    /**
     * The given JavaSimpleTypeAspect is passed to the superclass unchanged; this code does not
     * check it for null.
     */
    public static IJavaSimpleTypeAspectDAO createJavaSimpleTypeAspectCustomDAO(IModel model, com.sap.cafmm.JavaSimpleTypeAspect mmrInstance)
    {
        IJavaSimpleTypeAspectDAO instance = new JavaSimpleTypeAspectCustomDAO(model, mmrInstance);
        return instance;
    }
    
    /**
     * Protected, so only subclasses and this package can build an instance without a model; what
     * state that leaves is decided by the superclass.
     */
    protected JavaSimpleTypeAspectCustomDAO()
    {
        super();
    }
    
    public JavaSimpleTypeAspectCustomDAO(IModel model)
    {
        super(model);
    }
    
    public JavaSimpleTypeAspectCustomDAO(IModel model, JavaSimpleTypeAspect mmrInstance)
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
