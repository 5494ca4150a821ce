/*
 * Serializable custom layer over the generated Element default DAO; constructors defer to the
 * base, factories return new instances as IElementDAO, and validate is overridden to report
 * nothing.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IElementDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractElementDefaultDAO;
import com.sap.coremm.Element;

import java.io.Serializable;

/**
 * Custom DAO for Element; all the data access lives in the generated base class.
 */
public class ElementCustomDAO extends AbstractElementDefaultDAO implements Serializable {

    /**
     * Kept constant so serialized instances stay readable after recompiling; changing it makes
     * streams written earlier fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates a new DAO per call; callers see only the interface.
     */
    public static IElementDAO createElementCustomDAO(IModel model) {
        ElementCustomDAO instance = new ElementCustomDAO(model);
        return instance;
    }

    /**
     * Also forwards an existing Element to the base constructor.
     */
    public static IElementDAO createElementCustomDAO(IModel model, Element mmrInstance) {
        ElementCustomDAO instance = new ElementCustomDAO(model, mmrInstance);
        return instance;
    }

    protected ElementCustomDAO() {
        super();
    }

    public ElementCustomDAO(IModel model) {
        super(model);
    }

    public ElementCustomDAO(IModel model, Element mmrInstance) {
        super(model, mmrInstance);
    }

    @Override
    public Status validate() {
        // No checks run: a fresh Status is returned with nothing added.
        Status status = new Status();
        return status;
    }
}
