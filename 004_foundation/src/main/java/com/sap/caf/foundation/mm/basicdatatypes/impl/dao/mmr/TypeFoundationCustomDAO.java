package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.basicdatatypes.TypeFoundation;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ITypeFoundationDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractTypeFoundationDefaultDAO;

import java.io.Serializable;

/**
 * Concrete DAO over the generated base; behaviour lives in the superclass except for validate.
 */
public class TypeFoundationCustomDAO extends AbstractTypeFoundationDefaultDAO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Factory method, creates a DAO with a new MMR instance.
     */
    public static ITypeFoundationDAO createTypeFoundationCustomDAO(IModel model) {
        TypeFoundationCustomDAO instance = new TypeFoundationCustomDAO(model);
        return instance;
    }

    /**
     * Factory method, creates a DAO for an existing MMR instance.
     */
    public static ITypeFoundationDAO createTypeFoundationCustomDAO(IModel model, TypeFoundation mmrInstance) {
        // Wraps the given repository instance instead of creating a new one.
        TypeFoundationCustomDAO instance = new TypeFoundationCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Constructor that leaves the DAO uninitialized.
     */
    protected TypeFoundationCustomDAO() {

    }

    public TypeFoundationCustomDAO(IModel model) {
        super(model);
    }

    public TypeFoundationCustomDAO(IModel model, TypeFoundation mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Returns an empty status; no checks are performed.
     */
    @Override
    public Status validate() {
        // No checks are made, so any TypeFoundation passes; add rules here rather than in the
        // generated base.
        Status status = new Status();
        return status;
    }

}
