/*
 * Supplies DAOs for DDICAttributeAspect, backed by DdicattributeAspect instances, over the
 * generated default DAO. The factories and constructors forward the model and an optional
 * DdicattributeAspect to the base class. validate returns a new Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractDDICAttributeAspectDefaultDAO;
import com.sap.cafmm.DdicattributeAspect;

import java.io.Serializable;

/**
 * Custom DAO for DDICAttributeAspect; all the data access lives in the generated base class.
 */
public class DDICAttributeAspectCustomDAO extends AbstractDDICAttributeAspectDefaultDAO implements Serializable {

    /**
     * Changing this value makes earlier serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    public static IDDICAttributeAspectDAO createDDICAttributeAspectCustomDAO(IModel model) {
        DDICAttributeAspectCustomDAO instance = new DDICAttributeAspectCustomDAO(model);
        return instance;
    }

    /**
     * The model object type here is DdicattributeAspect; every call constructs a new DAO bound to
     * it.
     */
    public static IDDICAttributeAspectDAO createDDICAttributeAspectCustomDAO(IModel model, DdicattributeAspect mmrInstance) {
        DDICAttributeAspectCustomDAO instance = new DDICAttributeAspectCustomDAO(model, mmrInstance);
        return instance;
    }

    protected DDICAttributeAspectCustomDAO() {
        super();
    }

    public DDICAttributeAspectCustomDAO(IModel model) {
        super(model);
    }

    public DDICAttributeAspectCustomDAO(IModel model, DdicattributeAspect mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Returns a newly created Status with nothing added and does not call super.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
