/*
 * Stores one text of a UI text element: the text and a type string as plain attributes, plus the
 * audit fields inherited from DAO_Traceable. setUiTextElement links the text to its element and
 * appends it to that element's "Texts" slot, the counterpart of DAO_UiTextElement.addToTexts.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.coremm.IUiTextElement;
import com.sap.caf.foundation.mm.coremm.impl.IUiTextDAO;

public class DAO_UiText extends DAO_Traceable implements IUiTextDAO {
    private static final long serialVersionUID = 1L;

    public DAO_UiText(IModel model) {
        super(model);

    }

    public String getText() {
        return _getAttribute("Text");
    }

    public void setText(String theValue) {
        _setAttribute("Text", theValue);
    }

    /**
     * Type is a free string and is not checked against any fixed set of values.
     */
    public String getType() {
        return _getAttribute("Type");
    }

    public void setType(String theValue) {
        _setAttribute("Type", theValue);
    }

    public IUiTextElement getUiTextElement() {
        return (IUiTextElement) _getReferencedElement("UiTextElement");
    }

    /**
     * Null is ignored. Otherwise the element is recorded here, and this text is appended to the
     * element's "Texts" collection when the element's data access object is a DataAccessObject.
     */
    public void setUiTextElement(IUiTextElement referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _setReferencedElement("UiTextElement", referencedInstance);

        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._addReferencedElement("Texts", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
    }
}
