package com.sap.caf.foundation.mm.coremm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.coremm.impl.IProviderDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QualifiedNameCustomDAO;
import com.sap.coremm.Provider;

/**
 * @generated
 */
public abstract class AbstractProviderDefaultDAO extends QualifiedNameCustomDAO
		implements IProviderDAO {

	/**
	 * Returns the JMI implementation instance of this DAO
	 */
	private Provider getMMRInstance() {
		return (Provider) mmrInstance;
	}

	/**
	 * Copies the attribute values of the MMR instance into the DAO fields
	 */
	@Override
	protected void readAttributes() {
		super.readAttributes();
		Provider element = getMMRInstance();
		Location = element.getLocation();
	}

	protected AbstractProviderDefaultDAO() {
		// java bean constructor
		super();
	}

	public AbstractProviderDefaultDAO(IModel model) {
		// model constructor
		this.model = model;
		// set the DAO factory
		this.daoFactory = (DAOMMRModelFactory) model
				.getModelPersistencyProvider().getDAOFactory();
	}

	public AbstractProviderDefaultDAO(IModel model, Provider mmrInstance) {
		// construct by mmr node
		super(model, mmrInstance);
	}

	/**
	 * @generated
	 */
	protected String Location;

	/*---<jmi>---------------------------------------------------------------*/

	/**
	 * @generated
	 */
	public String getLocation() {
		return Location;
	}

	/**
	 * @generated
	 */
	public void setLocation(String location) {
		this.Location = location;
		getMMRInstance().setLocation(location);
	}

	/*---</jmi>--------------------------------------------------------------*/

}
