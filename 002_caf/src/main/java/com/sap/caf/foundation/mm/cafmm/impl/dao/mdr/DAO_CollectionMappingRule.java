/*
 * Adds nothing to the attribute mapping rule it extends except an override of
 * createTypeReferencePath that throws UnsupportedOperationException, so no type reference path can
 * be created through this DAO.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO;

public class DAO_CollectionMappingRule extends DAO_AttributeMappingRule implements ICollectionMappingRuleDAO {
	private static final long serialVersionUID = 1L;

	public DAO_CollectionMappingRule(IModel model) {
		super(model);
	}

	@Override
	public ITypeReferencePath createTypeReferencePath() {
		throw new UnsupportedOperationException();
	}
}
