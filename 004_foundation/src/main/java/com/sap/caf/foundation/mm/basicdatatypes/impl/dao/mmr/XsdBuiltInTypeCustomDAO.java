package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.basicdatatypes.XsdBuiltInType;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IXsdBuiltInTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractXsdBuiltInTypeDefaultDAO;

import java.io.Serializable;

/**
 * Concrete DAO for XsdBuiltInType; everything but factories and validate is inherited.
 */
public class XsdBuiltInTypeCustomDAO extends AbstractXsdBuiltInTypeDefaultDAO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Factory method, creates a DAO with a new MMR instance.
     */
    public static IXsdBuiltInTypeDAO createXsdBuiltInTypeCustomDAO(IModel model) {
        XsdBuiltInTypeCustomDAO instance = new XsdBuiltInTypeCustomDAO(model);
        return instance;
    }

    /**
     * Factory method, creates a DAO for an existing MMR instance.
     */
    public static IXsdBuiltInTypeDAO createXsdBuiltInTypeCustomDAO(IModel model, XsdBuiltInType mmrInstance) {
        // Binds the DAO to an existing repository instance; no new instance is created.
        XsdBuiltInTypeCustomDAO instance = new XsdBuiltInTypeCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Constructor that leaves the DAO uninitialized.
     */
    protected XsdBuiltInTypeCustomDAO() {

    }

    public XsdBuiltInTypeCustomDAO(IModel model) {
        super(model);
    }

    public XsdBuiltInTypeCustomDAO(IModel model, XsdBuiltInType mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Returns an empty status; no checks are performed.
     */
    @Override
    public Status validate() {
        // Always an empty Status, so no XsdBuiltInType is ever rejected here.
        Status status = new Status();
        return status;
    }

}
