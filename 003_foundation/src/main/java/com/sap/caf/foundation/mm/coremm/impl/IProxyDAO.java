/*
 * Describes a proxy target by two settable values: its kind, from the IProxyType enumeration, and
 * its qualified name.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IProxyType;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;

/**
 * DAO interface.
 */
public interface IProxyDAO extends ITraceableDAO
{
	public IModel getEnclosingModel();

	public IProxyType getTargetType();

	public void setTargetType(IProxyType targetType);

	public IQualifiedName getTargetQName();

	public void setTargetQName(IQualifiedName targetQName);
}
