/*
 * Adds one readable and writable string setting, a location, to IQualifiedNameDAO.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * DAO interface.
 */
public interface IProviderDAO extends IQualifiedNameDAO
{
	public IModel getEnclosingModel();

	public String getLocation();

	public void setLocation(String location);
}
