/*
 * Supplies DAOs for CAFBONodeAssociation, backed by CafbonodeAssociation instances, over the
 * generated default DAO. The factories and constructors pass the model and an optional
 * CafbonodeAssociation straight to the base class constructors. validate is overridden to return a
 * new Status.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen.AbstractCAFBONodeAssociationDefaultDAO;
import com.sap.cafmm.CafbonodeAssociation;

import java.io.Serializable;

/**
 * Custom DAO for CAFBONodeAssociation; all the data access lives in the generated base class.
 */
public class CAFBONodeAssociationCustomDAO extends AbstractCAFBONodeAssociationDefaultDAO implements Serializable {

    /**
     * Fixed so serialized instances stay readable; changing it breaks their deserialization.
     */
    private static final long serialVersionUID = 1L;

    public static ICAFBONodeAssociationDAO createCAFBONodeAssociationCustomDAO(IModel model) {
        CAFBONodeAssociationCustomDAO instance = new CAFBONodeAssociationCustomDAO(model);
        return instance;
    }

    /**
     * The model object type here is CafbonodeAssociation; each call produces a new DAO bound to
     * it.
     */
    public static ICAFBONodeAssociationDAO createCAFBONodeAssociationCustomDAO(IModel model, CafbonodeAssociation mmrInstance) {
        CAFBONodeAssociationCustomDAO instance = new CAFBONodeAssociationCustomDAO(model, mmrInstance);
        return instance;
    }

    protected CAFBONodeAssociationCustomDAO() {
        super();
    }

    public CAFBONodeAssociationCustomDAO(IModel model) {
        super(model);
    }

    public CAFBONodeAssociationCustomDAO(IModel model, CafbonodeAssociation mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Nothing is added to the new Status, and super is not called.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
