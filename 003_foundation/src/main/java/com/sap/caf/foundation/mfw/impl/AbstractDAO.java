package com.sap.caf.foundation.mfw.impl;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IEventChain;

/**
 * Base class for the implementation of all Data Access Objects that wrap model specific data.
 * 
 * @see IDataAccessObject
 */
public abstract class AbstractDAO implements IDataAccessObject {

	protected IModel model;

	public AbstractDAO() {
		super();
	}

	public AbstractDAO(IModel model) {
		super();
		this.model = model;
	}

	/**
	 * Both delete variants do nothing here; subclasses that own data must override them.
	 */
	public void delete() {
		
	}

	public void delete(IEventChain eventChain) {
		
	}

	public IModel getEnclosingModel() {
		return model;
	}
	
	public void setEnclosingModel(IModel model) {
		this.model = model;
	}
	
    /**
     * Always throws, so a DAO that needs a settable GUID must override this.
     */
    public void setGUID(Object guid)
    {
        throw new IllegalStateException("Not implemented");
    }
}
