/*
 * Declares a column's data: a field name, a parent attribute path and a DDIC attribute aspect,
 * each with a getter and setter, a relational table that can only be read, and a factory for
 * attribute paths.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * IColumnDAO is a data access object interface for IColumn
 *
 */
public interface IColumnDAO extends com.sap.caf.foundation.mm.coremm.impl.ITraceableDAO {
	
	public IModel getEnclosingModel();
	
	public java.lang.String getFieldName();

	public void setFieldName(java.lang.String object2);

	public com.sap.caf.foundation.mm.cafmm.IAttributePath getParentAttributePathForColumn();

	public void setParentAttributePathForColumn(com.sap.caf.foundation.mm.cafmm.IAttributePath object2);

	public com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect getAttributeAspect();

	public void setAttributeAspect(com.sap.caf.foundation.mm.cafmm.IDDICAttributeAspect object2);

	/**
	 * No setter is declared, so the table can't be changed through this interface.
	 */
	public com.sap.caf.foundation.mm.cafmm.IRelationalTableAspect getRelationalTable();
	
	// creation methods
	
	public com.sap.caf.foundation.mm.cafmm.IAttributePath createAttributePath();

}
