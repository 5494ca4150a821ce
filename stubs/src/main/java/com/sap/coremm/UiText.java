/*
 * Stand-in for the model repository: the metamodel class coremm.UiText.
 * Generated from the members its callers use.
 */
package com.sap.coremm;

public interface UiText extends com.sap.coremm.Traceable {

	String[] QUALIFIED_NAME_MOF = { "coremm", "UiText" };

	String getText();
	void setText(String value);
	String getType();
	void setType(String value);
	com.sap.coremm.UiTextElement getUiTextElement();
	void setUiTextElement(com.sap.coremm.UiTextElement value);
}
