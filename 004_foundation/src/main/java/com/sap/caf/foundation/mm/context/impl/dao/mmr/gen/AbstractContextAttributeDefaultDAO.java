/*
 * Wraps one repository ContextAttribute. On top of its inherited contextual-element behaviour it
 * adds a lazily cached link to a basic data type and factory methods for context configurations.
 * getBasicDataType loads the link on first call, using double-checked locking on the connection
 * object and a volatile flag. setBasicDataType updates the data type's attribute back-list, then
 * the repository link, then the cache.
 */
package com.sap.caf.foundation.mm.context.impl.dao.mmr.gen;

import com.sap.basicdatatypes.BasicDataType;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.dao.mmr.BasicDataTypeCustomDAO;
import com.sap.caf.foundation.mm.context.IContexConfiguration;
import com.sap.caf.foundation.mm.context.impl.IContexConfigurationDAO;
import com.sap.caf.foundation.mm.context.impl.IContextAttributeDAO;
import com.sap.caf.foundation.mm.context.impl.dao.mmr.ContextualElementCustomDAO;
import com.sap.context.ContextAttribute;
import com.sap.context.ContextPackage;

/**
 * Repository changes go through mmrInstance, cast by getMMRInstance to a ContextAttribute.
 */
public abstract class AbstractContextAttributeDefaultDAO extends ContextualElementCustomDAO implements IContextAttributeDAO {
	private ContextAttribute getMMRInstance() {
		return (ContextAttribute) this.mmrInstance;
	}

	@Override
	protected void readAttributes() {
		super.readAttributes();
		getMMRInstance();
	}

   

	protected AbstractContextAttributeDefaultDAO() {
		super();
	}

	/**
	 * Sets model and daoFactory, then creates a fresh repository ContextAttribute from the context
	 * package found by its MOF qualified name, then reads attributes.
	 */
	public AbstractContextAttributeDefaultDAO(IModel pModel) {
		this.model = pModel;
		this.daoFactory = (DAOMMRModelFactory)pModel.getModelPersistencyProvider().getDAOFactory();
		ContextPackage lMMPackage = (ContextPackage) (getConnection().getRepository().selectRefPackage(ContextPackage.QUALIFIED_NAME_MOF));
		this.mmrInstance = lMMPackage.getContextAttribute().createContextAttribute();
		readAttributes();
	}
	
	public AbstractContextAttributeDefaultDAO(IModel pModel, ContextAttribute pMMRInstance) {
		super(pModel, pMMRInstance);
	}
	
	/**
	 * Volatile so the unlocked check in getBasicDataType sees a value published by another thread.
	 */
	protected volatile boolean BasicDataTypeInitialized = false;
	protected IBasicDataType BasicDataType;
	public IBasicDataType getBasicDataType() {
		if (! this.BasicDataTypeInitialized) {
			synchronized (getConnection()) {
				if (! this.BasicDataTypeInitialized) {
					initializeBasicDataType();
				}
			}
		}
		return BasicDataType;
	}
	public void setBasicDataType(IBasicDataType pBasicDataType) {
		// Calling getBasicDataType() may load the old link first. Removal from its attribute list
		// works through equals on a newly built wrapper for this DAO.
		if (getMMRInstance().getBasicDataType() != null && getBasicDataType() != null)
			((BasicDataTypeCustomDAO) ((IDAOAttachable) getBasicDataType()).getDAO()).getAttributes().remove(ModelFactory.createContextAttribute(model, this));
		if (pBasicDataType != null) {
			// pBasicDataType must be an IDAOAttachable and the concrete BasicDataType
			// implementation, or a ClassCastException is thrown before any change.
			BasicDataType lMMRArg = (BasicDataType) (((IDAOAttachable)pBasicDataType).getDataInstance());

			// to allow resolving from basic data type
			com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType lElem = (com.sap.caf.foundation.mm.basicdatatypes.impl.BasicDataType)pBasicDataType;
			BasicDataTypeCustomDAO lDAO = (BasicDataTypeCustomDAO)lElem.getDAO();
			// Registers this attribute in the data type's attribute list so the data type can
			// resolve its attributes; the earlier data type's entry was removed above, also for
			// null.
			lDAO.getAttributes().add(ModelFactory.createContextAttribute(model, this));
			this.getMMRInstance().setBasicDataType(lMMRArg);
		}
		else {
			this.getMMRInstance().setBasicDataType(null);
		}
		this.BasicDataType = pBasicDataType;
		this.BasicDataTypeInitialized = true;
	}
	/**
	 * Changes only the cache and flag, with no repository or back-reference update.
	 */
	public void internalSetBasicDataType(IBasicDataType pBasicDataType) {
		this.BasicDataType = pBasicDataType;
		this.BasicDataTypeInitialized = true;
	}
	
	
	
	/**
	 * Called only under the connection lock; the field is assigned before the flag is set.
	 */
	private void initializeBasicDataType() {
		BasicDataType lBasicDataType = this.getMMRInstance().getBasicDataType();
		this.BasicDataType = ModelFactory.createBasicDataType(model, this.daoFactory.createBasicDataTypeDAO(model, lBasicDataType));
		this.BasicDataTypeInitialized = true;
	}
	
	@Override
	public IContexConfigurationDAO createContexConfigurationDAO() {
		// Delegates to the DAO factory with this attribute's model.
		return this.daoFactory.createContexConfigurationDAO(model);
	}
	
	@Override
	public IContexConfiguration createContexConfiguration() {
		// Wraps a factory-built configuration DAO in a model object for the same model.
		return ModelFactory.createContexConfiguration(model, this.daoFactory.createContexConfigurationDAO(model));
	}
}
