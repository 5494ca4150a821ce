/*
 * Wraps a repository CollectionMappingRule object as a model DAO and adds no attributes beyond
 * those its parent DAO reads. A new DAO either creates a fresh repository object through the cafmm
 * package or wraps a repository object it is given. The create methods build type reference path
 * DAOs or model objects from the shared DAO factory.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;

public abstract class AbstractCollectionMappingRuleDefaultDAO extends com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeMappingRuleCustomDAO implements com.sap.caf.foundation.mm.cafmm.impl.ICollectionMappingRuleDAO
{


	private com.sap.cafmm.CollectionMappingRule getMMRInstance()
	{
		return (com.sap.cafmm.CollectionMappingRule) mmrInstance;
	}

	protected void readAttributes()
	{
		super.readAttributes();
		// Only casts mmrInstance, which fails with ClassCastException for another repository type;
		// nothing is copied.
		getMMRInstance();
	}

	protected AbstractCollectionMappingRuleDefaultDAO()
	{
	}

	public AbstractCollectionMappingRuleDefaultDAO(com.sap.caf.foundation.mfw.IModel model)
	{
		this.model = model;
		daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();

		com.sap.cafmm.CafmmPackage mmPackage =
			(com.sap.cafmm.CafmmPackage) this.getConnection().getRepository().selectRefPackage(com.sap.cafmm.CafmmPackage.QUALIFIED_NAME_MOF);
		mmrInstance = mmPackage.getCollectionMappingRule().createCollectionMappingRule();
		readAttributes();
	}

	public AbstractCollectionMappingRuleDefaultDAO(com.sap.caf.foundation.mfw.IModel model, com.sap.cafmm.CollectionMappingRule mmrInstance)
	{
		super(model, mmrInstance);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO createTypeReferencePathDAO()
	{
		return daoFactory.createTypeReferencePathDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.ITypeReferencePath createTypeReferencePath()
	{
		// Each call creates a new DAO and wraps it in a new model object.
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createTypeReferencePath(model, daoFactory.createTypeReferencePathDAO(model));
	}

}
