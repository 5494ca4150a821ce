package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IProxyDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractProxyDefaultDAO;
import com.sap.coremm.Proxy;

import java.io.Serializable;

/**
 * Data access object for Proxy; apart from validation, everything is inherited from
 * AbstractProxyDefaultDAO.
 */
public class ProxyCustomDAO extends AbstractProxyDefaultDAO implements
		Serializable {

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
	public static IProxyDAO createProxyCustomDAO(IModel model) {
		// Returns the interface type so callers depend only on IProxyDAO; each call yields a new
		// object.
		IProxyDAO instance = new ProxyCustomDAO(model);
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
	public static IProxyDAO createProxyCustomDAO(IModel model,
			Proxy mmrInstance) {
		IProxyDAO instance = new ProxyCustomDAO(model, mmrInstance);
		return instance;
	}

	/**
	 * Takes no model; visible only to subclasses.
	 */
	protected ProxyCustomDAO() {
		super();
	}

	public ProxyCustomDAO(IModel model) {
		super(model);
	}

	public ProxyCustomDAO(IModel model, Proxy mmrInstance) {
		super(model, mmrInstance);
	}

	@Override
	public Status validate() {
		// Nothing is added, so validation of this type always returns an empty Status.
		Status status = new Status();

		return status;
	}

}
