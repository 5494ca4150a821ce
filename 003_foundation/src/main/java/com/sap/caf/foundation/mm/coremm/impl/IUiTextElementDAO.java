/*
 * Qualified-name data-access contract for a UI text element that holds a raw collection of UI
 * texts, with add, clear and remove and a factory for new texts.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IUiText;

import java.util.Collection;

public interface IUiTextElementDAO extends IQualifiedNameDAO {

	IModel getEnclosingModel();

	Collection getTexts();

	void addToTexts(IUiText text);

	Status clearTexts();

	Status removeFromTexts(IUiText text);

	IUiText createUiText();
}
