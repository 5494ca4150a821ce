/*
 * Extends DAO_MappingRule with one string attribute, SourceConstant, read and written verbatim
 * under that key; createTypeReferencePath throws UnsupportedOperationException instead of building
 * a path.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ITypeReferencePath;
import com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO;

public class DAO_ConstantMappingRule extends DAO_MappingRule implements IConstantMappingRuleDAO {
	private static final long serialVersionUID = 1L;

	public DAO_ConstantMappingRule(IModel model) {
		super(model);
	}

	public String getSourceConstant() {
		return _getAttribute("SourceConstant");
	}

	public void setSourceConstant(String value) {
		_setAttribute("SourceConstant", value);
	}

	@Override
	public ITypeReferencePath createTypeReferencePath() {
		throw new UnsupportedOperationException();
	}
}
