/*
 * Wraps one repository ContexConfiguration and keeps model-level caches for its category, its
 * configured element, and two lists of category values (excluded and included). Each getter fills
 * its cache on the first call, holding a lock on the connection object and checking a volatile
 * flag both before and after locking. Setters and add, remove and clear methods write the
 * repository object and the cache, and also update the back-reference list held by the other end's
 * DAO, so that end can resolve this configuration. A WrongSizeException raised by a repository
 * removal becomes an error Status; every other path returns null.
 */
package com.sap.caf.foundation.mm.context.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.context.IContextCategory;
import com.sap.caf.foundation.mm.context.IContextCategoryValue;
import com.sap.caf.foundation.mm.context.IContextualElement;
import com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextCategoryCustomDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextCategoryValueCustomDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextualElementCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.context.ContexConfiguration;
import com.sap.context.ContextCategory;
import com.sap.context.ContextCategoryValue;
import com.sap.context.ContextPackage;
import com.sap.context.ContextualElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

public abstract class AbstractContexConfigurationDefaultDAO extends TraceableCustomDAO implements IContexConfigurationDAO {
	/**
	 * Casts the inherited mmrInstance, so a repository object of another type fails here with
	 * ClassCastException.
	 */
	private ContexConfiguration getMMRInstance() {
		return (ContexConfiguration) this.mmrInstance;
	}

	@Override
	protected void readAttributes() {
		// The result of getMMRInstance is discarded; only its cast runs after the superclass has
		// read its attributes.
		super.readAttributes();
		getMMRInstance();
	}

   

	protected AbstractContexConfigurationDefaultDAO() {
		super();
	}

	/**
	 * Sets model and daoFactory before the package lookup, then creates a fresh repository
	 * ContexConfiguration in the context package found by its MOF qualified name.
	 */
	public AbstractContexConfigurationDefaultDAO(IModel pModel) {
		this.model = pModel;
		this.daoFactory = (DAOMMRModelFactory)pModel.getModelPersistencyProvider().getDAOFactory();
		ContextPackage lMMPackage = (ContextPackage) (getConnection().getRepository().selectRefPackage(ContextPackage.QUALIFIED_NAME_MOF));
		this.mmrInstance = lMMPackage.getContexConfiguration().createContexConfiguration();
		readAttributes();
	}
	
	/**
	 * Wraps an existing repository object; the superclass constructor takes care of the model and
	 * the instance.
	 */
	public AbstractContexConfigurationDefaultDAO(IModel pModel, ContexConfiguration pMMRInstance) {
		super(pModel, pMMRInstance);
	}
	
	/**
	 * The flags are volatile so that a thread skipping the lock on the outer check still sees the
	 * cached value written before the flag was set.
	 */
	protected volatile boolean CategoryInitialized = false;
	protected IContextCategory Category;
	public IContextCategory getCategory() {
		// Double-checked locking: only the first caller loads from the repository, and a second
		// thread that waited on the lock finds the flag set and skips the reload.
		if (! this.CategoryInitialized) {
			synchronized (getConnection()) {
				if (! this.CategoryInitialized) {
					initializeCategory();
				}
			}
		}
		return Category;
	}
	public void setCategory(IContextCategory pCategory) {
		// getCategory() here may trigger the lazy load. Removal from the old category's back-list
		// relies on equals, because a new wrapper for this DAO is built for the lookup.
		if (getMMRInstance().getCategory() != null && getCategory() != null)
			((ContextCategoryCustomDAO) ((IDAOAttachable) getCategory()).getDAO()).getCategoryConfigurations().remove(ModelFactory.createContexConfiguration(model, this));
		if (pCategory != null) {
			// pCategory must be an IDAOAttachable and the concrete ContextCategory implementation,
			// or a ClassCastException is thrown before anything is changed.
			ContextCategory lMMRArg = (ContextCategory) (((IDAOAttachable)pCategory).getDataInstance());

			// to allow resolving from context category
			com.sap.caf.foundation.mm.context.impl.ContextCategory lElem = (com.sap.caf.foundation.mm.context.impl.ContextCategory)pCategory;
			ContextCategoryCustomDAO lDAO = (ContextCategoryCustomDAO)lElem.getDAO();
			// Adds a new wrapper for this DAO to the category's back-reference list; the previous
			// category's entry was removed above, so calling the setter twice keeps one entry.
			lDAO.getCategoryConfigurations().add(ModelFactory.createContexConfiguration(model, this));
			// The repository link is set only after the back-reference has been added.
			this.getMMRInstance().setCategory(lMMRArg);
		}
		else {
			this.getMMRInstance().setCategory(null);
		}
		// Setting the flag stops a later getCategory from overwriting this value with a reload
		// from the repository.
		this.Category = pCategory;
		this.CategoryInitialized = true;
	}
	/**
	 * Updates only the cache and flag; the repository link and every back-reference list stay as
	 * they are.
	 */
	public void internalSetCategory(IContextCategory pCategory) {
		this.Category = pCategory;
		this.CategoryInitialized = true;
	}
	
	protected volatile boolean ConfiguredElementInitialized = false;
	protected IContextualElement ConfiguredElement;
	public IContextualElement getConfiguredElement() {
		if (! this.ConfiguredElementInitialized) {
			synchronized (getConnection()) {
				if (! this.ConfiguredElementInitialized) {
					initializeConfiguredElement();
				}
			}
		}
		return ConfiguredElement;
	}
	public void setConfiguredElement(IContextualElement pConfiguredElement) {
		// Same order as setCategory: drop this configuration from the old element's back-list,
		// register it with the new one, then set the repository link and the cache.
		if (getMMRInstance().getConfiguredElement() != null && getConfiguredElement() != null)
			((ContextualElementCustomDAO) ((IDAOAttachable) getConfiguredElement()).getDAO()).getContextualElementConfigurations().remove(ModelFactory.createContexConfiguration(model, this));
		if (pConfiguredElement != null) {
			ContextualElement lMMRArg = (ContextualElement) (((IDAOAttachable)pConfiguredElement).getDataInstance());

			// to allow resolving from configured element
			com.sap.caf.foundation.mm.context.impl.ContextualElement lElem = (com.sap.caf.foundation.mm.context.impl.ContextualElement)pConfiguredElement;
			ContextualElementCustomDAO lDAO = (ContextualElementCustomDAO)lElem.getDAO();
			lDAO.getContextualElementConfigurations().add(ModelFactory.createContexConfiguration(model, this));
			this.getMMRInstance().setConfiguredElement(lMMRArg);
		}
		else {
			this.getMMRInstance().setConfiguredElement(null);
		}
		this.ConfiguredElement = pConfiguredElement;
		this.ConfiguredElementInitialized = true;
	}
	/**
	 * Cache-only counterpart of setConfiguredElement, with no repository or back-reference change.
	 */
	public void internalSetConfiguredElement(IContextualElement pConfiguredElement) {
		this.ConfiguredElement = pConfiguredElement;
		this.ConfiguredElementInitialized = true;
	}
	
	protected volatile boolean ExcludedValuesInitialized = false;
	/**
	 * CopyOnWriteArrayList lets callers iterate the returned list while another thread adds or
	 * removes entries without a ConcurrentModificationException; initializeExcludedValues replaces
	 * the list as a whole.
	 */
	protected java.util.List ExcludedValues = new java.util.concurrent.CopyOnWriteArrayList();
	public Collection getExcludedValues() {
		if (! this.ExcludedValuesInitialized) {
			synchronized (getConnection()) {
				if (! this.ExcludedValuesInitialized) {
					initializeExcludedValues();
				}
			}
		}
		return ExcludedValues;
	}
	public void addToExcludedValues(IContextCategoryValue pExcludedValues) {
		// A null value is ignored, and nothing is added to either collection.
		if (pExcludedValues == null) return;
		ContextCategoryValue lMMRArg = (ContextCategoryValue) (((IDAOAttachable)pExcludedValues).getDataInstance());
		// The cache is loaded before the repository add, so the new value is appended once.
		// Example: the repository holds A; adding B loads the cache as [A], the repository becomes
		// [A, B], then the cache becomes [A, B] and not [A, B, B].
		Collection coll = this.getExcludedValues();
		Collection mmrcoll = this.getMMRInstance().getExcludedValues();
		mmrcoll.add(lMMRArg);
		coll.add(pExcludedValues);

		// to allow resolving from context category value, unless its list, loaded after the
		// repository add, already holds this configuration
		com.sap.caf.foundation.mm.context.impl.ContextCategoryValue lElem = (com.sap.caf.foundation.mm.context.impl.ContextCategoryValue)pExcludedValues;
		ContextCategoryValueCustomDAO lDAO = (ContextCategoryValueCustomDAO)lElem.getDAO();
		if (!lDAO.getExcludedValuesConfigurations().contains(ModelFactory.createContexConfiguration(model, this)))
			lDAO.getExcludedValuesConfigurations().add(ModelFactory.createContexConfiguration(model, this));
	}
	public Status removeFromExcludedValues(IContextCategoryValue pExcludedValues) {
		// Null input returns null, the same result as a successful removal.
		if (pExcludedValues == null) return null;
		ContextCategoryValue lMMRArg = (ContextCategoryValue) (((IDAOAttachable)pExcludedValues).getDataInstance());
		Collection mmrcoll = this.getMMRInstance().getExcludedValues();
		// If the repository no longer holds the value, only the cache and the back-reference are
		// cleaned. The back-reference is removed only when the cache actually held the value.
		if (mmrcoll == null
			|| ! mmrcoll.contains(lMMRArg)
			|| ! mmrcoll.iterator().hasNext())
		{
			// a deleted element has already left the repository collection
			if (getExcludedValues().remove(pExcludedValues)) {
				com.sap.caf.foundation.mm.context.impl.ContextCategoryValue lElem = (com.sap.caf.foundation.mm.context.impl.ContextCategoryValue)pExcludedValues;
				ContextCategoryValueCustomDAO lDAO = (ContextCategoryValueCustomDAO)lElem.getDAO();
				lDAO.getExcludedValuesConfigurations().remove(ModelFactory.createContexConfiguration(model, this));
			}
			return null;
		}
		try {
			Collection coll = this.getExcludedValues();
			// The repository removal runs first, so a WrongSizeException leaves the cache and the
			// value's back-list unchanged.
			mmrcoll.remove(lMMRArg);
			coll.remove(pExcludedValues);

			// to allow resolving from context category value
			com.sap.caf.foundation.mm.context.impl.ContextCategoryValue lElem = (com.sap.caf.foundation.mm.context.impl.ContextCategoryValue)pExcludedValues;
			ContextCategoryValueCustomDAO lDAO = (ContextCategoryValueCustomDAO)lElem.getDAO();
			lDAO.getExcludedValuesConfigurations().remove(ModelFactory.createContexConfiguration(model, this));
		}
		catch (WrongSizeException wse) {
			Status status = new Status();
			// The message key says the repository collection needs at least one element; the
			// caller gets the error in the Status and no exception.
			status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
			return status;
		}
		return null;
	}
	public Status clearExcludedValues() {
		// A null repository collection returns null and leaves the cache alone.
		Collection set = this.getMMRInstance().getExcludedValues();
		if (set == null) return null;
		try {
			Collection coll = this.getExcludedValues();
			// Takes a snapshot before clearing, so the back-references can still be removed for
			// every former value afterwards.
			ArrayList tempList = new ArrayList(coll);
			// The repository is cleared first; if it throws WrongSizeException, the cache is not
			// yet cleared and no back-reference has been touched.
			set.clear();
			coll.clear();
			Iterator iter = tempList.iterator();
			while (iter.hasNext()) {
				// Every cached entry must be the concrete ContextCategoryValue implementation, or
				// the cast fails partway through the loop, after both collections have already
				// been cleared.
				com.sap.caf.foundation.mm.context.impl.ContextCategoryValue pExcludedValue = (com.sap.caf.foundation.mm.context.impl.ContextCategoryValue)iter.next();

				// to allow resolving from context category value
				ContextCategoryValueCustomDAO lDAO = (ContextCategoryValueCustomDAO)pExcludedValue.getDAO();
				lDAO.getExcludedValuesConfigurations().remove(ModelFactory.createContexConfiguration(model, this));
			}
		}
		catch (WrongSizeException wse) {
			Status status = new Status();
			status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
			return status;
		}
		return null;
	}
	
	protected volatile boolean IncludedValuesInitialized = false;
	/**
	 * Same design as ExcludedValues, kept apart so that included and excluded values never share a
	 * list.
	 */
	protected java.util.List IncludedValues = new java.util.concurrent.CopyOnWriteArrayList();
	public Collection getIncludedValues() {
		if (! this.IncludedValuesInitialized) {
			synchronized (getConnection()) {
				if (! this.IncludedValuesInitialized) {
					initializeIncludedValues();
				}
			}
		}
		return IncludedValues;
	}
	public void addToIncludedValues(IContextCategoryValue pIncludedValues) {
		if (pIncludedValues == null) return;
		ContextCategoryValue lMMRArg = (ContextCategoryValue) (((IDAOAttachable)pIncludedValues).getDataInstance());
		// Loading before the repository add keeps the new value from appearing twice, as in
		// addToExcludedValues.
		Collection coll = this.getIncludedValues();
		Collection mmrcoll = this.getMMRInstance().getIncludedValues();
		mmrcoll.add(lMMRArg);
		coll.add(pIncludedValues);

		// to allow resolving from context category value, unless its list, loaded after the
		// repository add, already holds this configuration
		com.sap.caf.foundation.mm.context.impl.ContextCategoryValue lElem = (com.sap.caf.foundation.mm.context.impl.ContextCategoryValue)pIncludedValues;
		ContextCategoryValueCustomDAO lDAO = (ContextCategoryValueCustomDAO)lElem.getDAO();
		if (!lDAO.getIncludedValuesConfigurations().contains(ModelFactory.createContexConfiguration(model, this)))
			lDAO.getIncludedValuesConfigurations().add(ModelFactory.createContexConfiguration(model, this));
	}
	public Status removeFromIncludedValues(IContextCategoryValue pIncludedValues) {
		if (pIncludedValues == null) return null;
		ContextCategoryValue lMMRArg = (ContextCategoryValue) (((IDAOAttachable)pIncludedValues).getDataInstance());
		Collection mmrcoll = this.getMMRInstance().getIncludedValues();
		// Fallback for values the repository no longer holds: clean the cache and the
		// back-reference only.
		if (mmrcoll == null
			|| ! mmrcoll.contains(lMMRArg)
			|| ! mmrcoll.iterator().hasNext())
		{
			// a deleted element has already left the repository collection
			if (getIncludedValues().remove(pIncludedValues)) {
				com.sap.caf.foundation.mm.context.impl.ContextCategoryValue lElem = (com.sap.caf.foundation.mm.context.impl.ContextCategoryValue)pIncludedValues;
				ContextCategoryValueCustomDAO lDAO = (ContextCategoryValueCustomDAO)lElem.getDAO();
				lDAO.getIncludedValuesConfigurations().remove(ModelFactory.createContexConfiguration(model, this));
			}
			return null;
		}
		try {
			Collection coll = this.getIncludedValues();
			// The repository removal comes first, so a size error leaves the cache and the
			// back-list untouched.
			mmrcoll.remove(lMMRArg);
			coll.remove(pIncludedValues);

			// to allow resolving from context category value
			com.sap.caf.foundation.mm.context.impl.ContextCategoryValue lElem = (com.sap.caf.foundation.mm.context.impl.ContextCategoryValue)pIncludedValues;
			ContextCategoryValueCustomDAO lDAO = (ContextCategoryValueCustomDAO)lElem.getDAO();
			lDAO.getIncludedValuesConfigurations().remove(ModelFactory.createContexConfiguration(model, this));
		}
		catch (WrongSizeException wse) {
			Status status = new Status();
			status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
			return status;
		}
		return null;
	}
	public Status clearIncludedValues() {
		Collection set = this.getMMRInstance().getIncludedValues();
		// A null repository collection means there is nothing to clear, and null is returned.
		if (set == null) return null;
		try {
			Collection coll = this.getIncludedValues();
			// Snapshot taken so back-references can be removed after both collections are emptied.
			ArrayList tempList = new ArrayList(coll);
			set.clear();
			coll.clear();
			Iterator iter = tempList.iterator();
			while (iter.hasNext()) {
				com.sap.caf.foundation.mm.context.impl.ContextCategoryValue pIncludedValue = (com.sap.caf.foundation.mm.context.impl.ContextCategoryValue)iter.next();

				// to allow resolving from context category value
				ContextCategoryValueCustomDAO lDAO = (ContextCategoryValueCustomDAO)pIncludedValue.getDAO();
				// Removes, for each former value, the wrapper of this configuration from its
				// included-values back-list.
				lDAO.getIncludedValuesConfigurations().remove(ModelFactory.createContexConfiguration(model, this));
			}
		}
		catch (WrongSizeException wse) {
			Status status = new Status();
			status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
			return status;
		}
		return null;
	}
	
	/**
	 * Runs only under the connection lock. The repository category is wrapped through the DAO
	 * factory even when it is null, and the field is written before the volatile flag.
	 */
	private void initializeCategory() {
		ContextCategory lCategory = this.getMMRInstance().getCategory();
		this.Category = ModelFactory.createContextCategory(model, this.daoFactory.createContextCategoryDAO(model, lCategory));
		this.CategoryInitialized = true;
	}
	
	private void initializeConfiguredElement() {
		ContextualElement lConfiguredElement = this.getMMRInstance().getConfiguredElement();
		this.ConfiguredElement = ModelFactory.createContextualElement(model, this.daoFactory.createContextualElementDAO(model, lConfiguredElement));
		this.ConfiguredElementInitialized = true;
	}
	
	/**
	 * Builds a new list in repository order, wrapping each repository object in a new DAO and
	 * model object, and only then sets the flag.
	 */
	private void initializeExcludedValues() {
		this.ExcludedValues = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lExcludedValues = this.getMMRInstance().getExcludedValues();
		Iterator iter = lExcludedValues.iterator();
		while (iter.hasNext()) {
			Object lMMRExcludedValues = iter.next();
			IContextCategoryValue lExcludedValue = ModelFactory.createContextCategoryValue(model, this.daoFactory.createContextCategoryValueDAO(model, lMMRExcludedValues));
			
			this.ExcludedValues.add(lExcludedValue);
		}
		this.ExcludedValuesInitialized = true;
	}
	
	/**
	 * Same as initializeExcludedValues, but reads the repository's included values into a new
	 * list.
	 */
	private void initializeIncludedValues() {
		this.IncludedValues = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lIncludedValues = this.getMMRInstance().getIncludedValues();
		Iterator iter = lIncludedValues.iterator();
		while (iter.hasNext()) {
			Object lMMRIncludedValues = iter.next();
			IContextCategoryValue lIncludedValue = ModelFactory.createContextCategoryValue(model, this.daoFactory.createContextCategoryValueDAO(model, lMMRIncludedValues));
			
			this.IncludedValues.add(lIncludedValue);
		}
		this.IncludedValuesInitialized = true;
	}
}
