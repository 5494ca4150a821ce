/*
 * Backs an element's three to-many references (associations it owns, its configurations, and
 * associations that point at it) with wrapper lists kept alongside the repository instance's own
 * collections. Each wrapper list is built lazily by its getter, once, under a lock on the
 * connection. Each add or remove changes the repository collection and the wrapper list together,
 * then sets or clears the back-reference on the other object's DAO. Removals and clears turn a
 * repository WrongSizeException into an error Status and return null otherwise. The factory
 * methods hand out new configuration and CAFBONodeAssociation objects made through the DAO
 * factory.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.coremm.IAssociation;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IElementDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AssociationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ConfigurationCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QualifiedNameCustomDAO;
import com.sap.coremm.Association;
import com.sap.coremm.Configuration;
import com.sap.coremm.Element;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractElementDefaultDAO extends QualifiedNameCustomDAO implements IElementDAO {

	/**
	 * Every repository access in this class goes through this cast, so whatever instance a
	 * subclass or the super constructor stores must be an Element, or a ClassCastException
	 * follows.
	 */
	private Element getMMRInstance() {
		return (Element) mmrInstance;
	}

	// initialize all attributes with the values from the mmr instance
	@Override
	protected void readAttributes() {
		// Only the inherited attributes are read here; the element's own references are loaded
		// lazily by their getters instead.
		super.readAttributes();
		Element element = getMMRInstance();
	}

	/**
	 * Leaves model and daoFactory unset, so anything that uses them needs a subclass to fill them
	 * first.
	 */
	protected AbstractElementDefaultDAO() {
	}

	/**
	 * Sets only the model and the DAO factory taken from its persistency provider. Unlike the
	 * Entry and ForeignKeyMap DAOs, it creates no repository instance here.
	 */
	public AbstractElementDefaultDAO(final IModel model) {
		this.model = model;
		daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
	}

	/**
	 * Wraps an existing repository element; the wrapper lists stay unbuilt until first read.
	 */
	public AbstractElementDefaultDAO(final IModel model, final Element mmrObject) {
		super(model, mmrObject);
	}

	// attribute,association and composition declarations
	protected List Associations = new CopyOnWriteArrayList();
	/**
	 * Each list is paired with a volatile flag. On first access the list is replaced and filled,
	 * and the flag is set only after that, so a thread that reads the flag as true also sees the
	 * filled list. Copy-on-write lists let callers iterate while others add or remove.
	 */
	protected volatile boolean AssociationsInitialized = false;
	protected java.util.List Configurations = new java.util.concurrent.CopyOnWriteArrayList();
	protected volatile boolean ConfigurationsInitialized = false;
	protected java.util.List ReferringAssociations = new java.util.concurrent.CopyOnWriteArrayList();
	protected volatile boolean ReferringAssociationsInitialized = false;

	public Collection getAssociations() {
		// Double-checked locking on the connection: the unlocked check skips the lock once the
		// list is loaded, and the second check stops two threads that both saw false from building
		// the list twice.
		if (!AssociationsInitialized) {
			synchronized (getConnection()) {
				if (!AssociationsInitialized)
					initializeAssociations();
			}
		}
		return Associations;
	}
	public void addToAssociations(final IAssociation association) {
		if (association == null)
			return;
		// The argument must be a DAO-attached wrapper whose data instance is a repository
		// Association. Below it must also be the implementation Association class; any other
		// IAssociation fails with ClassCastException.
		Association mmrArg = (Association) ((IDAOAttachable) association).getDataInstance();
		// The list is loaded before the repository add. If it were built afterwards it would
		// already wrap the new association, and the add below would put it in a second time: a
		// repository holding [a] would give a list holding b twice.
		Collection coll = getAssociations();
		getMMRInstance().getAssociations().add(mmrArg);
		coll.add(association);
		com.sap.caf.foundation.mm.coremm.impl.Association elem = (com.sap.caf.foundation.mm.coremm.impl.Association) association;
		AssociationCustomDAO dao = (AssociationCustomDAO) elem.getDAO();
		// Points the association's cached source at a fresh element wrapper around this DAO, so
		// both ends of the link agree; removal and clearing reset it to null.
		dao.internalSetSourceElement(ModelFactory.createElement(model, this));
	}
	public Status removeFromAssociations(final IAssociation association) {
		// A null argument is ignored and reported like success, with null.
		if (association == null)
			return null;
		final Association mmrArg = (Association) ((IDAOAttachable) association).getDataInstance();
		final Collection mmrSet = getMMRInstance().getAssociations();
		// The repository path is taken only when the repository collection holds the object;
		// otherwise only the wrapper list is checked below.
		if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
			try {
				// Loading the list first means that, on first access, it is built while the
				// association is still present in the repository, and is then removed from both.
				final Collection coll = getAssociations();
				mmrSet.remove(mmrArg);
				coll.remove(association);
				com.sap.caf.foundation.mm.coremm.impl.Association elem = (com.sap.caf.foundation.mm.coremm.impl.Association) association;
				AssociationCustomDAO dao = (AssociationCustomDAO) elem.getDAO();
				dao.internalSetSourceElement(null);
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				final Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		} else if (getAssociations().remove(association)) {
			// a deleted association has already left the repository collection; it leaves the
			// wrapper list too (a copy-on-write list, so callers iterating it are not disturbed)
			com.sap.caf.foundation.mm.coremm.impl.Association elem = (com.sap.caf.foundation.mm.coremm.impl.Association) association;
			AssociationCustomDAO dao = (AssociationCustomDAO) elem.getDAO();
			dao.internalSetSourceElement(null);
		}
		// Null means removed or nothing to remove; a Status is returned only on failure.
		return null;
	}
	public Status clearAssociations() {
		// Nothing happens when the repository returns no collection.
		Collection set = getMMRInstance().getAssociations();
		if (set != null) {
			try {
				// The list is loaded and copied before clearing because the copy is the only
				// record of which associations still need their source reset. Loading it after
				// set.clear() would give an empty list and leave stale back-references.
				Collection coll = getAssociations();
				java.util.List tempList = new java.util.ArrayList(coll);
				set.clear();
				coll.clear();
				for (java.util.Iterator it = tempList.iterator(); it
						.hasNext();) {
					com.sap.caf.foundation.mm.coremm.impl.Association elem = (com.sap.caf.foundation.mm.coremm.impl.Association) it.next();
					AssociationCustomDAO dao = (AssociationCustomDAO) elem.getDAO();
					dao.internalSetSourceElement(null);
				}
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				final Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		return null;
	}

	public Collection getConfigurations() {
		if (!ConfigurationsInitialized) {
			synchronized (getConnection()) {
				if (!ConfigurationsInitialized)
					initializeConfigurations();
			}
		}
		return Configurations;
	}
	/**
	 * Same order as addToAssociations: load the list, add to the repository, add to the list, then
	 * set the back-reference.
	 */
	public void addToConfigurations(final IConfiguration configuration) {
		if (configuration == null)
			return;
		Configuration mmrArg = (Configuration) ((IDAOAttachable) configuration).getDataInstance();
		Collection coll = getConfigurations();
		getMMRInstance().getConfigurations().add(mmrArg);
		coll.add(configuration);
		com.sap.caf.foundation.mm.coremm.impl.Configuration elem = (com.sap.caf.foundation.mm.coremm.impl.Configuration) configuration;
		ConfigurationCustomDAO dao = (ConfigurationCustomDAO) elem.getDAO();
		// The back-reference set here is the configuration's element; removal and clearing reset
		// it to null.
		dao.internalSetElement(ModelFactory.createElement(model, this));
	}
	public Status removeFromConfigurations(final IConfiguration configuration) {
		if (configuration == null)
			return null;
		final Configuration mmrArg = (Configuration) ((IDAOAttachable) configuration).getDataInstance();
		final Collection mmrSet = getMMRInstance().getConfigurations();
		if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
			try {
				final Collection coll = getConfigurations();
				mmrSet.remove(mmrArg);
				coll.remove(configuration);
				com.sap.caf.foundation.mm.coremm.impl.Configuration elem = (com.sap.caf.foundation.mm.coremm.impl.Configuration) configuration;
				ConfigurationCustomDAO dao = (ConfigurationCustomDAO) elem.getDAO();
				dao.internalSetElement(null);
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				final Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		} else if (getConfigurations().remove(configuration)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.coremm.impl.Configuration elem = (com.sap.caf.foundation.mm.coremm.impl.Configuration) configuration;
			ConfigurationCustomDAO dao = (ConfigurationCustomDAO) elem.getDAO();
			dao.internalSetElement(null);
		}
		return null;
	}
	public Status clearConfigurations() {
		Collection set = getMMRInstance().getConfigurations();
		if (set != null) {
			try {
				Collection coll = getConfigurations();
				java.util.List tempList = new java.util.ArrayList(coll);
				set.clear();
				coll.clear();
				for (java.util.Iterator it = tempList.iterator(); it.hasNext();) {
					com.sap.caf.foundation.mm.coremm.impl.Configuration elem = (com.sap.caf.foundation.mm.coremm.impl.Configuration) it.next();
					ConfigurationCustomDAO dao = (ConfigurationCustomDAO) elem.getDAO();
					dao.internalSetElement(null);
				}
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				final Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		return null;
	}

	public Collection getReferringAssociations() {
		if (!ReferringAssociationsInitialized) {
			synchronized (getConnection()) {
				if (!ReferringAssociationsInitialized)
					initializeReferringAssociations();
			}
		}
		return ReferringAssociations;
	}
	/**
	 * Mirrors addToAssociations for the opposite end: this element becomes the association's
	 * target instead of its source.
	 */
	public void addToReferringAssociations(final IAssociation association) {
		if (association == null)
			return;
		Association mmrArg = (Association) ((IDAOAttachable) association).getDataInstance();
		Collection coll = getReferringAssociations();
		getMMRInstance().getReferringAssociations().add(mmrArg);
		coll.add(association);
		com.sap.caf.foundation.mm.coremm.impl.Association elem = (com.sap.caf.foundation.mm.coremm.impl.Association) association;
		AssociationCustomDAO dao = (AssociationCustomDAO) elem.getDAO();
		dao.internalSetTarget(ModelFactory.createElement(model, this));
	}
	public Status removeFromReferringAssociations(final IAssociation association) {
		if (association == null)
			return null;
		final Association mmrArg = (Association) ((IDAOAttachable) association).getDataInstance();
		final Collection mmrSet = getMMRInstance().getReferringAssociations();
		if (mmrSet != null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
			try {
				final Collection coll = getReferringAssociations();
				mmrSet.remove(mmrArg);
				coll.remove(association);
				com.sap.caf.foundation.mm.coremm.impl.Association elem = (com.sap.caf.foundation.mm.coremm.impl.Association) association;
				AssociationCustomDAO dao = (AssociationCustomDAO) elem.getDAO();
				dao.internalSetTarget(null);
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				final Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		} else if (getReferringAssociations().remove(association)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.coremm.impl.Association elem = (com.sap.caf.foundation.mm.coremm.impl.Association) association;
			AssociationCustomDAO dao = (AssociationCustomDAO) elem.getDAO();
			dao.internalSetTarget(null);
		}
		return null;
	}
	public Status clearReferringAssociations() {
		Collection set = getMMRInstance().getReferringAssociations();
		if (set != null) {
			try {
				Collection coll = getReferringAssociations();
				java.util.List tempList = new java.util.ArrayList(coll);
				set.clear();
				coll.clear();
				for (java.util.Iterator it = tempList.iterator(); it
						.hasNext();) {
					com.sap.caf.foundation.mm.coremm.impl.Association elem = (com.sap.caf.foundation.mm.coremm.impl.Association) it.next();
					AssociationCustomDAO dao = (AssociationCustomDAO) elem.getDAO();
					// Here the target, not the source, is cleared for every association that
					// referred to this element.
					dao.internalSetTarget(null);
				}
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				final Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		return null;
	}

	/**
	 * Reordering is not supported; both swapAssociations and moveAssociations always throw
	 * UnsupportedOperationException.
	 */
	public void swapAssociations(final int i, final int j) {
		throw new UnsupportedOperationException();
	}

	public void moveAssociations(int source, int target) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Builds a new list rather than filling the field's initial one, wrapping each repository
	 * object in a fresh DAO and model object. It is called only from the getter, under the
	 * connection lock.
	 */
	private void initializeAssociations() {
		Associations = new CopyOnWriteArrayList();
		Collection lAssociations = getMMRInstance().getAssociations();
		for (Iterator iter = lAssociations.iterator(); iter.hasNext();) {
			Object mmrObj = iter.next();
			IAssociation association = ModelFactory.createAssociation(model,
					daoFactory.createAssociationDAO(model, mmrObj));
			Associations.add(association);
		}
		// Set last so that the volatile write publishes the finished list.
		AssociationsInitialized = true;
	}
	private void initializeConfigurations() {
		Configurations = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lConfigurations = getMMRInstance().getConfigurations();
		for (Iterator iter = lConfigurations.iterator(); iter.hasNext();) {
			Object mmrObj = iter.next();
			IConfiguration configuration = ModelFactory.createConfiguration(
					model,
					daoFactory.createConfigurationDAO(model, mmrObj));
			Configurations.add(configuration);
		}
		ConfigurationsInitialized = true;
	}
	private void initializeReferringAssociations() {
		ReferringAssociations = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lReferringAssociations = getMMRInstance()
				.getReferringAssociations();
		for (Iterator iter = lReferringAssociations.iterator(); iter.hasNext();) {
			Object mmrObj = iter.next();
			IAssociation association = ModelFactory.createAssociation(model,
					daoFactory.createAssociationDAO(model, mmrObj));
			ReferringAssociations.add(association);
		}
		ReferringAssociationsInitialized = true;
	}

	/**
	 * Creates an unattached DAO through the factory; nothing here adds it to this element's
	 * collections.
	 */
	public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
		return daoFactory.createCAFBONodeAssociationDAO(model);
	}

	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		return ModelFactory.createCAFBONodeAssociation(model, daoFactory
				.createCAFBONodeAssociationDAO(model));
	}

	public IConfigurationDAO createConfigurationDAO() {
		return daoFactory.createConfigurationDAO(model);
	}

	/**
	 * Like createConfigurationDAO, but wrapped as a model object; addToConfigurations links it to
	 * this element.
	 */
	public IConfiguration createConfiguration() {
		return ModelFactory.createConfiguration(model, daoFactory
				.createConfigurationDAO(model));
	}

}
