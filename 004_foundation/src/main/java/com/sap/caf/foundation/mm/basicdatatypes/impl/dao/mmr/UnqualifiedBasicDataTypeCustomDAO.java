package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.basicdatatypes.UnqualifiedBasicDataType;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IUnqualifiedBasicDataTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractUnqualifiedBasicDataTypeDefaultDAO;

import java.io.Serializable;

/**
 * Concrete DAO for UnqualifiedBasicDataType; state and persistence come from the generated base,
 * this class only supplies factories and validation.
 */
public class UnqualifiedBasicDataTypeCustomDAO extends AbstractUnqualifiedBasicDataTypeDefaultDAO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Factory method, creates a DAO with a new MMR instance.
     */
    public static IUnqualifiedBasicDataTypeDAO createUnqualifiedBasicDataTypeCustomDAO(IModel model) {
        UnqualifiedBasicDataTypeCustomDAO instance = new UnqualifiedBasicDataTypeCustomDAO(model);
        return instance;
    }

    /**
     * Factory method, creates a DAO for an existing MMR instance.
     */
    public static IUnqualifiedBasicDataTypeDAO createUnqualifiedBasicDataTypeCustomDAO(IModel model, UnqualifiedBasicDataType mmrInstance) {
        // Use this overload when the repository object already exists; the other one creates a new
        // object in the repository.
        UnqualifiedBasicDataTypeCustomDAO instance = new UnqualifiedBasicDataTypeCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Constructor that leaves the DAO uninitialized.
     */
    protected UnqualifiedBasicDataTypeCustomDAO() {

    }

    public UnqualifiedBasicDataTypeCustomDAO(IModel model) {
        super(model);
    }

    public UnqualifiedBasicDataTypeCustomDAO(IModel model, UnqualifiedBasicDataType mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Returns an empty status; no checks are performed.
     */
    @Override
    public Status validate() {
        // Returns a new empty Status on every call, so validation never reports errors for this
        // type.
        Status status = new Status();
        return status;
    }

}
