/*
 * Stores a restriction that narrows a basic data type to a derived XSD built-in type.
 * setDerivedType records the DerivedType reference here and, when the built-in type's DAO is an
 * MDR DataAccessObject, adds a factory-wrapped handle of this DAO to that type's Restrictions
 * collection. Many restrictions can therefore point at one built-in type, and each can be found
 * from it. All four create methods throw.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IDerivedXsdTypeRestrictionDAO;

public class DAO_DerivedXsdTypeRestriction extends DAO_Restriction implements IDerivedXsdTypeRestrictionDAO {
	

	private static final long serialVersionUID = 1L;

	public DAO_DerivedXsdTypeRestriction(IModel model) {
		super(model);
	}

	/**
	 * Returns the element stored under DerivedType cast to IXsdBuiltInType; the key must match the
	 * setter's.
	 */
	public IXsdBuiltInType getDerivedType() {
		return (IXsdBuiltInType) _getReferencedElement("DerivedType");
	}

	public void setDerivedType(IXsdBuiltInType referencedInstance) {
		// Null leaves the current derived type and its back link in place.
		if (referencedInstance == null) {
			return;
		}
		_setReferencedElement("DerivedType", referencedInstance);

		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

		// The wrapped handle, not this raw DAO, is what the built-in type stores, so the same
		// factory must be used wherever such handles are compared.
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
