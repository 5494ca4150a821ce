/*
 * Creates DAOs for CodeList model elements and hands them out as ICodeListDAO. It takes either a
 * model alone or a model with an existing CodeList instance, and passes both to
 * AbstractCodeListDefaultDAO unchanged.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractCodeListDefaultDAO;
import com.sap.basicdatatypes.CodeList;

import java.io.Serializable;

/**
 * Custom DAO for CodeList; all the data access lives in the generated base class.
 */
public class CodeListCustomDAO extends AbstractCodeListDefaultDAO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The interface return type keeps callers independent of this concrete class.
     */
    public static ICodeListDAO createCodeListCustomDAO(IModel model) {
        CodeListCustomDAO instance = new CodeListCustomDAO(model);
        return instance;
    }

    /**
     * Also wraps the given CodeList instance.
     */
    public static ICodeListDAO createCodeListCustomDAO(IModel model, CodeList mmrInstance) {
        CodeListCustomDAO instance = new CodeListCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Creates a DAO with no model, in whatever state the base no-argument constructor leaves it.
     */
    protected CodeListCustomDAO() {
        super();
    }

    public CodeListCustomDAO(IModel model) {
        super(model);
    }

    public CodeListCustomDAO(IModel model, CodeList mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Nothing is added to the returned Status, so a CodeList always validates without messages
     * here.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
