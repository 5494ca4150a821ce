package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IServiceProviderDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractServiceProviderDefaultDAO;
import com.sap.coremm.ServiceProvider;

import java.io.Serializable;

/**
 * Data access object for ServiceProvider; apart from validation, all behaviour comes from
 * AbstractServiceProviderDefaultDAO.
 */
public class ServiceProviderCustomDAO extends AbstractServiceProviderDefaultDAO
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
	public static IServiceProviderDAO createServiceProviderCustomDAO(
			IModel model) {
		// Returns the interface type so callers depend only on IServiceProviderDAO; every call
		// yields a new object.
		IServiceProviderDAO instance = new ServiceProviderCustomDAO(model);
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
	public static IServiceProviderDAO createServiceProviderCustomDAO(
			IModel model, ServiceProvider mmrInstance) {
		IServiceProviderDAO instance = new ServiceProviderCustomDAO(model,
				mmrInstance);
		return instance;
	}

	/**
	 * Takes no model; visible only to subclasses.
	 */
	protected ServiceProviderCustomDAO() {
		super();
	}

	public ServiceProviderCustomDAO(IModel model) {
		super(model);
	}

	public ServiceProviderCustomDAO(IModel model, ServiceProvider mmrInstance) {
		super(model, mmrInstance);
	}

	@Override
	public Status validate() {
		// Nothing is added, so validation of this type always returns an empty Status.
		Status status = new Status();

		return status;
	}

}
