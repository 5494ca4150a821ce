/*
 * Stores an agency's description, identifier and name as string attributes, and its links to code
 * lists and identification schemes as references keyed by role name in the inherited tables. Each
 * add or set method records the link on this side first. When the target's DAO is a
 * DataAccessObject, it then writes the inverse role into that DAO, using the element the model's
 * DAO factory wraps around this DAO, so both ends can see the link. Removing or clearing links
 * throws UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeList;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IAgencyDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

import java.util.Collection;

public class DAO_Agency extends DAO_Traceable implements IAgencyDAO {

    private static final long serialVersionUID = 1L;

    public DAO_Agency(IModel model) {
        super(model);
    }

    /**
     * Returns null when no description is stored. Passing null to the setter deletes the key
     * rather than storing null.
     */
    public String getDescription() {
        return _getAttribute("Description");
    }

    public void setDescription(String value) {
        _setAttribute("Description", value);
    }

    public String getIdentifier() {
        return _getAttribute("Identifier");
    }

    public void setIdentifier(String value) {
        _setAttribute("Identifier", value);
    }

    public String getName() {
        return _getAttribute("Name");
    }

    public void setName(String value) {
        _setAttribute("Name", value);
    }

    /**
     * Returns the stored list itself, so later adds show through it. When nothing was added it
     * returns the shared immutable empty list.
     */
    public Collection getDefinedCodeLists() {
        return _getReferencedElements("DefinedCodeLists");
    }

    public void addToDefinedCodeLists(ICodeList referencedInstance) {
        if (referencedInstance == null) {
            return; // do nothing for NULL references
        }
        // The link is stored here before the cast below. An element not derived from
        // AbstractElement therefore stays in this list even though the ClassCastException skips
        // the inverse. Adding the same code list twice lists it twice.
        _addReferencedElement("DefinedCodeLists", referencedInstance);
        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        // The inverse goes through the underscore method, not the code list's setDefiningAgency,
        // so it is not mirrored back and no loop occurs. For example, after adding c1, this list
        // holds c1 and c1's DAO holds this agency's element under DefiningAgency.
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement("DefiningAgency", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(
                    model, this));
        }
    }

    public Status removeFromDefinedCodeLists(ICodeList referencedInstance) {
        // Neither removing nor clearing code lists is supported; both throw.
        throw new UnsupportedOperationException();
    }

    public Status clearDefinedCodeLists() {
        throw new UnsupportedOperationException();
    }

    public Collection getDefinedIdentificationShemes() {
        return _getReferencedElements("DefinedIdentificationShemes");
    }

    public void addToDefinedIdentificationShemes(IIdentificationScheme referencedInstance) {
        if (referencedInstance == null) {
            return; // do nothing for NULL references
        }
        _addReferencedElement("DefinedIdentificationShemes", referencedInstance);
        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement("DefiningAgency", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(
                    model, this));
        }
    }

    public Status removeFromDefinedIdentificationShemes(IIdentificationScheme referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearDefinedIdentificationShemes() {
        throw new UnsupportedOperationException();
    }

    public IIdentificationScheme getSchemeOfIdentifier() {
        return (IIdentificationScheme) _getReferencedElement("SchemeOfIdentifier");
    }

    /**
     * Null is ignored, so an earlier scheme cannot be cleared here. Each call appends this agency
     * to the scheme's IdentifiedAgencys list. Replacing scheme X with Y leaves the agency in X's
     * list as well.
     */
    public void setSchemeOfIdentifier(IIdentificationScheme referencedInstance) {
        if (referencedInstance == null) {
            return; // do nothing for NULL references
        }
        _setReferencedElement("SchemeOfIdentifier", referencedInstance);
        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._addReferencedElement("IdentifiedAgencys", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(
                    model, this));
        }
    }
}
