package com.sap.caf.foundation.mm.coremm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.coremm.IBusinessObjectBase;
import com.sap.caf.foundation.mm.coremm.impl.gen.AbstractBusinessObjectBaseDefaultLogic;

import java.io.Serializable;

/**
 * <p>
 * Description: This class represents the BusinessObjectBase element on the
 * instance/runtime layer. At design time, this is the meta element type named
 * BusinessObjectBase.
 * </p>
 */

public class BusinessObjectBase extends AbstractBusinessObjectBaseDefaultLogic
	implements Serializable, IBusinessObjectBase {

	// Serial Version UID to uniquely identify this class
	private static final long serialVersionUID = 1L;

	/**
	 * <p>
	 * Factory function to create an instance of this class
	 * </p>
	 * 
	 * @param model
	 * @param dao
	 * @return
	 */
	public static IBusinessObjectBase createBusinessObjectBase(IModel model,
		IBusinessObjectBaseDAO dao) {
		// Creates an instance without an event chain; the overload below accepts one.
		BusinessObjectBase instance = new BusinessObjectBase(model, dao);
		return instance;
	}

	public static IBusinessObjectBase createBusinessObjectBase(IModel model,
		IBusinessObjectBaseDAO dao, IModelEventChain eventChain) {
		BusinessObjectBase instance = new BusinessObjectBase(model, dao,
			eventChain);
		return instance;
	}

	/**
	 * Constructor.
	 * 
	 * @param model
	 *            parent model
	 */
	public BusinessObjectBase(IModel model, IBusinessObjectBaseDAO dao,
		IModelEventChain eventChain) {
		super(model, dao, eventChain);
	}

	public BusinessObjectBase(IModel model, IBusinessObjectBaseDAO dao) {
		super(model, dao);
	}

	/**
	 * Constructor without arguments.
	 * 
	 */
	public BusinessObjectBase() {
	}

	/**
	 * Actualization does nothing here and always returns an empty status.
	 */
	@Override
	public Status actualize() {
		Status status = new Status();
		return status;
	}

	/**
	 * <p>
	 * <code>validateBusinessObjectBaseInstance</code> performs the meta model
	 * validation of this class.
	 * </p>
	 */
	@Override
	protected Status validateBusinessObjectBaseInstance() {
		// No validation rules apply to this element; the returned status is always empty.
		Status status = new Status();
		return status;
	}

	/**
	 * This method is called during the BO instantiation. It is intended to be
	 * used for instance initialization.
	 */
	@Override
	protected void customizeBusinessObjectBaseInstance() {
	};
	
	/**
	 * This method is called during the BO instantiation.
	 * It is intended to be used for instance initialization. 
	 */
	@Override
	protected void postConstructBusinessObjectBaseInstance() {
	};

	/**
	 * This method is called before this BO instance gets deleted.
	 */
	@Override
	protected void preDestructBusinessObjectBaseInstance() {
	}
	
	/**
	 * This method is called before a BOBase instance gets deleted.
	 * 
	 * @return true, if the deletion of this BO instance is allowed, otherwise false 
	 * 
	 * @see com.sap.caf.foundation.mm.coremm.impl.gen.AbstractBusinessObjectBaseDefaultLogic#preDeleteBusinessObjectBaseInstance()
	 */
	@Override
	protected boolean preDeleteBusinessObjectBaseInstance() {
		// Deletion of a BusinessObjectBase is never vetoed here; returning false would block it.
		return true;
	}

}
