/*
 * Gives a structure aspect three plain string settings (an application name, an implementation
 * name and a table name), each with a getter and setter.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * DAO interface.
 */
public interface IEdoStructureAspectDAO extends IStructureAspectDAO
{
	public IModel getEnclosingModel();

	public String getApplicationName();

	public void setApplicationName(String applicationName);

	public String getImplementationName();

	public void setImplementationName(String implementationName);

	public String getTableName();

	public void setTableName(String tableName);
}
