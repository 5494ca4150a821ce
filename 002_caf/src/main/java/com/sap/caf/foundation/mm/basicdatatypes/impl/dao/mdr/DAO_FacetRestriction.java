/*
 * Stores a facet restriction: a string value, the facet it constrains, and the XSD built-in type
 * it applies to. setFacet adds a factory-wrapped handle of this DAO to the facet's Restrictions
 * collection. setXsdType adds the handle to the built-in type's ImplicitRestrictions collection.
 * Each back link is written only when the other element's DAO is an MDR DataAccessObject. The four
 * create methods throw UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetRestrictionDAO;

public class DAO_FacetRestriction extends DAO_Restriction implements IFacetRestrictionDAO {
	

	private static final long serialVersionUID = 1L;

	public DAO_FacetRestriction(IModel model) {
		super(model);
	}

	/**
	 * Value is a plain string attribute; it is not checked against the facet's kind here.
	 */
	public String getValue() {
		return _getAttribute("Value");
	}

	public void setValue(String value) {
		_setAttribute("Value", value);
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IFacet getFacet() {
		return (com.sap.caf.foundation.mm.basicdatatypes.IFacet) _getReferencedElement("Facet");
	}

	public void setFacet(com.sap.caf.foundation.mm.basicdatatypes.IFacet referencedInstance) {
		// Null returns at once, leaving the current facet and its back link untouched.
		if (referencedInstance == null) {
			return;
		}
		_setReferencedElement("Facet", referencedInstance);

		// The cast to AbstractElement must succeed, or a ClassCastException follows after the
		// forward reference is already stored.
		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

		// This is the reverse of DAO_Facet.addToRestrictions: one facet holds many restrictions in
		// a collection, and each restriction names one facet.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._addReferencedElement("Restrictions", model.getModelPersistencyProvider()
					.getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	public IXsdBuiltInType getXsdType() {
		return (IXsdBuiltInType) _getReferencedElement("XsdType");
	}

	public void setXsdType(IXsdBuiltInType referencedInstance) {
		// A null type writes nothing on either side.
		if (referencedInstance == null) {
			return;
		}
		_setReferencedElement("XsdType", referencedInstance);

		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

		// The built-in type files this restriction under ImplicitRestrictions, a different key
		// from the Restrictions collection used for derived-type restrictions, so the two kinds
		// stay apart on the type.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._addReferencedElement("ImplicitRestrictions", model
					.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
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
