/*
 * Stores a simple type aspect's link to a basic data type under the SimpleTypeBdt reference,
 * extending DAO_SimpleTypeAspect. Creating either kind of basic data type through this class
 * throws UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_SimpleTypeAspect;

public class DAO_CctsTypeSimpleTypeAspect extends DAO_SimpleTypeAspect
		implements ICctsTypeSimpleTypeAspectDAO {

	/**
	 * Serializable ID
	 */
	private static final long serialVersionUID = 1L;

	public DAO_CctsTypeSimpleTypeAspect(
			com.sap.caf.foundation.mfw.IModel currentModel) {
		super(currentModel);
	}

	public IBasicDataType getSimpleTypeBdt() {
		// The stored element is cast to IBasicDataType.
		return (IBasicDataType) _getReferencedElement("SimpleTypeBdt");
	}

	public void setSimpleTypeBdt(IBasicDataType referencedElement) {
		// A null type is ignored. Unlike the setters in the other DAOs here, no back reference is
		// written on the basic data type.
		if (referencedElement == null)
			return;
		_setReferencedElement("SimpleTypeBdt", referencedElement);

	}

	public IQualifiedBasicDataType createQualifiedBasicDataType() {
		throw new UnsupportedOperationException();
	}

	public IUnqualifiedBasicDataType createUnqualifiedBasicDataType() {
		throw new UnsupportedOperationException();
	}

}
