/*
 * Supplies DAOs for DDICSimpleTypeAspect, backed by DdicsimpleTypeAspect instances, by extending
 * the generated default DAO. The factories and constructors pass the model and an optional
 * DdicsimpleTypeAspect to the base class constructors. validate returns a fresh Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IDDICSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractDDICSimpleTypeAspectDefaultDAO;
import com.sap.cafmm.DdicsimpleTypeAspect;

import java.io.Serializable;

/**
 * Custom DAO for DDICSimpleTypeAspect; all the data access lives in the generated base class.
 */
public class DDICSimpleTypeAspectCustomDAO extends AbstractDDICSimpleTypeAspectDefaultDAO implements Serializable {

    /**
     * Fixed serialization version; a different value breaks deserialization of stored instances.
     */
    private static final long serialVersionUID = 1L;

    public static IDDICSimpleTypeAspectDAO createDDICSimpleTypeAspectCustomDAO(IModel model) {
        DDICSimpleTypeAspectCustomDAO instance = new DDICSimpleTypeAspectCustomDAO(model);
        return instance;
    }

    /**
     * Binds a new DAO to the supplied DdicsimpleTypeAspect on each call.
     */
    public static IDDICSimpleTypeAspectDAO createDDICSimpleTypeAspectCustomDAO(IModel model, DdicsimpleTypeAspect mmrInstance) {
        DDICSimpleTypeAspectCustomDAO instance = new DDICSimpleTypeAspectCustomDAO(model, mmrInstance);
        return instance;
    }

    protected DDICSimpleTypeAspectCustomDAO() {
        super();
    }

    public DDICSimpleTypeAspectCustomDAO(IModel model) {
        super(model);
    }

    public DDICSimpleTypeAspectCustomDAO(IModel model, DdicsimpleTypeAspect mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * No checks of its own and no call to the base class validate; a new Status is returned.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
