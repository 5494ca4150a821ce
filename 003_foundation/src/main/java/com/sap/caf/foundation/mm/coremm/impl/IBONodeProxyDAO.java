/*
 * Extends IProxyDAO with one settable qualified name, so a proxy holds its target name and this
 * business object name side by side.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;

/**
 * DAO interface.
 */
public interface IBONodeProxyDAO extends IProxyDAO
{
	public IModel getEnclosingModel();

	public IQualifiedName getBoQName();

	public void setBoQName(IQualifiedName boQName);
}
