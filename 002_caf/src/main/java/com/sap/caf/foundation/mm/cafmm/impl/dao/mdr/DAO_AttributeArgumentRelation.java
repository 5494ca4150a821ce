/*
 * Persists an attribute-argument relation: the attribute path that feeds an argument, an ordered
 * chain of BO node associations, the argument's type reference, and the operations it is an input
 * or output of. Every setter and adder ignores null and stores the forward reference under a fixed
 * key. When the other element's DAO is a DataAccessObject, it then writes a back-reference to this
 * DAO on that DAO, wrapped by the model's DAO factory. The attribute path link is mirrored
 * one-to-one, while the associations, the argument and the operations collect this relation on
 * their side. Removal, clearing, reordering and creation throw UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.ITypeReference;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

import java.util.Collection;

public class DAO_AttributeArgumentRelation extends DAO_Traceable
  implements IAttributeArgumentRelationDAO {

    private static final long serialVersionUID = 1L;

    public DAO_AttributeArgumentRelation(IModel model) {
        super(model);
    }

    public IAttributePath getAttributePathForArgument() {
        return (IAttributePath)
        _getReferencedElement("AttributePathForArgument");
    }

    /**
     * Works in pairs with setAttributeArgumentRelationForAttributePath on the attribute path DAO:
     * each side writes the key the other reads, so calling either one links both directions.
     */
    public void setAttributePathForArgument(final IAttributePath referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        // Stored before the back-link; a path that is not an AbstractElement makes the cast below
        // throw ClassCastException after this store.
        _setReferencedElement("AttributePathForArgument", referencedInstance);
        // Setup reverse mapping
        IDataAccessObject referencedDAO =
            (IDataAccessObject) ((AbstractElement) referencedInstance).getDAO();
        // The back-link on the path is a single-valued set through the base method, not the path's
        // typed setter, so control does not bounce back into this DAO.
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO).
            _setReferencedElement("AttributeArgumentRelationForAttributePath",
              model.getModelPersistencyProvider().
              getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    @SuppressWarnings("unchecked")
    public Collection getCAFBONodeAssociationChains() {
        return _getReferencedElements("CAFBONodeAssociationChains");
    }

    /**
     * Append order matters, since the interface treats the chain as indexed (see swap and move
     * below).
     */
    public void addToCAFBONodeAssociationChains(final ICAFBONodeAssociation referencedInstance) {
        if (referencedInstance == null) {
            return;
        }

        _addReferencedElement("CAFBONodeAssociationChains", referencedInstance);
        // Setup reverse mapping
        IDataAccessObject referencedDAO =
            (IDataAccessObject) ((AbstractElement) referencedInstance).getDAO();
        // Adds rather than sets, because one association can take part in many relations and keeps
        // them all under AttributeArgumentRelations.
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO).
            _addReferencedElement("AttributeArgumentRelations",
              model.getModelPersistencyProvider().
              getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    public Status removeFromCAFBONodeAssociationChains(final ICAFBONodeAssociation referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearCAFBONodeAssociationChains() {
        throw new UnsupportedOperationException();
    }

    /**
     * Index-based reordering is not supported, so the chain's order can only come from the
     * sequence of addToCAFBONodeAssociationChains calls.
     */
    public void swapCAFBONodeAssociationChains(int index1, int index2) {
        throw new UnsupportedOperationException();
    }

    public void moveCAFBONodeAssociationChains(int oldIndex, int newIndex) {
        throw new UnsupportedOperationException();
    }

    public ITypeReference getArgument() {
        return (ITypeReference) _getReferencedElement("Argument");
    }

    /**
     * The argument is a single reference here, but the type reference collects every relation
     * pointing at it under AttributeRelations.
     */
    public void setArgument(final ITypeReference referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _setReferencedElement("Argument", referencedInstance);
        // Setup reverse mapping
        IDataAccessObject referencedDAO =
            (IDataAccessObject) ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO).
            _addReferencedElement("AttributeRelations", model.getModelPersistencyProvider().
              getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    public ICAFOperation getEnclosingOperationForIn() {
        return (ICAFOperation) _getReferencedElement("EnclosingOperationForIn");
    }

    /**
     * Input and output are separate references, so one relation may name an operation for input
     * and a different one for output; this side adds the relation to that operation's
     * InputRelations.
     */
    public void setEnclosingOperationForIn(final ICAFOperation referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _setReferencedElement("EnclosingOperationForIn", referencedInstance);
        // Setup reverse mapping
        IDataAccessObject referencedDAO =
            (IDataAccessObject) ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO).
            _addReferencedElement("InputRelations", model.getModelPersistencyProvider().
              getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    public ICAFOperation getEnclosingOperationForOut() {
        return (ICAFOperation) _getReferencedElement("EnclosingOperationForOut");
    }

    /**
     * Mirror of the input case: the operation collects this relation under OutputRelations
     * instead.
     */
    public void setEnclosingOperationForOut(final ICAFOperation referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _setReferencedElement("EnclosingOperationForOut", referencedInstance);
        // Setup reverse mapping
        IDataAccessObject referencedDAO =
            (IDataAccessObject) ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO).
            _addReferencedElement("OutputRelations", model.getModelPersistencyProvider().
              getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    /**
     * Neither create method is supported; attributes and paths must exist before they are linked
     * here.
     */
    public IAttribute createAttribute() {
        throw new UnsupportedOperationException();
    }

    public IAttributePath createAttributePath() {
        throw new UnsupportedOperationException();
    }

}
