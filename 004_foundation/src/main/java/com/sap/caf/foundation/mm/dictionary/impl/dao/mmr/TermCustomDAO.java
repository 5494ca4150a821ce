/*
 * Wraps a dictionary Term in a DAO tied to a model. It adds static factories, which return
 * ITermDAO, and a validate that never reports anything.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.ITermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen.AbstractTermDefaultDAO;
import com.sap.dictionary.Term;

import java.io.Serializable;

/**
 * Custom DAO for Term; all the data access lives in the generated base class.
 */
public class TermCustomDAO extends AbstractTermDefaultDAO implements Serializable {

    /**
     * Held at 1, so serialized instances stay readable across recompiles while the serialized
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns the DAO as the interface, so callers never depend on this class.
     */
    public static ITermDAO createTermCustomDAO(IModel model) {
        TermCustomDAO instance = new TermCustomDAO(model);
        return instance;
    }

    /**
     * Same as above, but the given Term is also passed to the base constructor.
     */
    public static ITermDAO createTermCustomDAO(IModel model, Term mmrInstance) {
        TermCustomDAO instance = new TermCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected: only subclasses and classes in this package can build one with no model.
     */
    protected TermCustomDAO() {
        super();
    }

    public TermCustomDAO(IModel model) {
        super(model);
    }

    public TermCustomDAO(IModel model, Term mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Returns a new Status with no messages, so a Term never fails validation in this method.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
