/*
 * Stores, under the key StructureBdt, the single basic data type referenced by this structure
 * aspect, using the keyed reference storage inherited from DAO_StructureAspect; both create
 * methods throw UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_StructureAspect;

public class DAO_CctsTypeStructureAspect extends DAO_StructureAspect implements ICctsTypeStructureAspectDAO {
	private static final long serialVersionUID = 1L;

	public DAO_CctsTypeStructureAspect(IModel model) {
		super(model);
	}

	public IBasicDataType getStructureBdt() {
		return (IBasicDataType)_getReferencedElement("StructureBdt");
	}

	/**
	 * A null argument returns without writing, so this setter cannot clear StructureBdt, and
	 * nothing is written on the referenced data type's side.
	 */
	public void setStructureBdt(IBasicDataType referencedInstance) {
		if (referencedInstance == null) {
			return;
		}

		_setReferencedElement("StructureBdt", referencedInstance);
	}

	public IQualifiedBasicDataType createQualifiedBasicDataType() {
		throw new UnsupportedOperationException();
	}

	public IUnqualifiedBasicDataType createUnqualifiedBasicDataType() {
		throw new UnsupportedOperationException();
	}
}
