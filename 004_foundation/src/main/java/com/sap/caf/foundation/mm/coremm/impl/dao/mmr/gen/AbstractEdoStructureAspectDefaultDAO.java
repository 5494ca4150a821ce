/*
 * Mirrors the three string attributes of a repository EdoStructureAspect in fields that
 * readAttributes fills from the repository instance. Getters return only these cached copies and
 * never re-read the repository, while each setter writes the field and then the repository
 * instance.
 */
package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.impl.IEdoStructureAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.StructureAspectCustomDAO;
import com.sap.coremm.CoremmPackage;
import com.sap.coremm.EdoStructureAspect;

public abstract class AbstractEdoStructureAspectDefaultDAO extends StructureAspectCustomDAO implements IEdoStructureAspectDAO {	
	protected String ApplicationName;
	protected String ImplementationName;
	protected String TableName;


	private EdoStructureAspect getMMRInstance() {
		return (EdoStructureAspect) mmrInstance;
	}	

	
	@Override
	protected void readAttributes() {
		// Inherited attributes are read first, then the three fields of this type.
		super.readAttributes();

		// The repository instance must already be in mmrInstance; the model constructor assigns it
		// before calling readAttributes, and a null instance would throw NullPointerException
		// here.
		EdoStructureAspect element = getMMRInstance();
		ApplicationName = element.getApplicationName();
		ImplementationName = element.getImplementationName();
		TableName = element.getTableName();
	}
	

	protected AbstractEdoStructureAspectDefaultDAO() {
		super();
	}

	public AbstractEdoStructureAspectDefaultDAO(IModel model) {
		this.model = model;
		daoFactory = (DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory();
		CoremmPackage mmPackage = (CoremmPackage)getConnection().getRepository().selectRefPackage(CoremmPackage.QUALIFIED_NAME_MOF);
		// Creates a new repository aspect whose values readAttributes then copies into the fields.
		mmrInstance = mmPackage.getEdoStructureAspect().createEdoStructureAspect();
		readAttributes();
	}	

	public AbstractEdoStructureAspectDefaultDAO(IModel model,
			EdoStructureAspect mmrInstance) {
		super(model, mmrInstance);
	}
	

	/**
	 * Returns the ApplicationName.
	 */
	public String getApplicationName() {
		return ApplicationName;
	}

	/**
	 * Sets a new ApplicationName.
	 *
	 * @param applicationName The new ApplicationName 
	 */
	public void setApplicationName(String applicationName) {
		// A null value is passed to both the field and the repository without a check.
		ApplicationName = applicationName;
		getMMRInstance().setApplicationName(applicationName);
	}
	/**
	 * Returns the ImplementationName.
	 */
	public String getImplementationName() {
		return ImplementationName;
	}

	/**
	 * Sets a new ImplementationName.
	 *
	 * @param implementationName The new ImplementationName 
	 */
	public void setImplementationName(String implementationName) {
		ImplementationName = implementationName;
		getMMRInstance().setImplementationName(implementationName);
	}
	/**
	 * Returns the TableName.
	 */
	public String getTableName() {
		// Returns the value cached at construction or by the last setTableName, not the
		// repository's current value.
		return TableName;
	}

	/**
	 * Sets a new TableName.
	 *
	 * @param tableName The new TableName 
	 */
	public void setTableName(String tableName) {
		TableName = tableName;
		getMMRInstance().setTableName(tableName);
	}
}
