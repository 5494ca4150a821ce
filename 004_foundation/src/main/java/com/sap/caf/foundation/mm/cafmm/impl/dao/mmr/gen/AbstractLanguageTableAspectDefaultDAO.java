/*
 * Wraps a repository LanguageTableAspect element that adds no attributes beyond its
 * relational-table superclass, and offers factories for columns. readAttributes delegates upward
 * and fetches the element through the cast. The one-argument constructor creates a new element in
 * the Cafmm package obtained from the connection's repository. createColumnDAO returns a bare
 * column DAO from the shared factory, and createColumn wraps a fresh one in a model-level column
 * through ModelFactory.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IColumn;
import com.sap.caf.foundation.mm.cafmm.impl.IColumnDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ILanguageTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.RelationalTableAspectCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.LanguageTableAspect;

public abstract class AbstractLanguageTableAspectDefaultDAO extends
		RelationalTableAspectCustomDAO implements ILanguageTableAspectDAO {

	private LanguageTableAspect getMMRInstance() {

		return (LanguageTableAspect) this.mmrInstance;
	}

	protected void readAttributes() {

		super.readAttributes();
		this.getMMRInstance();
	}

	protected AbstractLanguageTableAspectDefaultDAO() {

		super();
	}

	public AbstractLanguageTableAspectDefaultDAO(IModel model) {

		this.model = model;
		this.daoFactory = (DAOMMRModelFactory) model
				.getModelPersistencyProvider().getDAOFactory();
		CafmmPackage package_ = (CafmmPackage) getConnection().getRepository()
				.selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
		this.mmrInstance = package_.getLanguageTableAspect()
				.createLanguageTableAspect();
		this.readAttributes();
	}

	public AbstractLanguageTableAspectDefaultDAO(IModel model,
			LanguageTableAspect mmrInstance) {

		super(model, mmrInstance);
	}

	public IColumnDAO createColumnDAO() {

		return this.daoFactory.createColumnDAO(this.model);
	}

	public IColumn createColumn() {

		// Asks the factory for a new column DAO on each call and then wraps it; nothing in this
		// method links the resulting column to this aspect.
		return ModelFactory.createColumn(this.model, this.daoFactory
				.createColumnDAO(this.model));
	}
}
