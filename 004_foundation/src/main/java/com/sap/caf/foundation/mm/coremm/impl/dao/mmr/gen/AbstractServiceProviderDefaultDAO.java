package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;

/**
 * <p/>
 * Abstract default implementation of DAO methods: ServiceProvider
 * <p/>
 * 
 */
public abstract class AbstractServiceProviderDefaultDAO extends
		com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ProviderCustomDAO
		implements com.sap.caf.foundation.mm.coremm.impl.IServiceProviderDAO {

	private com.sap.coremm.ServiceProvider getMMRInstance() {
		return (com.sap.coremm.ServiceProvider) mmrInstance;
	}

	@Override
	protected void readAttributes() {
		super.readAttributes();
		getMMRInstance();
	}

	protected AbstractServiceProviderDefaultDAO() {
	}

	/**
	 * Constructor
	 * 
	 * @param model
	 *            IModel
	 */
	public AbstractServiceProviderDefaultDAO(
			com.sap.caf.foundation.mfw.IModel model) {
		this.model = model;
		// The cast assumes the model's persistency provider hands out the MMR DAO factory; any
		// other factory fails here with a ClassCastException.
		daoFactory = (com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory) model
				.getModelPersistencyProvider().getDAOFactory();
		// Create the refObject from the model implementation
		com.sap.coremm.CoremmPackage mmPackage = (com.sap.coremm.CoremmPackage) getConnection()
				.getRepository().selectRefPackage(
						com.sap.coremm.CoremmPackage.QUALIFIED_NAME_MOF);
		// A fresh repository object is created for every DAO built this way, so it starts with no
		// enclosing application until the setter is called.
		mmrInstance = mmPackage.getServiceProvider()
				.createServiceProvider();

		readAttributes();
	}

	public AbstractServiceProviderDefaultDAO(com.sap.caf.foundation.mfw.IModel model,
			com.sap.coremm.ServiceProvider mmrInstance) {
		super(model, mmrInstance);
	}

	// implementation of EnclosingApplication

	protected volatile boolean EnclosingApplicationInitialized = false;

	protected com.sap.caf.foundation.mm.cafmm.IApplication EnclosingApplication;

	/**
	 * Implementation of the EnclosingApplication role
	 * <p/>
	 * Initialises the EnclosingApplication.
	 * 
	 * @model type="com.sap.caf.foundation.mm.cafmm.IApplication"
	 */
	public com.sap.caf.foundation.mm.cafmm.IApplication getEnclosingApplication() {
		// Double-checked lazy load locked on the connection; the flag is a plain field, so the
		// second check under the lock is what keeps two threads from both initializing.
		if (!EnclosingApplicationInitialized) {
			synchronized (getConnection()) {
				if (!EnclosingApplicationInitialized)
					initializeEnclosingApplication();
			}
		}
		return EnclosingApplication;
	}

	/**
	 * 
	 * Implements the EnclosingApplication role association
	 * <p/>
	 * 
	 * @param application
	 *            com.sap.caf.foundation.mm.cafmm.IApplication
	 */
	public void setEnclosingApplication(
			com.sap.caf.foundation.mm.cafmm.IApplication application) {
		if (getMMRInstance().getEnclosingApplication() != null && getEnclosingApplication() != null)
			((com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationCustomDAO) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) getEnclosingApplication()).getDAO()).getServiceProviders().remove(ModelFactory.createServiceProvider(model, this));
		if (application != null) {
			// Values out

			com.sap.cafmm.Application mmrArg = (com.sap.cafmm.Application) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) application)
					.getDataInstance();

			// Addition
			com.sap.caf.foundation.mm.cafmm.impl.Application elem = (com.sap.caf.foundation.mm.cafmm.impl.Application) application;
			com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationCustomDAO) elem
					.getDAO();
			// Keeps both ends in step: the application's service provider list gains a wrapper
			// around this DAO. The earlier application's list dropped this provider above.
			dao.getServiceProviders()
					.add(ModelFactory.createServiceProvider(model, this));
			getMMRInstance().setEnclosingApplication(mmrArg);
		} else {
			getMMRInstance().setEnclosingApplication(null);
		}

		// The cached value is set even for null, and the flag marks it loaded so the repository is
		// not read again.
		EnclosingApplication = application;
		EnclosingApplicationInitialized = true;
	}

	/**
	 * 
	 * Sets the EnclosingApplication attribute for internal use only
	 * <p/>
	 */
	public void internalSetEnclosingApplication(
			com.sap.caf.foundation.mm.cafmm.IApplication application) {
		// Only updates the cache, without touching the repository or the other end; used when the
		// opposite side has already written the link, to avoid a loop of setter calls.
		EnclosingApplication = application;
		EnclosingApplicationInitialized = true;
	}

	/**
	 * 
	 * Implements the EnclosingApplication initialization from underlying MMR
	 * <p/>
	 */
	private void initializeEnclosingApplication() {
		// Wraps whatever the repository holds, even when it holds no application, in a new DAO and
		// wrapper, so each first load yields a fresh wrapper object.
		EnclosingApplication = ModelFactory
				.createApplication(
						model,
						daoFactory
								.createApplicationDAO(
										model,
										getMMRInstance()
												.getEnclosingApplication()));
		EnclosingApplicationInitialized = true;
	}

}
