/*
 * Describes an operation's message. It holds an ordered list of type-reference arguments and three
 * read-only back-references, one for each role IOperationDAO can give a message: fault, input or
 * output.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IOperation;
import com.sap.caf.foundation.mm.coremm.ITypeReference;

import java.util.Collection;

/**
 * DAO interface.
 */
public interface IOperationMessageDAO extends ITraceableDAO
{
	public IModel getEnclosingModel();

	/**
	 * This is a raw Collection whose elements are ITypeReference, the type addToArguments accepts,
	 * so callers cast on read.
	 */
	public Collection getArguments();

	public void addToArguments(ITypeReference element);

	public Status clearArguments();

	public Status removeFromArguments(ITypeReference element);

	public IOperation getEnclosingOperationForFault();

	public IOperation getEnclosingOperationForIn();

	public IOperation getEnclosingOperationForOut();

	/**
	 * These methods take positions within getArguments rather than elements, so the argument order
	 * can be changed through swap and move.
	 */
	public void swapArguments(int index1, int index2);

	public void moveArguments(int fromIndex, int toIndex);

	public IAttribute createAttribute();

	public ITypeReference createTypeReference();
}
