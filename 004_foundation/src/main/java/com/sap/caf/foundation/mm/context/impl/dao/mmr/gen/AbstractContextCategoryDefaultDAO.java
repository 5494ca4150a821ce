/*
 * Wraps a repository ContextCategory object and mirrors its name, its list of configurations and
 * its root value into fields of this DAO. Name is copied eagerly in readAttributes, while the
 * configuration list and root value are built lazily on first read, under a lock on the connection
 * object, using volatile flags checked twice. Setters and add, remove and clear methods write the
 * repository object and the cached field together, then update the back-reference held by the
 * other element's DAO. Remove and clear return a Status carrying an error message when the
 * repository throws WrongSizeException, and null otherwise.
 */
package com.sap.caf.foundation.mm.context.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.context.IContextCategoryValue;
import com.sap.caf.foundation.mm.context.impl.IContextCategoryDAO;
import com.sap.caf.foundation.mm.context.impl.IContextCategoryValueDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.ContexConfigurationCustomDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextCategoryValueCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.context.ContexConfiguration;
import com.sap.context.ContextCategory;
import com.sap.context.ContextCategoryValue;
import com.sap.context.ContextPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

/**
* This class implements the MMR variant of the class <b>ContextCategory</b> <br>
* (for <i>custom</i> extensions). <br>
*
* @see com.sap.context.ContextCategory <br>
*/
public abstract class AbstractContextCategoryDefaultDAO extends
		TraceableCustomDAO implements IContextCategoryDAO {

	/**
	 * Every repository access in this class goes through this cast of the inherited mmrInstance
	 * field.
	 */
	private ContextCategory getMMRInstance() {
		return (ContextCategory) mmrInstance;
	}

	/**
	 * This method reads all attributes of the instance from the repository and
	 * stores them in this DAO.
	 */
	@Override
	protected void readAttributes() {
		// The superclass reads its own attributes first; only Name is added at this level.
		super.readAttributes();
		ContextCategory element = getMMRInstance();
		Name = element.getName();
	}

	protected AbstractContextCategoryDefaultDAO() {
	}

	/**
	 * This constructor is to be called in order to create a <b>new
	 * non-attached</b> DAO.
	 */
	public AbstractContextCategoryDefaultDAO(IModel model) {
		// This constructor sets model and daoFactory itself instead of delegating to super,
		// because it has no repository object to pass yet.
		this.model = model;
		daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider()
				.getDAOFactory();
		ContextPackage mmPackage = (ContextPackage) getConnection()
				.getRepository().selectRefPackage(
						ContextPackage.QUALIFIED_NAME_MOF);
		// A fresh repository object is created, and readAttributes then copies its default values,
		// such as Name, into this DAO.
		mmrInstance = mmPackage.getContextCategory().createContextCategory();
		// set default values (generate DAO)
		readAttributes();
	}

	/**
	 * This constructor is to be called in order to create an <b>attached</b>
	 * DAO.
	 * 
	 * @param mmrInstance
	 *            the MMR instance to be wrapped.
	 */
	public AbstractContextCategoryDefaultDAO(IModel model,
			ContextCategory mmrInstance) {
		super(model, mmrInstance);
	}

	/* 
	 * This class implements the methods and attributes of the Interface
	 * <b>ContextCategory</b>.
	 */

	/*
	 * ATTRIBUTES
	 */

	protected String Name;

	public String getName() {
		return Name;
	}

	/**
	 * Keeps the cached Name and the repository object in step; setting the field alone would be
	 * lost on the next readAttributes.
	 */
	public void setName(String name) {
		Name = name;
		getMMRInstance().setName(name);
	}

	/*
	 * REFERENCES
	 */

	protected java.util.List CategoryConfigurations = new java.util.concurrent.CopyOnWriteArrayList();

	/**
	 * Volatile so that the unlocked first check in getCategoryConfigurations sees a list that was
	 * fully built by another thread.
	 */
	protected volatile boolean CategoryConfigurationsInitialized = false;

	public Collection getCategoryConfigurations() {
		if (!CategoryConfigurationsInitialized) {
			// The same connection lock guards getRootValue, so both lazy initializers are
			// serialized.
			synchronized (getConnection()) {
				if (!CategoryConfigurationsInitialized) {
					initializeCategoryConfigurations();				
				}
			}  
		}
		// The returned list is live; adding to it directly bypasses the repository and the
		// back-reference.
		return CategoryConfigurations;
	}

	public void addToCategoryConfigurations(
			IContexConfiguration configuration) {
		if (configuration == null) {
			return;
		}
		ContexConfiguration mmrArg = (ContexConfiguration) ((IDAOAttachable) configuration)
				.getDataInstance();
        // The cache is fetched before the repository add. If the order were reversed on an
        // uninitialized cache, initialization would already wrap the new repository object, and
        // coll.add would then add it a second time.
        java.util.Collection coll = getCategoryConfigurations();
		getMMRInstance().getCategoryConfiguration().add(mmrArg);
        coll.add(configuration);
        
        // backreference handling
        com.sap.caf.foundation.mm.context.impl.ContexConfiguration elem = (com.sap.caf.foundation.mm.context.impl.ContexConfiguration) (Object) configuration;
        // The double cast through Object requires the argument to be the implementation
        // ContexConfiguration; any other IContexConfiguration throws ClassCastException.
        com.sap.caf.foundation.mm.context.impl.dao.mmr.ContexConfigurationCustomDAO dao = (com.sap.caf.foundation.mm.context.impl.dao.mmr.ContexConfigurationCustomDAO) elem.getDAO();
        // The configuration's DAO gets a new model wrapper around this DAO, so both sides point at
        // each other.
        dao.internalSetCategory(ModelFactory.createContextCategory(model, this));
    }

	public Status removeFromCategoryConfigurations(IContexConfiguration configuration) {
		if (configuration == null) {
			// A null argument returns null, which callers cannot tell apart from a successful
			// removal.
			return null;
		}
		ContexConfiguration mmrArg = (ContexConfiguration) ((IDAOAttachable) configuration)
				.getDataInstance();
		// The repository removal needs the element in the repository collection.
		java.util.Collection mmrSet = getMMRInstance().getCategoryConfiguration();
        if (mmrSet != null && mmrSet.contains(mmrArg)) {
         if (mmrSet.iterator().hasNext()) {
             // can remove
             try {
	             // Initializing before the repository removal keeps the cache from being built
	             // without the element and then removing it a second time.
	             java.util.Collection coll = getCategoryConfigurations();
	             // If this throws WrongSizeException, coll.remove and the back-reference reset
	             // never run, so the cache still matches the repository.
	             mmrSet.remove(mmrArg);
	             coll.remove(configuration);
	             
	             // backreference handling
	             com.sap.caf.foundation.mm.context.impl.ContexConfiguration elem = (com.sap.caf.foundation.mm.context.impl.ContexConfiguration) (Object) configuration;
	             com.sap.caf.foundation.mm.context.impl.dao.mmr.ContexConfigurationCustomDAO dao = (com.sap.caf.foundation.mm.context.impl.dao.mmr.ContexConfigurationCustomDAO) elem.getDAO();
	             dao.internalSetCategory(null);
             }
             catch (javax.jmi.reflect.WrongSizeException wse) {
	                Status status = new Status();
	                // The message key is resolved through Messages, and the returned Status is the
	                // only failure signal; no exception is propagated.
	                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
	                return status;
             }
         }         
        } else if (getCategoryConfigurations().remove(configuration)) {
            // a deleted element has already left the repository collection
            com.sap.caf.foundation.mm.context.impl.ContexConfiguration elem = (com.sap.caf.foundation.mm.context.impl.ContexConfiguration) (Object) configuration;
            com.sap.caf.foundation.mm.context.impl.dao.mmr.ContexConfigurationCustomDAO dao = (com.sap.caf.foundation.mm.context.impl.dao.mmr.ContexConfigurationCustomDAO) elem.getDAO();
            dao.internalSetCategory(null);
        }
		return null;
	}

	public Status clearCategoryConfigurations() {
		java.util.Collection set = getMMRInstance().getCategoryConfiguration();
		if (set != null) {
             try {
            	 java.util.Collection coll = getCategoryConfigurations();
            	 // A copy is taken before clearing, because coll.clear would otherwise leave
            	 // nothing to walk when clearing back-references.
            	 java.util.ArrayList tempList = new java.util.ArrayList(coll);
                 // If the repository refuses to clear, coll has not been touched yet, so both
                 // collections stay as they were.
                 set.clear();
                 coll.clear();
                 
                 // backreference handling

                 for (Iterator it = tempList.iterator(); it.hasNext();) {
        	         com.sap.caf.foundation.mm.context.impl.ContexConfiguration elem = (com.sap.caf.foundation.mm.context.impl.ContexConfiguration) it.next();
       	             com.sap.caf.foundation.mm.context.impl.dao.mmr.ContexConfigurationCustomDAO dao = (com.sap.caf.foundation.mm.context.impl.dao.mmr.ContexConfigurationCustomDAO) elem.getDAO();
       	             dao.internalSetCategory(null);
        	        } 
             }

             catch (javax.jmi.reflect.WrongSizeException wse) {
                Status status = new Status();
                status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
             }	  
		}
		return null;
	}

	protected IContextCategoryValue RootValue;

	protected volatile boolean RootValueInitialized = false;

	/**
	 * This uses the same double-checked locking as getCategoryConfigurations, with
	 * RootValueInitialized as its flag.
	 */
	public IContextCategoryValue getRootValue() {
		if (!RootValueInitialized) {
			synchronized (getConnection()) {
				if (!RootValueInitialized) {
					initializeRootValue();
				}
			}
		}
		return RootValue;
	}

	/**
	 * A null argument clears only the repository reference and the cache. The previous root's
	 * back-reference is left as it was.
	 */
	public void setRootValue(IContextCategoryValue rootValue) {
		if (rootValue != null) {
            ContextCategoryValue mmrArg = (ContextCategoryValue) ((IDAOAttachable) rootValue)
                .getDataInstance();
            getMMRInstance().setRootValue(mmrArg);

		    com.sap.caf.foundation.mm.context.impl.ContextCategoryValue elem = (com.sap.caf.foundation.mm.context.impl.ContextCategoryValue) (Object) rootValue;
		    com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextCategoryValueCustomDAO dao = (com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextCategoryValueCustomDAO) elem
                .getDAO();
		    dao.internalSetContext(ModelFactory.createContextCategory(model, this));
		} else {
		    getMMRInstance().setRootValue(null);
		}

		RootValue = rootValue;
		// Setting the flag stops a later getRootValue from replacing this value with a wrapper
		// rebuilt from the repository.
		RootValueInitialized = true;
	}

	/**
	 * This touches only the cached field and the flag, writing neither the repository nor the
	 * value's DAO, so it does not call back into the other side.
	 */
	public void internalSetRootValue(IContextCategoryValue rootValue) {
		RootValue = rootValue;
		RootValueInitialized = true;
	}

	/*
	 * Helper Methods to Initialize Properties lazily
	 */

	private void initializeCategoryConfigurations() {
		// Each repository element becomes a new DAO plus model wrapper. If the repository holds
		// three configurations, the list holds three new objects.
		CategoryConfigurations = new java.util.concurrent.CopyOnWriteArrayList();
		Collection lCategoryConfigurations = getMMRInstance()
				.getCategoryConfiguration();
		for (Iterator lIter = lCategoryConfigurations.iterator(); lIter
				.hasNext();) {
			Object mmrObj = lIter.next();
			IContexConfiguration configuration = ModelFactory.createContexConfiguration(model, daoFactory
					.createContexConfigurationDAO(model, mmrObj));
			CategoryConfigurations.add(configuration);
		}
		// The flag is written last, so the volatile write publishes the fully filled list to
		// threads that check without the lock.
		CategoryConfigurationsInitialized = true;
	}

	private void initializeRootValue() {
		// The repository's current root is wrapped in a new DAO and model object on each
		// initialization.
		RootValue = ModelFactory.createContextCategoryValue(model, daoFactory
				.createContextCategoryValueDAO(model, getMMRInstance()
						.getRootValue()));
		RootValueInitialized = true;
	}

	/*
	 * CREATION FACTORY METHODS
	 */

	/**
	 * Creates an empty instance of IContextCategoryValueDAO.
	 * 
	 * @return the IContextCategoryValueDAO instance.
	 */
	public IContextCategoryValueDAO createContextCategoryValueDAO() {
		// The new DAO is created through the factory but is not linked to this category;
		// setRootValue has to be called to attach it.
		return daoFactory.createContextCategoryValueDAO(model);
	}
	/**
	 * Creates an empty instance of IContextCategoryValue.
	 * 
	 * @return the IContextCategoryValue instance.
	 */
	public IContextCategoryValue createContextCategoryValue() {
		return ModelFactory.createContextCategoryValue(model, daoFactory
				.createContextCategoryValueDAO(model));
	}
}
