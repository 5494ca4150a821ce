package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IQualifiedNameDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractQualifiedNameDefaultDAO;
import com.sap.coremm.QualifiedName;

import java.io.Serializable;

/**
 * Data access object for QualifiedName; apart from validation, all behaviour comes from
 * AbstractQualifiedNameDefaultDAO.
 */
public class QualifiedNameCustomDAO extends AbstractQualifiedNameDefaultDAO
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
	public static IQualifiedNameDAO createQualifiedNameCustomDAO(IModel model) {
		// Returns the interface type so callers depend only on IQualifiedNameDAO; every call
		// yields a new object.
		IQualifiedNameDAO instance = new QualifiedNameCustomDAO(model);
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
	public static IQualifiedNameDAO createQualifiedNameCustomDAO(IModel model,
			QualifiedName mmrInstance) {
		IQualifiedNameDAO instance = new QualifiedNameCustomDAO(model,
				mmrInstance);
		return instance;
	}

	/**
	 * Takes no model; visible only to subclasses.
	 */
	protected QualifiedNameCustomDAO() {
		super();
	}

	public QualifiedNameCustomDAO(IModel model) {
		super(model);
	}

	public QualifiedNameCustomDAO(IModel model, QualifiedName mmrInstance) {
		super(model, mmrInstance);
	}

	@Override
	public Status validate() {
		// Nothing is added, so validation of this type always returns an empty Status.
		Status status = new Status();

		return status;
	}

}
