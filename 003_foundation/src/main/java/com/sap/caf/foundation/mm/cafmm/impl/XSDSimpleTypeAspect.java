package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.Validators;
import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.IXSDSimpleTypeAspect;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractXSDSimpleTypeAspectDefaultLogic;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.meta.SimpleTypeDescriptor;

import java.io.Serializable;

/**
 * Class implementation XSDSimpleTypeAspect interface
 * Based on template project: MetaModelEngineering.
 */
public class XSDSimpleTypeAspect extends AbstractXSDSimpleTypeAspectDefaultLogic implements Serializable, IXSDSimpleTypeAspect
{
	/**
	 * serialization version ID ensures that the structure of the object being
	 * deserialized exactly matches the structure of the object being serialized
	 */
	private static final long serialVersionUID = 1l;

	/**
	 * prefix, which is used to generate the XSDSimpleTypeAspect name, when a new instance is created
	 */
	private static final String NEW_XSD_SIMPLE_TYPE_ASPECT_PREFIX = "newXSDSimpleTypeAspect"; //$NON-NLS-1$

	/**
	 * The XSDSimpleTypeAspect "factory" static method creates an instance of the XSDSimpleTypeAspect.
	 * It encapsulates validation and state management logic into static method,
	 * which in turn provide a natural mechanism to let inherited method settle up their
	 * internal state before continuing the parent object instantiation
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IXSDSimpleTypeAspectDAO wrapper
	 * 
	 * @return created XSDSimpleTypeAspect instance
	 */
	static public IXSDSimpleTypeAspect createXSDSimpleTypeAspect( IModel model, IXSDSimpleTypeAspectDAO dao )
	{
		// create new XSDSimpleTypeAspect instance passing to it the model and the DAO
		XSDSimpleTypeAspect instance = new XSDSimpleTypeAspect( model, dao );
		// Instance is returned as the superclass constructor left it; the factory adds no checks.
		return instance;
	}

	/**
	 * The static method creates an instance of the XSDSimpleTypeAspect for the given pair model and DAO object.
	 * It encapsulates validations methods and auxiliary propagation logic,
	 * so the parent object instantiation logic can continue
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IXSDSimpleTypeAspectDAO wrapper
	 * @param eventChain as the received model event notification
	 * 
	 * @return created XSDSimpleTypeAspect instance
	 */
	static public IXSDSimpleTypeAspect createXSDSimpleTypeAspect( IModel model, IXSDSimpleTypeAspectDAO dao,
			IModelEventChain eventChain )
	{
		// create new XSDSimpleTypeAspect instance
		XSDSimpleTypeAspect instance = new XSDSimpleTypeAspect( model, dao, eventChain );
		// Variant carrying the event chain through to the superclass.
		return instance;
	}

	/**
	 * The constructor of the XSDSimpleTypeAspect wrapper class.
	 * Never "new" this constor but use the previously defined create method.
	 * The object is not intended to be created directly from outside the factory
	 * where the full initialization logic resides
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IXSDSimpleTypeAspectDAO wrapper
	 * @param eventChain as received model event notification
	 */
	public XSDSimpleTypeAspect( IModel model, IXSDSimpleTypeAspectDAO dao, IModelEventChain eventChain )
	{
		// All setup happens in the superclass; this class holds no own fields.
		super( model, dao, eventChain );
	}

	/**
	 * The constructor of the XSDSimpleTypeAspect wrapper class created date object (in this case not stored and not persisted).
	 * Commonly a delegate target for given master-dao pair.
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IXSDSimpleTypeAspectDAO wrapper
	 */
	public XSDSimpleTypeAspect( IModel model, IXSDSimpleTypeAspectDAO dao )
	{
		// Event-chain-free variant; delegates entirely to the superclass.
		super( model, dao );
	}

	/**
	 * Constructor of the XSDSimpleTypeAspect wrapper class.
	 * This Constructor should not be used in the XSDSimpleTypeAspect application code
	 * it is recommended to use the respective static "create" methods instead
	 */
	public XSDSimpleTypeAspect()
	{
		// No-argument form leaves model and DAO unset, which getEnclosingSimpleType may then rely
		// on.
		super();
	}

	/** {@inheritDoc} */
	@Override
	public Status actualize()
	{
		// Nothing to recompute for this aspect, so actualize always reports success.
		Status status = new Status();
		return status;
	}

	/** {@inheritDoc} */
	@Override
	protected Status validateXSDSimpleTypeAspectInstance()
	{
		// Name validity is checked in canSetName, not here, so instance validation always passes.
		Status status = new Status();
		return status;
	}

	/** {@inheritDoc} */
	@Override
	protected void customizeXSDSimpleTypeAspectInstance()
	{
		// Customization gives every new aspect a generated name.
		generateName();
	}

	/** {@inheritDoc} */
	@Override
	protected void postConstructXSDSimpleTypeAspectInstance()
	{
	}

	/** {@inheritDoc} */
	@Override
	protected void preDestructXSDSimpleTypeAspectInstance()
	{
	}

	/**
	 * Checks whether the XSDSimpleTypeAspect can be deleted. There are no preconditions for the delete method
	 * 
	 * @return always true
	 */
	@Override
	protected boolean preDeleteXSDSimpleTypeAspectInstance()
	{
		// Deletion is never blocked for this aspect.
		return true;
	}

	/**
	 * Checks whether the given name is a valid XSDSimpleTypeAspect name
	 * 
	 * @param name to be set to the XSDSimpleTypeAspect
	 * @return status object with an error message for this XSDSimpleTypeAspect, if the name is invalid
	 */
	@Override
	public Status canSetName( String name )
	{
		// Superclass findings are kept and the CAF identifier check is appended to the same
		// status.
		Status status = super.canSetName( name );
		status.addStatus( Validators.validateCAFIdentifier( name ) );

		// Renaming to the current name, or only changing its case, skips the duplicate check so
		// the element does not collide with itself. A null name skips it entirely.
		if( name != null && !name.equalsIgnoreCase( getName() ) )
		{
			// check whether an aspect with such a name already exists
			ISimpleType enclosingSimpleType = getEnclosingSimpleType();
			// Assumes an enclosing simple type exists; a detached aspect would throw here, unlike
			// generateName which checks for null.
			if( null != enclosingSimpleType.getSimpleTypeAspectFromAspectsByName( name ) )
			{
				// The duplicate message is added to status in place; the return value is not used.
				Validators.createDuplicateErrorMessage( status, name, enclosingSimpleType.getDescriptor(),
						SimpleTypeDescriptor.ASPECTS_BY_SIMPLE_TYPE_ASPECTS, this );
			}
		}
		
		// Every message is tied to this element so the caller can locate its source.
		return attachModelElementToStatusMessages(status, this);
	}

	/**
	 * Generates XSDSimpleTypeAspect name, unique in the containing SimpleType instance
	 * The generated name consists of a prefix and a generated ordinal suffix
	 */
	protected void generateName()
	{
		// A detached aspect keeps its current name, since uniqueness is only defined within a
		// containing simple type.
		if( getEnclosingSimpleType() != null )
		{
			// The prefix gets an ordinal suffix so that the name is unique among the siblings.
			generateUniqueAndValidName( NEW_XSD_SIMPLE_TYPE_ASPECT_PREFIX );
		}
	}

}
