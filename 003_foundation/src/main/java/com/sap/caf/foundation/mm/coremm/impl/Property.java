package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IProperty;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractPropertyDefaultLogic;

import java.io.Serializable;

/**
 * Model element for a single property, with no custom behavior beyond the generated logic.
 */
public class Property extends AbstractPropertyDefaultLogic implements Serializable,
		IProperty {
	
	private static final long serialVersionUID = 1L;

	public Property(IModel model, IPropertyDAO dao,
			IModelEventChain chain) {
		super(model, dao, chain);
	}

    public Property(IModel model, IPropertyDAO dao) {
		super(model, dao);
	}

	public static IProperty createProperty(IModel model,
			IPropertyDAO dao) {
		IProperty instance = new Property(model, dao);
		return instance;
	}

	public static IProperty createProperty(IModel model,
			IPropertyDAO dao, IModelEventChain chain) {
		IProperty instance = new Property(model, dao, chain);
		return instance;
	}

    public Property() {
	}
    
    /**
     * Properties have no derived state, so actualize always succeeds with an empty status.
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
	protected Status validatePropertyInstance() {
		Status status = new Status();
		return status;
	}

	/**
	 * Allows creator to further customize the created element.
	 */
	@Override
	protected void customizePropertyInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform post construction operations for the target element. 
	 */
	@Override
	protected void postConstructPropertyInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform pre destruction operations for the target element. 
	 */
	@Override
	protected void preDestructPropertyInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform pre deletion operations for the target element. 
	 * 
	 * @return success of the operation
	 */
	@Override
	protected boolean preDeletePropertyInstance() {		
		// Currently not used in this class.
		return true;
	}
	
}
