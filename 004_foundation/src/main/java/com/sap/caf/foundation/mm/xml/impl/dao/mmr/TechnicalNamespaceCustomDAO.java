package com.sap.caf.foundation.mm.xml.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.xml.impl.ITechnicalNamespaceDAO;
import com.sap.caf.foundation.mm.xml.impl.dao.mmr.gen.AbstractTechnicalNamespaceDefaultDAO;
import com.sap.xml.TechnicalNamespace;

import java.io.Serializable;

/**
 * DAO for a technical namespace that adds no behaviour of its own beyond the generated base class.
 * Validation always succeeds.
 */
public class TechnicalNamespaceCustomDAO
    extends AbstractTechnicalNamespaceDefaultDAO
    implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Creates new DAO and implicitly a new MMR instance.
     *
     * @param model IModel
     * @return ITechnicalNamespaceDAO
     */

    public static ITechnicalNamespaceDAO createTechnicalNamespaceCustomDAO(IModel model) {
        TechnicalNamespaceCustomDAO instance = new TechnicalNamespaceCustomDAO(model );
        return instance;
    }

    /**
     * Creates a new DAO wrapping an existing MMR instance.
     *
     * @param model IModel
     * @param mmrInstance TechnicalNamespace
     * @return ITechnicalNamespaceDAO
     */

    public static ITechnicalNamespaceDAO createTechnicalNamespaceCustomDAO(IModel model, TechnicalNamespace mmrInstance) {
        TechnicalNamespaceCustomDAO instance = new TechnicalNamespaceCustomDAO(model, mmrInstance);
        return instance;
    }

    /**
     * This no-argument constructor leaves the model and the MMR instance unset. It exists for
     * subclasses and frameworks that fill those in later.
     */
    protected TechnicalNamespaceCustomDAO() {
        super();
    }
    /**
     * Constructs this DAO with an implicitly created new MMR instance.
     *
     * @param model
     */

    public TechnicalNamespaceCustomDAO(final IModel model) {
        super(model);
    }
    /**
     * Wraps a DAO around a given MMR instance.
     *
     * @param model
     * @param mmrInstance
     */

    public TechnicalNamespaceCustomDAO(final IModel model, final TechnicalNamespace mmrInstance) {
        super(model, mmrInstance);
    }

    /**
     * No rules are checked yet. The method returns an empty Status, so every technical namespace
     * passes validation.
     */
    @Override
    public Status validate() {
        Status status = new Status();

        return status;
    }
}
