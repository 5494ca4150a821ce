/*
 * Wraps a repository MasterTableAspect element, caches its unique index name in a field, and
 * offers column factories. readAttributes runs the superclass read before copying the index name.
 * setUniqueIndexName writes both the field and the element, and the getter returns just the field.
 * The one-argument constructor creates a new element in the Cafmm package from the connection's
 * repository and loads it, while the two-argument one hands an existing element to the superclass.
 * createColumnDAO and createColumn both take a new column DAO from the shared factory, and
 * createColumn then wraps it through ModelFactory.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IColumn;
import com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IMasterTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.RelationalTableAspectCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.MasterTableAspect;

public abstract class AbstractMasterTableAspectDefaultDAO extends
		RelationalTableAspectCustomDAO implements IMasterTableAspectDAO {

	protected String UniqueIndexName;

	private MasterTableAspect getMMRInstance() {

		return (MasterTableAspect) this.mmrInstance;
	}

	protected void readAttributes() {

		super.readAttributes();
		MasterTableAspect element = this.getMMRInstance();
		this.UniqueIndexName = element.getUniqueIndexName();
	}

	protected AbstractMasterTableAspectDefaultDAO() {

		super();
	}

	public AbstractMasterTableAspectDefaultDAO(IModel model) {

		this.model = model;
		this.daoFactory = (DAOMMRModelFactory) model
				.getModelPersistencyProvider().getDAOFactory();
		CafmmPackage package_ = (CafmmPackage) getConnection().getRepository()
				.selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
		this.mmrInstance = package_.getMasterTableAspect()
				.createMasterTableAspect();
		this.readAttributes();
	}

	public AbstractMasterTableAspectDefaultDAO(IModel model,
			MasterTableAspect mmrInstance) {

		super(model, mmrInstance);
	}

	public String getUniqueIndexName() {

		return this.UniqueIndexName;
	}

	public void setUniqueIndexName(String uniqueIndexName) {

		this.UniqueIndexName = uniqueIndexName;
		this.getMMRInstance().setUniqueIndexName(uniqueIndexName);
	}

	public IColumnDAO createColumnDAO() {

		return this.daoFactory.createColumnDAO(this.model);
	}

	public IColumn createColumn() {

		return ModelFactory.createColumn(this.model, this.daoFactory
				.createColumnDAO(this.model));
	}
}
