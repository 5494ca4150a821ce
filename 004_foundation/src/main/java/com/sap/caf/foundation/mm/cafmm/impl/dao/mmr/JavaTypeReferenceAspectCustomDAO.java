/*
 * Concrete DAO for JavaTypeReferenceAspect objects. Two static factories and two public
 * constructors pass an IModel, and optionally an existing JavaTypeReferenceAspect, to
 * AbstractJavaTypeReferenceAspectDefaultDAO. Callers receive it as IJavaTypeReferenceAspectDAO,
 * and its validate returns a new Status with nothing added.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaTypeReferenceAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractJavaTypeReferenceAspectDefaultDAO;
import com.sap.cafmm.JavaTypeReferenceAspect;

import java.io.Serializable;

public class JavaTypeReferenceAspectCustomDAO extends
        AbstractJavaTypeReferenceAspectDefaultDAO
        implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public static IJavaTypeReferenceAspectDAO createJavaTypeReferenceAspectCustomDAO(
            IModel model)
    {
        IJavaTypeReferenceAspectDAO instance = new JavaTypeReferenceAspectCustomDAO(
                model);
        return instance;
    }
    
    /**
     * Wraps an existing JavaTypeReferenceAspect instead of starting from the model alone; the
     * wrapped object goes to the superclass as given.
     */
    public static IJavaTypeReferenceAspectDAO createJavaTypeReferenceAspectCustomDAO(
            IModel model, com.sap.cafmm.JavaTypeReferenceAspect mmrInstance)
    {
        IJavaTypeReferenceAspectDAO instance = new JavaTypeReferenceAspectCustomDAO(
                model, mmrInstance);
        return instance;
    }
    
    protected JavaTypeReferenceAspectCustomDAO()
    {
        super();
    }
    
    public JavaTypeReferenceAspectCustomDAO(IModel model)
    {
        super(model);
    }
    
    /**
     * The superclass receives both arguments in this order; this class keeps no state of its own
     * beyond what the superclass holds.
     */
    public JavaTypeReferenceAspectCustomDAO(IModel model,
            JavaTypeReferenceAspect mmrInstance)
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
