/*
 * Wraps a repository CctsTypeStructureAspect object as a model DAO and exposes its structure basic
 * data type as a cached model object. A new DAO either creates a fresh repository object through
 * the cafmm package and then reads its attributes, or wraps a repository object it is given. The
 * structure BDT link is resolved from the repository object on the first get. Set writes the
 * repository object and the cache together. The create methods hand out new basic data type DAOs
 * or model objects built by the shared DAO factory.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;

public abstract class AbstractCctsTypeStructureAspectDefaultDAO extends com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureAspectCustomDAO implements com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeStructureAspectDAO
{

	/**
	 * Cached model wrapper of the structure BDT; it holds a valid value only once
	 * StructureBdtInitialized is true, so read it through getStructureBdt.
	 */
	protected com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType StructureBdt;

	private com.sap.cafmm.CctsTypeStructureAspect getMMRInstance()
	{
		return (com.sap.cafmm.CctsTypeStructureAspect) mmrInstance;
	}

	protected void readAttributes()
	{
		super.readAttributes();
		// The result is discarded: the call only casts mmrInstance, so a repository object of
		// another type fails here with ClassCastException.
		getMMRInstance();
	}

	protected AbstractCctsTypeStructureAspectDefaultDAO()
	{
	}

	public AbstractCctsTypeStructureAspectDefaultDAO(com.sap.caf.foundation.mfw.IModel model)
	{
		this.model = model;
		daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();

		com.sap.cafmm.CafmmPackage mmPackage =
			(com.sap.cafmm.CafmmPackage) this.getConnection().getRepository().selectRefPackage(com.sap.cafmm.CafmmPackage.QUALIFIED_NAME_MOF);
		// mmrInstance must be assigned before readAttributes, since readAttributes reads from it.
		mmrInstance = mmPackage.getCctsTypeStructureAspect().createCctsTypeStructureAspect();
		readAttributes();
	}

	public AbstractCctsTypeStructureAspectDefaultDAO(com.sap.caf.foundation.mfw.IModel model, com.sap.cafmm.CctsTypeStructureAspect mmrInstance)
	{
		super(model, mmrInstance);
	}

	/**
	 * Volatile, so a thread that sees true outside the lock also sees the StructureBdt value
	 * written before the flag.
	 */
	protected volatile boolean StructureBdtInitialized = false;
	public com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType getStructureBdt()
	{
		if (!StructureBdtInitialized)
		{
			// lazily resolved under the connection lock
			synchronized (getConnection())
			{
				if (!StructureBdtInitialized)
				{
					initializeStructureBdt();
				}
			}
		}
		return StructureBdt;
	}
	public void setStructureBdt(com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType structureBdt)
	{
		if (structureBdt != null)
		{
			// The argument must implement IDAOAttachable; its data instance is the repository
			// object that is stored in the link.
			com.sap.basicdatatypes.BasicDataType mmrArg = (com.sap.basicdatatypes.BasicDataType) ((com.sap.caf.foundation.mfw.impl.IDAOAttachable) structureBdt).getDataInstance();
			getMMRInstance().setStructureBdt(mmrArg);
		} else {
			getMMRInstance().setStructureBdt(null);
		}

		// Caching the passed object and raising the flag makes a later get return this exact
		// object without building a new wrapper.
		StructureBdt = structureBdt;
		StructureBdtInitialized = true;
	}

	/**
	 *  Sets the cached reference without updating the MMR instance.
	 */
	public void internalSetStructureBdt(com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType structureBdt)
	{
		// Once the flag is raised, getStructureBdt no longer reads the repository link, so the
		// cache and the repository can differ until the setter runs.
		StructureBdt = structureBdt;
		StructureBdtInitialized = true;
	}
	
	private void initializeStructureBdt()
	{
		// Builds a new DAO around the linked repository object and wraps it in a model object; the
		// getter runs this under the connection lock and not again once the flag is true.
		StructureBdt =
			com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createBasicDataType(
				model, daoFactory.createBasicDataTypeDAO(model,
					getMMRInstance().getStructureBdt()));
		StructureBdtInitialized = true;
	}

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IQualifiedBasicDataTypeDAO createQualifiedBasicDataTypeDAO()
	{
		return daoFactory.createQualifiedBasicDataTypeDAO(model);
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType createQualifiedBasicDataType()
	{
		// Unlike createQualifiedBasicDataTypeDAO, this wraps the new DAO in a model object; every
		// call builds new ones.
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createQualifiedBasicDataType(model, daoFactory.createQualifiedBasicDataTypeDAO(model));
	}

	public com.sap.caf.foundation.mm.basicdatatypes.impl.IUnqualifiedBasicDataTypeDAO createUnqualifiedBasicDataTypeDAO()
	{
		return daoFactory.createUnqualifiedBasicDataTypeDAO(model);
	}

	public com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType createUnqualifiedBasicDataType()
	{
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createUnqualifiedBasicDataType(model, daoFactory.createUnqualifiedBasicDataTypeDAO(model));
	}

}
