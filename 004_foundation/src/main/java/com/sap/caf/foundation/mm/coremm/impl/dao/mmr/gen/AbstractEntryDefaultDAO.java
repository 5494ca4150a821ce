/*
 * Keeps an entry's key and value as cached copies of the repository Entry, and its configuration
 * as a lazily loaded reference. Setters write the cache and the repository together, and
 * readAttributes fills the cache from the repository. setConfiguration also updates the entries
 * lists held by the old and new configuration DAOs, while internalSetConfiguration changes only
 * the cached reference.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.impl.IEntryDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ConfigurationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.coremm.Configuration;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.Entry;

public abstract class AbstractEntryDefaultDAO extends TraceableCustomDAO
		implements IEntryDAO {

	private Entry getMMRInstance() {
		return (Entry) mmrInstance;
	}

	// initialize all attributes with the values from the mmr instance
	@Override
	protected void readAttributes() {
		super.readAttributes();
		Entry element = getMMRInstance();
		// Key and Value are read here and afterwards changed only by the setters below, which keep
		// both copies in step.
		Key = element.getKey();
		Value = element.getValue();
	}

	protected AbstractEntryDefaultDAO() {
	}

	// creates a new mmr object in the repository
	public AbstractEntryDefaultDAO(final IModel model) {
		this.model = model;
		daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
		// Looks the package up by its MOF qualified name on the connection's repository and
		// creates a new Entry there. The readAttributes call then caches its initial key and
		// value.
		CoremmPackage mmPackage = (CoremmPackage) getConnection()
				.getRepository().selectRefPackage(CoremmPackage.QUALIFIED_NAME_MOF);
		mmrInstance = mmPackage.getEntry().createEntry();
		readAttributes();
	}

	/**
	 * Wraps an existing repository Entry instead of creating one.
	 */
	public AbstractEntryDefaultDAO(final IModel model, final Entry mmrObject) {
		super(model, mmrObject);
	}

	// attribute,association and composition declarations
	protected String Key;
	protected String Value;
	protected IConfiguration Configuration;
	/**
	 * Volatile so that the double-checked lock in getConfiguration publishes the loaded
	 * configuration.
	 */
	protected volatile boolean ConfigurationInitialized = false;

	public String getKey() {
		return Key;
	}
	public void setKey(final String key) {
		Key = key;
		getMMRInstance().setKey(key);
	}

	public String getValue() {
		return Value;
	}
	public void setValue(final String value) {
		Value = value;
		getMMRInstance().setValue(value);
	}

	public IConfiguration getConfiguration() {
		if (!ConfigurationInitialized) {
			synchronized (getConnection()) {
				if (!ConfigurationInitialized)
					initializeConfiguration();
			}
		}
		return Configuration;
	}
	/**
	 * Links the entry to the configuration in the repository and adds the entry to the
	 * configuration's entries list, so both sides stay consistent. The old configuration's list
	 * drops the entry, also for null.
	 */
	public void setConfiguration(final IConfiguration configuration) {
		// The old configuration's list is touched only when the repository shows a configuration;
		// calling getConfiguration here may first load it lazily.
		if (getMMRInstance().getConfiguration() != null && getConfiguration() != null)
			((ConfigurationCustomDAO) ((IDAOAttachable) getConfiguration()).getDAO()).getEntries().remove(ModelFactory.createEntry(model, this));
		if (configuration != null) {
			Configuration mmrArg = (Configuration) ((IDAOAttachable) configuration)
					.getDataInstance();
			com.sap.caf.foundation.mm.coremm.impl.Configuration elem = (com.sap.caf.foundation.mm.coremm.impl.Configuration) configuration;
			ConfigurationCustomDAO dao = (ConfigurationCustomDAO) elem.getDAO();
			// The new configuration's list gets the entry before the repository link is set, and
			// both happen before the cache and flag update below.
			dao.getEntries().add(ModelFactory.createEntry(model, this));
			getMMRInstance().setConfiguration(mmrArg);
		} else {
			getMMRInstance().setConfiguration(null);
		}
		Configuration = configuration;
		ConfigurationInitialized = true;
	}
	/**
	 * Updates only the cached reference, leaving the repository and every configuration's entries
	 * list untouched.
	 */
	public void internalSetConfiguration(final IConfiguration configuration) {
		Configuration = configuration;
		ConfigurationInitialized = true;
	}

	/**
	 * Wraps whatever configuration the repository entry holds in a new DAO and model object; it
	 * runs only under the connection lock.
	 */
	private void initializeConfiguration() {
		Configuration = ModelFactory.createConfiguration(model,
				daoFactory.createConfigurationDAO(model, getMMRInstance()
						.getConfiguration()));
		ConfigurationInitialized = true;
	}

}
