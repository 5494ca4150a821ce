/*
 * Concrete DAO for JavaOperationAspect objects, built only through its factories and constructors,
 * which hand the IModel and an optional JavaOperationAspect to
 * AbstractJavaOperationAspectDefaultDAO. Its validate override adds no checks and returns a
 * freshly built Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaOperationAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractJavaOperationAspectDefaultDAO;
import com.sap.cafmm.JavaOperationAspect;

import java.io.Serializable;

public class JavaOperationAspectCustomDAO extends
        AbstractJavaOperationAspectDefaultDAO
        implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public static IJavaOperationAspectDAO createJavaOperationAspectCustomDAO(IModel model)
    {
        // The null start value is always overwritten on the next line, so the method either
        // returns the new object or lets a constructor exception propagate.
        IJavaOperationAspectDAO instance = null;
        instance = new JavaOperationAspectCustomDAO(model);
        return instance;
    }
    
    public static IJavaOperationAspectDAO createJavaOperationAspectCustomDAO(IModel model, com.sap.cafmm.JavaOperationAspect mmrInstance)
    {
        IJavaOperationAspectDAO instance = new JavaOperationAspectCustomDAO(model, mmrInstance);
        return instance;
    }
    
    protected JavaOperationAspectCustomDAO()
    {
        super();
    }
    
    public JavaOperationAspectCustomDAO(IModel model)
    {
        super(model);
    }
    
    public JavaOperationAspectCustomDAO(IModel model, JavaOperationAspect mmrInstance)
    {
        super(model, mmrInstance);
    }
    
    @Override
    public Status validate()
    {
        // No rules are applied here, so the result is whatever a newly constructed Status reports.
        Status status = new Status();
        return status;
    }

}
