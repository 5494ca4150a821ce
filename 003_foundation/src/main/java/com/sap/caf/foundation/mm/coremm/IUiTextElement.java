package com.sap.caf.foundation.mm.coremm;

import com.sap.caf.foundation.common.status.Status;

import java.util.Collection;

/**
 * Base interface for qualified elements that can be used by the UI. Each element
 * holds a collection of UI texts, each of which has text and type properties
 * (see {@link IUiText}).
 */
public interface IUiTextElement extends IQualifiedName {


    public abstract Collection<IUiText> getTexts();

    public abstract Status removeFromTexts(IUiText oldInstance);

    public abstract Status clearTexts();

    /**
     * Creates a new text, adds it to this element's texts and returns it.
     */
    public abstract IUiText addNewUiTextToTexts();

}
