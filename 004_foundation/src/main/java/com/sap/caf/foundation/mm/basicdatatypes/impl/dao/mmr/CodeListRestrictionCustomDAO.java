/*
 * Creates DAOs for CodeListRestriction model elements and returns them as ICodeListRestrictionDAO.
 * It builds them from a model, or from a model and an existing CodeListRestriction instance. Every
 * constructor passes its arguments unchanged to AbstractCodeListRestrictionDefaultDAO.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListRestrictionDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractCodeListRestrictionDefaultDAO;
import com.sap.basicdatatypes.CodeListRestriction;

import java.io.Serializable;

/**
 * Custom DAO for CodeListRestriction; all the data access lives in the generated base class.
 */
public class CodeListRestrictionCustomDAO extends AbstractCodeListRestrictionDefaultDAO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Callers receive the interface type and never depend on this concrete class.
     */
    public static ICodeListRestrictionDAO createCodeListRestrictionCustomDAO(IModel model) {
        CodeListRestrictionCustomDAO instance = new CodeListRestrictionCustomDAO(model);
        return instance;
    }

    /**
     * Binds the DAO to an existing CodeListRestriction instance in addition to the model.
     */
    public static ICodeListRestrictionDAO createCodeListRestrictionCustomDAO(IModel model, CodeListRestriction mmrInstance) {
        CodeListRestrictionCustomDAO instance = new CodeListRestrictionCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Model-less form. Its state is whatever the base class's no-argument constructor sets up.
     */
    protected CodeListRestrictionCustomDAO() {
        super();
    }

    public CodeListRestrictionCustomDAO(IModel model) {
        super(model);
    }

    public CodeListRestrictionCustomDAO(IModel model, CodeListRestriction mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * The returned Status is new and stays empty, so no restriction is ever reported by this
     * check.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
