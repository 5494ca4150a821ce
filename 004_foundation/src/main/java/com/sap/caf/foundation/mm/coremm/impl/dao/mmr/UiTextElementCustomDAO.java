package com.sap.caf.foundation.mm.coremm.impl.dao.mmr;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mm.coremm.impl.IUiTextElementDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractUiTextElementDefaultDAO;
import com.sap.coremm.UiTextElement;

import java.io.Serializable;

/**
 * Custom DAO for UiTextElement.
 * This class extends @see com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen.AbstractUiTextElementDefaultDAO 
 * to add custom data access operations.
 */
public class UiTextElementCustomDAO extends AbstractUiTextElementDefaultDAO implements Serializable {

	/**
	 * The class is serializable, so changing this value makes earlier serialized instances
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Creates a new UiTextElementDAO for the given model.
	 * 
	 * @param model 
	 *        The current Model.
	 * @return the new DAO.
	 */
	public static IUiTextElementDAO createUiTextElementCustomDAO(IModel model) {
		// The static type returned is the interface, so callers depend only on IUiTextElementDAO
		// and not on this class.
		UiTextElementCustomDAO instance = new UiTextElementCustomDAO(model);
		return instance;
	}

	/**
	 * Creates a new UiTextElementDAO based on an existing MMR instance. 
	 * 
	 * @param model 
	 *        The current Model.
	 * @param mmrInstance
	 *        The instance of the metamodel class that is maintained by this DAO.
	 * @return the new DAO.
	 */
	public static IUiTextElementDAO createUiTextElementCustomDAO(IModel model, UiTextElement mmrInstance) {
		UiTextElementCustomDAO instance = new UiTextElementCustomDAO(model, mmrInstance);
		return instance;
	}

	/**
	 * Constructor for internal usage only.
	 * 
	 * @see #createUiTextElementCustomDAO(IModel)
	 */
	protected UiTextElementCustomDAO() {
		super();
	}

	/**
	 * Constructor for creating a new instance for the given model.
	 * 
	 * @see #createUiTextElementCustomDAO(IModel)
	 */
	public UiTextElementCustomDAO(IModel model) {
		// The superclass constructor binds the model and creates the backing metamodel instance.
		super(model);
	}

	/**
	 * Constructor for creating a new instance based on an existing MMR instance. 
	 * 
	 * @see #createUiTextElementCustomDAO(IModel, UiTextElement)
	 */
	public UiTextElementCustomDAO(IModel model, UiTextElement mmrInstance) {
		// Wraps the given metamodel instance instead of creating a new one in the repository.
		super(model, mmrInstance);
	}

	/**
	 * @see com.sap.caf.foundation.mfw.IObject#validate()
	 */
	@Override
	public Status validate() {
		// An empty status is returned, so validation of a UiTextElement never reports an error
		// here.
		Status status = new Status();
		return status;
	}
}
