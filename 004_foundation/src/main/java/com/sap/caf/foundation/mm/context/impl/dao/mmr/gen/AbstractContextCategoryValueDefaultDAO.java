/*
 * Wraps one repository ContextCategoryValue element and keeps a cached view of it. readAttributes
 * copies the Value attribute, and each link (children, parent, context, included and excluded
 * configurations) is loaded on first read into a field guarded by a volatile flag. Loading locks
 * on the shared connection object and wraps every repository element through the DAO factory and
 * ModelFactory. Adding, removing and clearing links change the repository element and the cache,
 * then update the matching end on the other object's DAO. Removals and clears return an error
 * Status when the repository throws WrongSizeException, and null otherwise.
 */
package com.sap.caf.foundation.mm.context.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.context.IContextCategory;
import com.sap.caf.foundation.mm.context.IContextCategoryValue;
import com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.ContexConfigurationCustomDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextCategoryCustomDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextCategoryValueCustomDAO;
import com.sap.context.ContexConfiguration;
import com.sap.context.ContextCategory;
import com.sap.context.ContextCategoryValue;
import com.sap.context.ContextPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

/**
 * Subclasses either get a new repository element or wrap a given one. The element sits in the
 * inherited mmrInstance field, and model and daoFactory are reused by every lazy loader and
 * inverse update below.
 */
public abstract class AbstractContextCategoryValueDefaultDAO extends ContextCategoryCustomDAO implements
		IContextCategoryValueDAO {

	/* MMR attribute */
	protected String Value;

	/**
	 * Casts the inherited mmrInstance on each call, so a field holding any other element type
	 * fails here with a ClassCastException at first use.
	 */
	private ContextCategoryValue getMMRInstance() {
		return (ContextCategoryValue) mmrInstance;
	}

	/* copies the MMR attributes into the cached fields */
	@Override
	protected void readAttributes() {
		// The superclass copies its own attributes first, then this override adds Value, so one
		// call refreshes every cached attribute from the repository element.
		super.readAttributes();
		ContextCategoryValue element = (getMMRInstance());
		// Value is a snapshot: changes made directly on the repository element are not seen here
		// until readAttributes runs again.
		this.Value = element.getValue();
	}

	/**
	 * Default constructor
	 */
	protected AbstractContextCategoryValueDefaultDAO() {

	}

	/**
	 * Constructor
	 * 
	 * @param model
	 *            the model
	 */
	public AbstractContextCategoryValueDefaultDAO(IModel model) {
		this.model = model;
		// The cast requires the model's persistency provider to hand out a DAOMMRModelFactory; any
		// other factory type fails here.
		this.daoFactory = (DAOMMRModelFactory) (model.getModelPersistencyProvider().getDAOFactory());
		// Finds the package by its qualified MOF name in the connection's repository and creates a
		// new ContextCategoryValue element through it, so this constructor never wraps an existing
		// element.
		ContextPackage mmPackage = (ContextPackage) (getConnection().getRepository())
				.selectRefPackage(ContextPackage.QUALIFIED_NAME_MOF);
		this.mmrInstance = mmPackage.getContextCategoryValue().createContextCategoryValue();
		// Runs only after mmrInstance is assigned, because readAttributes casts and reads that
		// field.
		readAttributes();
	}

	/**
	 * Constructor
	 * 
	 * @param model
	 *            the model
	 * @param mmrInstance
	 *            the mmr instance to wrap
	 */
	public AbstractContextCategoryValueDefaultDAO(IModel model, ContextCategoryValue mmrInstance) {
		// Wraps an existing repository element instead of creating one, passing the model and
		// element to the superclass constructor.
		super(model, mmrInstance);
	}

	/**
	 * CopyOnWriteArrayList lets callers iterate the list returned by getChildrens while another
	 * thread adds or removes, without a ConcurrentModificationException. initializeChildrens
	 * replaces this initial empty list.
	 */
	protected java.util.List Childrens = new java.util.concurrent.CopyOnWriteArrayList();

	/**
	 * Volatile, so a thread that sees true in the unlocked check of getChildrens also sees the
	 * list that was filled before the flag was set.
	 */
	protected volatile boolean ChildrensInitialized = false;

	/**
	 * Only meaningful once ContextInitialized is true; set by initializeContext, setContext or
	 * internalSetContext.
	 */
	protected IContextCategory Context;

	protected volatile boolean ContextInitialized = false;

	/**
	 * Holds model wrappers of the elements in the repository element's ExcludedValuesConfiguration
	 * link, loaded by initializeExcludedValuesConfigurations.
	 */
	protected java.util.List ExcludedValuesConfigurations = new java.util.concurrent.CopyOnWriteArrayList();

	protected volatile boolean ExcludedValuesConfigurationsInitialized = false;

	protected java.util.List IncludedValuesConfigurations = new java.util.concurrent.CopyOnWriteArrayList();

	protected volatile boolean IncludedValuesConfigurationsInitialized = false;

	/**
	 * Only meaningful once ParentInitialized is true; set by initializeParent, setParent or
	 * internalSetParent.
	 */
	protected IContextCategoryValue Parent;

	protected volatile boolean ParentInitialized = false;

	public String getValue() {
		// Returns the cached copy; the repository element is not read again here.
		return Value;
	}

	public void setValue(String value) {
		this.Value = value;
		// Writes the cache and the repository element together, so getValue and a later
		// readAttributes agree.
		getMMRInstance().setValue(value);
	}

	public Collection getChildrens() {
		// Double-checked loading: the unlocked check skips the lock once the list is loaded. The
		// lock on the connection object serializes loads among all DAOs sharing it. The second
		// check stops a thread that waited from loading again and replacing the list the first
		// thread filled.
		if (!ChildrensInitialized) {
			synchronized (getConnection()) {
				if (!ChildrensInitialized) {
					initializeChildrens();
				}
			}
		}
		return Childrens;
	}

	public void addToChildrens(IContextCategoryValue child) {
		// Null is ignored. The cache is loaded before the repository add; loading afterwards would
		// already wrap the new child, and coll.add would then list it twice.
		if (child == null) {
			return;
		}
		// The child must be both an IDAOAttachable and the impl ContextCategoryValue, as the casts
		// here and below require; any other implementation fails with ClassCastException.
		ContextCategoryValue mmrArg = (ContextCategoryValue) (((IDAOAttachable) child).getDataInstance());

		// update List
		Collection coll = getChildrens();

		// update the MMR instance
		getMMRInstance().getChildren().add(mmrArg);
		coll.add(child);

		// update the inverse
		com.sap.caf.foundation.mm.context.impl.ContextCategoryValue elem = (com.sap.caf.foundation.mm.context.impl.ContextCategoryValue) child;
		ContextCategoryValueCustomDAO dao = (ContextCategoryValueCustomDAO) elem.getDAO();
		// The child's cached parent becomes a new model object around this DAO. internalSetParent
		// as shown here writes only the cache, so no second repository change is made.
		dao.internalSetParent(ModelFactory.createContextCategoryValue(model, this));

	}

	public Status removeFromChildrens(IContextCategoryValue child) {
		// Returns null on success and when there is nothing to remove; only a WrongSizeException
		// from the repository yields a Status. For example, a child in the cache but not in the
		// repository set takes the else branch, leaves the cache and gets a null cached parent; a
		// child in neither changes nothing.
		if (child == null) {
			return null;
		}
		ContextCategoryValue mmrArg = (ContextCategoryValue) (((IDAOAttachable) child).getDataInstance());

		// update the MMR instance
		Collection mmrSet = getMMRInstance().getChildren();

		// The contains check keeps a child that is not in the MMR set out of the MMR removal; the
		// iterator check stops the remove on an empty set.
		if ((mmrSet != null) && mmrSet.contains(mmrArg) && (mmrSet.iterator().hasNext())) {

			// The repository removal runs before the cache removal, so if it throws, the cache and
			// the child's cached parent stay as they were.
			try {
				// update List
				Collection coll = getChildrens();

				// update the MMR instance
				mmrSet.remove(mmrArg);
				coll.remove(child);

				// update the inverse
				com.sap.caf.foundation.mm.context.impl.ContextCategoryValue elem = (com.sap.caf.foundation.mm.context.impl.ContextCategoryValue) child;
				ContextCategoryValueCustomDAO dao = (ContextCategoryValueCustomDAO) elem.getDAO();
				dao.internalSetParent(null);

			} catch (WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		} else if (getChildrens().remove(child)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.context.impl.ContextCategoryValue elem = (com.sap.caf.foundation.mm.context.impl.ContextCategoryValue) child;
			ContextCategoryValueCustomDAO dao = (ContextCategoryValueCustomDAO) elem.getDAO();
			dao.internalSetParent(null);
		}
		return null;
	}

	/**
	 * Returns null when the repository collection is null or the clear succeeds.
	 */
	public Status clearChildrens() {
		// update the MODEL instance
		Collection set = getMMRInstance().getChildren();
		if (set != null) {
			try {
				// update List
				Collection coll = getChildrens();

				// update the MODEL instance
				ArrayList tempList = new ArrayList(coll);
				// The snapshot taken just above keeps the former children after coll.clear empties
				// the cache, so their parents can still be reset. With children A and B, both
				// leave set and coll, then A and B each get a null cached parent. set.clear runs
				// first, so a WrongSizeException leaves the cache untouched.
				set.clear();
				coll.clear();

				// update the inverse
				Iterator iter = tempList.iterator();
				while (iter.hasNext()) {
					com.sap.caf.foundation.mm.context.impl.ContextCategoryValue elem = (com.sap.caf.foundation.mm.context.impl.ContextCategoryValue) iter.next();
					ContextCategoryValueCustomDAO dao = (ContextCategoryValueCustomDAO) elem.getDAO();
					dao.internalSetParent(null);
				}
			} catch (WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		return null;
	}

	public IContextCategory getContext() {
		// Same double-checked loading as getChildrens, for the single context reference.
		if (!ContextInitialized) {
			synchronized (getConnection()) {
				if (!ContextInitialized) {
					initializeContext();
				}
			}
		}
		return this.Context;
	}

	public void setContext(IContextCategory context) {

		// A non-null context is written to the repository element, and the category's DAO records
		// a new wrapper of this value as its root value. Null clears only the repository
		// reference.
		if (context != null) {
			ContextCategory mmrArg = (ContextCategory) (((IDAOAttachable) context).getDataInstance());
			// update the MMR instance
			getMMRInstance().setContext(mmrArg);

			// update the inverse
			com.sap.caf.foundation.mm.context.impl.ContextCategory elem = (com.sap.caf.foundation.mm.context.impl.ContextCategory) context;
			ContextCategoryCustomDAO dao = (ContextCategoryCustomDAO) elem.getDAO();
			dao.internalSetRootValue(ModelFactory.createContextCategoryValue(model, this));

		} else {
			getMMRInstance().setContext(null);
		}
		this.Context = context;
		// Setting the flag stops a later getContext from reloading and replacing the value just
		// set.
		this.ContextInitialized = true;
	}

	/**
	 * Writes only the cache and flag: no repository change and no inverse update.
	 */
	public void internalSetContext(IContextCategory context) {

		this.Context = context;
		this.ContextInitialized = true;
	}

	public Collection getExcludedValuesConfigurations() {
		if (!ExcludedValuesConfigurationsInitialized) {
			synchronized (getConnection()) {
				if (!ExcludedValuesConfigurationsInitialized) {
					initializeExcludedValuesConfigurations();
				}
			}
		}
		return ExcludedValuesConfigurations;
	}

	public void addToExcludedValuesConfigurations(IContexConfiguration configuration) {
		// Null is ignored; the cache is loaded before the repository add, as in addToChildrens, so
		// the new configuration is not listed twice.
		if (configuration == null) {
			return;
		}
		ContexConfiguration mmrArg = (ContexConfiguration) (((IDAOAttachable) configuration).getDataInstance());

		// update List
		Collection coll = getExcludedValuesConfigurations();

		// update the MMR instance
		getMMRInstance().getExcludedValuesConfiguration().add(mmrArg);
		coll.add(configuration);

		// update the inverse
		com.sap.caf.foundation.mm.context.impl.ContexConfiguration elem = (com.sap.caf.foundation.mm.context.impl.ContexConfiguration) configuration;
		ContexConfigurationCustomDAO dao = (ContexConfigurationCustomDAO) elem.getDAO();
		// The inverse is kept by adding a fresh wrapper of this DAO to the configuration's
		// excluded values list, unless that list, loaded after the repository add, holds it.
		if (!dao.getExcludedValues().contains(ModelFactory.createContextCategoryValue(model, this)))
			dao.getExcludedValues().add(ModelFactory.createContextCategoryValue(model, this));

	}

	/**
	 * Same branches and results as removeFromChildrens. The inverse step removes a new wrapper of
	 * this DAO from the configuration's excluded values list, so finding the entry depends on how
	 * those wrappers compare for equality.
	 */
	public Status removeFromExcludedValuesConfigurations(IContexConfiguration configuration) {
		if (configuration == null) {
			return null;
		}
		ContexConfiguration mmrArg = (ContexConfiguration) (((IDAOAttachable) configuration).getDataInstance());

		// update the MMR instance
		Collection mmrSet = getMMRInstance().getExcludedValuesConfiguration();

		if ((mmrSet != null) && mmrSet.contains(mmrArg) && (mmrSet.iterator().hasNext())) {

			try {
				// update List
				Collection coll = getExcludedValuesConfigurations();

				// update the MMR instance
				mmrSet.remove(mmrArg);
				coll.remove(configuration);

				// update the inverse
				com.sap.caf.foundation.mm.context.impl.ContexConfiguration elem = (com.sap.caf.foundation.mm.context.impl.ContexConfiguration) configuration;
				ContexConfigurationCustomDAO dao = (ContexConfigurationCustomDAO) elem.getDAO();
				dao.getExcludedValues().remove(ModelFactory.createContextCategoryValue(model, this));

			} catch (WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		} else if (getExcludedValuesConfigurations().remove(configuration)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.context.impl.ContexConfiguration elem = (com.sap.caf.foundation.mm.context.impl.ContexConfiguration) configuration;
			ContexConfigurationCustomDAO dao = (ContexConfigurationCustomDAO) elem.getDAO();
			dao.getExcludedValues().remove(ModelFactory.createContextCategoryValue(model, this));
		}
		return null;
	}

	/**
	 * Same order as clearChildrens: snapshot, repository clear, cache clear, then each former
	 * configuration drops this value from its excluded values list.
	 */
	public Status clearExcludedValuesConfigurations() {
		// update the MODEL instance
		Collection set = getMMRInstance().getExcludedValuesConfiguration();
		if (set != null) {
			try {
				// update List
				Collection coll = getExcludedValuesConfigurations();

				// update the MODEL instance
				ArrayList tempList = new ArrayList(coll);
				set.clear();
				coll.clear();

				// update the inverse
				Iterator iter = tempList.iterator();
				while (iter.hasNext()) {
					com.sap.caf.foundation.mm.context.impl.ContexConfiguration elem = (com.sap.caf.foundation.mm.context.impl.ContexConfiguration) iter.next();
					ContexConfigurationCustomDAO dao = (ContexConfigurationCustomDAO) elem.getDAO();
					dao.getExcludedValues().remove(ModelFactory.createContextCategoryValue(model, this));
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
	 * Same double-checked loading as getChildrens.
	 */
	public Collection getIncludedValuesConfigurations() {
		if (!IncludedValuesConfigurationsInitialized) {
			synchronized (getConnection()) {
				if (!IncludedValuesConfigurationsInitialized) {
					initializeIncludedValuesConfigurations();
				}
			}
		}
		return IncludedValuesConfigurations;
	}

	/**
	 * Mirrors addToExcludedValuesConfigurations for the included link.
	 */
	public void addToIncludedValuesConfigurations(IContexConfiguration configuration) {
		if (configuration == null) {
			return;
		}
		ContexConfiguration mmrArg = (ContexConfiguration) (((IDAOAttachable) configuration).getDataInstance());

		// update List
		Collection coll = getIncludedValuesConfigurations();

		// update the MMR instance
		getMMRInstance().getIncludedValuesConfiguration().add(mmrArg);
		coll.add(configuration);

		// update the inverse, unless its list, loaded after the repository add, holds this value
		com.sap.caf.foundation.mm.context.impl.ContexConfiguration elem = (com.sap.caf.foundation.mm.context.impl.ContexConfiguration) configuration;
		ContexConfigurationCustomDAO dao = (ContexConfigurationCustomDAO) elem.getDAO();
		if (!dao.getIncludedValues().contains(ModelFactory.createContextCategoryValue(model, this)))
			dao.getIncludedValues().add(ModelFactory.createContextCategoryValue(model, this));

	}

	/**
	 * Mirrors removeFromExcludedValuesConfigurations for the included link, with the same null
	 * returns and WrongSizeException Status.
	 */
	public Status removeFromIncludedValuesConfigurations(IContexConfiguration configuration) {
		if (configuration == null) {
			return null;
		}
		ContexConfiguration mmrArg = (ContexConfiguration) (((IDAOAttachable) configuration).getDataInstance());

		// update the MMR instance
		Collection mmrSet = getMMRInstance().getIncludedValuesConfiguration();

		if ((mmrSet != null) && mmrSet.contains(mmrArg) && (mmrSet.iterator().hasNext())) {

			try {
				// update List
				Collection coll = getIncludedValuesConfigurations();

				// update the MMR instance
				mmrSet.remove(mmrArg);
				coll.remove(configuration);

				// update the inverse
				com.sap.caf.foundation.mm.context.impl.ContexConfiguration elem = (com.sap.caf.foundation.mm.context.impl.ContexConfiguration) configuration;
				ContexConfigurationCustomDAO dao = (ContexConfigurationCustomDAO) elem.getDAO();
				dao.getIncludedValues().remove(ModelFactory.createContextCategoryValue(model, this));

			} catch (WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		} else if (getIncludedValuesConfigurations().remove(configuration)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.context.impl.ContexConfiguration elem = (com.sap.caf.foundation.mm.context.impl.ContexConfiguration) configuration;
			ContexConfigurationCustomDAO dao = (ContexConfigurationCustomDAO) elem.getDAO();
			dao.getIncludedValues().remove(ModelFactory.createContextCategoryValue(model, this));
		}
		return null;
	}

	/**
	 * Mirrors clearExcludedValuesConfigurations, resetting each former configuration's included
	 * values list instead.
	 */
	public Status clearIncludedValuesConfigurations() {
		// update the MODEL instance
		Collection set = getMMRInstance().getIncludedValuesConfiguration();
		if (set != null) {
			try {
				// update List
				Collection coll = getIncludedValuesConfigurations();

				// update the MODEL instance
				ArrayList tempList = new ArrayList(coll);
				set.clear();
				coll.clear();

				// update the inverse
				Iterator iter = tempList.iterator();
				while (iter.hasNext()) {
					com.sap.caf.foundation.mm.context.impl.ContexConfiguration elem = (com.sap.caf.foundation.mm.context.impl.ContexConfiguration) iter.next();
					ContexConfigurationCustomDAO dao = (ContexConfigurationCustomDAO) elem.getDAO();
					dao.getIncludedValues().remove(ModelFactory.createContextCategoryValue(model, this));
				}
			} catch (WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		return null;
	}

	public IContextCategoryValue getParent() {
		// Same double-checked loading as getChildrens, for the single parent reference.
		if (!ParentInitialized) {
			synchronized (getConnection()) {
				if (!ParentInitialized) {
					initializeParent();
				}
			}
		}
		return this.Parent;
	}

	public void setParent(IContextCategoryValue parent) {
		// getParent here may first load the old parent lazily. A wrapper of this value is removed
		// from the old parent's children cache only when both the repository reference and the
		// cached parent are non-null.
		if (getMMRInstance().getParent() != null && getParent() != null)
			((ContextCategoryValueCustomDAO) ((IDAOAttachable) getParent()).getDAO()).getChildrens().remove(ModelFactory.createContextCategoryValue(model, this));

		if (parent != null) {
			ContextCategoryValue mmrArg = (ContextCategoryValue) (((IDAOAttachable) parent).getDataInstance());

			// update the inverse
			com.sap.caf.foundation.mm.context.impl.ContextCategoryValue elem = (com.sap.caf.foundation.mm.context.impl.ContextCategoryValue) parent;
			ContextCategoryValueCustomDAO dao = (ContextCategoryValueCustomDAO) elem.getDAO();
			// Appends a new wrapper to the parent's children cache; the old parent's entry was
			// removed above, so calling setParent twice with the same parent keeps one there.
			dao.getChildrens().add(ModelFactory.createContextCategoryValue(model, this));
			// update the MMR instance
			getMMRInstance().setParent(mmrArg);

		} else {
			// A null parent clears the MMR reference; the old parent's children cache dropped this
			// value above.
			getMMRInstance().setParent(null);
		}
		// Setting the flag stops a later getParent from reloading over the value just set.
		this.Parent = parent;
		this.ParentInitialized = true;
	}

	/**
	 * Called on the child's DAO by addToChildrens, removeFromChildrens and clearChildrens. It
	 * writes only the cache and flag, so those methods keep the repository change to their own
	 * side.
	 */
	public void internalSetParent(IContextCategoryValue parent) {

		this.Parent = parent;
		this.ParentInitialized = true;
	}

	private void initializeChildrens() {
		// A new list is assigned before filling. Unlocked readers still do not return it early,
		// because the flag is set only after the loop and they wait on the lock until then.
		Childrens = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lChildrens = getMMRInstance().getChildren();
		Iterator iter = lChildrens.iterator();
		while (iter.hasNext()) {
			Object mmrObj = iter.next();
			// Each repository child gets a new DAO from the factory and a new model object around
			// it, so each load yields distinct wrapper objects for the same elements.
			IContextCategoryValue value = (IContextCategoryValue) ModelFactory.createContextCategoryValue(model, daoFactory.createContextCategoryValueDAO(
					model, mmrObj));
			Childrens.add(value);

		}
		ChildrensInitialized = true;
	}

	private void initializeContext() {

		// Wraps the repository element's context reference in a new DAO and model object.
		this.Context = (IContextCategory) ModelFactory.createContextCategory(model, daoFactory.createContextCategoryDAO(model, getMMRInstance()
				.getContext()));
		ContextInitialized = true;
	}

	private void initializeExcludedValuesConfigurations() {
		// Same pattern as initializeChildrens: a new list, one new DAO and model wrapper per
		// repository element, then the flag.
		ExcludedValuesConfigurations = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lExcludedValuesConfigurations = this.getMMRInstance().getExcludedValuesConfiguration();
		Iterator iter = lExcludedValuesConfigurations.iterator();
		while (iter.hasNext()) {
			Object mmrObj = iter.next();
			IContexConfiguration configuration = (IContexConfiguration) ModelFactory.createContexConfiguration(model, daoFactory.createContexConfigurationDAO(model,
					mmrObj));
			ExcludedValuesConfigurations.add(configuration);

		}
		ExcludedValuesConfigurationsInitialized = true;
	}

	private void initializeIncludedValuesConfigurations() {
		// Same pattern as initializeExcludedValuesConfigurations, for the included link.
		IncludedValuesConfigurations = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lIncludedValuesConfigurations = this.getMMRInstance().getIncludedValuesConfiguration();
		Iterator iter = lIncludedValuesConfigurations.iterator();
		while (iter.hasNext()) {
			Object mmrObj = iter.next();
			IContexConfiguration configuration = (IContexConfiguration) ModelFactory.createContexConfiguration(model, daoFactory.createContexConfigurationDAO(model,
					mmrObj));
			IncludedValuesConfigurations.add(configuration);

		}
		IncludedValuesConfigurationsInitialized = true;
	}

	private void initializeParent() {

		// Wraps the repository element's parent reference in a new DAO and model object.
		this.Parent = (IContextCategoryValue) ModelFactory.createContextCategoryValue(model, daoFactory.createContextCategoryValueDAO(model, getMMRInstance()
				.getParent()));
		ParentInitialized = true;
	}

	@Override
	public IContextCategoryValueDAO createContextCategoryValueDAO() {
		// Returns a new DAO from the shared factory, bound to the same model but not linked to
		// this value.
		return this.daoFactory.createContextCategoryValueDAO(model);
	}

	@Override
	public IContextCategoryValue createContextCategoryValue() {
		// Wraps such a new DAO in a model object through ModelFactory.
		return (IContextCategoryValue) ModelFactory.createContextCategoryValue(model, daoFactory.createContextCategoryValueDAO(model));
	}

}
