package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IOperationAspect;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractOperationAspectDefaultLogic;

import java.io.Serializable;

/**
 * Aspect of an operation, with no custom behavior; every hook returns an empty status or does
 * nothing.
 */
public class OperationAspect extends AbstractOperationAspectDefaultLogic implements Serializable,
		IOperationAspect {
	
	private static final long serialVersionUID = 1L;

	public OperationAspect(IModel model, IOperationAspectDAO dao,
			IModelEventChain chain) {
		super(model, dao, chain);
	}

    public OperationAspect(IModel model, IOperationAspectDAO dao) {
		super(model, dao);
	}

	public static IOperationAspect createOperationAspect(IModel model,
			IOperationAspectDAO dao) {
		IOperationAspect instance = new OperationAspect(model, dao);
		return instance;
	}

	public static IOperationAspect createOperationAspect(IModel model,
			IOperationAspectDAO dao, IModelEventChain chain) {
		IOperationAspect instance = new OperationAspect(model, dao, chain);
		return instance;
	}

    public OperationAspect() {
	}
    
    /**
     * An empty status means there is nothing to refresh for this aspect.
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
	protected Status validateOperationAspectInstance() {
		Status status = new Status();
		return status;
	}

	/**
	 * Allows creator to further customize the created element.
	 */
	@Override
	protected void customizeOperationAspectInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform post construction operations for the target element. 
	 */
	@Override
	protected void postConstructOperationAspectInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform pre destruction operations for the target element. 
	 */
	@Override
	protected void preDestructOperationAspectInstance() {
		// Currently not used in this class.
	}

	/**
	 * Peform pre deletion operations for the target element. 
	 * 
	 * @return success of the operation
	 */
	@Override
	protected boolean preDeleteOperationAspectInstance() {		
		// Currently not used in this class.
		return true;
	}
	
}
