/*
 * Minimal data-access contract for type constraints that exposes only the enclosing model.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;

public interface ITypeConstraintDAO extends IDataAccessObject {

	IModel getEnclosingModel();
}
