package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.impl.IAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QualifiedNameCustomDAO;
import com.sap.coremm.Aspect;

/**
 * Data Access Object for <code>Aspect</code>.
 * This is abstract class which must not be implemented directly.
 */
public abstract class AbstractAspectDefaultDAO extends QualifiedNameCustomDAO implements IAspectDAO {

	// Helper type.
	private Aspect getMMRInstance() {
		return (Aspect)mmrInstance;
	}

	@Override
	protected void readAttributes() {
		super.readAttributes();

		// No attribute of its own is read; the call only checks that the instance is an Aspect.
		getMMRInstance();
	}

	/**
	 * <code>AbstractAspectDefaultDAO</code> default constructor.
	 */
	protected AbstractAspectDefaultDAO()
	{
		super();
	}

	/**
	 * <code>AbstractAspectDefaultDAO</code> constructor.
	 * 
	 * @param model the <code>Model</code> which contains this DAO
	 */
	public AbstractAspectDefaultDAO(final IModel model)
	{
		this.model = model;
		
      // Unlike the concrete DAOs, no repository instance is created here, so a subclass has to set
      // mmrInstance.
      daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
	}

	/**
	 * <code>AbstractAspectDefaultDAO</code> constructor.
	 * 
	 * @param model the <code>Model</code> which contains this DAO
	 * @param mmrInstance the <code>Aspect</code> which this DAO maps to
	 */
	public AbstractAspectDefaultDAO(final IModel model, final Aspect mmrInstance)
	{
		super(model, mmrInstance);
	}
}
