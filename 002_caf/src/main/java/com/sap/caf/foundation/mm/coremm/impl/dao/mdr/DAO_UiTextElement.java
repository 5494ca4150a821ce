/*
 * Stores a qualified-name element that groups UI texts in a "Texts" slot. addToTexts records the
 * text here and then points the text's "UiTextElement" slot back at this element. This matches
 * DAO_UiText.setUiTextElement, so navigation works from either end.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.coremm.IUiText;
import com.sap.caf.foundation.mm.coremm.impl.IUiTextElementDAO;

public class DAO_UiTextElement extends DAO_QualifiedName implements IUiTextElementDAO {
    private static final long serialVersionUID = 1L;

    public DAO_UiTextElement(IModel model) {
        super(model);

    }

    public java.util.Collection getTexts() {
        return _getReferencedElements("Texts");
    }

    /**
     * Null is ignored. The back-link is written with the low-level _setReferencedElement rather
     * than setUiTextElement, which would append the text to this collection again. The cast to
     * AbstractElement throws ClassCastException for other IUiText implementations.
     */
    public void addToTexts(IUiText referencedInstance) {
        if (referencedInstance == null) {
            return;
        }
        _addReferencedElement("Texts", referencedInstance);

        IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();
        if (referencedDAO instanceof DataAccessObject) {
            ((DataAccessObject) referencedDAO)._setReferencedElement("UiTextElement", model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
        }
    }

    public Status removeFromTexts(IUiText referencedInstance) {
        throw new UnsupportedOperationException();
    }

    public Status clearTexts() {
        throw new UnsupportedOperationException();
    }

    public IUiText createUiText() {
        throw new UnsupportedOperationException();
    }
}
