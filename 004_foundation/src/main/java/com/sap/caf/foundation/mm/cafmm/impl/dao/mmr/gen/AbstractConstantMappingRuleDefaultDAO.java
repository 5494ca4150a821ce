/*
 * Wraps a repository ConstantMappingRule object as a model DAO and caches its source constant
 * string. A new DAO either creates a fresh repository object through the cafmm package and reads
 * its attributes, or wraps a repository object it is given. The setter writes the cache and the
 * repository object together. The create methods build type reference path DAOs or model objects
 * from the shared DAO factory.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;

public abstract class AbstractConstantMappingRuleDefaultDAO extends com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.MappingRuleCustomDAO implements com.sap.caf.foundation.mm.cafmm.impl.IConstantMappingRuleDAO
{

	/**
	 * Cached copy filled by readAttributes and setSourceConstant; the getter returns only this
	 * copy.
	 */
	protected String SourceConstant;

	private com.sap.cafmm.ConstantMappingRule getMMRInstance()
	{
		return (com.sap.cafmm.ConstantMappingRule) mmrInstance;
	}

	protected void readAttributes()
	{
		super.readAttributes();
		com.sap.cafmm.ConstantMappingRule element = getMMRInstance();
		SourceConstant = element.getSourceConstant();
	}

	protected AbstractConstantMappingRuleDefaultDAO()
	{
	}

	public AbstractConstantMappingRuleDefaultDAO(com.sap.caf.foundation.mfw.IModel model)
	{
		this.model = model;
		daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();

		com.sap.cafmm.CafmmPackage mmPackage =
			(com.sap.cafmm.CafmmPackage) this.getConnection().getRepository().selectRefPackage(com.sap.cafmm.CafmmPackage.QUALIFIED_NAME_MOF);
		// Must be assigned before readAttributes, which reads the source constant from it.
		mmrInstance = mmPackage.getConstantMappingRule().createConstantMappingRule();
		readAttributes();
	}

	public AbstractConstantMappingRuleDefaultDAO(com.sap.caf.foundation.mfw.IModel model, com.sap.cafmm.ConstantMappingRule mmrInstance)
	{
		super(model, mmrInstance);
	}

	public String getSourceConstant()
	{
		return SourceConstant;
	}
	public void setSourceConstant(String sourceConstant)
	{
		// The cache is updated first, then the repository object; both end up holding
		// sourceConstant, null included.
		SourceConstant = sourceConstant;
		com.sap.cafmm.ConstantMappingRule element = getMMRInstance();
		element.setSourceConstant(sourceConstant);
	}

	public com.sap.caf.foundation.mm.cafmm.impl.ITypeReferencePathDAO createTypeReferencePathDAO()
	{
		return daoFactory.createTypeReferencePathDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.ITypeReferencePath createTypeReferencePath()
	{
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createTypeReferencePath(model, daoFactory.createTypeReferencePathDAO(model));
	}

}
