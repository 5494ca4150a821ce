/*
 * Serializable custom layer over the generated ForeignKeyMap default DAO; constructors defer to
 * the base, factories return new instances as IForeignKeyMapDAO, and validate is overridden to
 * report nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IForeignKeyMapDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractForeignKeyMapDefaultDAO;
import com.sap.coremm.ForeignKeyMap;

import java.io.Serializable;

/**
 * Custom DAO for ForeignKeyMap; all the data access lives in the generated base class.
 */
public class ForeignKeyMapCustomDAO extends AbstractForeignKeyMapDefaultDAO implements Serializable {

    /**
     * Kept constant so serialized instances stay readable after recompiling; changing it makes
     * streams written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each call creates a separate DAO for the given model.
     */
    public static IForeignKeyMapDAO createForeignKeyMapCustomDAO(IModel model) {
        ForeignKeyMapCustomDAO instance = new ForeignKeyMapCustomDAO(model);
        return instance;
    }

    /**
     * Also hands an existing ForeignKeyMap to the base constructor.
     */
    public static IForeignKeyMapDAO createForeignKeyMapCustomDAO(IModel model, ForeignKeyMap mmrInstance) {
        ForeignKeyMapCustomDAO instance = new ForeignKeyMapCustomDAO(model, mmrInstance);
        return instance;
    }

    protected ForeignKeyMapCustomDAO() {
        super();
    }

    public ForeignKeyMapCustomDAO(IModel model) {
        super(model);
    }

    public ForeignKeyMapCustomDAO(IModel model, ForeignKeyMap mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: a fresh Status is returned with nothing added.
        Status status = new Status();
        return status;
    }
}
