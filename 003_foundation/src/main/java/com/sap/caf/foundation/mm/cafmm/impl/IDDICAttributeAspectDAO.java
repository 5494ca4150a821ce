/*
 * Extends the attribute aspect DAO with database settings for an attribute: a DB default string,
 * flags for indexed, language-dependent and not-null, an int length, and a collection of IColumn
 * elements.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;

/**
 * IDDICAttributeAspectDAO is a data access object interface for IDDICAttributeAspect
 *
 */
public interface IDDICAttributeAspectDAO extends com.sap.caf.foundation.mm.coremm.impl.IAttributeAspectDAO {
	
	public IModel getEnclosingModel();
	
	public java.lang.String getDbDefault();

	public void setDbDefault(java.lang.String object2);
	public boolean isIndexed();

	public void setIndexed(boolean object2);
	public boolean isLanguageDependent();

	public void setLanguageDependent(boolean object2);

	/**
	 * The interface declares no range for this plain int.
	 */
	public int getLength();

	public void setLength(int object2);
	public boolean isNotNull();

	public void setNotNull(boolean object2);
	public java.util.Collection getAttributeColumns();

	public void addToAttributeColumns(com.sap.caf.foundation.mm.cafmm.IColumn object2);
	public Status clearAttributeColumns();
	public Status removeFromAttributeColumns(com.sap.caf.foundation.mm.cafmm.IColumn object2);

}
