/*
 * Describes an aspect that exposes the message enclosing it as read-only; IMessageDAO's
 * messageAspects collection takes such aspects.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IMessage;

/**
 * DAO interface.
 */
public interface IMessageAspectDAO extends IAspectDAO
{
	public IModel getEnclosingModel();

	public IMessage getEnclosingMessage();
}
