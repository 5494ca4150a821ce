/*
 * Wraps a dictionary QualifierTerm in a DAO tied to a model. It adds only static factories, which
 * return IQualifierTermDAO, and a validate that never reports anything.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IQualifierTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen.AbstractQualifierTermDefaultDAO;
import com.sap.dictionary.QualifierTerm;

import java.io.Serializable;

/**
 * Custom DAO for QualifierTerm; all the data access lives in the generated base class.
 */
public class QualifierTermCustomDAO extends AbstractQualifierTermDefaultDAO implements Serializable {

    /**
     * Held at 1, so instances serialized earlier still deserialize after a recompile, provided the
     * serialized fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Builds the DAO over the model alone and exposes it only through the interface.
     */
    public static IQualifierTermDAO createQualifierTermCustomDAO(IModel model) {
        QualifierTermCustomDAO instance = new QualifierTermCustomDAO(model);
        return instance;
    }

    /**
     * Also hands the given QualifierTerm to the base constructor together with the model.
     */
    public static IQualifierTermDAO createQualifierTermCustomDAO(IModel model, QualifierTerm mmrInstance) {
        QualifierTermCustomDAO instance = new QualifierTermCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Protected: only subclasses and classes in this package can create an instance without a
     * model.
     */
    protected QualifierTermCustomDAO() {
        super();
    }

    public QualifierTermCustomDAO(IModel model) {
        super(model);
    }

    public QualifierTermCustomDAO(IModel model, QualifierTerm mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Returns a fresh Status with nothing added, so validation of a QualifierTerm never fails
     * here.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
