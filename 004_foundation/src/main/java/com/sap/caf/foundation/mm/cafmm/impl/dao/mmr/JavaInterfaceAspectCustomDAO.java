/*
 * Concrete DAO for JavaInterfaceAspect objects. The static factories and public constructors pass
 * an IModel, and optionally an existing JavaInterfaceAspect, straight to
 * AbstractJavaInterfaceAspectDefaultDAO. validate is overridden to return a new Status with
 * nothing added to it.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractJavaInterfaceAspectDefaultDAO;
import com.sap.cafmm.JavaInterfaceAspect;

import java.io.Serializable;

public class JavaInterfaceAspectCustomDAO extends
        AbstractJavaInterfaceAspectDefaultDAO
        implements Serializable
{
    /**
     * Keeping this fixed at 1 lets serialized instances be read back after recompiling; changing
     * it makes older serialized streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Returns the object typed as IJavaInterfaceAspectDAO, which compiles only because the
     * superclass supplies that interface, so callers never depend on this concrete class.
     */
    public static IJavaInterfaceAspectDAO createJavaInterfaceAspectCustomDAO(IModel model)
    {
        IJavaInterfaceAspectDAO instance = new JavaInterfaceAspectCustomDAO(model);
        return instance;
    }
    public static IJavaInterfaceAspectDAO createJavaInterfaceAspectCustomDAO(IModel model, com.sap.cafmm.JavaInterfaceAspect mmrInstance)
    {
        IJavaInterfaceAspectDAO instance = new JavaInterfaceAspectCustomDAO(model, mmrInstance);
        return instance;
    }
    
    protected JavaInterfaceAspectCustomDAO()
    {
        super();
    }
    
    public JavaInterfaceAspectCustomDAO(IModel model)
    {
        super(model);
    }
    
    public JavaInterfaceAspectCustomDAO(IModel model, JavaInterfaceAspect mmrInstance)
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
