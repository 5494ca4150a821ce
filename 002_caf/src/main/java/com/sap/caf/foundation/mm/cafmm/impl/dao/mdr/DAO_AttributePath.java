/*
 * Persists an attribute path: an ordered list of attribute references, the attribute-argument
 * relation that uses it, and the BO node interface that lists it among its custom key paths. Each
 * setter or adder ignores null and stores the forward reference. When the other element's DAO is a
 * DataAccessObject, it then writes a back-reference to this DAO on that DAO, wrapped by the
 * model's DAO factory. The relation link mirrors the one set from the relation side, so either end
 * can establish both directions. Removing, clearing and reordering attribute references all throw
 * UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

import java.util.Collection;

public class DAO_AttributePath extends DAO_Traceable implements
  IAttributePathDAO {

    private static final long serialVersionUID = 1L;

    public DAO_AttributePath(IModel model) {
        super(model);
    }

    public IAttributeArgumentRelation getAttributeArgumentRelationForAttributePath() {
        return (IAttributeArgumentRelation)
        _getReferencedElement("AttributeArgumentRelationForAttributePath");
    }

    /**
     * Counterpart of setAttributePathForArgument on the relation DAO, with the two keys swapped.
     */
    public void setAttributeArgumentRelationForAttributePath(
      final IAttributeArgumentRelation referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _setReferencedElement("AttributeArgumentRelationForAttributePath", referencedInstance);
        // Setup reverse mapping
        IDataAccessObject referencedDAO =
            (IDataAccessObject) ((AbstractElement) referencedInstance).getDAO();
        // Uses the relation's base _setReferencedElement, not its typed setter, so linking from
        // this side does not call back into this DAO.
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO).
            _setReferencedElement("AttributePathForArgument", model.getModelPersistencyProvider().
              getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    @SuppressWarnings("unchecked")
    public Collection getAttributeReferences() {
        return _getReferencedElements("AttributeReferences");
    }

    /**
     * The list is ordered: the sequence of calls here fixes the order of the path's attribute
     * steps.
     */
    public void addToAttributeReferences(final IAttribute referencedInstance) {
        if (referencedInstance == null) {
            return;
        }

        _addReferencedElement("AttributeReferences", referencedInstance);
        // Setup reverse mapping
        IDataAccessObject referencedDAO =
            (IDataAccessObject) ((AbstractElement) referencedInstance).getDAO();
        // Each attribute gains this path in its AttributePaths collection, so one attribute can
        // belong to many paths.
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO).
              _addReferencedElement("AttributePaths", model.getModelPersistencyProvider().
                getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    public Status removeFromAttributeReferences
      (final IAttribute referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearAttributeReferences() {
        throw new UnsupportedOperationException();
    }

    /**
     * Reordering by index is not supported, so a wrong order can only be avoided by adding
     * attributes in the right sequence.
     */
    public void swapAttributeReferences(int index1, int index2) {
        throw new UnsupportedOperationException();
    }

    public void moveAttributeReferences(int oldIndex, int newIndex) {
        throw new UnsupportedOperationException();
    }

    public IBONodeCAFInterface getBONodeCAFInterfaceForAttributePath() {
        return (IBONodeCAFInterface)
        _getReferencedElement("BONodeCAFInterfaceForAttributePath");
    }

    /**
     * Null is ignored, so the link to an interface cannot be cleared through this setter.
     */
    public void setBONodeCAFInterfaceForAttributePath
      (final IBONodeCAFInterface referencedInstance) {
        if (referencedInstance == null) {
            return;
        }

        _setReferencedElement("BONodeCAFInterfaceForAttributePath", referencedInstance);
        // Setup reverse mapping
        IDataAccessObject referencedDAO =
            (IDataAccessObject) ((AbstractElement) referencedInstance).getDAO();
        // The interface adds this path to its CustomKeyAttributePaths collection, while this side
        // holds just one interface reference.
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO).
              _addReferencedElement("CustomKeyAttributePaths", model.getModelPersistencyProvider().
                getDAOFactory().wrapDAOInstance(model, this));
        }
    }

}
