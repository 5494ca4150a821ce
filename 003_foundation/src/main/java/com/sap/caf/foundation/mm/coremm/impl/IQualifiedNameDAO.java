/*
 * Serves as the base contract for named model objects. It adds three independent string attributes
 * (name, namespace and description), each with a getter and setter, on top of ITraceableDAO.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;

/**
 * DAO interface.
 */
public interface IQualifiedNameDAO extends ITraceableDAO
{
	public IModel getEnclosingModel();

	public String getDescription();

	public void setDescription(String description);

	public String getName();

	public void setName(String name);

	public String getNamespace();

	public void setNamespace(String namespace);
}
