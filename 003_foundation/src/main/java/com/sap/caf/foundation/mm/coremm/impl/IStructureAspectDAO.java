/*
 * Aspect data-access contract that adds lookups of the enclosing model and the enclosing
 * structure.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IStructure;

public interface IStructureAspectDAO extends IAspectDAO {

	IModel getEnclosingModel();

	IStructure getEnclosingStructure();
}
