package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.impl.IQualifiedNameDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TraceableCustomDAO;
import com.sap.coremm.QualifiedName;

/**
 * @generated
 */
public abstract class AbstractQualifiedNameDefaultDAO extends
		TraceableCustomDAO implements IQualifiedNameDAO {

	/**
	 * Returns the JMI implementation instance of this DAO
	 */
	private QualifiedName getMMRInstance() {
		return (QualifiedName) mmrInstance;
	}

	/**
	 * Copies the attribute values of the MMR instance into the DAO fields
	 */
	@Override
	protected void readAttributes() {
		super.readAttributes();
		QualifiedName element = getMMRInstance();
		Description = element.getDescription();
		Name = element.getName();
		Namespace = element.getNamespace();
	}

	protected AbstractQualifiedNameDefaultDAO() {
		// java bean constructor
		super();
	}

	public AbstractQualifiedNameDefaultDAO(IModel model) {
		// model constructor
		this.model = model;
		// set the DAO factory
		this.daoFactory = (DAOMMRModelFactory) model
				.getModelPersistencyProvider().getDAOFactory();
	}

	public AbstractQualifiedNameDefaultDAO(IModel model, QualifiedName mmrInstance) {
		// construct by mmr node
		super(model, mmrInstance);
	}

	/**
	 * @generated
	 */
	protected String Description;

	/**
	 * @generated
	 */
	protected String Name;

	/**
	 * @generated
	 */
	protected String Namespace;

	/*---<jmi>---------------------------------------------------------------*/

	/**
	 * @generated
	 */
	public String getDescription() {
		return Description;
	}

	/**
	 * @generated
	 */
	public void setDescription(String description) {
		this.Description = description;
		getMMRInstance().setDescription(description);
	}

	/**
	 * @generated
	 */
	public String getName() {
		return Name;
	}

	/**
	 * @generated
	 */
	public void setName(String name) {
		this.Name = name;
		getMMRInstance().setName(name);
	}

	/**
	 * @generated
	 */
	public String getNamespace() {
		return Namespace;
	}

	/**
	 * @generated
	 */
	public void setNamespace(String namespace) {
		this.Namespace = namespace;
		getMMRInstance().setNamespace(namespace);
	}

	/*---</jmi>--------------------------------------------------------------*/

}
