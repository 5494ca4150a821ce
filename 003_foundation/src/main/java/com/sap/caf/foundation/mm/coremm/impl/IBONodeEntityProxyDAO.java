/*
 * Adds a second qualified name, for a business object node, to the business object name and proxy
 * target that IBONodeProxyDAO already carries.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;

/**
 * DAO interface.
 */
public interface IBONodeEntityProxyDAO extends IBONodeProxyDAO
{
	public IModel getEnclosingModel();

	public IQualifiedName getBoNodeQName();

	public void setBoNodeQName(IQualifiedName boNodeQName);
}
