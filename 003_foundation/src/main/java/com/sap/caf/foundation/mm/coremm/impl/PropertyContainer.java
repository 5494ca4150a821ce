package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IPropertyContainer;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractPropertyContainerDefaultLogic;

import java.io.Serializable;

/**
 * Container of properties, with no custom behavior beyond the generated logic.
 */
public class PropertyContainer extends AbstractPropertyContainerDefaultLogic implements
		Serializable, IPropertyContainer {
	
	private static final long serialVersionUID = 1L;

	public PropertyContainer(IModel model, IPropertyContainerDAO dao,
			IModelEventChain chain) {
		super(model, dao, chain);
	}

    public PropertyContainer(IModel model, IPropertyContainerDAO dao) {
		super(model, dao);
	}

	public static IPropertyContainer createPropertyContainer(IModel model,
			IPropertyContainerDAO dao) {
		IPropertyContainer instance = new PropertyContainer(model, dao);
		return instance;
	}

	public static IPropertyContainer createPropertyContainer(IModel model,
			IPropertyContainerDAO dao, IModelEventChain chain) {
		IPropertyContainer instance = new PropertyContainer(model, dao, chain);
		return instance;
	}

    public PropertyContainer() {
	}
    
    /**
     * There is nothing to derive for the container, so this returns an empty status.
     */
    @Override
    public Status actualize() {
    	Status status = new Status();
   
    	return status;
    }

	/**
	 * Adds instance specific validation into the custom class. This method is delegated to
	 * from the element's {@link #validate} method. The result of the call is added to the
	 * validation result of the overall element.
	 * 
	 * @return The result of the validation for the current element.
	 */
	@Override
	protected Status validatePropertyContainerInstance() {
		Status status = new Status();
		return status;
	}

	/**
	 * Allows creator to further customize the created element.
	 */
	@Override
	protected void customizePropertyContainerInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform post construction operations for the target element. 
	 */
	@Override
	protected void postConstructPropertyContainerInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform pre destruction operations for the target element. 
	 */
	@Override
	protected void preDestructPropertyContainerInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform pre deletion operations for the target element. 
	 * 
	 * @return success of the operation
	 */
	@Override
	protected boolean preDeletePropertyContainerInstance() {		
		// Currently not used in this class.
		return true;
	}
	
}
