package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IProviderDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractProviderDefaultDAO;
import com.sap.coremm.Provider;

import java.io.Serializable;

/**
 * Data access object for Provider; apart from validation, everything is inherited from
 * AbstractProviderDefaultDAO.
 */
public class ProviderCustomDAO extends AbstractProviderDefaultDAO implements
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
	public static IProviderDAO createProviderCustomDAO(IModel model) {
		// Returns the interface type so callers depend only on IProviderDAO; every call yields a
		// new object.
		IProviderDAO instance = new ProviderCustomDAO(model);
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
	public static IProviderDAO createProviderCustomDAO(IModel model,
			Provider mmrInstance) {
		IProviderDAO instance = new ProviderCustomDAO(model, mmrInstance);
		return instance;
	}

	/**
	 * Takes no model; visible only to subclasses.
	 */
	protected ProviderCustomDAO() {
		super();
	}

	public ProviderCustomDAO(IModel model) {
		super(model);
	}

	public ProviderCustomDAO(IModel model, Provider mmrInstance) {
		super(model, mmrInstance);
	}

	@Override
	public Status validate() {
		// Nothing is added, so validation of this type always returns an empty Status.
		Status status = new Status();

		return status;
	}

}
