package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.basicdatatypes.SupplementaryComponent;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ISupplementaryComponentDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractSupplementaryComponentDefaultDAO;

import java.io.Serializable;

/**
 * Concrete DAO over the generated base; it adds only factory methods and a validate override, so
 * all attribute and association handling is inherited.
 */
public class SupplementaryComponentCustomDAO extends AbstractSupplementaryComponentDefaultDAO implements Serializable {

    /**
     * Bump when the serialized form of this class changes, or stored instances will fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Factory method, creates a DAO with a new MMR instance.
     */
    public static ISupplementaryComponentDAO createSupplementaryComponentCustomDAO(IModel model) {
        // Goes through the single-argument constructor, so the base creates a fresh repository
        // instance rather than wrapping one.
        SupplementaryComponentCustomDAO instance = new SupplementaryComponentCustomDAO(model);
        return instance;
    }

    /**
     * Factory method, creates a DAO for an existing MMR instance.
     */
    public static ISupplementaryComponentDAO createSupplementaryComponentCustomDAO(IModel model, SupplementaryComponent mmrInstance) {
        SupplementaryComponentCustomDAO instance = new SupplementaryComponentCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Constructor that leaves the DAO uninitialized.
     */
    protected SupplementaryComponentCustomDAO() {

    }

    public SupplementaryComponentCustomDAO(IModel model) {
        super(model);
    }

    public SupplementaryComponentCustomDAO(IModel model, SupplementaryComponent mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Returns an empty status; no checks are performed.
     */
    @Override
    public Status validate() {
        // A fresh Status carries no messages, so callers always see this element as passing
        // validation.
        Status status = new Status();
        return status;
    }

}
