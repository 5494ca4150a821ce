package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IUiTextDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractUiTextDefaultDAO;
import com.sap.coremm.UiText;

import java.io.Serializable;

/**
 * Custom DAO for UiText.
 * This class extends @see com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractUiTextDefaultDAO 
 * to add custom data access operations.
 */
public class UiTextCustomDAO extends AbstractUiTextDefaultDAO implements Serializable {

	/**
	 * The class is serializable, so changing this value makes earlier serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a new UiTextDAO for the given model.
	 * 
	 * @param model 
	 *        The current Model.
	 * @return the new DAO.
	 */
	public static IUiTextDAO createUiTextCustomDAO(IModel model) {
		// The static type returned is the interface, so callers depend only on IUiTextDAO and not
		// on this class.
		UiTextCustomDAO instance = new UiTextCustomDAO(model);
		return instance;
	}

	/**
	 * Creates a new UiTextDAO based on an existing MMR instance. 
	 * 
	 * @param model 
	 *        The current Model.
	 * @param mmrInstance
	 *        The instance of the metamodel class that is maintained by this DAO.
	 * @return the new DAO.
	 */
	public static IUiTextDAO createUiTextCustomDAO(IModel model, UiText mmrInstance) {
		UiTextCustomDAO instance = new UiTextCustomDAO(model, mmrInstance);
		return instance;
	}

	/**
	 * Constructor for internal usage only.
	 * 
	 * @see #createUiTextCustomDAO(IModel)
	 */
	protected UiTextCustomDAO() {
		super();
	}

	/**
	 * Constructor for creating a new instance for the given model.
	 * 
	 * @see #createUiTextCustomDAO(IModel)
	 */
	public UiTextCustomDAO(IModel model) {
		// The superclass constructor binds the model and creates the backing metamodel instance.
		super(model);
	}

	/**
	 * Constructor for creating a new instance based on an existing MMR instance. 
	 * 
	 * @see #createUiTextCustomDAO(IModel, UiText)
	 */
	public UiTextCustomDAO(IModel model, UiText mmrInstance) {
		// Wraps the given metamodel instance instead of creating a new one in the repository.
		super(model, mmrInstance);
	}

	/**
	 * @see com.sap.caf.foundation.mfw.IObject#validate()
	 */
	@Override
	public Status validate() {
		// An empty status is returned, so validation of a UiText never reports an error here.
		Status status = new Status();
		return status;
	}
}
