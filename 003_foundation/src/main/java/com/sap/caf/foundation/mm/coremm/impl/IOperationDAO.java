/*
 * Describes an operation. It has single settable input and output messages and a collection of
 * fault messages. It also has a collection of operation aspects, a read-only enclosing interface
 * and a settable enclosing web service.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IInterface;
import com.sap.caf.foundation.mm.coremm.IOperationAspect;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;

import java.util.Collection;

/**
 * DAO interface.
 */
public interface IOperationDAO extends IImplementableDAO
{
	public IModel getEnclosingModel();

	/**
	 * Unlike the interface, the enclosing web service has a setter, so it can be assigned from the
	 * operation's side.
	 */
	public IWSWebService getEnclosingWebService();

	public void setEnclosingWebService(IWSWebService enclosingWebService);

	/**
	 * Fault messages are a raw Collection of IOperationMessage, while input and output are single
	 * references. IOperationMessageDAO mirrors these three roles with one back-reference getter
	 * each.
	 */
	public Collection getFaultOperationMessages();

	public void addToFaultOperationMessages(IOperationMessage element);

	public Status clearFaultOperationMessages();

	public Status removeFromFaultOperationMessages(IOperationMessage element);

	public IOperationMessage getInputOperationMessage();

	public void setInputOperationMessage(IOperationMessage inputOperationMessage);

	/**
	 * The interface is read-only here; on the interface's side, operations are added through
	 * IInterfaceDAO.addToOperations.
	 */
	public IInterface getInterface();

	/**
	 * This is a raw Collection whose elements are IOperationAspect, so callers cast on read.
	 */
	public Collection getOperationAspects();

	public void addToOperationAspects(IOperationAspect element);

	public Status clearOperationAspects();

	public Status removeFromOperationAspects(IOperationAspect element);

	public IOperationMessage getOutputOperationMessage();

	public void setOutputOperationMessage(IOperationMessage outputOperationMessage);

	public ICAFBONodeAssociation createCAFBONodeAssociation();

	public IConfiguration createConfiguration();

	public IJavaOperationAspect createJavaOperationAspect();

	/**
	 * This produces the IOperationMessage type that the input setter, the output setter and
	 * addToFaultOperationMessages all accept.
	 */
	public IOperationMessage createOperationMessage();
}
