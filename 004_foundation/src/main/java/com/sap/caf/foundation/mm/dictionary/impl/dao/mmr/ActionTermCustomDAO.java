/*
 * Serializable custom layer over the generated ActionTerm default DAO; constructors defer to the
 * base, factories return new instances as IActionTermDAO, and validate is overridden to report
 * nothing.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IActionTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen.AbstractActionTermDefaultDAO;
import com.sap.dictionary.ActionTerm;

import java.io.Serializable;

/**
 * Custom DAO for ActionTerm; all the data access lives in the generated base class.
 */
public class ActionTermCustomDAO extends AbstractActionTermDefaultDAO implements Serializable {

    /**
     * Fixed so serialized instances still deserialize after recompiling; changing it makes streams
     * written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each call builds a separate DAO; callers see only the interface.
     */
    public static IActionTermDAO createActionTermCustomDAO(IModel model) {
        ActionTermCustomDAO instance = new ActionTermCustomDAO(model);
        return instance;
    }

    /**
     * Also hands an existing ActionTerm to the base constructor.
     */
    public static IActionTermDAO createActionTermCustomDAO(IModel model, ActionTerm mmrInstance) {
        ActionTermCustomDAO instance = new ActionTermCustomDAO(model, mmrInstance);
        return instance;
    }

    protected ActionTermCustomDAO() {
        super();
    }

    public ActionTermCustomDAO(IModel model) {
        super(model);
    }

    public ActionTermCustomDAO(IModel model, ActionTerm mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: a new Status is returned with nothing added.
        Status status = new Status();
        return status;
    }
}
