/*
 * Stores an existence restriction whose only data is a kind value, held in the element store as
 * its string form under the key Kind. getKind converts the stored string back through
 * ExistenceRestrictionKindEnum.forName, and setKind writes the enum's toString. Both directions
 * must therefore use the same names. The create methods throw UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ExistenceRestrictionKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IExistenceRestrictionDAO;

public class DAO_ExistenceRestriction extends DAO_Restriction implements IExistenceRestrictionDAO {
	

	private static final long serialVersionUID = 1L;

	public DAO_ExistenceRestriction(IModel model) {
		super(model);
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestrictionKindEnum getKind() {
		String value = _getAttribute("Kind");
		// An absent attribute yields null without calling forName; any non-null string goes
		// through forName unchanged.
		return (value != null) ? ExistenceRestrictionKindEnum.forName(value) : null;
	}

	public void setKind(com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestrictionKindEnum value) {
		// Unlike the reference setters, null is not ignored here: it is written through as a null
		// attribute.
		_setAttribute("Kind", value != null ? value.toString() : null);
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IContentComponent createContentComponent() {
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType createQualifiedBasicDataType() {
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.basicdatatypes.ISupplementaryComponent createSupplementaryComponent() {
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType createUnqualifiedBasicDataType() {
		throw new UnsupportedOperationException();
	}
}
