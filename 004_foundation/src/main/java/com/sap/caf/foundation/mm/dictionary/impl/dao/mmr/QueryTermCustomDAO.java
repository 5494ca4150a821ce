/*
 * Wraps a dictionary QueryTerm in a model-bound DAO. It provides static factories, which return
 * IQueryTermDAO, and a validate that never reports anything.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IQueryTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen.AbstractQueryTermDefaultDAO;
import com.sap.dictionary.QueryTerm;

import java.io.Serializable;

/**
 * Custom DAO for QueryTerm; all the data access lives in the generated base class.
 */
public class QueryTermCustomDAO extends AbstractQueryTermDefaultDAO implements Serializable {

    /**
     * Fixed at 1, so serialized instances stay compatible across recompiles while the serialized
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns the DAO typed as the interface, so callers do not depend on this class.
     */
    public static IQueryTermDAO createQueryTermCustomDAO(IModel model) {
        QueryTermCustomDAO instance = new QueryTermCustomDAO(model);
        return instance;
    }

    /**
     * Also passes an existing QueryTerm through to the base constructor.
     */
    public static IQueryTermDAO createQueryTermCustomDAO(IModel model, QueryTerm mmrInstance) {
        QueryTermCustomDAO instance = new QueryTermCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected, so only subclasses and classes in this package can build one with no model.
     */
    protected QueryTermCustomDAO() {
        super();
    }

    public QueryTermCustomDAO(IModel model) {
        super(model);
    }

    public QueryTermCustomDAO(IModel model, QueryTerm mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Always returns a new Status without messages, so every QueryTerm passes this validation.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
