/*
 * Describes an aspect that exposes the interface enclosing it as read-only; IInterfaceDAO's
 * aspects collection takes such aspects.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IInterface;

/**
 * DAO interface.
 */
public interface IInterfaceAspectDAO extends IAspectDAO
{
	public IModel getEnclosingModel();

	public IInterface getEnclosingInterface();
}
