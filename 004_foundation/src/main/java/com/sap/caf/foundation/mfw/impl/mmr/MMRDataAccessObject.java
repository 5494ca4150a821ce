package com.sap.caf.foundation.mfw.impl.mmr;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.AbstractDAO;
import com.sap.caf.foundation.mfw.impl.IDataAccessObject;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.ip.mmr.IConnection;
import com.sap.ip.mmr.IMMRIdentifier;
import com.sap.ip.mmr.IMMRInstance;

import javax.jmi.reflect.RefObject;

/**
 *	Base class for model elements
 */


abstract public class MMRDataAccessObject extends AbstractDAO implements IDataAccessObject {

	protected DAOMMRModelFactory daoFactory;
	protected RefObject mmrInstance;
	protected String guid;

	protected MMRDataAccessObject() {

	}

	public MMRDataAccessObject(IModel model) {
		super(model);
		this.daoFactory = (DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory();
	}

	/**
	 * Order matters: this(model) sets the model and factory first, then the workspace name is
	 * stamped on the instance, and only then readAttributes takes the GUID from it.
	 */
	public MMRDataAccessObject(IModel model, RefObject mmrInstance) {
		this(model);
		this.mmrInstance = mmrInstance;
		((IMMRInstance)mmrInstance).set___WorkspaceName(((Model)model).getWorkspace().getName());
		readAttributes();
	}		

	/**
	 * Two data access objects are considered equal if they have the same GUID.
	 */
	public boolean equals(Object other) {
		// Equality rests only on the GUID, so DAOs wrapping different instances with the same id
		// are equal; guid must already be set by readAttributes or setGUID before equals or
		// hashCode is used.
		if(other instanceof IDataAccessObject){
		  return ((IDataAccessObject)other).getGUID().equals(guid);
		}else{
		  return false;
		}
	}

	public int hashCode() {
		return guid.hashCode();
	}


	/**
	 * Returns the data instance wrapped by this DAO
	 */
	public Object getDataInstance() {
		return mmrInstance;
	}

	/**
	 * Unchecked (!!!) method for setting a new data instance into an existing DAO.
	 * The workspace name of the new instance is set from the enclosing model, if any,
	 * and the attributes are read again from the new instance.
	 * @param dataInstance
	 */
	public void setDataInstance(Object dataInstance) {
		mmrInstance = (RefObject)dataInstance;
		if(model != null){
		  ((IMMRInstance)mmrInstance).set___WorkspaceName(((Model)model).getWorkspace().getName());
		}
		// refresh the attributes.
		readAttributes();
	}

	/**
	 * Set the model enclosing this element
	 * This is used when a new factory element is generated, which
	 * gets assigned to a model even before beeing inserted into the model
	 *
	 * If a data instance is already wrapped, its workspace name is set
	 * to the one of the model's workspace.
	 */
	public void setEnclosingModel(IModel model) {
		super.setEnclosingModel(model);
		if(mmrInstance != null){
		  ((IMMRInstance)mmrInstance).set___WorkspaceName(((Model)model).getWorkspace().getName());
		}
	}

	public IConnection getConnection(){
	  return ((Model)model).getConnection();
	}

	/**
	 * The id is written to the wrapped instance first and then cached here, so mmrInstance must
	 * already be set.
	 */
	public void setGUID(Object guid) {
		if (guid == null){
			throw new IllegalArgumentException("GUID cannot be null");
		} 
		((IMMRIdentifier)mmrInstance).setMmrId((String)guid);
		this.guid = guid.toString();
	}

	public Object getGUID(){
		return guid;
	}

	/**
	 * Caches the instance's MOF id as this DAO's GUID; mmrInstance must not be null.
	 */
	protected void readAttributes(){
		guid = mmrInstance.refMofId();
	}

	/**
	 * Default implementation of a delete operation for an instance
	 * This functionality can be overridden by derived dao classes in exceptional cases.
	 */
	public void delete() {
		mmrInstance.refDelete();
	}

}
