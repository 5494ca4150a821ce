/*
 * Stores one entry of a code list: three plain string attributes plus a reference to the owning
 * code list. setCodeList records the owner on this side and, when the owner's DAO is an MDR
 * DataAccessObject, adds a factory-wrapped handle of this DAO to the owner's Values collection.
 * Through that back link the code list can enumerate its values without a search.
 */
package com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.basicdatatypes.impl.ICodeListValueDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

public class DAO_CodeListValue extends DAO_Traceable implements ICodeListValueDAO {
	

	private static final long serialVersionUID = 1L;

	public DAO_CodeListValue(IModel model) {
		super(model);
	}

	/**
	 * Each string accessor reads or writes the attribute under its own fixed key; a null value is
	 * passed straight to the store.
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

	public String getValue() {
		return _getAttribute("Value");
	}

	public void setValue(String value) {
		_setAttribute("Value", value);
	}

	public com.sap.caf.foundation.mm.basicdatatypes.ICodeList getCodeList() {
		return (com.sap.caf.foundation.mm.basicdatatypes.ICodeList) _getReferencedElement("CodeList");
	}

	public void setCodeList(com.sap.caf.foundation.mm.basicdatatypes.ICodeList referencedInstance) {
		// Null is ignored and nothing changes, so this method cannot detach a value from its code
		// list.
		if (referencedInstance == null) {
			return;
		}
		_setReferencedElement("CodeList", referencedInstance);

		IDataAccessObject referencedDAO = ((AbstractElement) referencedInstance).getDAO();

		// The reverse side is a collection (add rather than set), so one code list can gather many
		// values while each value names one list.
		if (referencedDAO instanceof DataAccessObject) {
			((DataAccessObject) referencedDAO)._addReferencedElement("Values", model.getModelPersistencyProvider()
					.getDAOFactory().wrapDAOInstance(model, this));
		}
	}
}
