package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IPropertyContainerDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractPropertyContainerDefaultDAO;
import com.sap.coremm.PropertyContainer;

import java.io.Serializable;

/**
 * Data access object for PropertyContainer that adds nothing of its own beyond the generated base
 * class except its own validation. Callers reach it through the IPropertyContainerDAO interface
 * returned by the factories.
 */
public class PropertyContainerCustomDAO extends
		AbstractPropertyContainerDefaultDAO implements Serializable {

	/**
	 * Kept fixed so stored or transferred instances still deserialize after recompiling, as long
	 * as the fields stay compatible.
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
	public static IPropertyContainerDAO createPropertyContainerCustomDAO(
			IModel model) {
		// Each call builds a new object, so two calls never share state.
		IPropertyContainerDAO instance = new PropertyContainerCustomDAO(model);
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
	public static IPropertyContainerDAO createPropertyContainerCustomDAO(
			IModel model, PropertyContainer mmrInstance) {
		IPropertyContainerDAO instance = new PropertyContainerCustomDAO(model,
				mmrInstance);
		return instance;
	}

	/**
	 * Passes nothing to the base class; for subclasses only.
	 */
	protected PropertyContainerCustomDAO() {
		super();
	}

	public PropertyContainerCustomDAO(IModel model) {
		super(model);
	}

	public PropertyContainerCustomDAO(IModel model, PropertyContainer mmrInstance) {
		super(model, mmrInstance);
	}

	@Override
	public Status validate() {
		// A fresh, empty Status on every call, so this type reports no problems of its own.
		Status status = new Status();

		return status;
	}

}
