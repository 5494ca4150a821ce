/*
 * Supplies DAOs for CAFOperation, backed by Cafoperation instances, over the generated default
 * DAO. The factories and constructors forward the model and an optional Cafoperation to the base
 * class. validate returns a fresh Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractCAFOperationDefaultDAO;
import com.sap.cafmm.Cafoperation;

import java.io.Serializable;

/**
 * Custom DAO for CAFOperation; all the data access lives in the generated base class.
 */
public class CAFOperationCustomDAO extends AbstractCAFOperationDefaultDAO implements Serializable {

    /**
     * Serialization version; altering it makes older stored instances fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new DAO per call and returns it as ICAFOperationDAO.
     */
    public static ICAFOperationDAO createCAFOperationCustomDAO(IModel model) {
        CAFOperationCustomDAO instance = new CAFOperationCustomDAO(model);
        return instance;
    }

    public static ICAFOperationDAO createCAFOperationCustomDAO(IModel model, Cafoperation mmrInstance) {
        CAFOperationCustomDAO instance = new CAFOperationCustomDAO(model, mmrInstance);
        return instance;
    }

    protected CAFOperationCustomDAO() {
        super();
    }

    public CAFOperationCustomDAO(IModel model) {
        super(model);
    }

    public CAFOperationCustomDAO(IModel model, Cafoperation mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * The base class validate is skipped, and the newly created Status is returned without
     * entries.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
