/*
 * Stores an XSD facet: a kind kept as a string, a collection of facet restrictions, and a
 * reference to the XSD built-in type it belongs to. addToRestrictions adds a restriction here and
 * sets that restriction's Facet reference back to a factory-wrapped handle of this DAO. setXsdType
 * does the converse, adding this facet to the built-in type's Facets collection. Both back links
 * are written only when the other element's DAO is an MDR DataAccessObject. Removing or clearing
 * restrictions throws UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.IXsdBuiltInType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.FacetKindEnum;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IFacetDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

public class DAO_Facet extends DAO_Traceable implements IFacetDAO {
	

	private static final long serialVersionUID = 1L;

	public DAO_Facet(IModel model) {
		super(model);
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IFacetKindEnum getKind() {
		// Returns null when no Kind is stored; otherwise maps the stored string through
		// FacetKindEnum.forName.
		String value = _getAttribute("Kind");
		return (value != null) ? FacetKindEnum.forName(value) : null;
	}

	public void setKind(com.sap.caf.foundation.mm.basicdatatypes.IFacetKindEnum value) {
		// A null kind is written through as a null attribute rather than being skipped.
		_setAttribute("Kind", value != null ? value.toString() : null);
	}

	public java.util.Collection getRestrictions() {
		// Returns whatever the element store holds under Restrictions, the same key
		// addToRestrictions adds to.
		return _getReferencedElements("Restrictions");
	}

	public void addToRestrictions(com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction referencedInstance) {
		// A null restriction adds nothing and writes no back link.
		if (referencedInstance == null) {
			return;
		}
		_addReferencedElement("Restrictions", referencedInstance);

		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

		// The back link on the restriction is single-valued (set), so a restriction belongs to one
		// facet while a facet gathers many restrictions. This matches
		// DAO_FacetRestriction.setFacet, which adds in the other direction.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._setReferencedElement("Facet", model.getModelPersistencyProvider()
					.getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	/**
	 * Throws UnsupportedOperationException on every call, so restrictions can be added here but
	 * not removed.
	 */
	public com.sap.caf.foundation.common.status.Status removeFromRestrictions(
			com.sap.caf.foundation.mm.basicdatatypes.IFacetRestriction referencedInstance) {
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearRestrictions() {
		throw new UnsupportedOperationException();
	}

	public IXsdBuiltInType getXsdType() {
		return (IXsdBuiltInType) _getReferencedElement("XsdType");
	}

	public void setXsdType(IXsdBuiltInType referencedInstance) {
		// Null leaves the current XSD type and its Facets entry unchanged.
		if (referencedInstance == null) {
			return;
		}
		_setReferencedElement("XsdType", referencedInstance);

		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

		// The built-in type's side is a collection, so one type can hold many facets.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._addReferencedElement("Facets", model.getModelPersistencyProvider()
					.getDAOFactory().wrapDAOInstance(model, this));
		}
	}
}
