/*
 * Extends the attribute aspect with a DbDefault string, three boolean flags and an int Length, all
 * kept as strings and parsed on read, plus an AttributeColumns collection of columns. Adding a
 * column sets that column's AttributeAspect back to this aspect, the counterpart of
 * DAO_Column.setAttributeAspect; removing or clearing columns throws
 * UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IColumn;
import com.sap.caf.foundation.mm.cafmm.impl.IDDICAttributeAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_AttributeAspect;

import java.util.Collection;

public class DAO_DDICAttributeAspect extends DAO_AttributeAspect implements IDDICAttributeAspectDAO {
	private static final long serialVersionUID = 1L;

	public DAO_DDICAttributeAspect(IModel model) {
		super(model);
	}

	public String getDbDefault() {
		return _getAttribute("DbDefault");
	}

	public void setDbDefault(String value) {
		_setAttribute("DbDefault", value);
	}

	/**
	 * The three flag getters share one rule: an absent attribute, or any text other than "true" in
	 * any letter case, reads as false.
	 */
	public boolean isIndexed() {
		String value = _getAttribute("Indexed");
		return value != null ? Boolean.parseBoolean(value) : false;
	}

	public void setIndexed(boolean value) {
		_setAttribute("Indexed", String.valueOf(value));
	}

	public boolean isLanguageDependent() {
		String value = _getAttribute("LanguageDependent");
		return value != null ? Boolean.parseBoolean(value) : false;
	}

	public void setLanguageDependent(boolean value) {
		_setAttribute("LanguageDependent", String.valueOf(value));
	}

	/**
	 * Absent reads as 0; stored text that is not a decimal int, such as "10.5", makes
	 * Integer.parseInt throw NumberFormatException. setLength(255) stores "255", which reads back
	 * as 255.
	 */
	public int getLength() {
		String value = _getAttribute("Length");
		return value != null ? Integer.parseInt(value) : 0;
	}

	public void setLength(int value) {
		_setAttribute("Length", String.valueOf(value));
	}

	public boolean isNotNull() {
		String value = _getAttribute("NotNull");
		return value != null ? Boolean.parseBoolean(value) : false;
	}

	public void setNotNull(boolean value) {
		_setAttribute("NotNull", String.valueOf(value));
	}

	public Collection getAttributeColumns() {
		return _getReferencedElements("AttributeColumns");
	}

	/**
	 * Pairs with DAO_Column.setAttributeAspect, which appends to this list from the column side;
	 * both use raw storage calls, so neither triggers the other.
	 */
	public void addToAttributeColumns(IColumn referencedInstance) {
		if (referencedInstance == null) {
			return;
		}

		_addReferencedElement("AttributeColumns", referencedInstance);

		// keep the opposite end of the association in sync
		IDataAccessObject referencedDao = ((AbstractElement)referencedInstance).getDAO();
		if (referencedDao instanceof DataAccessObject) {
			((DataAccessObject)referencedDao)._setReferencedElement("AttributeAspect",
					model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	public Status removeFromAttributeColumns(IColumn arg0) {
		throw new UnsupportedOperationException();
	}

	public Status clearAttributeColumns() {
		throw new UnsupportedOperationException();
	}
}
