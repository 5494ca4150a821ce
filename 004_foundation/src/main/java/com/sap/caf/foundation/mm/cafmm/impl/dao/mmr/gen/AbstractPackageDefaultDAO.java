/*
 * Keeps an in-memory view of one package element stored in a metadata repository, and writes most
 * changes through to that repository element. Visibility is copied eagerly when attributes are
 * read. Each relation to other elements is cached lazily in a field with a volatile flag, and
 * loaded while holding a lock on the shared connection. The add, remove and clear methods first
 * load the cache, then change the repository collection, then the cache, and finally reset the
 * back-reference held by the other element's DAO. The create methods build new DAOs and model
 * wrappers through the factory held by this instance.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IApplication;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IBONodeCAFInterface;
import com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IExternalServiceProxyInterface;
import com.sap.caf.foundation.mm.cafmm.IPackage;
import com.sap.caf.foundation.mm.cafmm.IVisibility;
import com.sap.caf.foundation.mm.cafmm.impl.IApplicationServiceInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IExternalServiceProxyInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IPackageDAO;
import com.sap.caf.foundation.mm.cafmm.impl.Visibility;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ExternalServiceProxyInterfaceCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PackageCustomDAO;
import com.sap.caf.foundation.mm.coremm.IBusinessObject;
import com.sap.caf.foundation.mm.coremm.IMessage;
import com.sap.caf.foundation.mm.coremm.ISimpleType;
import com.sap.caf.foundation.mm.coremm.IStructure;
import com.sap.caf.foundation.mm.coremm.IType;
import com.sap.caf.foundation.mm.coremm.impl.IBusinessObjectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IMessageDAO;
import com.sap.caf.foundation.mm.coremm.impl.ISimpleTypeDAO;
import com.sap.caf.foundation.mm.coremm.impl.IStructureDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.BusinessObjectCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.QualifiedNameCustomDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.TypeCustomDAO;
import com.sap.cafmm.Application;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.CompositeServiceInterface;
import com.sap.cafmm.ExternalServiceProxyInterface;
import com.sap.cafmm.MofPackage;
import com.sap.cafmm.VisibilityEnum;
import com.sap.coremm.BusinessObject;
import com.sap.coremm.Type;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

/**
 * Abstract, so only subclasses are instantiated. The inherited mmrInstance, model and daoFactory
 * fields hold the repository element and the objects used to wrap related elements.
 */
public abstract class AbstractPackageDefaultDAO extends QualifiedNameCustomDAO implements IPackageDAO {
	/**
	 * Cached visibility. readAttributes fills it from the repository and setVisibility keeps it
	 * equal to the repository value. It is null when the repository holds no value.
	 */
	protected IVisibility visibility;
	
	/**
	 * Narrows the inherited repository handle. Both constructors store a MofPackage there, so the
	 * cast holds for instances they build; any other element type would raise ClassCastException
	 * here.
	 */
	private MofPackage getMMRInstance() {
		return (MofPackage)this.mmrInstance;
	}
	
	/**
	 * Runs the superclass read first, then maps the repository visibility to the model enumeration
	 * through its string form. This only refreshes the visibility; the relation caches and their
	 * flags are left as they are.
	 */
	protected void readAttributes(){
		super.readAttributes();
		
		MofPackage element = this.getMMRInstance();
		
		
		// A null repository value stays null in the cache instead of being passed to forName.
		Object data = element.getVisibility();
		if (data==null) {
		    this.visibility = null;
		} else { 
		    this.visibility = Visibility.forName(data.toString());
		}
		
		
	}
	
	/**
	 * Leaves model, factory and repository element unset. The methods here all reach the
	 * repository element, so an instance built this way needs those fields assigned before use.
	 */
	protected AbstractPackageDefaultDAO(){
	}
	
	/**
	 * Creates a new repository package rather than wrapping an existing one. The DAO factory comes
	 * from the model's persistency provider, the metamodel package is looked up on the
	 * connection's repository by its qualified name, and its MofPackage proxy creates the element.
	 */
	public AbstractPackageDefaultDAO(IModel model){
		this.model = model;
		this.daoFactory = (DAOMMRModelFactory)model.getModelPersistencyProvider().getDAOFactory();
		CafmmPackage mmPackage = (CafmmPackage) this.getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
		this.mmrInstance = mmPackage.getMofPackage().createMofPackage();
		// Reads visibility from the fresh element so the cache starts out equal to the repository.
		readAttributes();
	}
	
	/**
	 * Wraps an existing repository element; the superclass stores the model and the element.
	 */
	public AbstractPackageDefaultDAO(IModel model, MofPackage mmrInstance){
		super(model, mmrInstance);
	}
	
	
	/**
	 * Cache of business-object wrappers. A copy-on-write list lets callers iterate the returned
	 * collection while another thread adds or removes. The getter returns this list itself, so a
	 * caller that adds to it directly changes only the cache and not the repository.
	 */
	protected java.util.List BusinessObjects = new java.util.concurrent.CopyOnWriteArrayList();
    /**
     * Becomes true only at the end of initializeBusinessObjects. Because it is volatile, a thread
     * that sees true also sees the filled list.
     */
    protected volatile boolean BusinessObjectsInitialized = false;
    
    
    /**
     * Cached enclosing application. Its flag is set by the lazy load, by setEnclosingApplication
     * and by internalSetEnclosingApplication, so after any of these the getter no longer reads the
     * repository.
     */
    protected IApplication EnclosingApplication;
    protected volatile boolean EnclosingApplicationInitialized=false;
    
    
    /**
     * Cached parent package, loaded and flagged the same way as the enclosing application.
     */
    protected IPackage EnlcosingPackage;
    protected volatile boolean EnlcosingPackageInitialized=false;
    
    
    /**
     * Cache of external service proxy interface wrappers, loaded like the business-object list.
     */
    protected java.util.List ExternalServiceInterfaces = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean ExternalServiceInterfacesInitialized = false;
    
    
    /**
     * Cache of composite service interface wrappers for the services relation.
     */
    protected java.util.List Services = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean ServicesInitialized = false;
    
    
    /**
     * Cache of child package wrappers. Each entry's DAO holds this package as its parent in its
     * own cache.
     */
    protected java.util.List SubPackages = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean SubPackagesInitialized = false;
    
    
    /**
     * Cache of type wrappers, loaded like the other collections.
     */
    protected java.util.List Types = new java.util.concurrent.CopyOnWriteArrayList();
    protected volatile boolean TypesInitialized = false;
    
    
    
	/**
	 * Returns the cached value without reading the repository. A change made to the repository
	 * element by other code shows here only after readAttributes runs again.
	 */
	public IVisibility getVisibility() {
		return this.visibility;
	}
	/**
	 * Writes the cache and the repository together. A non-null value is converted by casting its
	 * enum id to String and looking up the repository enumeration of that name, so an enum id that
	 * is not a String raises ClassCastException before either side changes.
	 */
	public void setVisibility(IVisibility newVisibility) {
		
		if (newVisibility==null) {
		    this.visibility = null;
		    this.getMMRInstance().setVisibility(null);
		} else {
		    this.visibility = newVisibility;
		    com.sap.cafmm.Visibility mmrArg = VisibilityEnum.forName((java.lang.String)newVisibility.getEnumId());
		    this.getMMRInstance().setVisibility(mmrArg);
		}
	}

	
	/**
	 * Returns the live cache list, so later add and remove calls show through any reference a
	 * caller keeps.
	 */
	public Collection getBusinessObjects(){
		// This is double-checked lazy loading, locked on the shared connection. The flag is
		// volatile, so the outer check is a safe fast path, and the inner check stops two threads
		// from loading the cache twice.
		if (!BusinessObjectsInitialized){
			synchronized(this.getConnection()) {
				if (!BusinessObjectsInitialized){
					this.initializeBusinessObjects();
				}
			}
		}
		
		return this.BusinessObjects;
	}
	/**
	 * Links the element on both sides. The cache is loaded before the repository add so the lazy
	 * load cannot read the new element back and then have it appended a second time. Null is
	 * ignored. There is no duplicate check, so adding the same element twice puts it twice into
	 * the cache.
	 */
	public void addToBusinessObjects(IBusinessObject businessObject){
		if (businessObject ==null) return;
		
		// The argument must implement IDAOAttachable; this cast runs before anything changes.
		BusinessObject mmrArg  = (BusinessObject) ((IDAOAttachable)businessObject).getDataInstance();	
		Collection coll = this.getBusinessObjects();
		this.getMMRInstance().getBusinessObjects().add(mmrArg);
		coll.add(businessObject);
		
		
		// This second cast runs after both collections have changed, so an argument that is not
		// the implementation class leaves them updated when ClassCastException is raised.
		com.sap.caf.foundation.mm.coremm.impl.BusinessObject elem = (com.sap.caf.foundation.mm.coremm.impl.BusinessObject)(Object)businessObject;
		//set the LinkSide in other side of connection
		BusinessObjectCustomDAO dao = (BusinessObjectCustomDAO) elem.getDAO();
		// Gives the element a new package wrapper around this DAO as its back-reference. The
		// internal setter is used so the element does not call back into this package.
		dao.internalSetEnclosingPackage(ModelFactory.createPackage(this.model, this));
	}
	/**
	 * Returns a Status only when the repository rejects the removal with WrongSizeException. In
	 * every other case the result is null, so callers cannot tell a removal from a no-op by the
	 * return value.
	 */
	public Status removeFromBusinessObjects(IBusinessObject businessObject){
		if (businessObject ==null) return null;
		    
			BusinessObject mmrArg  = (BusinessObject) ((IDAOAttachable) businessObject).getDataInstance();
			Collection mmrSet = this.getMMRInstance().getBusinessObjects();
			if (mmrSet!=null) {
				// The hasNext() check is always true once contains() has matched, so only a missing
				// element skips the repository removal; in that case the call returns null, the
				// same as on success.
				if (mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
					try {
						Collection coll = this.getBusinessObjects();							
						// The repository removal runs first, so if it throws WrongSizeException
						// the cache and the element's back-reference stay as they were.
						mmrSet.remove(mmrArg);
						coll.remove(businessObject);
						
						
						com.sap.caf.foundation.mm.coremm.impl.BusinessObject elem = (com.sap.caf.foundation.mm.coremm.impl.BusinessObject)(Object)businessObject;
						//set the LinkSide in other side of connection
						BusinessObjectCustomDAO dao = (BusinessObjectCustomDAO) elem.getDAO();
						// Clears the element's cached parent through the internal setter, without
						// touching the repository again.
						dao.internalSetEnclosingPackage(null);
					} catch (javax.jmi.reflect.WrongSizeException wse) {
						// The message key is resolved through the shared message bundle, and the
						// failure is returned as a status rather than thrown.
						Status status = new Status();
						status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
						return status;
					}
				} else if (getBusinessObjects().remove(businessObject)) {
					// a deleted element has already left the repository collection
					com.sap.caf.foundation.mm.coremm.impl.BusinessObject elem = (com.sap.caf.foundation.mm.coremm.impl.BusinessObject)(Object)businessObject;
					BusinessObjectCustomDAO dao = (BusinessObjectCustomDAO) elem.getDAO();
					dao.internalSetEnclosingPackage(null);
				}
			}
		return null;
	}
	
	/**
	 * Empties both sides of the relation. When the repository returns no collection (null),
	 * nothing changes and null is returned.
	 */
	public Status clearBusinessObjects(){
		Collection set = this.getMMRInstance().getBusinessObjects();
	
		if (set != null) {
			try{
			Collection coll = this.getBusinessObjects();	
			ArrayList tempList = new ArrayList(coll); //here make a copy of list 
			// The repository clear runs before the cache clear. If it throws WrongSizeException,
			// the cache and every back-reference remain unchanged.
			set.clear();
			coll.clear();
		
			//now break the connections with collected elements
			for (com.sap.caf.foundation.mm.coremm.impl.BusinessObject elem:(com.sap.caf.foundation.mm.coremm.impl.BusinessObject[])tempList.toArray(new com.sap.caf.foundation.mm.coremm.impl.BusinessObject[tempList.size()])){
					BusinessObjectCustomDAO dao = (BusinessObjectCustomDAO) elem.getDAO();
					dao.internalSetEnclosingPackage(null);
			}
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		
		// Null means success here, matching the remove methods.
		return null;
	}

   
	/**
	 * Lazily loaded like the collections, with the same lock and double check, so at most one
	 * thread reads the repository link.
	 */
	public IApplication getEnclosingApplication(){
		if (!EnclosingApplicationInitialized){
	        synchronized (this.getConnection()){
	            if(!EnclosingApplicationInitialized) {
	              this.initializeEnclosingApplication();
	            } 
	        }
	    }
	    return EnclosingApplication;
	}
	/**
	 * Reading getEnclosingApplication in the first guard may trigger the lazy load, so the old
	 * application is known before the link changes. The removal passes a newly built wrapper, so
	 * it matches through the collection's equals test rather than by identity.
	 */
	public void setEnclosingApplication(IApplication application){
		
		// The public setter also updates the other side. It adds a new wrapper for this package to
		// the application's package collection before the repository link is set. The old
		// application's collection drops this package, also for a null argument.
		if (getMMRInstance().getEnclosingApplication() != null && getEnclosingApplication() != null)
			((ApplicationCustomDAO) ((IDAOAttachable) getEnclosingApplication()).getDAO()).getPackages().remove(ModelFactory.createPackage(this.model, this));
		// For a non-null argument, both the IDAOAttachable and the implementation-class cast must
		// succeed before anything is written.
		if (application !=null){
			Application mmrArg = (Application) ((IDAOAttachable)application).getDataInstance();
			com.sap.caf.foundation.mm.cafmm.impl.Application elem = (com.sap.caf.foundation.mm.cafmm.impl.Application)application;
			//set the LinkSide in other side of connection
			ApplicationCustomDAO dao = (ApplicationCustomDAO) elem.getDAO();
			dao.getPackages().add(ModelFactory.createPackage(this.model, this));
			// The repository link is set only after the application's cache has the new wrapper.
			this.getMMRInstance().setEnclosingApplication(mmrArg);
		} else {
			this.getMMRInstance().setEnclosingApplication(null);
		}
		
		
	    // The cache is updated last, and the flag is set even for null, so the getter returns
	    // exactly this value without reloading.
	    EnclosingApplication = application;
	    EnclosingApplicationInitialized=true;

	}
	
	/**
	 * Sets only the cached side, without writing the repository or touching the application's
	 * collection. A caller that has already updated those does not start an update loop.
	 */
	public void internalSetEnclosingApplication(IApplication application) {
		
		this.EnclosingApplication=application;
		this.EnclosingApplicationInitialized =true;
	}
	
    
	/**
	 * Lazily loaded the same way as the enclosing application.
	 */
	public IPackage getEnlcosingPackage(){
		if (!EnlcosingPackageInitialized){
	        synchronized (this.getConnection()){
	            if(!EnlcosingPackageInitialized) {
	              this.initializeEnlcosingPackage();
	            } 
	        }
	    }
	    return EnlcosingPackage;
	}
	/**
	 * Moves this package between parents. A wrapper of this package is removed only from the old
	 * parent's cache, and only when both the repository link and the cached parent are non-null.
	 */
	public void setEnlcosingPackage(IPackage enclosingPackage){
		
		if (getMMRInstance().getEnlcosingPackage() != null && getEnlcosingPackage() != null)
			((PackageCustomDAO) ((IDAOAttachable) getEnlcosingPackage()).getDAO()).getSubPackages().remove(ModelFactory.createPackage(this.model, this));
		if (enclosingPackage !=null){
			MofPackage mmrArg = (MofPackage) ((IDAOAttachable)enclosingPackage).getDataInstance();
			com.sap.caf.foundation.mm.cafmm.impl.Package elem = (com.sap.caf.foundation.mm.cafmm.impl.Package)(Object)enclosingPackage;
			PackageCustomDAO dao = (PackageCustomDAO) elem.getDAO();
			// The parent's cache is loaded before the repository link is set, so the lazy load
			// cannot read this package back and then have it added a second time.
			Collection coll = dao.getSubPackages();
			this.getMMRInstance().setEnlcosingPackage(mmrArg);
			
			
			//set the LinkSide in other side of connection
			coll.add(ModelFactory.createPackage(this.model, this));
		} else {
			// A null argument clears the link. The old parent's cache was already updated by the
			// guard above.
			this.getMMRInstance().setEnlcosingPackage(null);
		}
		
		
	    // The flag is set so the next read returns this value, including null, without asking the
	    // repository.
	    EnlcosingPackage = enclosingPackage;
	    EnlcosingPackageInitialized=true;

	}
	
	/**
	 * Called by a parent's add, remove and clear on its sub-packages. It changes only the cached
	 * parent here, because the parent has already written the repository.
	 */
	public void internalSetEnlcosingPackage(IPackage enclosingPackage) {
		
		this.EnlcosingPackage=enclosingPackage;
		this.EnlcosingPackageInitialized =true;
	}
	

	/**
	 * Double-checked lazy load of the external service interfaces, as for business objects.
	 */
	public Collection getExternalServiceInterfaces(){
		if (!ExternalServiceInterfacesInitialized){
			synchronized(this.getConnection()) {
				if (!ExternalServiceInterfacesInitialized){
					this.initializeExternalServiceInterfaces();
				}
			}
		}
		
		return this.ExternalServiceInterfaces;
	}
	/**
	 * Same order as addToBusinessObjects: load the cache, add in the repository, add to the cache,
	 * then set the interface's parent through its internal setter. Null is ignored and duplicates
	 * are not checked.
	 */
	public void addToExternalServiceInterfaces(IExternalServiceProxyInterface externalServiceInterface){
		if (externalServiceInterface ==null) return;
		
		ExternalServiceProxyInterface mmrArg  = (ExternalServiceProxyInterface) ((IDAOAttachable)externalServiceInterface).getDataInstance();	
		Collection coll = this.getExternalServiceInterfaces();
		this.getMMRInstance().getExternalServiceInterfaces().add(mmrArg);
		coll.add(externalServiceInterface);
		
		
		com.sap.caf.foundation.mm.cafmm.impl.ExternalServiceProxyInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.ExternalServiceProxyInterface)(Object)externalServiceInterface;
		//set the LinkSide in other side of connection
		ExternalServiceProxyInterfaceCustomDAO dao = (ExternalServiceProxyInterfaceCustomDAO) elem.getDAO();
		dao.internalSetEnclosingPackage(ModelFactory.createPackage(this.model, this));
	}
	/**
	 * Same removal rules as for business objects: the repository is changed first, a missing
	 * element is removed from the cache only, and the result is null except on WrongSizeException.
	 */
	public Status removeFromExternalServiceInterfaces(IExternalServiceProxyInterface externalServiceInterface){
		if (externalServiceInterface ==null) return null;
		    
			ExternalServiceProxyInterface mmrArg  = (ExternalServiceProxyInterface) ((IDAOAttachable) externalServiceInterface).getDataInstance();
			Collection mmrSet = this.getMMRInstance().getExternalServiceInterfaces();
			if (mmrSet!=null) {
				if (mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
					try {
						Collection coll = this.getExternalServiceInterfaces();							
						mmrSet.remove(mmrArg);
						coll.remove(externalServiceInterface);
						
						
						com.sap.caf.foundation.mm.cafmm.impl.ExternalServiceProxyInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.ExternalServiceProxyInterface)(Object)externalServiceInterface;
						//set the LinkSide in other side of connection
						ExternalServiceProxyInterfaceCustomDAO dao = (ExternalServiceProxyInterfaceCustomDAO) elem.getDAO();
						dao.internalSetEnclosingPackage(null);
					} catch (javax.jmi.reflect.WrongSizeException wse) {
						Status status = new Status();
						status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
						return status;
					}
				} else if (getExternalServiceInterfaces().remove(externalServiceInterface)) {
					// a deleted element has already left the repository collection
					com.sap.caf.foundation.mm.cafmm.impl.ExternalServiceProxyInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.ExternalServiceProxyInterface)(Object)externalServiceInterface;
					ExternalServiceProxyInterfaceCustomDAO dao = (ExternalServiceProxyInterfaceCustomDAO) elem.getDAO();
					dao.internalSetEnclosingPackage(null);
				}
			}
		return null;
	}
	
	/**
	 * Same clearing order as clearBusinessObjects. The typed toArray requires every cached entry
	 * to be the implementation external service proxy interface class.
	 */
	public Status clearExternalServiceInterfaces(){
		Collection set = this.getMMRInstance().getExternalServiceInterfaces();
	
		if (set != null) {
			try{
			Collection coll = this.getExternalServiceInterfaces();	
			ArrayList tempList = new ArrayList(coll); //here make a copy of list 
			set.clear();
			coll.clear();
		
			//now break the connections with collected elements
			for (com.sap.caf.foundation.mm.cafmm.impl.ExternalServiceProxyInterface elem:(com.sap.caf.foundation.mm.cafmm.impl.ExternalServiceProxyInterface[])tempList.toArray(new com.sap.caf.foundation.mm.cafmm.impl.ExternalServiceProxyInterface[tempList.size()])){
					ExternalServiceProxyInterfaceCustomDAO dao = (ExternalServiceProxyInterfaceCustomDAO) elem.getDAO();
					dao.internalSetEnclosingPackage(null);
			}
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		
		return null;
	}

	/**
	 * The services relation holds composite service interfaces and is loaded lazily under the
	 * connection lock.
	 */
	public Collection getServices(){
		if (!ServicesInitialized){
			synchronized(this.getConnection()) {
				if (!ServicesInitialized){
					this.initializeServices();
				}
			}
		}
		
		return this.Services;
	}
	/**
	 * Links a composite service interface on both sides, loading the cache before the repository
	 * add so the new entry is not read back and added twice.
	 */
	public void addToServices(ICompositeServiceInterface compositeServiceInterface){
		if (compositeServiceInterface ==null) return;
		
		CompositeServiceInterface mmrArg  = (CompositeServiceInterface) ((IDAOAttachable)compositeServiceInterface).getDataInstance();	
		Collection coll = this.getServices();
		this.getMMRInstance().getServices().add(mmrArg);
		coll.add(compositeServiceInterface);
		
		
		com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface)(Object)compositeServiceInterface;
		//set the LinkSide in other side of connection
		CompositeServiceInterfaceCustomDAO dao = (CompositeServiceInterfaceCustomDAO) elem.getDAO();
		dao.internalSetEnclosingPackage(ModelFactory.createPackage(this.model, this));
	}
	/**
	 * Removes a composite service interface from the repository, then from the cache, then clears
	 * its parent. A WrongSizeException leaves all three unchanged.
	 */
	public Status removeFromServices(ICompositeServiceInterface compositeServiceInterface){
		if (compositeServiceInterface ==null) return null;
		    
			CompositeServiceInterface mmrArg  = (CompositeServiceInterface) ((IDAOAttachable) compositeServiceInterface).getDataInstance();
			Collection mmrSet = this.getMMRInstance().getServices();
			if (mmrSet!=null) {
				if (mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
					try {
						Collection coll = this.getServices();							
						mmrSet.remove(mmrArg);
						coll.remove(compositeServiceInterface);
						
						
						com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface)(Object)compositeServiceInterface;
						//set the LinkSide in other side of connection
						CompositeServiceInterfaceCustomDAO dao = (CompositeServiceInterfaceCustomDAO) elem.getDAO();
						dao.internalSetEnclosingPackage(null);
					} catch (javax.jmi.reflect.WrongSizeException wse) {
						Status status = new Status();
						status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
						return status;
					}
				} else if (getServices().remove(compositeServiceInterface)) {
					// a deleted element has already left the repository collection
					com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface)(Object)compositeServiceInterface;
					CompositeServiceInterfaceCustomDAO dao = (CompositeServiceInterfaceCustomDAO) elem.getDAO();
					dao.internalSetEnclosingPackage(null);
				}
			}
		return null;
	}
	
	/**
	 * Clears services in the repository first and then in the cache. It resets each former entry's
	 * parent from the copy taken before clearing.
	 */
	public Status clearServices(){
		Collection set = this.getMMRInstance().getServices();
	
		if (set != null) {
			try{
			Collection coll = this.getServices();	
			ArrayList tempList = new ArrayList(coll); //here make a copy of list 
			set.clear();
			coll.clear();
		
			//now break the connections with collected elements
			for (com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface elem:(com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface[])tempList.toArray(new com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface[tempList.size()])){
					CompositeServiceInterfaceCustomDAO dao = (CompositeServiceInterfaceCustomDAO) elem.getDAO();
					dao.internalSetEnclosingPackage(null);
			}
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		
		return null;
	}


	/**
	 * Double-checked lazy load of the child packages.
	 */
	public Collection getSubPackages(){
		if (!SubPackagesInitialized){
			synchronized(this.getConnection()) {
				if (!SubPackagesInitialized){
					this.initializeSubPackages();
				}
			}
		}
		
		return this.SubPackages;
	}
	/**
	 * Adds a child package to this package's repository collection and cache. The child's parent
	 * is set only in its cache, through internalSetEnlcosingPackage; the repository side of the
	 * link is the add to this package's collection.
	 */
	public void addToSubPackages(IPackage subPackage){
		if (subPackage ==null) return;
		
		MofPackage mmrArg  = (MofPackage) ((IDAOAttachable)subPackage).getDataInstance();	
		Collection coll = this.getSubPackages();
		this.getMMRInstance().getSubPackages().add(mmrArg);
		coll.add(subPackage);
		
		
		com.sap.caf.foundation.mm.cafmm.impl.Package elem = (com.sap.caf.foundation.mm.cafmm.impl.Package)(Object)subPackage;
		//set the LinkSide in other side of connection
		PackageCustomDAO dao = (PackageCustomDAO) elem.getDAO();
		dao.internalSetEnlcosingPackage(ModelFactory.createPackage(this.model, this));
	}
	/**
	 * Same removal rules as the other collections. The child's cached parent is cleared only after
	 * it has left both this package's repository collection and its cache.
	 */
	public Status removeFromSubPackages(IPackage subPackage){
		if (subPackage ==null) return null;
		    
			MofPackage mmrArg  = (MofPackage) ((IDAOAttachable) subPackage).getDataInstance();
			Collection mmrSet = this.getMMRInstance().getSubPackages();
			if (mmrSet!=null) {
				if (mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
					try {
						Collection coll = this.getSubPackages();							
						mmrSet.remove(mmrArg);
						coll.remove(subPackage);
						
						
						com.sap.caf.foundation.mm.cafmm.impl.Package elem = (com.sap.caf.foundation.mm.cafmm.impl.Package)(Object)subPackage;
						//set the LinkSide in other side of connection
						PackageCustomDAO dao = (PackageCustomDAO) elem.getDAO();
						dao.internalSetEnlcosingPackage(null);
					} catch (javax.jmi.reflect.WrongSizeException wse) {
						Status status = new Status();
						status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
						return status;
					}
				} else if (getSubPackages().remove(subPackage)) {
					// a deleted element has already left the repository collection
					com.sap.caf.foundation.mm.cafmm.impl.Package elem = (com.sap.caf.foundation.mm.cafmm.impl.Package)(Object)subPackage;
					PackageCustomDAO dao = (PackageCustomDAO) elem.getDAO();
					dao.internalSetEnlcosingPackage(null);
				}
			}
		return null;
	}
	
	/**
	 * Clears the child packages. Each former child keeps no cached parent afterwards, while the
	 * repository side was emptied by the single clear call.
	 */
	public Status clearSubPackages(){
		Collection set = this.getMMRInstance().getSubPackages();
	
		if (set != null) {
			try{
			Collection coll = this.getSubPackages();	
			ArrayList tempList = new ArrayList(coll); //here make a copy of list 
			set.clear();
			coll.clear();
		
			//now break the connections with collected elements
			for (com.sap.caf.foundation.mm.cafmm.impl.Package elem:(com.sap.caf.foundation.mm.cafmm.impl.Package[])tempList.toArray(new com.sap.caf.foundation.mm.cafmm.impl.Package[tempList.size()])){
					PackageCustomDAO dao = (PackageCustomDAO) elem.getDAO();
					// Uses the internal setter so the child does not try to remove itself from
					// this package's already cleared collection.
					dao.internalSetEnlcosingPackage(null);
			}
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		
		return null;
	}

   
	/**
	 * Double-checked lazy load of the types.
	 */
	public Collection getTypes(){
		if (!TypesInitialized){
			synchronized(this.getConnection()) {
				if (!TypesInitialized){
					this.initializeTypes();
				}
			}
		}
		
		return this.Types;
	}
	/**
	 * Adds a type on both sides. The argument must be both IDAOAttachable and the implementation
	 * Type class, and the second cast runs after the collections have changed.
	 */
	public void addToTypes(IType type){
		if (type ==null) return;
		
		Type mmrArg  = (Type) ((IDAOAttachable)type).getDataInstance();	
		Collection coll = this.getTypes();
		this.getMMRInstance().getTypes().add(mmrArg);
		coll.add(type);
		
		
		com.sap.caf.foundation.mm.coremm.impl.Type elem = (com.sap.caf.foundation.mm.coremm.impl.Type)(Object)type;
		//set the LinkSide in other side of connection
		TypeCustomDAO dao = (TypeCustomDAO) elem.getDAO();
		dao.internalSetEnclosingPackage(ModelFactory.createPackage(this.model, this));
	}
	/**
	 * Same removal rules as the other collections; only WrongSizeException yields a non-null
	 * Status.
	 */
	public Status removeFromTypes(IType type){
		if (type ==null) return null;
		    
			Type mmrArg  = (Type) ((IDAOAttachable) type).getDataInstance();
			Collection mmrSet = this.getMMRInstance().getTypes();
			if (mmrSet!=null) {
				if (mmrSet.contains(mmrArg) && mmrSet.iterator().hasNext()) {
					try {
						Collection coll = this.getTypes();							
						mmrSet.remove(mmrArg);
						coll.remove(type);
						
						
						com.sap.caf.foundation.mm.coremm.impl.Type elem = (com.sap.caf.foundation.mm.coremm.impl.Type)(Object)type;
						//set the LinkSide in other side of connection
						TypeCustomDAO dao = (TypeCustomDAO) elem.getDAO();
						dao.internalSetEnclosingPackage(null);
					} catch (javax.jmi.reflect.WrongSizeException wse) {
						Status status = new Status();
						status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
						return status;
					}
				} else if (getTypes().remove(type)) {
					// a deleted element has already left the repository collection
					com.sap.caf.foundation.mm.coremm.impl.Type elem = (com.sap.caf.foundation.mm.coremm.impl.Type)(Object)type;
					TypeCustomDAO dao = (TypeCustomDAO) elem.getDAO();
					dao.internalSetEnclosingPackage(null);
				}
			}
		return null;
	}
	
	/**
	 * Clears the types in the repository and the cache, then resets each former type's parent.
	 */
	public Status clearTypes(){
		Collection set = this.getMMRInstance().getTypes();
	
		if (set != null) {
			try{
			Collection coll = this.getTypes();	
			ArrayList tempList = new ArrayList(coll); //here make a copy of list 
			set.clear();
			coll.clear();
		
			//now break the connections with collected elements
			for (com.sap.caf.foundation.mm.coremm.impl.Type elem:(com.sap.caf.foundation.mm.coremm.impl.Type[])tempList.toArray(new com.sap.caf.foundation.mm.coremm.impl.Type[tempList.size()])){
					TypeCustomDAO dao = (TypeCustomDAO) elem.getDAO();
					dao.internalSetEnclosingPackage(null);
			}
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				Status status = new Status();
				status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status;
			}
		}
		
		return null;
	}

	   	/**
	   	 * Runs only from getBusinessObjects while the connection lock is held. It builds a new DAO
	   	 * and wrapper for each repository element, so three repository business objects give three
	   	 * new wrappers. Wrappers from an earlier load are not reused.
	   	 */
	   	private void initializeBusinessObjects(){
	        // Replaces the list object, so the cache holds exactly what the repository returns at
	        // this moment.
	        this.BusinessObjects = new java.util.concurrent.CopyOnWriteArrayList();
	        Collection lBusinessObjects = ((MofPackage)this.mmrInstance).getBusinessObjects();
	        for (Iterator x = lBusinessObjects.iterator(); x.hasNext();){
	            Object mmrObj = x.next();
	       
	        	IBusinessObject object = ModelFactory.createBusinessObject(this.model,daoFactory.createBusinessObjectDAO(model, mmrObj));
			        	 this.BusinessObjects.add(object);
	        }
	    // The flag is written last, so other threads see it as true only once the list is
	    // complete.
	    BusinessObjectsInitialized=true;
	    }
	   	
	   	/**
	   	 * Wraps the repository link in a new application DAO and wrapper. It runs under the
	   	 * connection lock from the getter and sets the flag afterwards.
	   	 */
	   	private void initializeEnclosingApplication(){
	   		    
	       			EnclosingApplication=ModelFactory.createApplication(this.model,this.daoFactory.createApplicationDAO(this.model,((MofPackage)this.mmrInstance).getEnclosingApplication()));
	    
	    EnclosingApplicationInitialized = true;
	    }
	    	/**
	    	 * Wraps the repository parent link in a new package DAO and wrapper, in the same way
	    	 * as the enclosing application.
	    	 */
	    	private void initializeEnlcosingPackage(){
	   		    
	       			EnlcosingPackage=ModelFactory.createPackage(this.model,this.daoFactory.createPackageDAO(this.model,((MofPackage)this.mmrInstance).getEnlcosingPackage()));
	    
	    EnlcosingPackageInitialized = true;
	    }
	    	/**
	    	 * Loads the external service interfaces from the repository into a new list, with one
	    	 * new DAO and wrapper per element, and sets the flag last.
	    	 */
	    	private void initializeExternalServiceInterfaces(){
	        this.ExternalServiceInterfaces = new java.util.concurrent.CopyOnWriteArrayList();
	        Collection lExternalServiceInterfaces = ((MofPackage)this.mmrInstance).getExternalServiceInterfaces();
	        for (Iterator x = lExternalServiceInterfaces.iterator(); x.hasNext();){
	            Object mmrObj = x.next();
	       
	        	IExternalServiceProxyInterface iespi = ModelFactory.createExternalServiceProxyInterface(this.model,daoFactory.createExternalServiceProxyInterfaceDAO(model, mmrObj));
			        	 this.ExternalServiceInterfaces.add(iespi);
	        }
	    ExternalServiceInterfacesInitialized=true;
	    }
	    	
	   	/**
	   	 * Loads the composite service interfaces in the same way; the flag is set only after the
	   	 * list is full.
	   	 */
	   	private void initializeServices(){
	        this.Services = new java.util.concurrent.CopyOnWriteArrayList();
	        Collection lServices = ((MofPackage)this.mmrInstance).getServices();
	        for (Iterator x = lServices.iterator(); x.hasNext();){
	            Object mmrObj = x.next();
	       
	        	ICompositeServiceInterface icsi = ModelFactory.createCompositeServiceInterface(this.model,daoFactory.createCompositeServiceInterfaceDAO(model, mmrObj));
			        	 this.Services.add(icsi);
	        }
	    ServicesInitialized=true;
	    }
	    	/**
	    	 * Loads the child packages. Each entry gets its own new package DAO, not this
	    	 * instance.
	    	 */
	    	private void initializeSubPackages(){
	        this.SubPackages = new java.util.concurrent.CopyOnWriteArrayList();
	        Collection lSubPackages = ((MofPackage)this.mmrInstance).getSubPackages();
	        for (Iterator x = lSubPackages.iterator(); x.hasNext();){
	            Object mmrObj = x.next();
	       
	        	IPackage ip = ModelFactory.createPackage(this.model,daoFactory.createPackageDAO(model, mmrObj));
			        	 this.SubPackages.add(ip);
	        }
	    SubPackagesInitialized=true;
	    }
	    	/**
	    	 * Loads the types through the factory's type DAO. The flag write at the end publishes
	    	 * the filled list.
	    	 */
	    	private void initializeTypes(){
	        this.Types = new java.util.concurrent.CopyOnWriteArrayList();
	        Collection lTypes = ((MofPackage)this.mmrInstance).getTypes();
	        for (Iterator x = lTypes.iterator(); x.hasNext();){
	            Object mmrObj = x.next();
	       
	        	IType type = ModelFactory.createType(this.model,daoFactory.createTypeDAO(model, mmrObj));
			        	 this.Types.add(type);
	        }
	    TypesInitialized=true;
	    }
	    	
	    	/**
	    	 * Returns a new DAO for this model. Nothing here links it to this package.
	    	 */
	    	public IApplicationServiceInterfaceDAO createApplicationServiceInterfaceDAO(){
		return this.daoFactory.createApplicationServiceInterfaceDAO(model);
		}
		/**
		 * Wraps a new DAO in a model object. The result is not added to any of this package's
		 * collections.
		 */
		public IApplicationServiceInterface createApplicationServiceInterface(){
	        return ModelFactory.createApplicationServiceInterface(this.model,this.daoFactory.createApplicationServiceInterfaceDAO(model));
	    }
	
	    	public IBONodeCAFInterfaceDAO createBONodeCAFInterfaceDAO(){
		return this.daoFactory.createBONodeCAFInterfaceDAO(model);
		}
		public IBONodeCAFInterface createBONodeCAFInterface(){
	        return ModelFactory.createBONodeCAFInterface(this.model,this.daoFactory.createBONodeCAFInterfaceDAO(model));
	    }
	
	    	/**
	    	 * New business-object DAO. To place the wrapper built from it in this package, pass
	    	 * that wrapper to addToBusinessObjects.
	    	 */
	    	public IBusinessObjectDAO createBusinessObjectDAO(){
		return this.daoFactory.createBusinessObjectDAO(model);
		}
		public IBusinessObject createBusinessObject(){
	        return ModelFactory.createBusinessObject(this.model,this.daoFactory.createBusinessObjectDAO(model));
	    }
	
	    	public IExternalServiceProxyInterfaceDAO createExternalServiceProxyInterfaceDAO(){
		return this.daoFactory.createExternalServiceProxyInterfaceDAO(model);
		}
		public IExternalServiceProxyInterface createExternalServiceProxyInterface(){
	        return ModelFactory.createExternalServiceProxyInterface(this.model,this.daoFactory.createExternalServiceProxyInterfaceDAO(model));
	    }
	
	    	public IMessageDAO createMessageDAO(){
		return this.daoFactory.createMessageDAO(model);
		}
		public IMessage createMessage(){
	        return ModelFactory.createMessage(this.model,this.daoFactory.createMessageDAO(model));
	    }
	
	    	/**
	    	 * Returns a new package DAO backed by a new repository element, unlike the wrappers
	    	 * built above from this DAO.
	    	 */
	    	public IPackageDAO createPackageDAO(){
		return this.daoFactory.createPackageDAO(model);
		}
		/**
		 * The returned package has no parent link; addToSubPackages or setEnlcosingPackage sets
		 * it.
		 */
		public IPackage createPackage(){
	        return ModelFactory.createPackage(this.model,this.daoFactory.createPackageDAO(model));
	    }
	
	    	public ISimpleTypeDAO createSimpleTypeDAO(){
		return this.daoFactory.createSimpleTypeDAO(model);
		}
		public ISimpleType createSimpleType(){
	        return ModelFactory.createSimpleType(this.model,this.daoFactory.createSimpleTypeDAO(model));
	    }
	
	    	public IStructureDAO createStructureDAO(){
		return this.daoFactory.createStructureDAO(model);
		}
		public IStructure createStructure(){
	        // Builds a new structure through a new DAO. As with the other create methods, the
	        // caller is responsible for linking it.
	        return ModelFactory.createStructure(this.model,this.daoFactory.createStructureDAO(model));
	    }
	
	
}
