/*
 * Holds a code list's version, description, identifier and name as string attributes. Its links to
 * a defining agency, an identification scheme, restrictions and values are held as references
 * keyed by role name. Each add or set stores the link here, then writes the inverse into the
 * target's DataAccessObject, using the element the model's DAO factory wraps around this DAO; the
 * agency DAO does the same from its side. Removing, clearing, reordering and value creation throw
 * UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.IAgency;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction;
import com.sap.caf.foundation.mm.basicdatatypes.ICodeListValue;
import com.sap.caf.foundation.mm.basicdatatypes.IIdentificationScheme;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

import java.util.Collection;

public class DAO_CodeList extends DAO_Traceable implements ICodeListDAO {

    private static final long serialVersionUID = 1L;

    public DAO_CodeList(IModel model) {
        super(model);
    }

    /**
     * The attribute getters return null when the key is absent, and the setters delete the key
     * when given null.
     */
    public String getCodelistVersion() {
        return _getAttribute("CodelistVersion");
    }

    public void setCodelistVersion(String value) {
        _setAttribute("CodelistVersion", value);
    }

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

    public IAgency getDefiningAgency() {
        return (IAgency) _getReferencedElement("DefiningAgency");
    }

    /**
     * This pairs with the agency's addToDefinedCodeLists: this side holds one agency, the agency
     * side a list. The agency DAO is written with _addReferencedElement rather than its own add
     * method, so no call comes back here. Calling this twice with agency A lists the code list
     * twice in A, and switching to B leaves it in A's list too.
     */
    public void setDefiningAgency(IAgency referencedInstance) {
        if (referencedInstance == null) {
            return; // do nothing for NULL references
        }
        _setReferencedElement("DefiningAgency", referencedInstance);
        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._addReferencedElement("DefinedCodeLists", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(
                    model, this));
        }
    }

    /**
     * Returns the stored list itself, or the shared immutable empty list.
     */
    public Collection getRestrictions() {
        return _getReferencedElements("Restrictions");
    }

    public void addToRestrictions(ICodeListRestriction referencedInstance) {
        if (referencedInstance == null) {
            return; // do nothing for NULL references
        }
        // The restriction is stored before the cast, so one not derived from AbstractElement stays
        // listed here even though the ClassCastException skips the inverse.
        _addReferencedElement("Restrictions", referencedInstance);
        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement("CodeList", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(
                    model, this));
        }
    }

    public Status removeFromRestrictions(ICodeListRestriction referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearRestrictions() {
        throw new UnsupportedOperationException();
    }

    public IIdentificationScheme getSchemeOfIdentifier() {
        return (IIdentificationScheme) _getReferencedElement("SchemeOfIdentifier");
    }

    /**
     * Null is ignored. Otherwise this code list is appended to the scheme's IdentifiedCodeLists
     * list, so repeated calls add repeated entries.
     */
    public void setSchemeOfIdentifier(IIdentificationScheme referencedInstance) {
        if (referencedInstance == null) {
            return; // do nothing for NULL references
        }
        _setReferencedElement("SchemeOfIdentifier", referencedInstance);
        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._addReferencedElement("IdentifiedCodeLists", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(
                    model, this));
        }
    }

    public Collection getValues() {
        return _getReferencedElements("Values");
    }

    public void addToValues(ICodeListValue referencedInstance) {
        if (referencedInstance == null) {
            return; // do nothing for NULL references
        }
        // Values and restrictions both give the target this code list under the same role name,
        // CodeList.
        _addReferencedElement("Values", referencedInstance);
        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement("CodeList", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(
                    model, this));
        }
    }

    public Status removeFromValues(ICodeListValue referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearValues() {
        throw new UnsupportedOperationException();
    }

    /**
     * Reordering values is not supported; both methods throw without reading the indices.
     */
    public void swapValues(int index1, int index2) {
        throw new UnsupportedOperationException();
    }

    public void moveValues(int source, int target) {
        throw new UnsupportedOperationException();
    }

    public ICodeListValue createCodeListValue() {
        throw new UnsupportedOperationException();
    }
}
