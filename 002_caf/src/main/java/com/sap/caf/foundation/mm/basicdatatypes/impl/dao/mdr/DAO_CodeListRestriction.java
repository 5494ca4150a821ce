/*
 * Stores a code-list restriction in the MDR-backed model, where its one piece of data is a
 * reference to a code list kept in the inherited element store. setCodeList writes the reference
 * on this side first. Then, if the code list's DAO is an MDR DataAccessObject, it adds a
 * factory-wrapped handle of this DAO to that code list's Restrictions collection, so the link can
 * be followed from both ends. All four create methods throw UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListRestrictionDAO;

public class DAO_CodeListRestriction extends DAO_Restriction implements ICodeListRestrictionDAO {
	

	private static final long serialVersionUID = 1L;

	public DAO_CodeListRestriction(IModel model) {
		super(model);
	}

	/**
	 * Reads whatever is stored under the key CodeList and casts it, so the key here must stay
	 * identical to the one setCodeList writes.
	 */
	public com.sap.caf.foundation.mm.basicdatatypes.ICodeList getCodeList() {
		return (com.sap.caf.foundation.mm.basicdatatypes.ICodeList) _getReferencedElement("CodeList");
	}

	public void setCodeList(com.sap.caf.foundation.mm.basicdatatypes.ICodeList referencedInstance) {
		// A null argument returns before anything is written, so the existing reference and its
		// back link stay as they were.
		if (referencedInstance == null) {
			return;
		}
		_setReferencedElement("CodeList", referencedInstance);

		// The cast needs the code list to be an AbstractElement; any other implementation fails
		// with ClassCastException after this side's reference has already been written.
		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

		// When the referenced DAO is of another kind, only the forward reference exists and the
		// code list does not list this restriction.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._addReferencedElement("Restrictions", model.getModelPersistencyProvider()
					.getDAOFactory().wrapDAOInstance(model, this));
		}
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
