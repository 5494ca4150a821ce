package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IXSDTypeFacet;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractXSDTypeFacetDefaultLogic;

import java.io.Serializable;

/**
 * Class implementation XSDTypeFacet interface
 * Based on template project: MetaModelEngineering.
 */
public class XSDTypeFacet extends AbstractXSDTypeFacetDefaultLogic implements Serializable, IXSDTypeFacet
{
	/**
	 * serialization version ID ensures that the structure of the object being
	 * deserialized exactly matches the structure of the object being serialized
	 */
	private static final long serialVersionUID = 1l;

	/**
	 * The XSDTypeFacet "factory" static method creates an instance of the XSDTypeFacet.
	 * It encapsulates validation and state management logic into static method,
	 * which in turn provide a natural mechanism to let inherited method settle up their
	 * internal state before continuing the parent object instantiation
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IXSDTypeFacetDAO wrapper
	 * 
	 * @return created XSDTypeFacet instance
	 */
	static public IXSDTypeFacet createXSDTypeFacet( IModel model, IXSDTypeFacetDAO dao )
	{
		// create new XSDTypeFacet instance passing to it the model and the DAO
		XSDTypeFacet instance = new XSDTypeFacet( model, dao );
		// The factory adds no logic; the instance comes straight from the constructor.
		return instance;
	}

	/**
	 * The static method creates an instance of the XSDTypeFacet for the given pair model and DAO object.
	 * It encapsulates validations methods and auxiliary propagation logic,
	 * so the parent object instantiation logic can continue
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IXSDTypeFacetDAO wrapper
	 * @param eventChain as the received model event notification
	 * 
	 * @return created XSDTypeFacet instance
	 */
	static public IXSDTypeFacet createXSDTypeFacet( IModel model, IXSDTypeFacetDAO dao,
			IModelEventChain eventChain )
	{
		// create new XSDTypeFacet instance
		XSDTypeFacet instance = new XSDTypeFacet( model, dao, eventChain );
		// Same as the two-argument factory, with the event chain passed to the superclass.
		return instance;
	}

	/**
	 * The constructor of the XSDTypeFacet wrapper class.
	 * Never "new" this constor but use the previously defined create method.
	 * The object is not intended to be created directly from outside the factory
	 * where the full initialization logic resides
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IXSDTypeFacetDAO wrapper
	 * @param eventChain as received model event notification
	 */
	public XSDTypeFacet( IModel model, IXSDTypeFacetDAO dao, IModelEventChain eventChain )
	{
		// Initialization is left entirely to the superclass.
		super( model, dao, eventChain );
	}

	/**
	 * The constructor of the XSDTypeFacet wrapper class created date object (in this case not stored and not persisted).
	 * Commonly a delegate target for given master-dao pair.
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IXSDTypeFacetDAO wrapper
	 */
	public XSDTypeFacet( IModel model, IXSDTypeFacetDAO dao )
	{
		// Variant without an event chain; delegates to the superclass.
		super( model, dao );
	}

	/**
	 * Constructor of the XSDTypeFacet wrapper class.
	 * This Constructor should not be used in the XSDTypeFacet application code
	 * it is recommended to use the respective static "create" methods instead
	 */
	public XSDTypeFacet()
	{
		// No model or DAO is attached here; use the create methods for a usable instance.
		super();
	}

	/** {@inheritDoc} */
	@Override
	public Status actualize()
	{
		Status status = new Status();
		// Facets have nothing to recompute, so actualize always succeeds.
		return status;
	}

	/** {@inheritDoc} */
	@Override
	protected Status validateXSDTypeFacetInstance()
	{
		Status status = new Status();
		// No facet-level checks exist, so validation always returns an empty status.
		return status;
	}

	/** {@inheritDoc} */
	@Override
	protected void customizeXSDTypeFacetInstance()
	{
	}

	/** {@inheritDoc} */
	@Override
	protected void postConstructXSDTypeFacetInstance()
	{
	}

	/** {@inheritDoc} */
	@Override
	protected void preDestructXSDTypeFacetInstance()
	{
	}

	/**
	 * Checks whether the XSDTypeFacet can be deleted. There are no preconditions for the delete method
	 * 
	 * @return always true
	 */
	@Override
	protected boolean preDeleteXSDTypeFacetInstance()
	{
		// Deleting a facet is never blocked.
		return true;
	}
}
