/*
 * Creates DAOs for ContentComponent model elements and hands them out as IContentComponentDAO.
 * This works for a model alone or for a model with an existing ContentComponent instance. All
 * constructor arguments go unchanged to AbstractContentComponentDefaultDAO.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IContentComponentDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.gen.AbstractContentComponentDefaultDAO;
import com.sap.basicdatatypes.ContentComponent;

import java.io.Serializable;

/**
 * Custom DAO for ContentComponent; all the data access lives in the generated base class.
 */
public class ContentComponentCustomDAO extends AbstractContentComponentDefaultDAO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Exposes only the DAO interface to callers, not this concrete class.
     */
    public static IContentComponentDAO createContentComponentCustomDAO(IModel model) {
        ContentComponentCustomDAO instance = new ContentComponentCustomDAO(model);
        return instance;
    }

    /**
     * Binds the DAO to the given ContentComponent instance as well as the model.
     */
    public static IContentComponentDAO createContentComponentCustomDAO(IModel model, ContentComponent mmrInstance) {
        ContentComponentCustomDAO instance = new ContentComponentCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * Creates a DAO without a model. Its initial state comes from the base class's no-argument
     * constructor.
     */
    protected ContentComponentCustomDAO() {
        super();
    }

    public ContentComponentCustomDAO(IModel model) {
        super(model);
    }

    public ContentComponentCustomDAO(IModel model, ContentComponent mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * Nothing is ever added to the new Status, so validating a ContentComponent yields no
     * messages.
     */
    @Override
    public Status validate() {
        Status status = new Status();
        return status;
    }
}
