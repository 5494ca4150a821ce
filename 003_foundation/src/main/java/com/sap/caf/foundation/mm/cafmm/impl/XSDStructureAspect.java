package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IXSDStructureAspect;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractXSDStructureAspectDefaultLogic;

import java.io.Serializable;

/**
 * Class implementation XSDStructureAspect interface
 * Based on template project: MetaModelEngineering.
 */
public class XSDStructureAspect extends AbstractXSDStructureAspectDefaultLogic implements Serializable, IXSDStructureAspect
{
	/**
	 * serialization version ID ensures that the structure of the object being
	 * deserialized exactly matches the structure of the object being serialized
	 */
	private static final long serialVersionUID = 1l;

	/**
	 * The XSDStructureAspect "factory" static method creates an instance of the XSDStructureAspect.
	 * It encapsulates validation and state management logic into static method,
	 * which in turn provide a natural mechanism to let inherited method settle up their
	 * internal state before continuing the parent object instantiation
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IXSDStructureAspectDAO wrapper
	 * 
	 * @return created XSDStructureAspect instance
	 */
	static public IXSDStructureAspect createXSDStructureAspect( IModel model, IXSDStructureAspectDAO dao )
	{
		// create new XSDStructureAspect instance passing to it the model and the DAO
		XSDStructureAspect instance = new XSDStructureAspect( model, dao );
		// The factory returns the constructed instance unchanged; any further setup belongs to the
		// superclass.
		return instance;
	}

	/**
	 * The static method creates an instance of the XSDStructureAspect for the given pair model and DAO object.
	 * It encapsulates validations methods and auxiliary propagation logic,
	 * so the parent object instantiation logic can continue
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IXSDStructureAspectDAO wrapper
	 * @param eventChain as the received model event notification
	 * 
	 * @return created XSDStructureAspect instance
	 */
	static public IXSDStructureAspect createXSDStructureAspect( IModel model, IXSDStructureAspectDAO dao,
			IModelEventChain eventChain )
	{
		// create new XSDStructureAspect instance
		XSDStructureAspect instance = new XSDStructureAspect( model, dao, eventChain );
		// Same as the two-argument factory, with the event chain forwarded to the superclass.
		return instance;
	}

	/**
	 * The constructor of the XSDStructureAspect wrapper class.
	 * Never "new" this constor but use the previously defined create method.
	 * The object is not intended to be created directly from outside the factory
	 * where the full initialization logic resides
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IXSDStructureAspectDAO wrapper
	 * @param eventChain as received model event notification
	 */
	public XSDStructureAspect( IModel model, IXSDStructureAspectDAO dao, IModelEventChain eventChain )
	{
		// All state and lifecycle setup is handled by the superclass constructor.
		super( model, dao, eventChain );
	}

	/**
	 * The constructor of the XSDStructureAspect wrapper class created date object (in this case not stored and not persisted).
	 * Commonly a delegate target for given master-dao pair.
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IXSDStructureAspectDAO wrapper
	 */
	public XSDStructureAspect( IModel model, IXSDStructureAspectDAO dao )
	{
		// Variant without an event chain; delegates entirely to the superclass.
		super( model, dao );
	}

	/**
	 * Constructor of the XSDStructureAspect wrapper class.
	 * This Constructor should not be used in the XSDStructureAspect application code
	 * it is recommended to use the respective static "create" methods instead
	 */
	public XSDStructureAspect()
	{
		// Leaves model and DAO unset; the create methods are the intended entry points.
		super();
	}

	/** {@inheritDoc} */
	@Override
	public Status actualize()
	{
		// Structure aspects have nothing to recompute, so actualize always returns an empty,
		// successful status.
		Status status = new Status();
		return status;
	}

	/** {@inheritDoc} */
	@Override
	protected Status validateXSDStructureAspectInstance()
	{
		Status status = new Status();
		// No instance-level rules exist here, so this validation never adds errors.
		return status;
	}

	/** {@inheritDoc} */
	@Override
	protected void customizeXSDStructureAspectInstance()
	{
	}

	/** {@inheritDoc} */
	@Override
	protected void postConstructXSDStructureAspectInstance()
	{
	}

	/** {@inheritDoc} */
	@Override
	protected void preDestructXSDStructureAspectInstance()
	{
	}

	/**
	 * Checks whether the XSDStructureAspect can be deleted. There are no preconditions for the delete method
	 * 
	 * @return always true
	 */
	@Override
	protected boolean preDeleteXSDStructureAspectInstance()
	{
		// Deletion is never vetoed for a structure aspect.
		return true;
	}
}
