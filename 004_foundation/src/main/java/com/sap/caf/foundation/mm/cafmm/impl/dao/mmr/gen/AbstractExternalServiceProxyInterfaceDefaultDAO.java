/*
 * Keeps an in-memory copy of an external service proxy interface in step with its element in a JMI
 * metadata repository. Each setter writes both the cached field and the repository element. The
 * one-argument constructor calls readAttributes, which loads the protocol. The enclosing package
 * and the implementing services are links loaded lazily on first read, under a lock on the
 * connection. Every change to a link also updates the DAO at the other end so both sides agree.
 * The create methods hand out new DAOs or model objects for contained elements through the shared
 * DAO factory.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IProtocol;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ILanguageTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IMasterTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.Protocol;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationServiceInterfaceCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PackageCustomDAO;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.impl.IActionInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IQueryInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IQueryOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.InterfaceCustomDAO;
import com.sap.cafmm.ApplicationServiceInterface;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.ExternalServiceProxyInterface;
import com.sap.cafmm.MofPackage;
import com.sap.cafmm.ProtocolEnum;

import java.util.ArrayList;
import java.util.Collection;

import javax.jmi.reflect.WrongSizeException;

public abstract class AbstractExternalServiceProxyInterfaceDefaultDAO 
	extends InterfaceCustomDAO
	implements IExternalServiceProxyInterfaceDAO
{
	/**
	 * Casts the inherited repository object to the proxy-interface type, so storing any other kind
	 * of element there causes a ClassCastException on first use.
	 */
	private ExternalServiceProxyInterface getMMRInstance()
	{
		return (ExternalServiceProxyInterface) mmrInstance;
	}
	
	@Override
	protected void readAttributes()
	{
		// Runs first so the inherited interface attributes are loaded before the protocol.
		super.readAttributes();
		ExternalServiceProxyInterface element = getMMRInstance();
		Object data = element.getProtocol();
		if (data == null)
		{
			this.protocol = null;
		}
		else
		{
			// The repository enum value is matched by its string form, so Protocol must know a
			// literal with the same name as the repository's literal.
			this.protocol = Protocol.forName(data.toString());
		}		
	}
	
	
	/**
	 * Cached protocol, null when the repository holds none; getProtocol reads only this field.
	 */
	protected IProtocol protocol;

	/**
	 * Creates no repository element and sets neither model nor factory, so these have to be
	 * supplied before any accessor runs.
	 */
	protected AbstractExternalServiceProxyInterfaceDefaultDAO()
	{
	}

	public AbstractExternalServiceProxyInterfaceDefaultDAO(IModel model)
	{
		this.model = model;
        // Model and factory are set before getConnection and readAttributes run, because both
        // depend on them; readAttributes then reads the freshly created, still empty element.
        daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
		CafmmPackage _package = (CafmmPackage) this.getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
	    mmrInstance = _package.getExternalServiceProxyInterface().createExternalServiceProxyInterface(); 
		readAttributes();
	}

	/**
	 * Wraps an existing repository element, and loading its attributes is left to the superclass
	 * constructor.
	 */
	public AbstractExternalServiceProxyInterfaceDefaultDAO(IModel model, ExternalServiceProxyInterface mmrInstance)
	{
		super(model, mmrInstance);
		
	}

	public IProtocol getProtocol()
	{
		return protocol;
	}

	/**
	 * Null clears both sides; otherwise the repository literal is looked up from the enum id,
	 * which must be a String or the cast fails after the cached field has already changed.
	 */
	public void setProtocol (IProtocol newProtocol)
	{
		if (newProtocol == null)
		{
		   protocol = null;		   
		   getMMRInstance().setProtocol(null);		
		} 
		else
		{
	      protocol = newProtocol;
		  com.sap.cafmm.Protocol mmrArg = ProtocolEnum.forName((String)newProtocol.getEnumId());  
		  getMMRInstance().setProtocol(mmrArg);	
		}
		
	}
	
	/**
	 * Parent package cache, valid only once the flag below is true; the getter, both setters and
	 * the initializer set that flag.
	 */
	protected IPackage EnclosingPackage;
	protected volatile boolean EnclosingPackageInitialized = false;
	/**
	 * Copy-on-write, so a caller iterating the returned list is not disturbed by later adds or
	 * removes; initializeImplementingServices replaces the whole list.
	 */
	protected java.util.List ImplementingServices = new java.util.concurrent.CopyOnWriteArrayList();
	protected volatile boolean ImplementingServicesInitialized = false;

	public IPackage getEnclosingPackage()
	{
		if(!EnclosingPackageInitialized){ 
			// Double-checked locking on the connection. Only one thread builds the cache, and
			// later reads skip the lock. The flags are volatile, so a reader outside the lock that
			// sees one set also sees the filled field.
			synchronized(getConnection()){ 
				if(!EnclosingPackageInitialized){ 
			  		initializeEnclosingPackage(); 
			  	} 
			}
 	  	}
	  	// Can be null when the repository element has no parent.
	  	return EnclosingPackage; 
	}
	

	public void setEnclosingPackage(IPackage enclosingPackage)
 	{
		// Detaches from the old parent only when both the repository and the cache name one;
		// getEnclosingPackage may load the cache here first. Collection.remove succeeds only if
		// the freshly created wrapper equals the one stored earlier.
		if (getMMRInstance().getEnclosingPackage() != null && getEnclosingPackage() != null)
			((PackageCustomDAO) ((IDAOAttachable) getEnclosingPackage()).getDAO()).getExternalServiceInterfaces().remove(ModelFactory.createExternalServiceProxyInterface(model, this));
    			 // 1. update the Mof object
 		if (enclosingPackage != null) 
 		{
			// The argument has to be an IDAOAttachable whose data instance is a MofPackage.
			// Otherwise a ClassCastException is thrown before the repository or the new parent
			// changes.
			MofPackage mmrArg = (MofPackage) ((IDAOAttachable) enclosingPackage).getDataInstance();
            		// 2. update the elements collection of the parent
			com.sap.caf.foundation.mm.cafmm.impl.Package elem = (com.sap.caf.foundation.mm.cafmm.impl.Package) enclosingPackage;       		  
			PackageCustomDAO dao = (PackageCustomDAO) elem.getDAO(); 
			// Also adds this interface to the parent package's collection, so both sides of the
			// link agree. The old parent's collection dropped this interface above, also for null,
			// so setting the same package twice keeps one entry there.
			dao.getExternalServiceInterfaces().add(ModelFactory.createExternalServiceProxyInterface(model, this));
			// The repository link is written after the parent's collection has been updated.
			getMMRInstance().setEnclosingPackage(mmrArg);
 		} else { 
			// Null detaches in the repository only, since the old parent's collection was already
			// handled above.
			getMMRInstance().setEnclosingPackage(null); 
		}
			
		// 3. update the DAO object
		this.EnclosingPackage = enclosingPackage; 
		// Marks the cache loaded, so a later get keeps this value instead of reading the
		// repository again.
		this.EnclosingPackageInitialized = true;
	}
	
	/**
	 * Sets only the cached link; it changes neither the repository nor any package collection,
	 * which lets code that already updated those avoid a second round of updates.
	 */
	public void internalSetEnclosingPackage(IPackage enclosingPackage) { 
		this.EnclosingPackage = enclosingPackage; 
		this.EnclosingPackageInitialized = true; 		
	}

		
	/**
	 * Returns the cached list itself, not a copy, loaded on first call with the same
	 * double-checked locking as getEnclosingPackage.
	 */
	public Collection getImplementingServices()
	{
		if(!ImplementingServicesInitialized){ 
			synchronized(getConnection()){ 
				if(!ImplementingServicesInitialized){ 
			  		initializeImplementingServices(); 
			  	} 
			}
 	  	}
	  	return ImplementingServices; 
	}
	


	@SuppressWarnings("rawtypes")
        public void addToImplementingServices (IApplicationServiceInterface service)
	{
		
		 // A null service is ignored.
		 if (service == null)  
            return; 
          // 1. update the Mof object
		ApplicationServiceInterface mmrArg = (ApplicationServiceInterface) ((IDAOAttachable) service).getDataInstance();
		// Loads the cache before the repository add; loading it afterwards would already include
		// the new service, and the add below would then put it in twice.
		Collection coll = getImplementingServices(); 
		getMMRInstance().getImplementingServices().add(mmrArg); 
          // 2. update the cached collection
		coll.add(service);
		
          // 3. update the service's back reference
		com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface) service;  
          // Points the service back at this interface through a new wrapper, without going through
          // its public setter.
          ApplicationServiceInterfaceCustomDAO dao = (ApplicationServiceInterfaceCustomDAO) elem.getDAO();           dao.internalSetServerProxyInterface(ModelFactory.createExternalServiceProxyInterface(model, this)); 
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
        public Status removeFromImplementingServices (IApplicationServiceInterface service)
	{
		if (service == null) 
            return null; 

          // 1. update the Mof object
		ApplicationServiceInterface mmrArg = (ApplicationServiceInterface) ((IDAOAttachable) service).getDataInstance();
		// Repository side of the link; the cache is touched only after the repository removal
		// succeeds.
		Collection mmrSet = getMMRInstance().getImplementingServices(); 
          // Null is also returned when the repository collection does not contain the service. Null
          // means success or no-op, and a Status means failure.
          if(mmrSet!=null && mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext())             
          { 
			 try            
			 {
			    // 2. update the cached collection
			    Collection coll = getImplementingServices();
			    // A WrongSizeException here means the repository collection would drop below its
			    // minimum size, so the cache and the back reference are left as they were.
			    mmrSet.remove(mmrArg);

			    coll.remove(service);
			        
			          // 3. clear the service's back reference
			    com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface) service;  
           		    ApplicationServiceInterfaceCustomDAO dao = (ApplicationServiceInterfaceCustomDAO) elem.getDAO();           		    dao.internalSetServerProxyInterface(null);
      
			}
			catch(javax.jmi.reflect.WrongSizeException wse)             
			{                
				Status status = new Status();                
				// The error is returned as a Status instead of being thrown; callers must check
				// for a non-null result.
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));                
				return status;             
			}          
		} 
		else if (getImplementingServices().remove(service))
		{
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface) service;
			// The back reference is cleared only when the cache actually held the service.
			ApplicationServiceInterfaceCustomDAO dao = (ApplicationServiceInterfaceCustomDAO) elem.getDAO();
			dao.internalSetServerProxyInterface(null);
		}
		return null;
	}
	


	@SuppressWarnings("rawtypes")
        public Status clearImplementingServices()
	{
		// With no repository collection nothing is cleared and null is returned.
		Collection set = getMMRInstance().getImplementingServices();
		if (set != null)
		{
			 try
			 {
			    Collection coll = getImplementingServices();
				// Copied before clearing so the back references can still be reset after both
				// collections are empty.
				ArrayList<com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface> tempList = new ArrayList<com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface> (coll);
			    // The repository is cleared first; if it rejects an empty collection, the cache
			    // and every back reference stay unchanged.
			    set.clear();
			    coll.clear();
			    // do post cleanup.
			    for(com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface elem: tempList)
			    {

	           		ApplicationServiceInterfaceCustomDAO dao = (ApplicationServiceInterfaceCustomDAO) elem.getDAO();	           		dao.internalSetServerProxyInterface(null);
						
						
			    }
			 }
			 catch(javax.jmi.reflect.WrongSizeException wse)   
			 {
			    Status status = new Status();
			    status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
			    return status;   
			
			 }
		}
		return null;
	}
	


	private void initializeEnclosingPackage()
	{
		// Wraps whatever the repository holds; if that is null, the package is null.
		EnclosingPackage = ModelFactory.createPackage(model,daoFactory.createPackageDAO(model, getMMRInstance().getEnclosingPackage()));
		EnclosingPackageInitialized = true;
	}
		
	private void initializeImplementingServices()
	{
		// A new list is built on each load; the repository collection must not be null or
		// iterator() throws.
		ImplementingServices = new java.util.concurrent.CopyOnWriteArrayList();
		java.util.Collection mmrServices = getMMRInstance().getImplementingServices();
		java.util.Iterator itr = mmrServices.iterator();

		while (itr.hasNext()){
			Object mmrObj = itr.next();
			// Each repository element gets a new DAO and model wrapper, in repository order; an
			// empty repository collection gives an empty list.
			IApplicationServiceInterface service = ModelFactory.createApplicationServiceInterface(model, daoFactory.createApplicationServiceInterfaceDAO(model, mmrObj));
			ImplementingServices.add(service);
		}
		ImplementingServicesInitialized = true;
	}
	
	/**
	 * Each pair below returns either a new DAO from the shared factory or a model object wrapping
	 * a fresh DAO of the same kind; none links the result to this interface.
	 */
	@Override
	public IActionInterfaceAspectDAO createActionInterfaceAspectDAO() {
		return daoFactory.createActionInterfaceAspectDAO(model);
	}

	@Override
	public IActionInterfaceAspect createActionInterfaceAspect() {
		return ModelFactory.createActionInterfaceAspect(model,
				daoFactory.createActionInterfaceAspectDAO(model));
	}

	@Override
	public IActionOperationDAO createActionOperationDAO() {
		return daoFactory.createActionOperationDAO(model);
	}

	@Override
	public IActionOperation createActionOperation() {
		return ModelFactory.createActionOperation(model,
				daoFactory.createActionOperationDAO(model));
	}

	@Override
	public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
		return daoFactory.createCAFBONodeAssociationDAO(model);
	}

	@Override
	public ICAFBONodeAssociation createCAFBONodeAssociation() {
		return ModelFactory.createCAFBONodeAssociation(model,
				daoFactory.createCAFBONodeAssociationDAO(model));
	}

	@Override
	public ICAFOperationDAO createCAFOperationDAO() {
		return daoFactory.createCAFOperationDAO(model);
	}

	@Override
	public ICAFOperation createCAFOperation() {
		return ModelFactory.createCAFOperation(model,
				daoFactory.createCAFOperationDAO(model));
	}

	@Override
	public IConfigurationDAO createConfigurationDAO() {
		return daoFactory.createConfigurationDAO(model);
	}

	@Override
	public IConfiguration createConfiguration() {
		return ModelFactory.createConfiguration(model,
				daoFactory.createConfigurationDAO(model));
	}

	@Override
	public IJavaInterfaceAspectDAO createJavaInterfaceAspectDAO() {
		return daoFactory.createJavaInterfaceAspectDAO(model);
	}

	@Override
	public IJavaInterfaceAspect createJavaInterfaceAspect() {
		return ModelFactory.createJavaInterfaceAspect(model,
				daoFactory.createJavaInterfaceAspectDAO(model));
	}

	@Override
	public ILanguageTableAspectDAO createLanguageTableAspectDAO() {
		return daoFactory.createLanguageTableAspectDAO(model);
	}

	@Override
	public ILanguageTableAspect createLanguageTableAspect() {
		return ModelFactory.createLanguageTableAspect(model,
				daoFactory.createLanguageTableAspectDAO(model));
	}

	@Override
	public IMasterTableAspectDAO createMasterTableAspectDAO() {
		return daoFactory.createMasterTableAspectDAO(model);
	}

	@Override
	public IMasterTableAspect createMasterTableAspect() {
		return ModelFactory.createMasterTableAspect(model,
				daoFactory.createMasterTableAspectDAO(model));
	}

	@Override
	public IQueryInterfaceAspectDAO createQueryInterfaceAspectDAO() {
		return daoFactory.createQueryInterfaceAspectDAO(model);
	}

	@Override
	public IQueryInterfaceAspect createQueryInterfaceAspect() {
		return ModelFactory.createQueryInterfaceAspect(model,
				daoFactory.createQueryInterfaceAspectDAO(model));
	}

	@Override
	public IQueryOperationDAO createQueryOperationDAO() {
		return daoFactory.createQueryOperationDAO(model);
	}

	/**
	 * Like the others, the new query operation is created unattached, and adding it to this
	 * interface takes a separate call.
	 */
	@Override
	public IQueryOperation createQueryOperation() {
		return ModelFactory.createQueryOperation(model,
				daoFactory.createQueryOperationDAO(model));
	}
	
	

}
