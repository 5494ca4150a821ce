/*
 * Traceable data-access contract for one UI text: its text and type strings, and a getter-only
 * link to its UI text element.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IUiTextElement;

public interface IUiTextDAO extends ITraceableDAO {

	IModel getEnclosingModel();

	String getText();

	void setText(String text);

	String getType();

	void setType(String type);

	IUiTextElement getUiTextElement();
}
