/*
 * Aspect data-access contract that adds lookups of the enclosing model and the enclosing type
 * reference.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

public interface ITypeReferenceAspectDAO extends IAspectDAO {

	IModel getEnclosingModel();

	ITypeReference getEnclosingTypeReference();
}
