/*
 * Stores the content component of an unqualified basic data type and links the two in both
 * directions. setBasicDataType writes the BasicDataType reference here. Then, when the data type's
 * DAO is an MDR DataAccessObject, it sets that DAO's single-valued ContentComponent reference to a
 * factory-wrapped handle of this DAO. The five create methods for restriction kinds each throw
 * UnsupportedOperationException, so restrictions for a component are not built through this DAO.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IContentComponentDAO;

public class DAO_ContentComponent extends DAO_BasicDataTypeComponent implements IContentComponentDAO {
	

	private static final long serialVersionUID = 1L;

	public DAO_ContentComponent(IModel model) {
		super(model);
	}

	public IUnqualifiedBasicDataType getBasicDataType() {
		return (IUnqualifiedBasicDataType) _getReferencedElement("BasicDataType");
	}

	/**
	 * A null data type returns at once and leaves both the forward and the reverse reference
	 * untouched.
	 */
	public void setBasicDataType(IUnqualifiedBasicDataType referencedInstance) {
		if (referencedInstance == null) {
			return;
		}
		_setReferencedElement("BasicDataType", referencedInstance);

		// The cast to AbstractElement must succeed; otherwise a ClassCastException is thrown after
		// the forward reference is already stored.
		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

		// Unlike the restriction DAOs, which add to a collection, this uses set, so the link is
		// one-to-one on the data type's side: each data type holds one content component handle.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._setReferencedElement("ContentComponent", model
					.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	public com.sap.caf.foundation.mm.basicdatatypes.ICodeListRestriction createCodeListRestriction() {
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IDerivedXsdTypeRestriction createDerivedXsdTypeRestriction() {
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IExistenceRestriction createExistenceRestriction() {
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction createFacetRestriction() {
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction createIdentificationSchemeRestriction() {
		throw new UnsupportedOperationException();
	}
}
