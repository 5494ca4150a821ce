/*
 * Serializable custom layer over the generated BasicDataTypeTerm default DAO: constructors defer
 * to the base, two factories return new instances typed as IBasicDataTypeTermDAO, and validate is
 * overridden to report nothing.
 */
package com.sap.caf.foundation.mm.dictionary.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.dictionary.impl.IBasicDataTypeTermDAO;
import com.sap.caf.foundation.mm.dictionary.impl.dao.mmr.gen.AbstractBasicDataTypeTermDefaultDAO;
import com.sap.dictionary.BasicDataTypeTerm;

import java.io.Serializable;

/**
 * Custom DAO for BasicDataTypeTerm; all the data access lives in the generated base class.
 */
public class BasicDataTypeTermCustomDAO extends AbstractBasicDataTypeTermDefaultDAO implements Serializable {

    /**
     * Kept constant so serialized instances stay readable after recompiling; changing it makes
     * streams written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Builds a new DAO on every call, with no caching.
     */
    public static IBasicDataTypeTermDAO createBasicDataTypeTermCustomDAO(IModel model) {
        BasicDataTypeTermCustomDAO instance = new BasicDataTypeTermCustomDAO(model);
        return instance;
    }

    /**
     * Also forwards an existing BasicDataTypeTerm to the base constructor.
     */
    public static IBasicDataTypeTermDAO createBasicDataTypeTermCustomDAO(IModel model, BasicDataTypeTerm mmrInstance) {
        BasicDataTypeTermCustomDAO instance = new BasicDataTypeTermCustomDAO(model, mmrInstance);
        return instance;
    }

    protected BasicDataTypeTermCustomDAO() {
        super();
    }

    public BasicDataTypeTermCustomDAO(IModel model) {
        super(model);
    }

    public BasicDataTypeTermCustomDAO(IModel model, BasicDataTypeTerm mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: each call returns a fresh Status with nothing added.
        Status status = new Status();
        return status;
    }
}
