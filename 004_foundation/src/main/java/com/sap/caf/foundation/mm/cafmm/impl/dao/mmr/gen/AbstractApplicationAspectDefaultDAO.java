package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AspectCustomDAO;
import com.sap.cafmm.Application;
import com.sap.cafmm.ApplicationAspect;

/**
 * Generated DAO base for ApplicationAspect. It loads the Application navigation lazily and keeps
 * both sides of the link in step.
 */
public abstract class AbstractApplicationAspectDefaultDAO extends AspectCustomDAO
		implements IApplicationAspectDAO
{
	protected IApplication Application;

	/**
	 * Throws ClassCastException if mmrInstance is not an ApplicationAspect.
	 */
	private ApplicationAspect getMMRInstance() {
		return (ApplicationAspect) this.mmrInstance;
	}

	@Override
	protected void readAttributes() {

		super.readAttributes();
		getMMRInstance();

	}

	protected AbstractApplicationAspectDefaultDAO() {
		super();
	}

	public AbstractApplicationAspectDefaultDAO(IModel model) {
		super();
		this.model = model;
		// The model's DAO factory must be a DAOMMRModelFactory, or this cast throws.
		this.daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
	}

	public AbstractApplicationAspectDefaultDAO(IModel model, ApplicationAspect mmrInstance) {
		super(model, mmrInstance);
	}

//All navigation setter and getter:
	 protected volatile boolean ApplicationInitialized = false;

	/**
	 * Double-checked lock on the connection, so the wrapper is built at most once per DAO for
	 * callers sharing that connection.
	 */
	public IApplication getApplication() {
		if (!this.ApplicationInitialized) {
			synchronized(getConnection()) {
				if (!this.ApplicationInitialized) {
					initializeApplication();
				}
			}
		}
		return this.Application;
	}

	/**
	 * For a non-null argument, sets the repository link and also adds an aspect wrapper to the
	 * application DAO's aspect list, which is loaded before the link is set. The previous
	 * application's list drops this aspect. The argument must be an IDAOAttachable whose DAO is an
	 * ApplicationCustomDAO.
	 */
	public void setApplication(IApplication application) {
		if (getMMRInstance().getApplication() != null && getApplication() != null)
			((ApplicationCustomDAO) ((IDAOAttachable) getApplication()).getDAO()).getApplicationAspects().remove(ModelFactory.createApplicationAspect(this.model, this));
		if (application != null) {
			Application mmrArg = (Application) ((IDAOAttachable) application).getDataInstance();
			com.sap.caf.foundation.mm.cafmm.impl.Application elem = (com.sap.caf.foundation.mm.cafmm.impl.Application) application;
			ApplicationCustomDAO dao = (ApplicationCustomDAO) elem.getDAO();
			dao.getApplicationAspects().add(ModelFactory.createApplicationAspect(this.model, this));
			getMMRInstance().setApplication(mmrArg);
		}
		else {
	 		// Null clears the repository link; the previous application's list dropped this aspect
	 		// above.
	 		getMMRInstance().setApplication(null);
		}
		this.Application = application;
		this.ApplicationInitialized = true;
	}

	/**
	 * Sets only the cached navigation and leaves the repository instance and back-reference
	 * untouched, so it suits the inverse side of setApplication.
	 */
	public void internalSetApplication(IApplication application) {
		this.Application = application;
		this.ApplicationInitialized = true;
	}

	private void initializeApplication() {
		// Wraps whatever the repository instance holds, even null, and marks the navigation
		// initialized.
		this.Application = ModelFactory.createApplication(this.model, this.daoFactory.createApplicationDAO(this.model, getMMRInstance().getApplication()));
		this.ApplicationInitialized = true;
	}

//End all
}
