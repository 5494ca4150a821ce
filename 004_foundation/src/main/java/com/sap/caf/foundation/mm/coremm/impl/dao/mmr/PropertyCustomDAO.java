package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractPropertyDefaultDAO;
import com.sap.coremm.Property;

import java.io.Serializable;

/**
 * Data access object for Property; only validation is declared here, all other behaviour comes
 * from AbstractPropertyDefaultDAO.
 */
public class PropertyCustomDAO extends AbstractPropertyDefaultDAO implements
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
	public static IPropertyDAO createPropertyCustomDAO(IModel model) {
		// Returns the interface type so callers depend only on IPropertyDAO; every call yields a
		// new object.
		IPropertyDAO instance = new PropertyCustomDAO(model);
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
	public static IPropertyDAO createPropertyCustomDAO(IModel model,
			Property mmrInstance) {
		IPropertyDAO instance = new PropertyCustomDAO(model, mmrInstance);
		return instance;
	}

	/**
	 * Takes no model; visible only to subclasses.
	 */
	protected PropertyCustomDAO() {
		super();
	}

	public PropertyCustomDAO(IModel model) {
		super(model);
	}

	public PropertyCustomDAO(IModel model, Property mmrInstance) {
		super(model, mmrInstance);
	}

	@Override
	public Status validate() {
		// Nothing is added, so validation of this type always returns an empty Status.
		Status status = new Status();

		return status;
	}

}
