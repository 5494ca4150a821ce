/*
 * Wraps a repository PlatformSpecifics object and exposes its three single-valued links (enclosing
 * custom-coded mapping rule, enclosing service and operation) as model-layer elements. Each link
 * is cached in a field paired with a volatile flag. The getter builds the wrapper lazily under a
 * lock on the connection. The setter writes the repository link, records the reverse link on the
 * other element's DAO, and then fills the cache. The internalSet methods fill only the cache,
 * which is the kind of call other DAOs make when they record their reverse links. The create
 * methods hand out new DAOs and elements from the shared factory.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.impl.IPlatformSpecificsDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.Cafoperation;
import com.sap.cafmm.CompositeServiceInterface;
import com.sap.cafmm.CustomCodedMappingRule;
import com.sap.cafmm.PlatformSpecifics;

public abstract class AbstractPlatformSpecificsDefaultDAO extends com.sap.caf.foundation.mm.coremm.impl.dao.mmr.ElementCustomDAO implements IPlatformSpecificsDAO {
	/**
	 * The inherited mmrInstance is cast on each call, so a repository object of another type fails
	 * here with a ClassCastException.
	 */
	private PlatformSpecifics getMMRInstance() {
		return (PlatformSpecifics)mmrInstance;
	}
	/**
	 * Copies only what the superclass reads; this class caches no plain attribute of its own.
	 */
	protected void readAttributes() {
		super.readAttributes();
		PlatformSpecifics element = getMMRInstance();
	}

	/**
	 * Leaves model, factory and repository instance unassigned.
	 */
	protected AbstractPlatformSpecificsDefaultDAO() { };
	// constructor that creates a new MMR instance
	public AbstractPlatformSpecificsDefaultDAO(com.sap.caf.foundation.mfw.IModel model) {
		// The model and factory are assigned before getConnection() is used. readAttributes runs
		// only after mmrInstance is created, because it reads through getMMRInstance().
		this.model = model;
		this.daoFactory = ((DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory());
		CafmmPackage mmPackage = (CafmmPackage)getConnection().getRepository().selectRefPackage( CafmmPackage.QUALIFIED_NAME_MOF );
		this.mmrInstance = mmPackage.getPlatformSpecifics().createPlatformSpecifics();
		readAttributes();
	}
	// constructor that takes an existing MMR instance
	public AbstractPlatformSpecificsDefaultDAO(com.sap.caf.foundation.mfw.IModel model, PlatformSpecifics instance) {
		super(model, instance);
	}
	// role attributes and their initialization flags
	protected com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule EnclosingCustomCodedMappingRule;
	/**
	 * The flags are volatile so that the unlocked first check in a getter sees a flag set under
	 * the lock by another thread.
	 */
	protected volatile boolean EnclosingCustomCodedMappingRuleInitialized = false;
	protected com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface EnclosingService;
	protected volatile boolean EnclosingServiceInitialized = false;
	protected com.sap.caf.foundation.mm.cafmm.ICAFOperation Operation;
	protected volatile boolean OperationInitialized = false;
	// accessors
	public com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule getEnclosingCustomCodedMappingRule() {
		// Double-checked locking on the connection object means at most one thread builds the
		// wrapper. Later calls return the cached field without locking.
		if (!EnclosingCustomCodedMappingRuleInitialized) {
			synchronized(getConnection()) {
				// check again if another thread performed the initialization 
				if (!EnclosingCustomCodedMappingRuleInitialized) {
					initializeEnclosingCustomCodedMappingRule();
				}
			}
		}
		return EnclosingCustomCodedMappingRule;
	}
	/**
	 * A non-null argument must implement IDAOAttachable and be the impl CustomCodedMappingRule
	 * backed by a CustomCodedMappingRuleCustomDAO, or a cast fails before anything is written.
	 * Passing null clears only the repository link and touches no back reference.
	 */
	public void setEnclosingCustomCodedMappingRule(com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule customCodedMappingRule) {
			if (customCodedMappingRule != null) {
				CustomCodedMappingRule mmrArg = (CustomCodedMappingRule)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)customCodedMappingRule).getDataInstance();
				getMMRInstance().setEnclosingCustomCodedMappingRule(mmrArg);
				com.sap.caf.foundation.mm.cafmm.impl.CustomCodedMappingRule elem = (com.sap.caf.foundation.mm.cafmm.impl.CustomCodedMappingRule)customCodedMappingRule;
				// The repository link is already written at this point, so a ClassCastException
				// here leaves the repository changed but the cache unchanged.
				com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CustomCodedMappingRuleCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CustomCodedMappingRuleCustomDAO)elem.getDAO();
				// set back reference to this element's DAO as tmp attribute
				dao.internalSetMethodImplementation(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createPlatformSpecifics(model, this));
			} else {
				getMMRInstance().setEnclosingCustomCodedMappingRule(null);
			}
		// The cache is filled after the repository write, so the next getter call returns the
		// argument and does not rebuild the wrapper from the repository.
		EnclosingCustomCodedMappingRule = customCodedMappingRule;
		EnclosingCustomCodedMappingRuleInitialized = true;
	}
	/**
	 * Changes only the cache; the repository object is not written and no back reference is set.
	 */
	public void internalSetEnclosingCustomCodedMappingRule(com.sap.caf.foundation.mm.cafmm.ICustomCodedMappingRule customCodedMappingRule) {
		EnclosingCustomCodedMappingRule = customCodedMappingRule;
		EnclosingCustomCodedMappingRuleInitialized = true;
	}
	public com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface getEnclosingService() {
		if (!EnclosingServiceInitialized) {
			synchronized(getConnection()) {
				// check again if another thread performed the initialization 
				if (!EnclosingServiceInitialized) {
					initializeEnclosingService();
				}
			}
		}
		return EnclosingService;
	}
	/**
	 * Same rules as the rule setter. The back reference is added to the service DAO's custom code
	 * collection; the previous service's entry is removed first, so calling this twice with the
	 * same service keeps one entry there.
	 */
	public void setEnclosingService(com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface service) {
			// The getEnclosingService() call may itself trigger lazy initialization inside this
			// setter. The entry being removed is a new wrapper built around this DAO, not the
			// object that was added earlier.
			if (getMMRInstance().getEnclosingService() != null && getEnclosingService() != null)
				((com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) getEnclosingService()).getDAO()).getCustomCodes().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createPlatformSpecifics(model, this));
			if (service != null) {
				CompositeServiceInterface mmrArg = (CompositeServiceInterface)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)service).getDataInstance();
				com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface)service;
				com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO)elem.getDAO();
				// set back reference to this element's DAO as tmp attribute
				dao.getCustomCodes().add(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createPlatformSpecifics(model, this));
				// Unlike the other two setters, this one writes the repository link only after the
				// back reference has been added to the service DAO.
				getMMRInstance().setEnclosingService(mmrArg);
			} else {
				getMMRInstance().setEnclosingService(null);
			}
		EnclosingService = service;
		EnclosingServiceInitialized = true;
	}
	public void internalSetEnclosingService(com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface service) {
		EnclosingService = service;
		EnclosingServiceInitialized = true;
	}
	/**
	 * Uses the same double-checked pattern as the other getters; initializeOperation wraps the
	 * repository's current operation link.
	 */
	public com.sap.caf.foundation.mm.cafmm.ICAFOperation getOperation() {
		if (!OperationInitialized) {
			synchronized(getConnection()) {
				// check again if another thread performed the initialization 
				if (!OperationInitialized) {
					initializeOperation();
				}
			}
		}
		return Operation;
	}
	/**
	 * Same casting rules as the rule setter. The back reference goes to the operation DAO through
	 * internalSetCustomCode.
	 */
	public void setOperation(com.sap.caf.foundation.mm.cafmm.ICAFOperation operation) {
			if (operation != null) {
				Cafoperation mmrArg = (Cafoperation)((com.sap.caf.foundation.mfw.impl.IDAOAttachable)operation).getDataInstance();
				getMMRInstance().setOperation(mmrArg);
				com.sap.caf.foundation.mm.cafmm.impl.CAFOperation elem = (com.sap.caf.foundation.mm.cafmm.impl.CAFOperation)operation;
				com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFOperationCustomDAO dao = (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CAFOperationCustomDAO)elem.getDAO();
				// set back reference to this element's DAO as tmp attribute
				dao.internalSetCustomCode(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createPlatformSpecifics(model, this));
			} else {
				getMMRInstance().setOperation(null);
			}
		Operation = operation;
		OperationInitialized = true;
	}
	public void internalSetOperation(com.sap.caf.foundation.mm.cafmm.ICAFOperation operation) {
		Operation = operation;
		OperationInitialized = true;
	}
	// initialize role attributes
	private void initializeEnclosingCustomCodedMappingRule() {
		// Runs while the caller holds the connection lock. The factory wraps whatever the
		// repository link holds at that moment.
		EnclosingCustomCodedMappingRule = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCustomCodedMappingRule(model, daoFactory.createCustomCodedMappingRuleDAO(model, getMMRInstance().getEnclosingCustomCodedMappingRule()));
		EnclosingCustomCodedMappingRuleInitialized = true;
	}
	private void initializeEnclosingService() {
		EnclosingService = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCompositeServiceInterface(model, daoFactory.createCompositeServiceInterfaceDAO(model, getMMRInstance().getEnclosingService()));
		EnclosingServiceInitialized = true;
	}
	private void initializeOperation() {
		Operation = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCAFOperation(model, daoFactory.createCAFOperationDAO(model, getMMRInstance().getOperation()));
		OperationInitialized = true;
	}
	// DAO and element creation
	public com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
		return daoFactory.createCAFBONodeAssociationDAO(model);
	}
	public com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation createCAFBONodeAssociation() {
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCAFBONodeAssociation(model, daoFactory.createCAFBONodeAssociationDAO(model));
	}
	public com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO createConfigurationDAO() {
		return daoFactory.createConfigurationDAO(model);
	}
	public com.sap.caf.foundation.mm.coremm.IConfiguration createConfiguration() {
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createConfiguration(model, daoFactory.createConfigurationDAO(model));
	}
}
