/*
 * Describes an aspect that exposes the operation owning it as read-only; IOperationDAO's
 * operationAspects collection takes such aspects.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IOperation;

/**
 * DAO interface.
 */
public interface IOperationAspectDAO extends IAspectDAO
{
	public IModel getEnclosingModel();

	public IOperation getOperation();
}
