/*
 * Stores a structure type's model links in named reference slots inherited from DataAccessObject:
 * its aspects, its attributes and the business object nodes that use it as their main structure.
 * Each add method records the element under its slot name on this object and then writes the
 * opposite end on the added element's data access object, so the association can be navigated from
 * both sides. DAO_StructureAspect keeps the other half of the aspect link and writes into the
 * "Aspects" slot, so the key strings in the two classes must stay identical. Type data such as
 * package, visibility and supertype come from DAO_Type.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICctsTypeStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IJavaStructureAspect;
import com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectNode;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IEdoStructureAspect;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IStructureAspect;
import com.sap.caf.foundation.mm.coremm.impl.IStructureDAO;

public class DAO_Structure extends DAO_Type implements IStructureDAO {
    private static final long serialVersionUID = 1L;

    public DAO_Structure(IModel model) {
        super(model);

    }

    /**
     * Returns the collection the base class holds under "Aspects". Entries get there through
     * addToAspects here or through setEnclosingStructure on an aspect.
     */
    public java.util.Collection getAspects() {
        return _getReferencedElements("Aspects");
    }

    /**
     * Passing null does nothing. The forward entry is written first. The back-link follows only
     * when the aspect's data access object is a DataAccessObject; otherwise the aspect is listed
     * here but cannot navigate to this structure. The cast to AbstractElement throws
     * ClassCastException for any other IStructureAspect implementation.
     */
    public void addToAspects(IStructureAspect referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _addReferencedElement("Aspects", referencedInstance);

        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        // The back-link goes through the low-level _setReferencedElement rather than
        // setEnclosingStructure, which would append this structure's "Aspects" entry a second
        // time. The stored value is this DAO wrapped as a model element by the model's DAO
        // factory, the same form the forward slots hold.
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement("EnclosingStructure", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    public Status removeFromAspects(IStructureAspect referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearAspects() {
        throw new UnsupportedOperationException();
    }

    public java.util.Collection getAttributes() {
        return _getReferencedElements("Attributes");
    }

    /**
     * Uses the same two-step linking as addToAspects, with the attribute pointing back through its
     * "EnclosingStructure" slot.
     */
    public void addToAttributes(IAttribute referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _addReferencedElement("Attributes", referencedInstance);

        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement("EnclosingStructure", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    public Status removeFromAttributes(IAttribute referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearAttributes() {
        throw new UnsupportedOperationException();
    }

    public java.util.Collection getBusinessObjectNodes() {
        return _getReferencedElements("BusinessObjectNodes");
    }

    /**
     * Uses the same linking pattern, but the node's back-link slot is named "MainStructure", so
     * the node sees this structure as its main one rather than as an enclosing one.
     */
    public void addToBusinessObjectNodes(IBusinessObjectNode referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _addReferencedElement("BusinessObjectNodes", referencedInstance);

        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement("MainStructure", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    public Status removeFromBusinessObjectNodes(IBusinessObjectNode referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearBusinessObjectNodes() {
        throw new UnsupportedOperationException();
    }

    public void swapAttributes(int index1, int index2) {
        throw new UnsupportedOperationException();
    }

    public void moveAttributes(int sourceIndex, int targetIndex) {
        throw new UnsupportedOperationException();
    }

    public IAttribute createAttribute() {
        throw new UnsupportedOperationException();
    }

    public ICAFBONodeAssociation createCAFBONodeAssociation() {
        throw new UnsupportedOperationException();
    }

    public ICctsTypeStructureAspect createCctsTypeStructureAspect() {
        throw new UnsupportedOperationException();
    }

    public IConfiguration createConfiguration() {
        throw new UnsupportedOperationException();
    }

    public IEdoStructureAspect createEdoStructureAspect() {
        throw new UnsupportedOperationException();
    }

    public IJavaStructureAspect createJavaStructureAspect() {
        throw new UnsupportedOperationException();
    }

    public IMessage createMessage() {
        throw new UnsupportedOperationException();
    }

    public ISimpleType createSimpleType() {
        throw new UnsupportedOperationException();
    }

    public IStructure createStructure() {
        throw new UnsupportedOperationException();
    }

    public IXSDStructureAspect createXSDStructureAspect() {
        throw new UnsupportedOperationException();
    }
}
