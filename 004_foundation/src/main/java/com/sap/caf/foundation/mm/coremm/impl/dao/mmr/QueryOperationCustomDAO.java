package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IQueryOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractQueryOperationDefaultDAO;
import com.sap.coremm.QueryOperation;

import java.io.Serializable;

/**
 * Data access object for QueryOperation; apart from validation, all behaviour comes from
 * AbstractQueryOperationDefaultDAO.
 */
public class QueryOperationCustomDAO extends AbstractQueryOperationDefaultDAO
		implements Serializable {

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
	public static IQueryOperationDAO createQueryOperationCustomDAO(IModel model) {
		// Returns the interface type so callers depend only on IQueryOperationDAO; every call
		// yields a new object.
		IQueryOperationDAO instance = new QueryOperationCustomDAO(model);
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
	public static IQueryOperationDAO createQueryOperationCustomDAO(
			IModel model, QueryOperation mmrInstance) {
		IQueryOperationDAO instance = new QueryOperationCustomDAO(model,
				mmrInstance);
		return instance;
	}

	/**
	 * Takes no model; visible only to subclasses.
	 */
	protected QueryOperationCustomDAO() {
		super();
	}

	public QueryOperationCustomDAO(IModel model) {
		super(model);
	}

	public QueryOperationCustomDAO(IModel model, QueryOperation mmrInstance) {
		super(model, mmrInstance);
	}

	@Override
	public Status validate() {
		// Nothing is added, so validation of this type always returns an empty Status.
		Status status = new Status();

		return status;
	}

}
