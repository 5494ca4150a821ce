/*
 * Pairs two qualified names, a foreign key name and a target key name, each with its own getter
 * and setter.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IQualifiedName;

/**
 * DAO interface.
 */
public interface IForeignKeyMapDAO extends ITraceableDAO
{
	public IModel getEnclosingModel();

	public IQualifiedName getForeignKeyQName();

	public void setForeignKeyQName(IQualifiedName foreignKeyQName);

	public IQualifiedName getTargetKeyQName();

	public void setTargetKeyQName(IQualifiedName targetKeyQName);
}
