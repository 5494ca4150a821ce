/*
 * Adds a lazily loaded service provider reference to the ElementCustomDAO behavior for
 * implementable objects. The getter loads the provider once under a lock on the connection, the
 * setter writes the repository link and the cache together, and internalSetProvider changes only
 * the cache. It also overrides the four factory methods to create new CAFBONodeAssociation and
 * configuration objects through its own DAO factory.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IServiceProvider;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IImplementableDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ElementCustomDAO;
import com.sap.coremm.Implementable;
import com.sap.coremm.ServiceProvider;

public abstract class AbstractImplementableDefaultDAO extends ElementCustomDAO
		implements IImplementableDAO {

	private Implementable getMMRInstance() {
		return (Implementable) mmrInstance;
	}

	// initialize all attributes with the values from the mmr instance
	@Override
	protected void readAttributes() {
		super.readAttributes();
		Implementable element = getMMRInstance();
	}

	protected AbstractImplementableDefaultDAO() {
	}

	/**
	 * Unlike the Entry and ForeignKeyMap DAOs, it creates no repository object here; only the
	 * model and the factory are set.
	 */
	public AbstractImplementableDefaultDAO(final IModel model) {
		this.model = model;
		daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
	}

	public AbstractImplementableDefaultDAO(final IModel model,
			final Implementable mmrObject) {
		super(model, mmrObject);
	}

	// attribute,association and composition declarations
	protected IServiceProvider Provider;
	/**
	 * Volatile so that the double-checked lock in getProvider publishes the loaded provider to
	 * other threads.
	 */
	protected volatile boolean ProviderInitialized = false;

	public IServiceProvider getProvider() {
		if (!ProviderInitialized) {
			synchronized (getConnection()) {
				if (!ProviderInitialized)
					initializeProvider();
			}
		}
		return Provider;
	}
	/**
	 * A non-null provider must be DAO-attached with a repository ServiceProvider as its data
	 * instance; null unlinks it.
	 */
	public void setProvider(final IServiceProvider provider) {
		if (provider != null) {
			ServiceProvider mmrArg = (ServiceProvider) ((IDAOAttachable) provider)
					.getDataInstance();
			getMMRInstance().setProvider(mmrArg);
		} else {
			getMMRInstance().setProvider(null);
		}
		Provider = provider;
		// Marks the provider loaded so the getter keeps this value instead of reading the
		// repository again.
		ProviderInitialized = true;
	}
	/**
	 * Cache-only update: the repository link is not written.
	 */
	public void internalSetProvider(final IServiceProvider provider) {
		Provider = provider;
		ProviderInitialized = true;
	}

	/**
	 * Wraps the repository's provider in a new DAO and model object; it runs only under the
	 * connection lock.
	 */
	private void initializeProvider() {
		Provider = ModelFactory.createServiceProvider(model,
				daoFactory.createServiceProviderDAO(model, getMMRInstance()
						.getProvider()));
		ProviderInitialized = true;
	}

	/**
	 * Each factory override creates an unattached object from this DAO's factory and model; none
	 * of them links it to this implementable.
	 */
	@Override
	public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
		return daoFactory.createCAFBONodeAssociationDAO(model);
	}

	@Override
	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		return ModelFactory.createCAFBONodeAssociation(model, daoFactory
				.createCAFBONodeAssociationDAO(model));
	}

	@Override
	public IConfigurationDAO createConfigurationDAO() {
		return daoFactory.createConfigurationDAO(model);
	}

	@Override
	public IConfiguration createConfiguration() {
		return ModelFactory.createConfiguration(model, daoFactory
				.createConfigurationDAO(model));
	}

}
