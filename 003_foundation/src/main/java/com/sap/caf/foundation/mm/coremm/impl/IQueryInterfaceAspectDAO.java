/*
 * Gives an interface aspect a collection of query operations. Add returns nothing, while clear and
 * remove return a Status.
 */
package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;

import java.util.Collection;

/**
 * DAO interface.
 */
public interface IQueryInterfaceAspectDAO extends IInterfaceAspectDAO
{
	public IModel getEnclosingModel();

	/**
	 * This is a raw Collection whose elements are IQueryOperation, the type
	 * IInterfaceDAO.createQueryOperation returns, so callers cast on read.
	 */
	public Collection getQueries();

	public void addToQueries(IQueryOperation element);

	public Status clearQueries();

	public Status removeFromQueries(IQueryOperation element);
}
