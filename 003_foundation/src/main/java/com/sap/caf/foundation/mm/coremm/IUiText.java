/*
 * Declares a traceable UI text holding a text string and a type string, plus a link back to the
 * element that owns it.
 */
package com.sap.caf.foundation.mm.coremm;

public interface IUiText extends ITraceable {

    public abstract String getText();

    public abstract void setText(String text);


    public abstract String getType();

    public abstract void setType(String type);


    public abstract IUiTextElement getUiTextElement();

}
