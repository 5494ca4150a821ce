package com.sap.caf.foundation.mm.cafmm.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.cafmm.impl.gen.AbstractWSWebServiceDefaultLogic;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IEntry;
import com.sap.caf.foundation.mm.coremm.IOperation;

import java.io.Serializable;

/**
 * Class implementation WSWebService interface
 * Based on template project: MetaModelEngineering.
 */
public class WSWebService extends AbstractWSWebServiceDefaultLogic implements Serializable, IWSWebService
{
	/**
	 * serialization version ID ensures that the structure of the object being
	 * deserialized exactly matches the structure of the object being serialized
	 */
	private static final long serialVersionUID = 1l;

	/**
	 * The WSWebService "factory" static method creates an instance of the WSWebService.
	 * It encapsulates validation and state management logic into static method,
	 * which in turn provide a natural mechanism to let inherited method settle up their
	 * internal state before continuing the parent object instantiation
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IWSWebServiceDAO wrapper
	 * 
	 * @return created WSWebService instance
	 */
	static public IWSWebService createWSWebService( IModel model, IWSWebServiceDAO dao )
	{
		// create new WSWebService instance passing to it the model and the DAO
		WSWebService instance = new WSWebService( model, dao );
		// The two-argument factory adds nothing beyond the constructor; the instance is returned
		// as built.
		return instance;
	}

	/**
	 * The static method creates an instance of the WSWebService for the given pair model and DAO object.
	 * It encapsulates validations methods and auxiliary propagation logic,
	 * so the parent object instantiation logic can continue
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IWSWebServiceDAO wrapper
	 * @param eventChain as the received model event notification
	 * 
	 * @return created WSWebService instance
	 */
	static public IWSWebService createWSWebService( IModel model, IWSWebServiceDAO dao,
			IModelEventChain eventChain )
	{
		// create new WSWebService instance
		WSWebService instance = new WSWebService( model, dao, eventChain );
		// Same as the two-argument factory but hands the event chain through to the superclass
		// constructor.
		return instance;
	}

	/**
	 * The constructor of the WSWebService wrapper class.
	 * Never "new" this constor but use the previously defined create method.
	 * The object is not intended to be created directly from outside the factory
	 * where the full initialization logic resides
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IWSWebServiceDAO wrapper
	 * @param eventChain as received model event notification
	 */
	public WSWebService( IModel model, IWSWebServiceDAO dao, IModelEventChain eventChain )
	{
		// All initialization lives in the superclass; this class adds no state of its own.
		super( model, dao, eventChain );
	}

	/**
	 * The constructor of the WSWebService wrapper class created date object (in this case not stored and not persisted).
	 * Commonly a delegate target for given master-dao pair.
	 * 
	 * @param model as the IModel wrapper
	 * @param dao as the IWSWebServiceDAO wrapper
	 */
	public WSWebService( IModel model, IWSWebServiceDAO dao )
	{
		super( model, dao );
	}

	/**
	 * Constructor of the WSWebService wrapper class.
	 * This Constructor should not be used in the WSWebService application code
	 * it is recommended to use the respective static "create" methods instead
	 */
	public WSWebService()
	{
		super();
	}

	/** {@inheritDoc} */
	@Override
	public Status actualize()
	{
		// An empty Status means actualize always succeeds for a Web Service; nothing is recomputed
		// here.
		Status status = new Status();
		return status;
	}

	/** {@inheritDoc} */
	@Override
	protected Status validateWSWebServiceInstance()
	{
		// No instance-level checks exist beyond those of the superclass, so validation never
		// reports errors from here.
		Status status = new Status();
		return status;
	}

	/** {@inheritDoc} */
	@Override
	protected void customizeWSWebServiceInstance()
	{
	}

	/** {@inheritDoc} */
	@Override
	protected void postConstructWSWebServiceInstance()
	{
	}

	/** {@inheritDoc} */
	@Override
	protected void preDestructWSWebServiceInstance()
	{
	}

	/**
	 * Custom instance-level implementation logic for the WSWebService object that will be done before delete.
	 * If any other additional actions before delete need to be performed this method can be overridden
	 * 
	 * @return always true
	 */
	@Override
	protected boolean preDeleteWSWebServiceInstance()
	{
		// remove the classification information
		this.setClassificationFileRelativeLocation(null);
		// Deletion is never vetoed here; the only effect is that the classification entry's value
		// is set to null first.
		return true;
	}

	/**
	 * Checks whether a WSWebService can be deleted
	 * 
	 * @return status object with an error message for each condition that makes delete impossible
	 */
	@Override
	public Status canDeleteElement()
	{
		// Errors are collected rather than thrown, so an empty status means the service may be
		// deleted.
		Status status = new Status();

		// we check whether the service lies under the "external" root package
		// and in case it does we give an error
		IPackage pkg = getService().getEnclosingPackage();
		// Walks up to the topmost package; the root is the one whose enclosing package is null.
		// Assumes the service itself has an enclosing package, otherwise pkg starts as null and
		// the loop throws.
		while( pkg.getEnlcosingPackage() != null )
		{
			pkg = pkg.getEnlcosingPackage();
		}

		// Only the root package name is compared, so a service nested at any depth below
		// "external" cannot be deleted; the comparison is case-sensitive.
		if( "external".equals( pkg.getName() ) ) //$NON-NLS-1$
		{
			status.addErrorMessage( Messages.getString( "can.not.delete.webservice.provider" ) ); //$NON-NLS-1$
		}

		return status;
	}

	/**
	 * This method is introduced as a convenience as the namespace
	 * can be defined on two places -- the Web Service itself (if it is a Provider)
	 * or as part of its Operation(s)
	 * 
	 * @return - the namespace.
	 */
	public String getNamespace()
	{
		// Providers carry the namespace on the service; consumers only on their operations.
		String namespace = null;
		// For a consumer the first operation is taken as representative; an empty operation list
		// makes get(0) throw IndexOutOfBoundsException.
		if( getService().isWebServiceProvider() )
		{
			namespace = getService().getNamespace();
		}
		else
		{
			// we take the namespace from the first operation
			namespace = ( (IOperation) getService().getOperations().get( 0 ) ).getNamespace();
		}
		// May be null if the chosen source has no namespace set.
		return namespace;
	}

	/**
	 * Sets a piece of configuration to be the relative location of the classification file
	 * of this Web Service. This is stored in the "Classifications Configuration" under the
	 * <code>CLASSIFICATION_FILE_LOCATION</code> key.
	 * 
	 * @param location - the relative path in the package
	 */
	public void setClassificationFileRelativeLocation( String location )
	{
		// get the "Classifications" configuration and create it if it does not exist
		ICompositeServiceInterface service = getService();
		// Configuration is looked up by the exact name "Classifications"; the same name must be
		// used by the getter and hasClassificationMetadata.
		IConfiguration classifConf = service.getConfigurationFromConfigurationsByName( "Classifications" ); //$NON-NLS-1$
		// Creating on demand means a call with null still leaves an empty configuration and entry
		// behind.
		if( classifConf == null )
		{
			classifConf = service.addNewConfigurationToConfigurations();
			classifConf.setName( "Classifications" ); //$NON-NLS-1$
		}

		// get/create the classification file path piece of configuration
		IEntry entry = classifConf.getEntryByKey( "CLASSIFICATION_FILE_LOCATION" ); //$NON-NLS-1$
		// The entry is reused if present, so repeated calls overwrite one value instead of adding
		// duplicates.
		if( entry == null )
		{
			entry = classifConf.addNewEntryToEntries();
			entry.setKey( "CLASSIFICATION_FILE_LOCATION" ); //$NON-NLS-1$
		}

		// A null location clears the value but keeps the entry, so hasClassificationMetadata still
		// returns true afterwards.
		entry.setValue( location );
	}

	/**
	 * Retrieves a piece of configuration which defines the location of the classification file of this Web Service
	 * Searches for a configuration called "Classifications" and then gets the <code>CLASSIFICATION_FILE_LOCATION</code> enty
	 * from it.
	 * 
	 * @return the configured location or <code>null</code> if not found
	 */
	public String getClassificationFileRelativeLocation()
	{
		// get the "Classifications" configuration
		ICompositeServiceInterface service = getService();
		// Read-only counterpart of the setter: nothing is created when the configuration or entry
		// is missing.
		IConfiguration classifConf = service.getConfigurationFromConfigurationsByName( "Classifications" ); //$NON-NLS-1$
		if( classifConf == null )
		{
			return null;
		}

		// get the classification file path piece of configuration
		IEntry entry = classifConf.getEntryByKey( "CLASSIFICATION_FILE_LOCATION" ); //$NON-NLS-1$
		if( entry == null )
		{
			return null;
		}

		// Returns null both when nothing is configured and when the stored value is null; callers
		// cannot tell these apart.
		return entry.getValue();
	}

	/**
	 * Checks whether this Web Service has the metadata indicating its classifications.
	 * Checks for a configuration called "Classifications" and if present gets
	 * the piece <code>CLASSIFICATION_FILE_LOCATION</code> from it.
	 * If present, then the result is <code>true</code>, <code>false</code> otherwise
	 * 
	 * @return <code>true</code> if the Web Service has classification metadata, false otherwise
	 */
	public boolean hasClassificationMetadata()
	{
		// Tests only that the entry exists, not that its value is non-null or non-empty.
		ICompositeServiceInterface service = getService();
		IConfiguration classifConf = service.getConfigurationFromConfigurationsByName( "Classifications" ); //$NON-NLS-1$
		if( classifConf == null )
		{
			return false;
		}

		// get the classification file path piece of configuration
		IEntry entry = classifConf.getEntryByKey( "CLASSIFICATION_FILE_LOCATION" ); //$NON-NLS-1$
		if( entry == null )
		{
			return false;
		}

		// True even after preDelete cleared the value, since clearing keeps the entry.
		return true;
	}
}
