package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeReferenceAspect;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractXSDTypeReferenceAspectDefaultLogic;

import java.io.Serializable;

/**
 * Class implementation XSDTypeReferenceAspect interface
 * Based on template project: MetaModelEngineering.
 */
public class XSDTypeReferenceAspect extends AbstractXSDTypeReferenceAspectDefaultLogic implements Serializable, IXSDTypeReferenceAspect
{
	/**
	 * serialization version ID ensures that the structure of the object being
	 * deserialized exactly matches the structure of the object being serialized
	 */
	private static final long serialVersionUID = 1l;

	/**
	 * The XSDTypeReferenceAspect "factory" static method creates an instance of the XSDTypeReferenceAspect.
	 * It encapsulates validation and state management logic into static method,
	 * which in turn provide a natural mechanism to let inherited method settle up their
	 * internal state before continuing the parent object instantiation
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IXSDTypeReferenceAspectDAO wrapper
	 * 
	 * @return created XSDTypeReferenceAspect instance
	 */
	static public IXSDTypeReferenceAspect createXSDTypeReferenceAspect( IModel model, IXSDTypeReferenceAspectDAO dao )
	{
		// create new XSDTypeReferenceAspect instance passing to it the model and the DAO
		XSDTypeReferenceAspect instance = new XSDTypeReferenceAspect( model, dao );
		// Returned as constructed; the factory performs no validation of its own.
		return instance;
	}

	/**
	 * The static method creates an instance of the XSDTypeReferenceAspect for the given pair model and DAO object.
	 * It encapsulates validations methods and auxiliary propagation logic,
	 * so the parent object instantiation logic can continue
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IXSDTypeReferenceAspectDAO wrapper
	 * @param eventChain as the received model event notification
	 * 
	 * @return created XSDTypeReferenceAspect instance
	 */
	static public IXSDTypeReferenceAspect createXSDTypeReferenceAspect( IModel model, IXSDTypeReferenceAspectDAO dao,
			IModelEventChain eventChain )
	{
		// create new XSDTypeReferenceAspect instance
		XSDTypeReferenceAspect instance = new XSDTypeReferenceAspect( model, dao, eventChain );
		// Same as the two-argument factory, with the event chain forwarded to the superclass.
		return instance;
	}

	/**
	 * The constructor of the XSDTypeReferenceAspect wrapper class.
	 * Never "new" this constor but use the previously defined create method.
	 * The object is not intended to be created directly from outside the factory
	 * where the full initialization logic resides
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IXSDTypeReferenceAspectDAO wrapper
	 * @param eventChain as received model event notification
	 */
	public XSDTypeReferenceAspect( IModel model, IXSDTypeReferenceAspectDAO dao, IModelEventChain eventChain )
	{
		// All setup happens in the superclass; this class adds no fields.
		super( model, dao, eventChain );
	}

	/**
	 * The constructor of the XSDTypeReferenceAspect wrapper class created date object (in this case not stored and not persisted).
	 * Commonly a delegate target for given master-dao pair.
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IXSDTypeReferenceAspectDAO wrapper
	 */
	public XSDTypeReferenceAspect( IModel model, IXSDTypeReferenceAspectDAO dao )
	{
		// Variant without an event chain; delegates entirely to the superclass.
		super( model, dao );
	}

	/**
	 * Constructor of the XSDTypeReferenceAspect wrapper class.
	 * This Constructor should not be used in the XSDTypeReferenceAspect application code
	 * it is recommended to use the respective static "create" methods instead
	 */
	public XSDTypeReferenceAspect()
	{
		// Leaves model and DAO unset; prefer the create methods.
		super();
	}

	/** {@inheritDoc} */
	@Override
	public Status actualize()
	{
		Status status = new Status();
		// Type reference aspects have nothing to recompute, so actualize always reports success.
		return status;
	}

	/** {@inheritDoc} */
	@Override
	protected Status validateXSDTypeReferenceAspectInstance()
	{
		Status status = new Status();
		// No reference-specific rules exist, so instance validation never reports errors from
		// here.
		return status;
	}

	/** {@inheritDoc} */
	@Override
	protected void customizeXSDTypeReferenceAspectInstance()
	{
	}

	/** {@inheritDoc} */
	@Override
	protected void postConstructXSDTypeReferenceAspectInstance()
	{
	}

	/** {@inheritDoc} */
	@Override
	protected void preDestructXSDTypeReferenceAspectInstance()
	{
	}

	/**
	 * Checks whether the XSDTypeReferenceAspect can be deleted. There are no preconditions for the delete method
	 * 
	 * @return always true
	 */
	@Override
	protected boolean preDeleteXSDTypeReferenceAspectInstance()
	{
		// Deleting a type reference aspect is never vetoed.
		return true;
	}
}
