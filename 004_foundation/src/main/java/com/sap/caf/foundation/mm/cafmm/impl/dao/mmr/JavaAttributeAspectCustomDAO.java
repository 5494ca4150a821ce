/*
 * Serializable custom layer over the generated JavaAttributeAspect default DAO: its constructors
 * defer to the base, its two factories hand back a new instance typed as IJavaAttributeAspectDAO,
 * and validate is overridden to report nothing.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaAttributeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractJavaAttributeAspectDefaultDAO;
import com.sap.cafmm.JavaAttributeAspect;

import java.io.Serializable;

/**
 * Custom DAO for JavaAttributeAspect; all the data access lives in the generated base class.
 */
public class JavaAttributeAspectCustomDAO extends AbstractJavaAttributeAspectDefaultDAO implements Serializable {

    /**
     * Fixed so serialized instances still deserialize after recompiling; changing it makes streams
     * written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Builds a new DAO on every call, with no caching.
     */
    public static IJavaAttributeAspectDAO createJavaAttributeAspectCustomDAO(IModel model) {
        JavaAttributeAspectCustomDAO instance = new JavaAttributeAspectCustomDAO(model);
        return instance;
    }

    /**
     * Variant that also passes an existing JavaAttributeAspect to the base constructor.
     */
    public static IJavaAttributeAspectDAO createJavaAttributeAspectCustomDAO(IModel model, JavaAttributeAspect mmrInstance) {
        JavaAttributeAspectCustomDAO instance = new JavaAttributeAspectCustomDAO(model, mmrInstance);
        return instance;
    }

    protected JavaAttributeAspectCustomDAO() {
        super();
    }

    public JavaAttributeAspectCustomDAO(IModel model) {
        super(model);
    }

    public JavaAttributeAspectCustomDAO(IModel model, JavaAttributeAspect mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: each call returns a fresh Status with nothing added.
        Status status = new Status();
        return status;
    }
}
