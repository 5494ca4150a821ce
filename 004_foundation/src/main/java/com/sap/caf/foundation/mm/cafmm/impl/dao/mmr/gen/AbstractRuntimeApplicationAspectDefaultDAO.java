/*
 * Wraps a repository RuntimeApplicationAspect and caches its PhysicalName attribute.
 * readAttributes copies the value from the repository, setPhysicalName writes both the cache and
 * the repository, and getPhysicalName reads only the cache.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.impl.IRuntimeApplicationAspectDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.RuntimeApplicationAspect;

public abstract class AbstractRuntimeApplicationAspectDefaultDAO extends com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationAspectCustomDAO implements IRuntimeApplicationAspectDAO {
	private RuntimeApplicationAspect getMMRInstance() {
		return (RuntimeApplicationAspect)mmrInstance;
	}
	protected void readAttributes() {
		super.readAttributes();
		RuntimeApplicationAspect element = getMMRInstance();
		// The value is read only here. A repository change made outside setPhysicalName is not
		// seen until readAttributes runs again.
		PhysicalName = element.getPhysicalName();
	}

	protected AbstractRuntimeApplicationAspectDefaultDAO() { };
	// constructor that creates a new MMR instance
	public AbstractRuntimeApplicationAspectDefaultDAO(com.sap.caf.foundation.mfw.IModel model) {
		this.model = model;
		this.daoFactory = ((DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory());
		// The model and factory must be assigned before getConnection() is used to look up the
		// package.
		CafmmPackage mmPackage = (CafmmPackage)getConnection().getRepository().selectRefPackage( CafmmPackage.QUALIFIED_NAME_MOF );
		this.mmrInstance = mmPackage.getRuntimeApplicationAspect().createRuntimeApplicationAspect();
		readAttributes();
	}
	// constructor that takes an existing MMR instance
	public AbstractRuntimeApplicationAspectDefaultDAO(com.sap.caf.foundation.mfw.IModel model, RuntimeApplicationAspect instance) {
		super(model, instance);
	}
	protected String PhysicalName;
	// accessors
	public String getPhysicalName() {
		return PhysicalName;
	}
	public void setPhysicalName(String physicalName) {
		// The cache is written first, so if the repository setter throws, getPhysicalName already
		// returns the new value.
		PhysicalName = physicalName;
		getMMRInstance().setPhysicalName(physicalName);
	}
}
