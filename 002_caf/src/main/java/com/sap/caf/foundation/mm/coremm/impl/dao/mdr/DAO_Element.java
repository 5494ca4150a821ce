/*
 * Persists the reference lists of a model element: its outgoing associations, the associations
 * that point at it, and its configurations. Each add method stores the other object in this
 * element's list and then sets the matching single slot on the other object's DAO. An outgoing
 * association gets SourceElement, a referring association gets Target, and a configuration gets
 * Element. Removing, clearing, reordering and creating all throw UnsupportedOperationException, so
 * these lists only grow through this DAO.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.impl.IElementDAO;

import java.util.Collection;

public class DAO_Element extends DAO_QualifiedName implements
        IElementDAO {
    private static final long serialVersionUID = 1L;

    public DAO_Element(IModel model) {
        super(model);
    }

    /**
     * Outgoing associations; each one added here gets this element as its SourceElement.
     */
    @SuppressWarnings("unchecked")
    public Collection getAssociations() {
        return _getReferencedElements("Associations");
    }

    public void addToAssociations(final IAssociation referencedInstance) {
        // Null is ignored, and the list is left as it was.
        if (referencedInstance == null) {
            return;
        }

        _addReferencedElement("Associations", referencedInstance);

        // A non-AbstractElement argument throws ClassCastException here, after the association has
        // already been added to this list.
        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance)
                .getDAO();

        // Only a DataAccessObject receives the SourceElement back-link, and it receives a
        // factory-wrapped form of this DAO.
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement(
                    "SourceElement",
                    model.getModelPersistencyProvider().getDAOFactory()
                            .wrapDAOInstance(model, this));
        }
    }

    public Status removeFromAssociations(IAssociation association) {
        throw new UnsupportedOperationException();
    }

    public Status clearAssociations() {
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    public Collection getConfigurations() {
        return _getReferencedElements("Configurations");
    }

    /**
     * Same pairing as DAO_Configuration.setElement, seen from the other side: the configuration is
     * appended here, and its Element slot points back.
     */
    public void addToConfigurations(IConfiguration referencedInstance) {
        if (referencedInstance == null) {
            return;
        }

        _addReferencedElement("Configurations", referencedInstance);

        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance)
                .getDAO();

        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement(
                    "Element",
                    model.getModelPersistencyProvider().getDAOFactory()
                            .wrapDAOInstance(model, this));
        }
    }

    public Status removeFromConfigurations(IConfiguration configuration) {
        throw new UnsupportedOperationException();
    }

    public Status clearConfigurations() {
        throw new UnsupportedOperationException();
    }

    /**
     * Associations whose Target is this element, the counterpart of getAssociations on their
     * source.
     */
    @SuppressWarnings("unchecked")
    public Collection getReferringAssociations() {
        return _getReferencedElements("ReferringAssociations");
    }

    public void addToReferringAssociations(final IAssociation referencedInstance) {
        if (referencedInstance == null) {
            return;
        }

        _addReferencedElement("ReferringAssociations", referencedInstance);

        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance)
                .getDAO();

        // Sets the association's Target slot, so the same association can be listed by its source
        // under Associations and by this element under ReferringAssociations.
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement("Target",
                    model.getModelPersistencyProvider().getDAOFactory()
                            .wrapDAOInstance(model, this));
        }
    }

    public Status removeFromReferringAssociations(IAssociation association) {
        throw new UnsupportedOperationException();
    }

    public Status clearReferringAssociations() {
        throw new UnsupportedOperationException();
    }

    /**
     * Reordering by index is not available; both swap and move throw whatever indexes are given.
     */
    public void swapAssociations(int i, int j) {
        throw new UnsupportedOperationException();
    }

    public void moveAssociations(int source, int target) {
        throw new UnsupportedOperationException();
    }

    /**
     * The create methods throw as well, so associations and configurations must be built outside
     * this DAO and linked with the add methods.
     */
    public ICAFBONodeAssociation createCAFBONodeAssociation() {
        throw new UnsupportedOperationException();
    }

    public IConfiguration createConfiguration() {
        throw new UnsupportedOperationException();
    }
}
