/*
 * Keeps a basic data type's links to context attributes, a dictionary term, a contextual element,
 * qualified types and restrictions as references keyed by role name in the inherited tables. Every
 * add or set stores the link here, then writes the matching inverse role into the target's
 * DataAccessObject, using the element the model's DAO factory wraps around this DAO. Each
 * collection link is one-to-many, and its inverse is a single back reference. The remove, clear
 * and create operations throw UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeDAO;
import com.sap.caf.foundation.mm.context.IContextAttribute;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.dictionary.IBasicDataTypeTerm;

import java.util.Collection;

public class DAO_BasicDataType extends DAO_TypeFoundation implements IBasicDataTypeDAO {

    private static final long serialVersionUID = 1L;

    public DAO_BasicDataType(IModel model) {
        super(model);
    }

    /**
     * Returns the stored list itself, or the shared immutable empty list when nothing was added
     * under Attributes.
     */
    public Collection getAttributes() {
        return _getReferencedElements("Attributes");
    }

    public void addToAttributes(IContextAttribute referencedInstance) {
        if (referencedInstance == null) {
            return; // do nothing for NULL references
        }
        // Appends with no duplicate check, so adding the same attribute twice lists it twice. The
        // append happens before the cast, so an element not derived from AbstractElement is kept
        // here before the ClassCastException.
        _addReferencedElement("Attributes", referencedInstance);
        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        // The inverse is written only when the target's DAO is a DataAccessObject; otherwise the
        // link exists on this side alone. The attribute's BasicDataType role is overwritten, so
        // adding it to a second type leaves it listed in this one too.
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement("BasicDataType", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(
                    model, this));
        }
    }

    public Status removeFromAttributes(IContextAttribute referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearAttributes() {
        throw new UnsupportedOperationException();
    }

    public IBasicDataTypeTerm getBasicDataTypeTerm() {
        return (IBasicDataTypeTerm) _getReferencedElement("BasicDataTypeTerm");
    }

    /**
     * Both ends are single references, so term and type form a one-to-one link: setting term T
     * makes T's DAO hold this type under BasicDataType. Null is ignored, and a replaced term keeps
     * its old back reference.
     */
    public void setBasicDataTypeTerm(IBasicDataTypeTerm referencedInstance) {
        if (referencedInstance == null) {
            return; // do nothing for NULL references
        }
        _setReferencedElement("BasicDataTypeTerm", referencedInstance);
        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement("BasicDataType", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(
                    model, this));
        }
    }

    public IContextualElement getContextualElement() {
        return (IContextualElement) _getReferencedElement("ContextualElement");
    }

    public void setContextualElement(IContextualElement referencedInstance) {
        if (referencedInstance == null) {
            return; // do nothing for NULL references
        }
        // The contextual element sees this type under the role Container, not under a role named
        // after the type.
        _setReferencedElement("ContextualElement", referencedInstance);
        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement("Container", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(
                    model, this));
        }
    }

    public Collection getQualifiedTypes() {
        return _getReferencedElements("QualifiedTypes");
    }

    /**
     * Each qualified type gets this type as its single BaseType reference, so code that reads the
     * inverse must use that role name.
     */
    public void addToQualifiedTypes(IQualifiedBasicDataType referencedInstance) {
        if (referencedInstance == null) {
            return; // do nothing for NULL references
        }
        _addReferencedElement("QualifiedTypes", referencedInstance);
        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement("BaseType", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(
                    model, this));
        }
    }

    public Status removeFromQualifiedTypes(IQualifiedBasicDataType referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearQualifiedTypes() {
        throw new UnsupportedOperationException();
    }

    public Collection getRestrictions() {
        return _getReferencedElements("Restrictions");
    }

    public void addToRestrictions(IRestriction referencedInstance) {
        if (referencedInstance == null) {
            return; // do nothing for NULL references
        }
        // A restriction added here gets this type under DataType. One added to a component gets
        // that component under Component instead, so which inverse role is filled depends on the
        // owner it was added to.
        _addReferencedElement("Restrictions", referencedInstance);
        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement("DataType", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(
                    model, this));
        }
    }

    public Status removeFromRestrictions(IRestriction referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearRestrictions() {
        throw new UnsupportedOperationException();
    }

    /**
     * None of the factory methods below builds an element; each throws
     * UnsupportedOperationException.
     */
    public ICodeListRestriction createCodeListRestriction() {
        throw new UnsupportedOperationException();
    }

    public IContextAttribute createContextAttribute() {
        throw new UnsupportedOperationException();
    }

    public IContextualElement createContextualElement() {
        throw new UnsupportedOperationException();
    }

    public IDerivedXsdTypeRestriction createDerivedXsdTypeRestriction() {
        throw new UnsupportedOperationException();
    }

    public IExistenceRestriction createExistenceRestriction() {
        throw new UnsupportedOperationException();
    }

    public IFacetRestriction createFacetRestriction() {
        throw new UnsupportedOperationException();
    }

    public IIdentificationSchemeRestriction createIdentificationSchemeRestriction() {
        throw new UnsupportedOperationException();
    }
}
