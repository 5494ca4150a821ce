/*
 * Serializable custom layer over the generated EdoStructureAspect default DAO: constructors defer
 * to the base, two factories return new instances typed as IEdoStructureAspectDAO, and validate is
 * overridden to report nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IEdoStructureAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractEdoStructureAspectDefaultDAO;
import com.sap.coremm.EdoStructureAspect;

import java.io.Serializable;

/**
 * Custom DAO for EdoStructureAspect; all the data access lives in the generated base class.
 */
public class EdoStructureAspectCustomDAO extends AbstractEdoStructureAspectDefaultDAO implements Serializable {

    /**
     * Fixed so serialized instances still deserialize after recompiling; changing it makes streams
     * written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Builds a new DAO on every call, with no caching.
     */
    public static IEdoStructureAspectDAO createEdoStructureAspectCustomDAO(IModel model) {
        EdoStructureAspectCustomDAO instance = new EdoStructureAspectCustomDAO(model);
        return instance;
    }

    /**
     * Also hands an existing EdoStructureAspect to the base constructor.
     */
    public static IEdoStructureAspectDAO createEdoStructureAspectCustomDAO(IModel model, EdoStructureAspect mmrInstance) {
        EdoStructureAspectCustomDAO instance = new EdoStructureAspectCustomDAO(model, mmrInstance);
        return instance;
    }

    protected EdoStructureAspectCustomDAO() {
        super();
    }

    public EdoStructureAspectCustomDAO(IModel model) {
        super(model);
    }

    public EdoStructureAspectCustomDAO(IModel model, EdoStructureAspect mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: each call returns a fresh Status with nothing added.
        Status status = new Status();
        return status;
    }
}
