/*
 * Serializable custom layer over the generated Implementable default DAO; constructors defer to
 * the base, factories return new instances as IImplementableDAO, and validate is overridden to
 * report nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IImplementableDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractImplementableDefaultDAO;
import com.sap.coremm.Implementable;

import java.io.Serializable;

/**
 * Custom DAO for Implementable; all the data access lives in the generated base class.
 */
public class ImplementableCustomDAO extends AbstractImplementableDefaultDAO implements Serializable {

    /**
     * Fixed so serialized instances still deserialize after recompiling; changing it makes streams
     * written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Builds a new DAO on every call; the result is seen only as the interface.
     */
    public static IImplementableDAO createImplementableCustomDAO(IModel model) {
        ImplementableCustomDAO instance = new ImplementableCustomDAO(model);
        return instance;
    }

    /**
     * Also forwards an existing Implementable to the base constructor.
     */
    public static IImplementableDAO createImplementableCustomDAO(IModel model, Implementable mmrInstance) {
        ImplementableCustomDAO instance = new ImplementableCustomDAO(model, mmrInstance);
        return instance;
    }

    protected ImplementableCustomDAO() {
        super();
    }

    public ImplementableCustomDAO(IModel model) {
        super(model);
    }

    public ImplementableCustomDAO(IModel model, Implementable mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: each call returns a new Status with nothing added.
        Status status = new Status();
        return status;
    }
}
