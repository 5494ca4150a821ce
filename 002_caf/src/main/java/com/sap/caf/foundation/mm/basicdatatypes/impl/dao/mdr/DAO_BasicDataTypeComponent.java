/*
 * Stores a component's restrictions and its XSD built-in type as references keyed by role name,
 * and writes the inverse link onto each target's DataAccessObject. A restriction gets this
 * component as its single Component reference. The XSD type instead has this component appended to
 * its Components list, so one built-in type can be shared by many components. Removing, clearing
 * and creating restrictions are not supported.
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
import com.sap.caf.foundation.mm.basicdatatypes.IRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IBasicDataTypeComponentDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_QualifiedName;

import java.util.Collection;

public class DAO_BasicDataTypeComponent extends DAO_QualifiedName implements IBasicDataTypeComponentDAO {

    private static final long serialVersionUID = 1L;

    public DAO_BasicDataTypeComponent(IModel model) {
        super(model);
    }

    /**
     * Returns the stored list itself, or the shared immutable empty list if no restriction was
     * added.
     */
    public Collection getRestrictions() {
        return _getReferencedElements("Restrictions");
    }

    public void addToRestrictions(IRestriction referencedInstance) {
        if (referencedInstance == null) {
            return; // do nothing for NULL references
        }
        // The restriction is stored before the cast, so one not derived from AbstractElement stays
        // here despite the ClassCastException. Adding a duplicate appends it again.
        _addReferencedElement("Restrictions", referencedInstance);
        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement("Component", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(
                    model, this));
        }
    }

    public Status removeFromRestrictions(IRestriction referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearRestrictions() {
        throw new UnsupportedOperationException();
    }

    public IXsdBuiltInType getXsdType() {
        return (IXsdBuiltInType) _getReferencedElement("XsdType");
    }

    /**
     * Null is ignored, so the type cannot be cleared here. Each call appends to the type's
     * Components list: setting the same type twice lists this component twice, and switching from
     * type X to Y leaves it in X's list.
     */
    public void setXsdType(IXsdBuiltInType referencedInstance) {
        if (referencedInstance == null) {
            return; // do nothing for NULL references
        }
        _setReferencedElement("XsdType", referencedInstance);
        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._addReferencedElement("Components", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(
                    model, this));
        }
    }

    /**
     * Each create method throws UnsupportedOperationException instead of building a restriction.
     */
    public ICodeListRestriction createCodeListRestriction() {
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
