/*
 * Serializable custom layer over the generated JavaExceptionAspect default DAO: constructors only
 * forward to the base, two factories return new instances typed as IJavaExceptionAspectDAO, and
 * validate is overridden to report nothing.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaExceptionAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractJavaExceptionAspectDefaultDAO;
import com.sap.cafmm.JavaExceptionAspect;

import java.io.Serializable;

/**
 * Custom DAO for JavaExceptionAspect; all the data access lives in the generated base class.
 */
public class JavaExceptionAspectCustomDAO extends AbstractJavaExceptionAspectDefaultDAO implements Serializable {

    /**
     * Kept constant so serialized instances still deserialize after recompiling; changing it makes
     * streams written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each call creates a separate DAO bound to the given model.
     */
    public static IJavaExceptionAspectDAO createJavaExceptionAspectCustomDAO(IModel model) {
        JavaExceptionAspectCustomDAO instance = new JavaExceptionAspectCustomDAO(model);
        return instance;
    }

    /**
     * Also passes an existing JavaExceptionAspect on to the base constructor.
     */
    public static IJavaExceptionAspectDAO createJavaExceptionAspectCustomDAO(IModel model, JavaExceptionAspect mmrInstance) {
        JavaExceptionAspectCustomDAO instance = new JavaExceptionAspectCustomDAO(model, mmrInstance);
        return instance;
    }

    protected JavaExceptionAspectCustomDAO() {
        super();
    }

    public JavaExceptionAspectCustomDAO(IModel model) {
        super(model);
    }

    public JavaExceptionAspectCustomDAO(IModel model, JavaExceptionAspect mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: every call returns a new Status with nothing added.
        Status status = new Status();
        return status;
    }
}
