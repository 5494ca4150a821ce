/*
 * Aspect data-access contract that adds lookups of the enclosing model and the enclosing simple
 * type.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.ISimpleType;

public interface ISimpleTypeAspectDAO extends IAspectDAO {

	IModel getEnclosingModel();

	ISimpleType getEnclosingSimpleType();
}
