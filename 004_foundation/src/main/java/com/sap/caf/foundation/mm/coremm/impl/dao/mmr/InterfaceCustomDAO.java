/*
 * Serializable custom layer over the generated Interface default DAO, whose wrapped type is
 * MofInterface; constructors defer to the base, factories return new instances as IInterfaceDAO,
 * and validate is overridden to report nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IInterfaceDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractInterfaceDefaultDAO;
import com.sap.coremm.MofInterface;

import java.io.Serializable;

/**
 * Custom DAO for Interface; all the data access lives in the generated base class.
 */
public class InterfaceCustomDAO extends AbstractInterfaceDefaultDAO implements Serializable {

    /**
     * Fixed so serialized instances still deserialize after recompiling; changing it makes streams
     * written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each call builds a separate DAO for the given model.
     */
    public static IInterfaceDAO createInterfaceCustomDAO(IModel model) {
        InterfaceCustomDAO instance = new InterfaceCustomDAO(model);
        return instance;
    }

    /**
     * Also hands an existing MofInterface to the base constructor.
     */
    public static IInterfaceDAO createInterfaceCustomDAO(IModel model, MofInterface mmrInstance) {
        InterfaceCustomDAO instance = new InterfaceCustomDAO(model, mmrInstance);
        return instance;
    }

    protected InterfaceCustomDAO() {
        super();
    }

    public InterfaceCustomDAO(IModel model) {
        super(model);
    }

    public InterfaceCustomDAO(IModel model, MofInterface mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: a new Status is returned with nothing added.
        Status status = new Status();
        return status;
    }
}
