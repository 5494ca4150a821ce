/*
 * Creates DAOs for CodeListValue model elements and returns them as ICodeListValueDAO. It builds
 * them either from a model or from a model with an existing CodeListValue instance, forwarding the
 * arguments to AbstractCodeListValueDefaultDAO.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListValueDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractCodeListValueDefaultDAO;
import com.sap.basicdatatypes.CodeListValue;

import java.io.Serializable;

/**
 * Custom DAO for CodeListValue; all the data access lives in the generated base class.
 */
public class CodeListValueCustomDAO extends AbstractCodeListValueDefaultDAO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Returns the interface, so the concrete class can change without touching callers.
     */
    public static ICodeListValueDAO createCodeListValueCustomDAO(IModel model) {
        CodeListValueCustomDAO instance = new CodeListValueCustomDAO(model);
        return instance;
    }

    /**
     * Additionally attaches the given CodeListValue instance.
     */
    public static ICodeListValueDAO createCodeListValueCustomDAO(IModel model, CodeListValue mmrInstance) {
        CodeListValueCustomDAO instance = new CodeListValueCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Builds a DAO with no model. The base no-argument constructor sets its starting state.
     */
    protected CodeListValueCustomDAO() {
        super();
    }

    public CodeListValueCustomDAO(IModel model) {
        super(model);
    }

    public CodeListValueCustomDAO(IModel model, CodeListValue mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Returns a fresh Status with no messages, so a CodeListValue passes this validation every
     * time.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
