/*
 * Wraps a dictionary RepresentationTerm in a DAO tied to a model. It contributes static factories,
 * which return the IRepresentationTermDAO interface, and a validate that never reports anything.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IRepresentationTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen.AbstractRepresentationTermDefaultDAO;
import com.sap.dictionary.RepresentationTerm;

import java.io.Serializable;

/**
 * Custom DAO for RepresentationTerm; all the data access lives in the generated base class.
 */
public class RepresentationTermCustomDAO extends AbstractRepresentationTermDefaultDAO implements Serializable {

    /**
     * Kept at 1, so serialized DAOs remain readable across recompiles while the serialized fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates the DAO for the model only and returns it as the interface type, so callers never
     * see this class.
     */
    public static IRepresentationTermDAO createRepresentationTermCustomDAO(IModel model) {
        RepresentationTermCustomDAO instance = new RepresentationTermCustomDAO(model);
        return instance;
    }

    /**
     * Like the model-only factory, but the RepresentationTerm is passed on to the base constructor
     * as well.
     */
    public static IRepresentationTermDAO createRepresentationTermCustomDAO(IModel model, RepresentationTerm mmrInstance) {
        RepresentationTermCustomDAO instance = new RepresentationTermCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected: only subclasses and classes in this package can construct an instance without a
     * model.
     */
    protected RepresentationTermCustomDAO() {
        super();
    }

    public RepresentationTermCustomDAO(IModel model) {
        super(model);
    }

    public RepresentationTermCustomDAO(IModel model, RepresentationTerm mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Builds a new Status with no message added, so no RepresentationTerm is ever reported invalid
     * here; checks for the type would go in this method.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
