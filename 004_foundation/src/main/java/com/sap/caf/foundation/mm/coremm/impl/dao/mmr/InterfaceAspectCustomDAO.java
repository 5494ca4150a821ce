/*
 * Serializable custom layer over the generated InterfaceAspect default DAO: constructors defer to
 * the base, two factories return new instances typed as IInterfaceAspectDAO, and validate is
 * overridden to report nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractInterfaceAspectDefaultDAO;
import com.sap.coremm.InterfaceAspect;

import java.io.Serializable;

/**
 * Custom DAO for InterfaceAspect; all the data access lives in the generated base class.
 */
public class InterfaceAspectCustomDAO extends AbstractInterfaceAspectDefaultDAO implements Serializable {

    /**
     * Kept constant so serialized instances stay readable after recompiling; changing it makes
     * streams written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new DAO on each call, with no caching.
     */
    public static IInterfaceAspectDAO createInterfaceAspectCustomDAO(IModel model) {
        InterfaceAspectCustomDAO instance = new InterfaceAspectCustomDAO(model);
        return instance;
    }

    /**
     * Also passes an existing InterfaceAspect to the base constructor.
     */
    public static IInterfaceAspectDAO createInterfaceAspectCustomDAO(IModel model, InterfaceAspect mmrInstance) {
        InterfaceAspectCustomDAO instance = new InterfaceAspectCustomDAO(model, mmrInstance);
        return instance;
    }

    protected InterfaceAspectCustomDAO() {
        super();
    }

    public InterfaceAspectCustomDAO(IModel model) {
        super(model);
    }

    public InterfaceAspectCustomDAO(IModel model, InterfaceAspect mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: every call returns a fresh Status with nothing added.
        Status status = new Status();
        return status;
    }
}
