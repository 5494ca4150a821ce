/*
 * Concrete DAO for JavaStructureAspect objects. Each factory or public constructor forwards an
 * IModel, plus an optional JavaStructureAspect, to AbstractJavaStructureAspectDefaultDAO. The
 * validate override returns a newly created Status without inspecting the object.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaStructureAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractJavaStructureAspectDefaultDAO;
import com.sap.cafmm.JavaStructureAspect;

import java.io.Serializable;

public class JavaStructureAspectCustomDAO extends
        AbstractJavaStructureAspectDefaultDAO
        implements Serializable
{
    /**
     * Fixed serial version, so a serialized instance stays compatible with recompiled builds until
     * this value changes.
     */
    private static final long serialVersionUID = 1L;
    
    public static IJavaStructureAspectDAO createJavaStructureAspectCustomDAO(IModel model)
    {
        IJavaStructureAspectDAO instance = new JavaStructureAspectCustomDAO(model);
        return instance;
    }
    public static IJavaStructureAspectDAO createJavaStructureAspectCustomDAO(IModel model, com.sap.cafmm.JavaStructureAspect mmrInstance)
    {
        IJavaStructureAspectDAO instance = new JavaStructureAspectCustomDAO(model, mmrInstance);
        return instance;
    }
    
    protected JavaStructureAspectCustomDAO()
    {
        super();
    }
    
    public JavaStructureAspectCustomDAO(IModel model)
    {
        super(model);
    }
    
    public JavaStructureAspectCustomDAO(IModel model, JavaStructureAspect mmrInstance)
    {
        super(model, mmrInstance);
    }
    
    /**
     * Overrides the superclass validate without calling it, so any checks defined there are not
     * run for this class.
     */
    @Override
    public Status validate()
    {
        Status status = new Status();
        return status;
    }

}
