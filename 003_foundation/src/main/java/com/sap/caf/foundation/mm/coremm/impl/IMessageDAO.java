/*
 * Describes a message type. It has a settable IMessageType kind and a collection of message
 * aspects, plus factories for generic aspects and Java exception aspects.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IJavaExceptionAspect;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IMessageAspect;
import com.sap.caf.foundation.mm.coremm.IMessageType;

import java.util.Collection;

/**
 * DAO interface.
 */
public interface IMessageDAO extends ITypeDAO
{
	public IModel getEnclosingModel();

	/**
	 * IMessageType has its own enum DAO, IMessageTypeDAO, which extends IEnumDataAccessObject.
	 */
	public IMessageType getType();

	public void setType(IMessageType type);

	/**
	 * This is a raw Collection whose elements are IMessageAspect, the type addToMessageAspects
	 * accepts, so callers cast on read.
	 */
	public Collection getMessageAspects();

	public void addToMessageAspects(IMessageAspect element);

	public Status clearMessageAspects();

	public Status removeFromMessageAspects(IMessageAspect element);

	public ICAFBONodeAssociation createCAFBONodeAssociation();

	public IConfiguration createConfiguration();

	public IJavaExceptionAspect createJavaExceptionAspect();

	public IMessageAspect createMessageAspect();
}
