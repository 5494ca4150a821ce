/*
 * Supplies DAOs for Column over the generated default DAO. The factories and constructors forward
 * the model and an optional Column to the base class constructors. validate returns a new Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractColumnDefaultDAO;
import com.sap.cafmm.Column;

import java.io.Serializable;

/**
 * Custom DAO for Column; all the data access lives in the generated base class.
 */
public class ColumnCustomDAO extends AbstractColumnDefaultDAO implements Serializable {

    /**
     * Fixed serialization version; altering it makes earlier stored instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each call yields a separate ColumnCustomDAO typed as IColumnDAO.
     */
    public static IColumnDAO createColumnCustomDAO(IModel model) {
        ColumnCustomDAO instance = new ColumnCustomDAO(model);
        return instance;
    }

    public static IColumnDAO createColumnCustomDAO(IModel model, Column mmrInstance) {
        ColumnCustomDAO instance = new ColumnCustomDAO(model, mmrInstance);
        return instance;
    }

    protected ColumnCustomDAO() {
        super();
    }

    public ColumnCustomDAO(IModel model) {
        super(model);
    }

    public ColumnCustomDAO(IModel model, Column mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * No checks are added and super is skipped; a new Status is returned.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
