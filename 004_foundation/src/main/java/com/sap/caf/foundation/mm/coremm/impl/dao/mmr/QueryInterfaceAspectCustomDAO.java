package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IQueryInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractQueryInterfaceAspectDefaultDAO;
import com.sap.coremm.QueryInterfaceAspect;

import java.io.Serializable;

/**
 * Data access object for QueryInterfaceAspect; apart from validation, all behaviour comes from
 * AbstractQueryInterfaceAspectDefaultDAO.
 */
public class QueryInterfaceAspectCustomDAO extends
		AbstractQueryInterfaceAspectDefaultDAO implements Serializable {

	/**
	 * Fixed so serialized instances stay readable after recompiling while fields remain
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a new instance of the data access object
	 * 
	 * @param model
	 *            The {@code IModel} for which an instance should be
	 *            created.
	 * @return a newly created instance of the data access object
	 */
	public static IQueryInterfaceAspectDAO createQueryInterfaceAspectCustomDAO(
			IModel model) {
		// Returns the interface type so callers depend only on IQueryInterfaceAspectDAO; every
		// call yields a new object.
		IQueryInterfaceAspectDAO instance = new QueryInterfaceAspectCustomDAO(
				model);
		return instance;
	}

	/**
	 * Gets an instance of the data access object
	 * 
	 * @param model
	 *            The {@code IModel} for which an instance should be
	 *            created.
	 * @param mmrInstance
	 *            The mmr object to use
	 * @return a instance of the data access object
	 */
	public static IQueryInterfaceAspectDAO createQueryInterfaceAspectCustomDAO(
			IModel model, QueryInterfaceAspect mmrInstance) {
		IQueryInterfaceAspectDAO instance = new QueryInterfaceAspectCustomDAO(
				model, mmrInstance);
		return instance;
	}

	/**
	 * Takes no model; visible only to subclasses.
	 */
	protected QueryInterfaceAspectCustomDAO() {
		super();
	}

	public QueryInterfaceAspectCustomDAO(IModel model) {
		super(model);
	}

	public QueryInterfaceAspectCustomDAO(IModel model,
			QueryInterfaceAspect mmrInstance) {
		super(model, mmrInstance);
	}

	@Override
	public Status validate() {
		// Nothing is added, so validation of this type always returns an empty Status.
		Status status = new Status();

		return status;
	}

}
