/*
 * Supplies DAOs for QualifiedBasicDataType over the generated default DAO. The factories and
 * constructors forward the model and an optional QualifiedBasicDataType to the base class
 * constructors. validate returns a new Status and runs no checks.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IQualifiedBasicDataTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractQualifiedBasicDataTypeDefaultDAO;
import com.sap.basicdatatypes.QualifiedBasicDataType;

import java.io.Serializable;

/**
 * Custom DAO for QualifiedBasicDataType; all the data access lives in the generated base class.
 */
public class QualifiedBasicDataTypeCustomDAO extends AbstractQualifiedBasicDataTypeDefaultDAO implements Serializable {

    /**
     * Serialization version; a different value makes stored instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A new DAO per call, exposed as IQualifiedBasicDataTypeDAO rather than the concrete class.
     */
    public static IQualifiedBasicDataTypeDAO createQualifiedBasicDataTypeCustomDAO(IModel model) {
        QualifiedBasicDataTypeCustomDAO instance = new QualifiedBasicDataTypeCustomDAO(model);
        return instance;
    }

    public static IQualifiedBasicDataTypeDAO createQualifiedBasicDataTypeCustomDAO(IModel model, QualifiedBasicDataType mmrInstance) {
        QualifiedBasicDataTypeCustomDAO instance = new QualifiedBasicDataTypeCustomDAO(model, mmrInstance);
        return instance;
    }

    protected QualifiedBasicDataTypeCustomDAO() {
        super();
    }

    public QualifiedBasicDataTypeCustomDAO(IModel model) {
        super(model);
    }

    public QualifiedBasicDataTypeCustomDAO(IModel model, QualifiedBasicDataType mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Overrides without super, so the base class checks never run through this DAO; the result is
     * a newly built Status.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
