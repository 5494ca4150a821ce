/*
 * Stores an identification scheme: three string attributes plus four links, namely the agency that
 * defines it, the agencies and code lists it identifies, and its restrictions. Each add or set
 * method writes this side first. When the other element's DAO is an MDR DataAccessObject, it then
 * also writes the reverse side with a factory-wrapped handle of this DAO. Agencies and code lists
 * identified by the scheme both get their back reference under the same key, SchemeOfIdentifier.
 * The remove and clear methods for all three collections throw UnsupportedOperationException, so
 * these collections can only grow through this DAO.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IIdentificationSchemeDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

public class DAO_IdentificationScheme extends DAO_Traceable implements IIdentificationSchemeDAO {
	

	private static final long serialVersionUID = 1L;

	public DAO_IdentificationScheme(IModel model) {
		super(model);
	}

	/**
	 * Description, Name and SchemeVersion are each a plain string attribute under a key of the
	 * same name; null is written through.
	 */
	public String getDescription() {
		return _getAttribute("Description");
	}

	public void setDescription(String value) {
		_setAttribute("Description", value);
	}

	public String getName() {
		return _getAttribute("Name");
	}

	public void setName(String value) {
		_setAttribute("Name", value);
	}

	public String getSchemeVersion() {
		return _getAttribute("SchemeVersion");
	}

	public void setSchemeVersion(String value) {
		_setAttribute("SchemeVersion", value);
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IAgency getDefiningAgency() {
		return (com.sap.caf.foundation.mm.basicdatatypes.IAgency) _getReferencedElement("DefiningAgency");
	}

	public void setDefiningAgency(com.sap.caf.foundation.mm.basicdatatypes.IAgency referencedInstance) {
		// A null agency is ignored, so the defining agency cannot be cleared here.
		if (referencedInstance == null) {
			return;
		}
		_setReferencedElement("DefiningAgency", referencedInstance);

		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

		// The agency keeps a collection under DefinedIdentificationShemes (the key is spelled that
		// way), so one agency can define many schemes while each scheme names one defining agency.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._addReferencedElement("DefinedIdentificationShemes", model
					.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	public java.util.Collection getIdentifiedAgencys() {
		// Returns what the store holds under IdentifiedAgencys; the key must match
		// addToIdentifiedAgencys.
		return _getReferencedElements("IdentifiedAgencys");
	}

	public void addToIdentifiedAgencys(com.sap.caf.foundation.mm.basicdatatypes.IAgency referencedInstance) {
		if (referencedInstance == null) {
			return;
		}
		_addReferencedElement("IdentifiedAgencys", referencedInstance);

		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

		// The agency's back reference is single-valued, so each identified agency points to one
		// scheme through SchemeOfIdentifier.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._setReferencedElement("SchemeOfIdentifier", model
					.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	/**
	 * Throws on every call; agencies added here stay linked in both directions.
	 */
	public com.sap.caf.foundation.common.status.Status removeFromIdentifiedAgencys(
			com.sap.caf.foundation.mm.basicdatatypes.IAgency referencedInstance) {
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearIdentifiedAgencys() {
		throw new UnsupportedOperationException();
	}

	public java.util.Collection getIdentifiedCodeLists() {
		return _getReferencedElements("IdentifiedCodeLists");
	}

	public void addToIdentifiedCodeLists(com.sap.caf.foundation.mm.basicdatatypes.ICodeList referencedInstance) {
		// Null adds nothing and writes no back link.
		if (referencedInstance == null) {
			return;
		}
		_addReferencedElement("IdentifiedCodeLists", referencedInstance);

		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

		// A code list stores its scheme under the same SchemeOfIdentifier key that agencies use,
		// set rather than added, so it names one scheme.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._setReferencedElement("SchemeOfIdentifier", model
					.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	public com.sap.caf.foundation.common.status.Status removeFromIdentifiedCodeLists(
			com.sap.caf.foundation.mm.basicdatatypes.ICodeList referencedInstance) {
		// Throws UnsupportedOperationException, like clearIdentifiedCodeLists below.
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearIdentifiedCodeLists() {
		throw new UnsupportedOperationException();
	}

	public java.util.Collection getRestrictions() {
		return _getReferencedElements("Restrictions");
	}

	public void addToRestrictions(
			com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction referencedInstance) {
		// A null restriction returns before either side is touched.
		if (referencedInstance == null) {
			return;
		}
		_addReferencedElement("Restrictions", referencedInstance);

		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

		// The restriction's IdentificationScheme reference is single-valued, so each restriction
		// belongs to one scheme while the scheme holds many.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._setReferencedElement("IdentificationScheme", model
					.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	public com.sap.caf.foundation.common.status.Status removeFromRestrictions(
			com.sap.caf.foundation.mm.basicdatatypes.IIdentificationSchemeRestriction referencedInstance) {
		// Throws on every call, as does clearRestrictions.
		throw new UnsupportedOperationException();
	}

	public com.sap.caf.foundation.common.status.Status clearRestrictions() {
		throw new UnsupportedOperationException();
	}
}
