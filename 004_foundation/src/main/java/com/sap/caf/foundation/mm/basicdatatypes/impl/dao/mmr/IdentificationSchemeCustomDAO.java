/*
 * Supplies DAOs for IdentificationScheme on top of the generated default DAO. The factories and
 * constructors forward the model, with or without an existing IdentificationScheme, to the base
 * class. validate yields a fresh Status without running base checks.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractIdentificationSchemeDefaultDAO;
import com.sap.basicdatatypes.IdentificationScheme;

import java.io.Serializable;

/**
 * Custom DAO for IdentificationScheme; all the data access lives in the generated base class.
 */
public class IdentificationSchemeCustomDAO extends AbstractIdentificationSchemeDefaultDAO implements Serializable {

    /**
     * Keep this value unchanged unless old serialized instances are meant to stop deserializing.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Returns the DAO through IIdentificationSchemeDAO so callers stay independent of this class;
     * a new one is made per call.
     */
    public static IIdentificationSchemeDAO createIdentificationSchemeCustomDAO(IModel model) {
        IdentificationSchemeCustomDAO instance = new IdentificationSchemeCustomDAO(model);
        return instance;
    }

    public static IIdentificationSchemeDAO createIdentificationSchemeCustomDAO(IModel model, IdentificationScheme mmrInstance) {
        IdentificationSchemeCustomDAO instance = new IdentificationSchemeCustomDAO(model, mmrInstance);
        return instance;
    }

    protected IdentificationSchemeCustomDAO() {
        super();
    }

    public IdentificationSchemeCustomDAO(IModel model) {
        super(model);
    }

    public IdentificationSchemeCustomDAO(IModel model, IdentificationScheme mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * The new Status is returned as created, and the base class validate is bypassed.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
