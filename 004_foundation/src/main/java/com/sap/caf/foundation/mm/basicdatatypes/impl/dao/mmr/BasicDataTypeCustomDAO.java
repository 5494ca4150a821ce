/*
 * Creates DAOs for BasicDataType model elements, either for a model or for a model plus an
 * existing BasicDataType instance. It returns them as IBasicDataTypeDAO. Each constructor only
 * forwards to AbstractBasicDataTypeDefaultDAO.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractBasicDataTypeDefaultDAO;
import com.sap.basicdatatypes.BasicDataType;

import java.io.Serializable;

/**
 * Custom DAO for BasicDataType; all the data access lives in the generated base class.
 */
public class BasicDataTypeCustomDAO extends AbstractBasicDataTypeDefaultDAO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Returns the interface rather than the concrete class, so callers stay independent of it.
     */
    public static IBasicDataTypeDAO createBasicDataTypeCustomDAO(IModel model) {
        BasicDataTypeCustomDAO instance = new BasicDataTypeCustomDAO(model);
        return instance;
    }

    /**
     * Binds the new DAO to the given BasicDataType instance as well as the model.
     */
    public static IBasicDataTypeDAO createBasicDataTypeCustomDAO(IModel model, BasicDataType mmrInstance) {
        BasicDataTypeCustomDAO instance = new BasicDataTypeCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Model-less construction. The base class's no-argument constructor decides the initial state.
     */
    protected BasicDataTypeCustomDAO() {
        super();
    }

    public BasicDataTypeCustomDAO(IModel model) {
        super(model);
    }

    public BasicDataTypeCustomDAO(IModel model, BasicDataType mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Returns a new Status with no messages, so validating a BasicDataType reports nothing.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
