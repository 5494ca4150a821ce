/*
 * Creates DAOs for BasicDataTypeComponent model elements and returns them as
 * IBasicDataTypeComponentDAO. This works for a model alone or for a model together with an
 * existing BasicDataTypeComponent instance. Every constructor is passed unchanged to
 * AbstractBasicDataTypeComponentDefaultDAO.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeComponentDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractBasicDataTypeComponentDefaultDAO;
import com.sap.basicdatatypes.BasicDataTypeComponent;

import java.io.Serializable;

/**
 * Custom DAO for BasicDataTypeComponent; all the data access lives in the generated base class.
 */
public class BasicDataTypeComponentCustomDAO extends AbstractBasicDataTypeComponentDefaultDAO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The declared return type hides the concrete class, so callers see only the DAO interface.
     */
    public static IBasicDataTypeComponentDAO createBasicDataTypeComponentCustomDAO(IModel model) {
        BasicDataTypeComponentCustomDAO instance = new BasicDataTypeComponentCustomDAO(model);
        return instance;
    }

    /**
     * Also binds the DAO to an existing BasicDataTypeComponent instance.
     */
    public static IBasicDataTypeComponentDAO createBasicDataTypeComponentCustomDAO(IModel model, BasicDataTypeComponent mmrInstance) {
        BasicDataTypeComponentCustomDAO instance = new BasicDataTypeComponentCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Creates a DAO without a model. Whatever the base no-argument constructor sets is its
     * starting state.
     */
    protected BasicDataTypeComponentCustomDAO() {
        super();
    }

    public BasicDataTypeComponentCustomDAO(IModel model) {
        super(model);
    }

    public BasicDataTypeComponentCustomDAO(IModel model, BasicDataTypeComponent mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Always returns a fresh, empty Status, so a BasicDataTypeComponent never gets a message from
     * this method.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
