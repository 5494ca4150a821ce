package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IElement;
import com.sap.caf.foundation.mm.coremm.IEntry;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IEntryDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ConfigurationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ElementCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.EntryCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QualifiedNameCustomDAO;
import com.sap.coremm.Configuration;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.Element;
import com.sap.coremm.Entry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

/**
 * DAO for a Configuration. Its Element, Entries, parent and sub-configurations load lazily from
 * the repository instance. Setters also update the opposite end of each link in memory.
 */
public abstract class AbstractConfigurationDefaultDAO extends QualifiedNameCustomDAO implements IConfigurationDAO {	
	protected IElement Element;
	protected java.util.List Entries = new java.util.concurrent.CopyOnWriteArrayList();
	protected IConfiguration ParentConfiguration;
	protected java.util.List SubConfigurations = new java.util.concurrent.CopyOnWriteArrayList();


	private Configuration getMMRInstance() {
		return (Configuration) mmrInstance;
	}	

	
	@Override
	protected void readAttributes() {
		super.readAttributes();

		getMMRInstance();
	}
	

	protected AbstractConfigurationDefaultDAO() {
		super();
	}

	public AbstractConfigurationDefaultDAO(IModel model) {
		this.model = model;
		daoFactory = (DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory();
		CoremmPackage mmPackage = (CoremmPackage)getConnection().getRepository().selectRefPackage(CoremmPackage.QUALIFIED_NAME_MOF);
		mmrInstance = mmPackage.getConfiguration().createConfiguration();
		readAttributes();
	}	

	public AbstractConfigurationDefaultDAO(IModel model,
			Configuration mmrInstance) {
		super(model, mmrInstance);
	}
	

	protected volatile boolean ElementInitialized = false;
	protected volatile boolean EntriesInitialized = false;
	protected volatile boolean ParentConfigurationInitialized = false;
	protected volatile boolean SubConfigurationsInitialized = false;

	/**
	 * Returns the Element.
	 */
	public IElement getElement() {
		if (!ElementInitialized) {
			synchronized(getConnection()) {
				if (!ElementInitialized) {
					initializeElement();
				}
			}
		}
		return Element;
	}

	/**
	 * Sets a new Element.
	 *
	 * @param element The new Element 
	 */
	public void setElement(IElement element) {
		IElement oldElement = getElement();
		if (oldElement != null) {
			com.sap.caf.foundation.mm.coremm.impl.Element oldImpl = (com.sap.caf.foundation.mm.coremm.impl.Element) (Object) oldElement;
			((ElementCustomDAO) oldImpl.getDAO()).getConfigurations().remove(ModelFactory.createConfiguration(model, this));
		}
		// Forward the set operation to the repository instance.
		if (element != null) {
			Element mmrArg = (Element) ((IDAOAttachable)element).getDataInstance();		
			getMMRInstance().setElement(mmrArg);
			// The cast through Object lets an interface value be cast to the implementation class.
			// It fails if the element comes from another implementation.
			com.sap.caf.foundation.mm.coremm.impl.Element elementImpl = (com.sap.caf.foundation.mm.coremm.impl.Element) (Object) element;
			ElementCustomDAO elementDAO = (ElementCustomDAO) elementImpl.getDAO();
			// Keeps the reverse link in step by registering a wrapper of this DAO with the
			// element's configurations once. The previous element's entry was removed above.
			Collection configurations = elementDAO.getConfigurations();
			IConfiguration self = ModelFactory.createConfiguration(model, this);
			if (!configurations.contains(self)) {
				configurations.add(self);
			}
		} else {
			getMMRInstance().setElement(null);
		}

		Element = element;
		ElementInitialized = true;
	}

	public void internalSetElement(IElement element) {
		Element = element;
		ElementInitialized = true;
	}
	
	
	/**
	 * Retrieves a Collection of Entries.
	 */
	public Collection getEntries() {
		if (!EntriesInitialized) {
			synchronized(getConnection()) {
				if (!EntriesInitialized) {
					initializeEntries();
				}
			}
		}
		return Entries;
	}

	/**
	 * Adds an entry to Entries.
	 *
	 * @param entry the entry to add.
	 */
	public void addToEntries(IEntry entry) {
		if (entry == null) {
			return;
		}
		Entry mmrArg = (Entry) ((IDAOAttachable)entry).getDataInstance();
	
		// Add to collection
		Collection coll = getEntries();
		getMMRInstance().getEntries().add(mmrArg);
		coll.add(entry);

		com.sap.caf.foundation.mm.coremm.impl.Entry elementImpl = (com.sap.caf.foundation.mm.coremm.impl.Entry)  (Object) entry;
		EntryCustomDAO elementDAO = (EntryCustomDAO) elementImpl.getDAO();
		// Uses the internal setter so the entry does not call back into this collection, which
		// would loop.
		elementDAO.internalSetConfiguration(ModelFactory.createConfiguration(model, this));
	}

	/**
	 * Removes an entry from Entries.
	 *
	 * @param entry the entry to remove.
	 * @return a status object containing messages if the operation could not
	 * 		   be completed; <code>null</code> otherwise.
	 */
	public Status removeFromEntries(IEntry entry) {
		if (entry == null) {
			return null;
		}
		Entry mmrArg = (Entry) ((IDAOAttachable)entry).getDataInstance();

		Collection mmrSet = getMMRInstance().getEntries();
		// The repository removal proceeds only when the repository collection holds the entry. An
		// entry that it does not hold returns null.
		if ((mmrSet != null) && (mmrSet.contains(mmrArg)) && mmrSet.iterator().hasNext()) {
			try {
				Collection coll = getEntries();
				mmrSet.remove(mmrArg);
				coll.remove(entry);
				
				com.sap.caf.foundation.mm.coremm.impl.Entry elementImpl = (com.sap.caf.foundation.mm.coremm.impl.Entry)  (Object) entry;
				EntryCustomDAO elementDAO = (EntryCustomDAO) elementImpl.getDAO();
				elementDAO.internalSetConfiguration(null);
			} catch (WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;			
			}
		} else if (getEntries().remove(entry)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.coremm.impl.Entry elementImpl = (com.sap.caf.foundation.mm.coremm.impl.Entry)  (Object) entry;
			EntryCustomDAO elementDAO = (EntryCustomDAO) elementImpl.getDAO();
			elementDAO.internalSetConfiguration(null);
		}
		return null;
	}

	/**
	 * Clears Entries by removing all elements from this collection.
	 *
	 * @return a status object containing any messages if the operation could
	 *         not be completed; <code>null</code> otherwise.
	 */
	public Status clearEntries() {
		Collection set = getMMRInstance().getEntries();
		if (set != null) {
			try {
				Collection coll = getEntries();
				// A copy is taken first because the cached list is cleared below but each former
				// entry still needs its back-link reset.
				ArrayList tempList = new ArrayList(coll);
				// If the repository throws here, the cache and the back-links are left as they
				// were.
				set.clear();
				coll.clear();
				Iterator _iter = tempList.iterator();
				while (_iter.hasNext()) {
					com.sap.caf.foundation.mm.coremm.impl.Entry elementImpl = (com.sap.caf.foundation.mm.coremm.impl.Entry) (Object) _iter.next();
					EntryCustomDAO elementDAO = (EntryCustomDAO) elementImpl.getDAO();
					elementDAO.internalSetConfiguration(null);
				}
			} catch (WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;			
			}
		}
		return null;
	}

	/**
	 * Returns the ParentConfiguration.
	 */
	public IConfiguration getParentConfiguration() {
		if (!ParentConfigurationInitialized) {
			synchronized(getConnection()) {
				if (!ParentConfigurationInitialized) {
					initializeParentConfiguration();
				}
			}
		}
		return ParentConfiguration;
	}

	/**
	 * Sets a new ParentConfiguration.
	 *
	 * @param configuration The new ParentConfiguration 
	 */
	public void setParentConfiguration(IConfiguration configuration) {
		IConfiguration oldParent = getParentConfiguration();
		if (oldParent != null) {
			com.sap.caf.foundation.mm.coremm.impl.Configuration oldImpl = (com.sap.caf.foundation.mm.coremm.impl.Configuration) (Object) oldParent;
			((ConfigurationCustomDAO) oldImpl.getDAO()).getSubConfigurations().remove(ModelFactory.createConfiguration(model, this));
		}
		// Forward the set operation to the repository instance.
		if (configuration != null) {
			Configuration mmrArg = (Configuration) ((IDAOAttachable)configuration).getDataInstance();		
			getMMRInstance().setParentConfiguration(mmrArg);
			com.sap.caf.foundation.mm.coremm.impl.Configuration elementImpl = (com.sap.caf.foundation.mm.coremm.impl.Configuration) (Object) configuration;
			ConfigurationCustomDAO elementDAO = (ConfigurationCustomDAO) elementImpl.getDAO();
			// Adds this configuration to the new parent's children once. The old parent's child
			// entry was removed above.
			Collection children = elementDAO.getSubConfigurations();
			IConfiguration self = ModelFactory.createConfiguration(model, this);
			if (!children.contains(self)) {
				children.add(self);
			}
		} else {
			getMMRInstance().setParentConfiguration(null);
		}

		ParentConfiguration = configuration;
		ParentConfigurationInitialized = true;
	}

	public void internalSetParentConfiguration(IConfiguration configuration) {
		ParentConfiguration = configuration;
		ParentConfigurationInitialized = true;
	}
	
	
	/**
	 * Retrieves a Collection of SubConfigurations.
	 */
	public Collection getSubConfigurations() {
		if (!SubConfigurationsInitialized) {
			synchronized(getConnection()) {
				if (!SubConfigurationsInitialized) {
					initializeSubConfigurations();
				}
			}
		}
		return SubConfigurations;
	}

	/**
	 * Adds an entry to SubConfigurations.
	 *
	 * @param configuration the configuration to add.
	 */
	public void addToSubConfigurations(IConfiguration configuration) {
		if (configuration == null) {
			return;
		}
		Configuration mmrArg = (Configuration) ((IDAOAttachable)configuration).getDataInstance();
	
		// Add to collection
		Collection coll = getSubConfigurations();
		getMMRInstance().getSubConfigurations().add(mmrArg);
		coll.add(configuration);

		com.sap.caf.foundation.mm.coremm.impl.Configuration elementImpl = (com.sap.caf.foundation.mm.coremm.impl.Configuration)  (Object) configuration;
		ConfigurationCustomDAO elementDAO = (ConfigurationCustomDAO) elementImpl.getDAO();
		// Sets the child's parent through the internal setter, which avoids calling back into
		// addToSubConfigurations.
		elementDAO.internalSetParentConfiguration(ModelFactory.createConfiguration(model, this));
	}

	/**
	 * Removes an entry from SubConfigurations.
	 *
	 * @param configuration the configuration to remove.
	 * @return a status object containing messages if the operation could not
	 * 		   be completed; <code>null</code> otherwise.
	 */
	public Status removeFromSubConfigurations(IConfiguration configuration) {
		if (configuration == null) {
			return null;
		}
		Configuration mmrArg = (Configuration) ((IDAOAttachable)configuration).getDataInstance();

		Collection mmrSet = getMMRInstance().getSubConfigurations();
		// A configuration that is not currently a child returns null.
		if ((mmrSet != null) && (mmrSet.contains(mmrArg)) && mmrSet.iterator().hasNext()) {
			try {
				Collection coll = getSubConfigurations();
				mmrSet.remove(mmrArg);
				coll.remove(configuration);
				
				com.sap.caf.foundation.mm.coremm.impl.Configuration elementImpl = (com.sap.caf.foundation.mm.coremm.impl.Configuration)  (Object) configuration;
				ConfigurationCustomDAO elementDAO = (ConfigurationCustomDAO) elementImpl.getDAO();
				elementDAO.internalSetParentConfiguration(null);
			} catch (WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;			
			}
		} else if (getSubConfigurations().remove(configuration)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.coremm.impl.Configuration elementImpl = (com.sap.caf.foundation.mm.coremm.impl.Configuration)  (Object) configuration;
			ConfigurationCustomDAO elementDAO = (ConfigurationCustomDAO) elementImpl.getDAO();
			elementDAO.internalSetParentConfiguration(null);
		}
		return null;
	}

	/**
	 * Clears SubConfigurations by removing all elements from this collection.
	 *
	 * @return a status object containing any messages if the operation could
	 *         not be completed; <code>null</code> otherwise.
	 */
	public Status clearSubConfigurations() {
		Collection set = getMMRInstance().getSubConfigurations();
		if (set != null) {
			try {
				Collection coll = getSubConfigurations();
				// The copy keeps the removed children reachable so their parent links can be
				// cleared after both collections are emptied.
				ArrayList tempList = new ArrayList(coll);
				set.clear();
				coll.clear();
				Iterator _iter = tempList.iterator();
				while (_iter.hasNext()) {
					com.sap.caf.foundation.mm.coremm.impl.Configuration elementImpl = (com.sap.caf.foundation.mm.coremm.impl.Configuration) (Object) _iter.next();
					ConfigurationCustomDAO elementDAO = (ConfigurationCustomDAO) elementImpl.getDAO();
					elementDAO.internalSetParentConfiguration(null);
				}
			} catch (WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;			
			}
		}
		return null;
	}

	
	private void initializeElement() {
		// Wraps the reference; when the repository has no element set, the element is null.
		Element = ModelFactory.createElement(model, daoFactory.createElementDAO(model, getMMRInstance().getElement()));
		ElementInitialized = true;
	}
	private void initializeEntries() {
		// Builds a new list instead of filling the old one, so callers holding the old collection
		// do not see the rebuilt contents.
		Entries = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lEntries = getMMRInstance().getEntries();
		Iterator iter = lEntries.iterator();
		while(iter.hasNext()) {
			Object mmrObj = iter.next();
			IEntry entry = ModelFactory.createEntry(model, daoFactory.createEntryDAO(model, mmrObj));
			Entries.add(entry);
		}
		EntriesInitialized = true;
	}
	private void initializeParentConfiguration() {
		// Wraps the parent reference; a root configuration with no parent gets null.
		ParentConfiguration = ModelFactory.createConfiguration(model, daoFactory.createConfigurationDAO(model, getMMRInstance().getParentConfiguration()));
		ParentConfigurationInitialized = true;
	}
	private void initializeSubConfigurations() {
		SubConfigurations = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lSubConfigurations = getMMRInstance().getSubConfigurations();
		Iterator iter = lSubConfigurations.iterator();
		while(iter.hasNext()) {
			Object mmrObj = iter.next();
			IConfiguration configuration = ModelFactory.createConfiguration(model, daoFactory.createConfigurationDAO(model, mmrObj));
			SubConfigurations.add(configuration);
		}
		SubConfigurationsInitialized = true;
	}
	public IConfigurationDAO createConfigurationDAO() {
		return daoFactory.createConfigurationDAO(model);
	}

	public IConfiguration createConfiguration() {
		return ModelFactory.createConfiguration(model, daoFactory.createConfigurationDAO(model));
	}

	public IEntryDAO createEntryDAO() {
		return daoFactory.createEntryDAO(model);
	}

	public IEntry createEntry() {
		return ModelFactory.createEntry(model, daoFactory.createEntryDAO(model));
	}

}
