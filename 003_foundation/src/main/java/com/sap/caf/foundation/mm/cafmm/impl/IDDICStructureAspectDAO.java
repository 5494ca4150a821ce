/*
 * Extends the structure aspect DAO with two String table names, one for the structure and one for
 * its language table, each with a getter and setter.
 */
package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * IDDICStructureAspectDAO is a data access object interface for IDDICStructureAspect
 *
 */
public interface IDDICStructureAspectDAO extends com.sap.caf.foundation.mm.coremm.impl.IStructureAspectDAO {
	
	public IModel getEnclosingModel();
	
	public java.lang.String getLanguageTableName();

	public void setLanguageTableName(java.lang.String object2);

	public java.lang.String getStructureTableName();

	public void setStructureTableName(java.lang.String object2);

}
