/*
 * Stores a column as a FieldName string plus three single-valued references, all in the keyed
 * storage inherited from DAO_Traceable. The AttributeAspect and RelationalTable setters also write
 * the opposite end, appending a wrapped DAO of this column to the target's AttributeColumns or
 * Columns list, so one call links both sides. ParentAttributePathForColumn is written on this side
 * only, and the create methods throw UnsupportedOperationException.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mdr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractElement;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mdr.DataAccessObject;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect;
import com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mdr.DAO_Traceable;

public class DAO_Column extends DAO_Traceable implements IColumnDAO {
	private static final long serialVersionUID = 1L;

	public DAO_Column(IModel model) {
		super(model);
	}

	public String getFieldName() {
		return _getAttribute("FieldName");
	}

	public void setFieldName(String value) {
		_setAttribute("FieldName", value);
	}

	public IAttributePath getParentAttributePathForColumn() {
		return (IAttributePath)_getReferencedElement("ParentAttributePathForColumn");
	}

	/**
	 * Null is ignored rather than clearing the reference; every reference setter in this class
	 * follows the same rule.
	 */
	public void setParentAttributePathForColumn(IAttributePath referencedInstance) {
		if (referencedInstance == null) {
			return;
		}

		_setReferencedElement("ParentAttributePathForColumn", referencedInstance);
	}

	public IDDICAttributeAspect getAttributeAspect() {
		return (IDDICAttributeAspect)_getReferencedElement("AttributeAspect");
	}

	/**
	 * Writes this side first, then reaches the aspect's DAO through a cast to AbstractElement, so
	 * an argument of any other class throws ClassCastException after this side is already written.
	 */
	public void setAttributeAspect(IDDICAttributeAspect referencedInstance) {
		if (referencedInstance == null) {
			return;
		}

		_setReferencedElement("AttributeAspect", referencedInstance);

		// keep the opposite end of the association in sync
		IDataAccessObject referencedDao = ((AbstractElement)referencedInstance).getDAO();
		// Only a DataAccessObject-backed aspect gets the back reference; with any other DAO type
		// its AttributeColumns stays unchanged. The raw _addReferencedElement is called rather
		// than addToAttributeColumns, so the two ends do not call each other back.
		if (referencedDao instanceof DataAccessObject) {
			((DataAccessObject)referencedDao)._addReferencedElement("AttributeColumns",
					model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	public IRelationalTableAspect getRelationalTable() {
		return (IRelationalTableAspect)_getReferencedElement("RelationalTable");
	}

	public void setRelationalTable(IRelationalTableAspect referencedInstance) {
		if (referencedInstance == null) {
			return;
		}

		_setReferencedElement("RelationalTable", referencedInstance);

		// keep the opposite end of the association in sync
		IDataAccessObject referencedDao = ((AbstractElement)referencedInstance).getDAO();
		// Same pattern as AttributeAspect: the wrapped DAO of this column is appended to the
		// table's Columns list.
		if (referencedDao instanceof DataAccessObject) {
			((DataAccessObject)referencedDao)._addReferencedElement("Columns",
					model.getModelPersistencyProvider().getDAOFactory().wrapDAOInstance(model, this));
		}
	}

	public ILanguageTableAspect createLanguageTableAspect() {
		throw new UnsupportedOperationException();
	}

	public IMasterTableAspect createMasterTableAspect() {
		throw new UnsupportedOperationException();
	}

	public IAttributePath createAttributePath() {
		throw new UnsupportedOperationException();
	}
}
