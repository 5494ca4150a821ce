/*
 * Keeps a cached view of one MMR CompositeServiceInterface element and writes every change through
 * to it. The remote flag and visibility are copied in readAttributes, and their setters update
 * both the field and MMR. Each association has a cache and a volatile flag; its getter fills the
 * cache once, under a lock on getConnection(), wrapping each MMR object through daoFactory and
 * ModelFactory. Add, remove, clear and set calls change MMR, the local cache and, except for used
 * services, the cached opposite end held by the other element's DAO. The create methods at the end
 * hand out new DAOs and wrapped elements from daoFactory without linking them to this service.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ILanguageTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IMasterTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IPlatformSpecificsDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IWSWebServiceDAO;
import com.sap.caf.foundation.mm.coremm.impl.IActionInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IQueryInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IQueryOperationDAO;

/*Wrapper class for generated CompositeServiceInterface MMR data*/
public abstract class AbstractCompositeServiceInterfaceDefaultDAO
    extends  com.sap.caf.foundation.mm.coremm.impl.dao.mmr.InterfaceCustomDAO
    implements  com.sap.caf.foundation.mm.cafmm.impl.ICompositeServiceInterfaceDAO
	{

		/**
		 * Filled in readAttributes; setRemoteEnabled keeps this field and the MMR value in step.
		 */
		protected boolean RemoteEnabled;
		
		/**
		 * Null when the MMR element has no visibility; otherwise the model-side enum found by the
		 * name of the MMR value.
		 */
		protected com.sap.caf.foundation.mm.cafmm.IVisibility visibility;
		
		/**
		 * Narrows the inherited mmrInstance; if it holds any other MMR type, the cast throws
		 * ClassCastException.
		 */
		private com.sap.cafmm.CompositeServiceInterface getMMRInstance() {
			return (com.sap.cafmm.CompositeServiceInterface)mmrInstance;
		}
	
		@Override
		protected void readAttributes() {
			// The superclass reads its own attributes first, so this override adds only the two
			// fields declared here.
			super.readAttributes();
			com.sap.cafmm.CompositeServiceInterface element = getMMRInstance();
				
			RemoteEnabled = element.isRemoteEnabled();

			
			Object data = null;
			// Null is kept as null instead of being passed to forName; any other value is matched
			// by its toString text, so Visibility.forName must know that name.
			data = element.getVisibility();
			if ( data == null )
				visibility = null;
			else {
				visibility = com.sap.caf.foundation.mm.cafmm.impl.Visibility.forName( data.toString() );
	}

		}
	
		protected AbstractCompositeServiceInterfaceDefaultDAO() {
			super();
		}
		
		/**
		 * This form assigns no MMR element, so methods that go through getMMRInstance need
		 * mmrInstance set by other means before they run.
		 */
		public AbstractCompositeServiceInterfaceDefaultDAO(IModel model) {
	        this.model = model;
			// The cast to the MMR-backed factory is needed because every initialize and create
			// method here calls its MMR-specific create methods.
			daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
		}

		public AbstractCompositeServiceInterfaceDefaultDAO(IModel model, com.sap.cafmm.CompositeServiceInterface mmrInstance) {
			// Model and MMR element are both handed to the superclass constructor.
			super( model, mmrInstance );
		}
		
    		/**
    		 * Cache of web-service wrappers. Copy-on-write lets a caller iterate a returned
    		 * collection while another thread adds or removes. Initialization replaces the list
    		 * rather than clearing it.
    		 */
    		protected java.util.List WebServices = new java.util.concurrent.CopyOnWriteArrayList();
    		/**
    		 * Volatile so the unlocked test in the getter sees the true written at the end of
    		 * initialization, together with the list built before it.
    		 */
    		protected volatile boolean WebServicesInitialized = false;
    	    
    		/**
    		 * Cache of child-service wrappers; same loading and threading rules as WebServices.
    		 */
    		protected java.util.List ChildServices = new java.util.concurrent.CopyOnWriteArrayList();
    		protected volatile boolean ChildServicesInitialized = false;
    	    
    		/**
    		 * Cache of custom-code wrappers; same loading and threading rules as WebServices.
    		 */
    		protected java.util.List CustomCodes = new java.util.concurrent.CopyOnWriteArrayList();
    		protected volatile boolean CustomCodesInitialized = false;
    	    
    		/**
    		 * Single-valued cache; may hold null once initialized, so the flag, not a null test,
    		 * tells whether it was loaded.
    		 */
    		protected com.sap.caf.foundation.mm.cafmm.IPackage EnclosingPackage;
    		protected volatile boolean EnclosingPackageInitialized = false;
    	    
    		/**
    		 * Single-valued cache; as with EnclosingPackage, null can be a loaded value, which is
    		 * why a separate flag exists.
    		 */
    		protected com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface SuperService;
    		protected volatile boolean SuperServiceInitialized = false;
    	    
    		/**
    		 * Cache of used-service wrappers; this association has no inverse end to keep in step.
    		 */
    		protected java.util.List UsedServices = new java.util.concurrent.CopyOnWriteArrayList();
    		protected volatile boolean UsedServicesInitialized = false;
    	    
        
        public boolean isRemoteEnabled() {
            return RemoteEnabled;
		}
        
        public void setRemoteEnabled(boolean remoteEnabled) {
        	    			// The field is updated before MMR, so if the MMR call throws, the
        	    			// field already holds the new value.
        	    			RemoteEnabled = remoteEnabled;
            getMMRInstance().setRemoteEnabled(remoteEnabled);
		}
        
        
        
        public com.sap.caf.foundation.mm.cafmm.IVisibility getVisibility() {
            return visibility;
		}
        
        public void setVisibility(com.sap.caf.foundation.mm.cafmm.IVisibility newVisibility) {
        	    	        // Null is written to both sides without any enum lookup.
        	    	        if ( newVisibility == null ) {
       			visibility = null;
       			getMMRInstance().setVisibility(null);
        	    	    } else {
            	    	visibility = newVisibility;
            	    	// The model enum is matched to the MMR enum by its id; getEnumId must
            	    	// return a String or the cast throws ClassCastException.
            	    	com.sap.cafmm.Visibility mmrArg = com.sap.cafmm.VisibilityEnum.forName((String)newVisibility.getEnumId());
                getMMRInstance().setVisibility(mmrArg);
            	    	        }
            	    	}
        
        
        
        
         
      
  	/**
  	 * Double-checked lazy load. The unlocked test skips the lock once loaded, and the second test
  	 * under the lock stops two threads from both building the list. All six getters here lock the
  	 * same connection object.
  	 */
  	public java.util.Collection getWebServices()  {   
  		if (!WebServicesInitialized)
  		{
  			
  			synchronized( getConnection() )
  			{
  				if (!WebServicesInitialized)
  				{	initializeWebServices();
  				}
  			}
  		}
  		// The live cache is returned, not a copy, so adding to it directly changes nothing in MMR.
  		return WebServices;	
  	}
  	
	public void addToWebServices(com.sap.caf.foundation.mm.cafmm.IWSWebService webService) {
	    if (webService == null) 
            return;
	    
		// The argument must implement IDAOAttachable and carry an MMR WswebService; otherwise a
		// ClassCastException is thrown before anything changes.
		com.sap.cafmm.WswebService mmrArg = (com.sap.cafmm.WswebService) ((IDAOAttachable)webService).getDataInstance();
        // The cache is loaded before the MMR write. Loading it afterwards would read the new
        // element from MMR, and the coll.add below would then list it twice.
        java.util.Collection coll = getWebServices();

        getMMRInstance().getWebServices().add(mmrArg);
        coll.add(webService);
        
        //Handle inverse association based on Navigability
            com.sap.caf.foundation.mm.cafmm.impl.WSWebService elem = (com.sap.caf.foundation.mm.cafmm.impl.WSWebService) webService;
            com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.WSWebServiceCustomDAO dao =  (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.WSWebServiceCustomDAO) elem.getDAO();
            // Gives the web service's DAO a new wrapper of this DAO as its service end. The cache
            // has no duplicate check, so adding the same element twice lists it twice.
            dao.internalSetService(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCompositeServiceInterface(model,this));
                
        }
	
	/**
	 * Returns null on success and also when the element is not in the MMR collection. A Status
	 * with an error is returned only when MMR refuses the removal because of a minimum size.
	 */
	public com.sap.caf.foundation.common.status.Status removeFromWebServices(com.sap.caf.foundation.mm.cafmm.IWSWebService webService) {
	
		if ( webService == null )
			return null;
		
		// Same cast rule as in addToWebServices.
		com.sap.cafmm.WswebService mmrArg = (com.sap.cafmm.WswebService) ((IDAOAttachable)webService).getDataInstance();
		java.util.Collection mmrSet = getMMRInstance().getWebServices();

		
		// Only elements actually present in MMR are removed from it. Removing an unknown element
		// leaves both the cache and the inverse end untouched.
		if ( mmrSet != null && mmrSet.contains( mmrArg ) && mmrSet.iterator().hasNext() ) { 
			
			// The try covers the removals only. If MMR refuses with WrongSizeException before
			// removing, the cache and the inverse end stay as they were and an error Status comes
			// back.
			try {
				
        		java.util.Collection coll = getWebServices();

            mmrSet.remove(mmrArg);
        		// CopyOnWriteArrayList.remove matches by equals on the wrapper passed in and drops
        		// the first match only.
        		coll.remove(webService);
		     
            //Handle inverse association based on Navigability
            com.sap.caf.foundation.mm.cafmm.impl.WSWebService elem = (com.sap.caf.foundation.mm.cafmm.impl.WSWebService) webService;
            com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.WSWebServiceCustomDAO dao =  (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.WSWebServiceCustomDAO) elem.getDAO();
            dao.internalSetService(null);
            	
				
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
				status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status; 
			}
			
		} else if (getWebServices().remove(webService)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.cafmm.impl.WSWebService elem = (com.sap.caf.foundation.mm.cafmm.impl.WSWebService) webService;
			com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.WSWebServiceCustomDAO dao =  (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.WSWebServiceCustomDAO) elem.getDAO();
			dao.internalSetService(null);
		}
			
			return null;
	}
	
	public com.sap.caf.foundation.common.status.Status clearWebServices() { 
		
		// If MMR returns no collection, nothing changes, the cache included, and null is returned.
		java.util.Collection set = getMMRInstance().getWebServices();
		
		if ( set != null ) {
			try {
				
        		java.util.Collection coll = getWebServices();
        		// Snapshot taken before coll.clear empties the cache, because the loop below still
        		// needs every former member to clear its service end.
        		java.util.ArrayList tempList = new java.util.ArrayList( coll );
        		// MMR is cleared first, so a WrongSizeException here leaves the cache and every
        		// inverse end untouched.
        		set.clear();
        		coll.clear();
        		for ( java.util.Iterator iter = tempList.iterator(); iter.hasNext(); ) {
        			com.sap.caf.foundation.mm.cafmm.impl.WSWebService elem = (com.sap.caf.foundation.mm.cafmm.impl.WSWebService) iter.next();
        			
        			//Handle inverse association based on Navigability
                    com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.WSWebServiceCustomDAO dao =  (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.WSWebServiceCustomDAO) elem.getDAO();
                    // Only elements that were in the cache get their service end cleared.
                    dao.internalSetService(null);
                    
        		}
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
				status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status; 
			}

		    
		}

		return null;
		
	}

         
      
  	/**
  	 * Same double-checked loading as getWebServices, under the same connection lock.
  	 */
  	public java.util.Collection getChildServices()  {   
  		if (!ChildServicesInitialized)
  		{
  			
  			synchronized( getConnection() )
  			{
  				if (!ChildServicesInitialized)
  				{	initializeChildServices();
  				}
  			}
  		}
  		return ChildServices;	
  	}
  	
	public void addToChildServices(com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface childService) {
	    if (childService == null) 
            return;
	    
		// The argument must carry an MMR CompositeServiceInterface, or the cast throws.
		com.sap.cafmm.CompositeServiceInterface mmrArg = (com.sap.cafmm.CompositeServiceInterface) ((IDAOAttachable)childService).getDataInstance();
        // Loaded before the MMR add for the same reason as in addToWebServices: a later load would
        // already contain the child and the add below would list it twice.
        java.util.Collection coll = getChildServices();

        getMMRInstance().getChildService().add(mmrArg);
        coll.add(childService);
        
        //Handle inverse association based on Navigability
            com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface) childService;
            com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO dao =  (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO) elem.getDAO();
            // The child's super-service end gets a new wrapper of this DAO. In this class,
            // internalSetSuperService sets only the cached field and its flag; the MMR link is the
            // one added to getChildService() above.
            dao.internalSetSuperService(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCompositeServiceInterface(model,this));
                
        }
	
	public com.sap.caf.foundation.common.status.Status removeFromChildServices(com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface childService) {
	
		if ( childService == null )
			return null;
		
		com.sap.cafmm.CompositeServiceInterface mmrArg = (com.sap.cafmm.CompositeServiceInterface) ((IDAOAttachable)childService).getDataInstance();
		java.util.Collection mmrSet = getMMRInstance().getChildService();

		
		// A child not found in MMR skips the repository call and goes to the cache-only branch
		// below.
		if ( mmrSet != null && mmrSet.contains( mmrArg ) && mmrSet.iterator().hasNext() ) { 
			
			try {
				
        		java.util.Collection coll = getChildServices();

            mmrSet.remove(mmrArg);
        		// Cache removal happens only after MMR accepted the removal; a WrongSizeException
        		// skips it.
        		coll.remove(childService);
		     
            //Handle inverse association based on Navigability
            com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface) childService;
            com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO dao =  (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO) elem.getDAO();
            // The former child keeps no cached parent; its own getSuperService returns null
            // without a new MMR read.
            dao.internalSetSuperService(null);
            	
				
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
				status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status; 
			}
			
		} else if (getChildServices().remove(childService)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface) childService;
			com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO dao =  (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO) elem.getDAO();
			dao.internalSetSuperService(null);
		}
			
			return null;
	}
	
	public com.sap.caf.foundation.common.status.Status clearChildServices() { 
		
		java.util.Collection set = getMMRInstance().getChildService();
		
		if ( set != null ) {
			try {
				
        		java.util.Collection coll = getChildServices();
        		// Copy made before coll.clear so each former child can still be reached in the
        		// loop.
        		java.util.ArrayList tempList = new java.util.ArrayList( coll );
        		// A WrongSizeException here leaves the cache and every child's cached parent
        		// untouched.
        		set.clear();
        		coll.clear();
        		for ( java.util.Iterator iter = tempList.iterator(); iter.hasNext(); ) {
        			com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface) iter.next();
        			
        			//Handle inverse association based on Navigability
                    com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO dao =  (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO) elem.getDAO();
                    // Each former child now caches a null parent; its MMR link was removed by
                    // set.clear above.
                    dao.internalSetSuperService(null);
                    
        		}
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
				status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status; 
			}

		    
		}

		return null;
		
	}

         
      
  	/**
  	 * Same double-checked loading as getWebServices, under the same connection lock.
  	 */
  	public java.util.Collection getCustomCodes()  {   
  		if (!CustomCodesInitialized)
  		{
  			
  			synchronized( getConnection() )
  			{
  				if (!CustomCodesInitialized)
  				{	initializeCustomCodes();
  				}
  			}
  		}
  		return CustomCodes;	
  	}
  	
	public void addToCustomCodes(com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics customCode) {
	    if (customCode == null) 
            return;
	    
		// The argument must carry an MMR PlatformSpecifics, or the cast throws.
		com.sap.cafmm.PlatformSpecifics mmrArg = (com.sap.cafmm.PlatformSpecifics) ((IDAOAttachable)customCode).getDataInstance();
        // Loaded before the MMR add so the new element is listed once, not once from the load and
        // again from coll.add.
        java.util.Collection coll = getCustomCodes();

        getMMRInstance().getCustomCode().add(mmrArg);
        coll.add(customCode);
        
        //Handle inverse association based on Navigability
            com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics elem = (com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics) customCode;
            com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PlatformSpecificsCustomDAO dao =  (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PlatformSpecificsCustomDAO) elem.getDAO();
            // The custom code's enclosing-service end gets a new wrapper of this DAO.
            dao.internalSetEnclosingService(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCompositeServiceInterface(model,this));
                
        }
	
	public com.sap.caf.foundation.common.status.Status removeFromCustomCodes(com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics customCode) {
	
		if ( customCode == null )
			return null;
		
		com.sap.cafmm.PlatformSpecifics mmrArg = (com.sap.cafmm.PlatformSpecifics) ((IDAOAttachable)customCode).getDataInstance();
		java.util.Collection mmrSet = getMMRInstance().getCustomCode();

		
		// Custom codes missing from MMR are handled only by the cache branch below.
		if ( mmrSet != null && mmrSet.contains( mmrArg ) && mmrSet.iterator().hasNext() ) { 
			
			try {
				
        		java.util.Collection coll = getCustomCodes();

            mmrSet.remove(mmrArg);
        		coll.remove(customCode);
		     
            //Handle inverse association based on Navigability
            com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics elem = (com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics) customCode;
            com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PlatformSpecificsCustomDAO dao =  (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PlatformSpecificsCustomDAO) elem.getDAO();
            // After a successful removal the custom code no longer caches this service as its
            // enclosing service.
            dao.internalSetEnclosingService(null);
            	
				
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
				status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status; 
			}
			
		} else if (getCustomCodes().remove(customCode)) {
			// a deleted element has already left the repository collection
			com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics elem = (com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics) customCode;
			com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PlatformSpecificsCustomDAO dao =  (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PlatformSpecificsCustomDAO) elem.getDAO();
			dao.internalSetEnclosingService(null);
		}
			
			return null;
	}
	
	public com.sap.caf.foundation.common.status.Status clearCustomCodes() { 
		
		java.util.Collection set = getMMRInstance().getCustomCode();
		
		if ( set != null ) {
			try {
				
        		java.util.Collection coll = getCustomCodes();
        		// Copy kept because coll.clear below empties the cache the loop needs.
        		java.util.ArrayList tempList = new java.util.ArrayList( coll );
        		// MMR goes first; if it throws WrongSizeException, cache and inverse ends are left
        		// unchanged.
        		set.clear();
        		coll.clear();
        		for ( java.util.Iterator iter = tempList.iterator(); iter.hasNext(); ) {
        			com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics elem = (com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics) iter.next();
        			
        			//Handle inverse association based on Navigability
                    com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PlatformSpecificsCustomDAO dao =  (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PlatformSpecificsCustomDAO) elem.getDAO();
                    // Each former custom code now caches a null enclosing service.
                    dao.internalSetEnclosingService(null);
                    
        		}
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
				status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status; 
			}

		    
		}

		return null;
		
	}

         
      
  	/**
  	 * Lazy like the collection getters. The MMR package is wrapped without a null check, so what a
  	 * missing package yields depends on createPackageDAO.
  	 */
  	public com.sap.caf.foundation.mm.cafmm.IPackage getEnclosingPackage() {
  		if (!EnclosingPackageInitialized)
  		{
  			
  			synchronized( getConnection() )
  			{
  				if (!EnclosingPackageInitialized)
  				{	initializeEnclosingPackage();
  				}
  			}
  		}
		return EnclosingPackage;
	}
	/**
	 * Appends a wrapper of this service to the package's cached services list directly, then
	 * writes MMR. That skips a second MMR write from the package side. The previous package's
	 * list drops this service, also for a null argument.
	 */
	public void setEnclosingPackage(com.sap.caf.foundation.mm.cafmm.IPackage enclosingPackage) {
	    // The MMR test comes first, so the lazy load in getEnclosingPackage runs only when a
	    // package is set. The removal passes a new wrapper of this DAO and so finds the old entry
	    // only by equals.
	    if (getMMRInstance().getEnclosingPackage() != null && getEnclosingPackage() != null)
	    	((com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PackageCustomDAO) ((IDAOAttachable) getEnclosingPackage()).getDAO()).getServices().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCompositeServiceInterface(model,this));
	    if (enclosingPackage != null) {
		    com.sap.cafmm.MofPackage mmrArg = 
                (com.sap.cafmm.MofPackage)((IDAOAttachable)enclosingPackage).getDataInstance();
            
            //Handle inverse association based on Navigability
            com.sap.caf.foundation.mm.cafmm.impl.Package elem = (com.sap.caf.foundation.mm.cafmm.impl.Package) enclosingPackage;
            com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PackageCustomDAO dao =  (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PackageCustomDAO) elem.getDAO();
            // Setting the package this service already has: the step above removes it from that
            // package's list and this step adds it back, leaving one entry.
            dao.getServices().add(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCompositeServiceInterface(model,this));
            // The package's cached list is changed before MMR; if this MMR write throws, the list
            // already contains this service.
            getMMRInstance().setEnclosingPackage(mmrArg);
                
	    } else {
        		 
	     // With a null argument, only MMR needs changing here; the old package's list was already
	     // handled above.
	     getMMRInstance().setEnclosingPackage(null);
 
	    }
        
		// Fields are set last, so the getter then returns the argument without reading MMR.
		EnclosingPackage = enclosingPackage;
		EnclosingPackageInitialized = true;
	}
	
	/**
	 * Sets only the cache and its flag; writes nothing to MMR and changes no package's list.
	 */
	public void internalSetEnclosingPackage(com.sap.caf.foundation.mm.cafmm.IPackage enclosingPackage) {
		EnclosingPackage = enclosingPackage;
		EnclosingPackageInitialized = true;
	}
	
         
      
  	/**
  	 * Same double-checked loading as the other getters, under the same connection lock.
  	 */
  	public com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface getSuperService() {
  		if (!SuperServiceInitialized)
  		{
  			
  			synchronized( getConnection() )
  			{
  				if (!SuperServiceInitialized)
  				{	initializeSuperService();
  				}
  			}
  		}
		return SuperService;
	}
	/**
	 * Appends a wrapper of this service to the parent's cached child list, then writes MMR. If the
	 * parent's list is not loaded yet, getChildServices loads it from MMR first, before this link
	 * exists, so the add lists this service once. The previous parent's list drops this service,
	 * also for a null argument.
	 */
	public void setSuperService(com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface superService) {
	    // The MMR test comes first so the lazy load runs only when a parent is set. The old
	    // parent's child list drops an entry equal to a new wrapper of this DAO.
	    if (getMMRInstance().getSuperService() != null && getSuperService() != null)
	    	((com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO) ((IDAOAttachable) getSuperService()).getDAO()).getChildServices().remove(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCompositeServiceInterface(model,this));
	    if (superService != null) {
		    com.sap.cafmm.CompositeServiceInterface mmrArg = 
                (com.sap.cafmm.CompositeServiceInterface)((IDAOAttachable)superService).getDataInstance();
            
            //Handle inverse association based on Navigability
            com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface elem = (com.sap.caf.foundation.mm.cafmm.impl.CompositeServiceInterface) superService;
            com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO dao =  (com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO) elem.getDAO();
            // Setting the same parent again removes this service from its list above and adds it
            // back here, so it appears once. The parent's list is changed directly instead of
            // through addToChildServices, which would write MMR a second time.
            dao.getChildServices().add(com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCompositeServiceInterface(model,this));
            // A single MMR write covers the link; the parent side is not written again.
            getMMRInstance().setSuperService(mmrArg);
                
	    } else {
        		 
	     // A null argument unlinks in MMR only; the old parent's cached list was already updated
	     // above.
	     getMMRInstance().setSuperService(null);
 
	    }
        
		// Set last, so getSuperService then returns the argument without an MMR read.
		SuperService = superService;
		SuperServiceInitialized = true;
	}
	
	/**
	 * Called on the child from addToChildServices, removeFromChildServices and clearChildServices;
	 * sets the cache only and writes nothing to MMR.
	 */
	public void internalSetSuperService(com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface superService) {
		SuperService = superService;
		SuperServiceInitialized = true;
	}
	
         
      
  	/**
  	 * Same double-checked loading as the other getters, under the same connection lock.
  	 */
  	public java.util.Collection getUsedServices()  {   
  		if (!UsedServicesInitialized)
  		{
  			
  			synchronized( getConnection() )
  			{
  				if (!UsedServicesInitialized)
  				{	initializeUsedServices();
  				}
  			}
  		}
  		return UsedServices;	
  	}
  	
	public void addToUsedServices(com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface usedService) {
	    if (usedService == null) 
            return;
	    
		com.sap.cafmm.CompositeServiceInterface mmrArg = (com.sap.cafmm.CompositeServiceInterface) ((IDAOAttachable)usedService).getDataInstance();
        // Loaded before the MMR add so the new element is not listed twice.
        java.util.Collection coll = getUsedServices();

        getMMRInstance().getUsedServices().add(mmrArg);
        // Used services have no inverse end, so only MMR and this cache change.
        coll.add(usedService);
                    
        }
	
	public com.sap.caf.foundation.common.status.Status removeFromUsedServices(com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface usedService) {
	
		if ( usedService == null )
			return null;
		
		com.sap.cafmm.CompositeServiceInterface mmrArg = (com.sap.cafmm.CompositeServiceInterface) ((IDAOAttachable)usedService).getDataInstance();
		java.util.Collection mmrSet = getMMRInstance().getUsedServices();

		
		// Only elements found in MMR go through the try; all others are removed from the cache
		// alone.
		if ( mmrSet != null && mmrSet.contains( mmrArg ) && mmrSet.iterator().hasNext() ) { 
			
			try {
				
        		java.util.Collection coll = getUsedServices();

            mmrSet.remove(mmrArg);
        		coll.remove(usedService);
                
				
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
				status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status; 
			}
			
		} else {
			// a deleted element has already left the repository collection
			getUsedServices().remove(usedService);
		}
			
			return null;
	}
	
	public com.sap.caf.foundation.common.status.Status clearUsedServices() { 
		
		java.util.Collection set = getMMRInstance().getUsedServices();
		
		if ( set != null ) {
			try {
				
        		java.util.Collection coll = getUsedServices();
        		// No snapshot is needed because no inverse ends have to be visited after clearing.
        		set.clear();
        		coll.clear();
        		
			} catch (javax.jmi.reflect.WrongSizeException wse) {
				// Reached only when set.clear throws, in which case the cache was not cleared
				// either.
				com.sap.caf.foundation.common.status.Status status = new com.sap.caf.foundation.common.status.Status();
				status.addErrorMessage(com.sap.caf.foundation.i18n.Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
				return status; 
			}

		    
		}

		return null;
		
	}

         
    	/**
    	 * Runs under the connection lock from getWebServices only. A new list is assigned and then
    	 * filled; callers get it only after the flag is true or after this method has finished.
    	 */
    	private void initializeWebServices() {
    		WebServices = new java.util.concurrent.CopyOnWriteArrayList();
    
    		java.util.Collection lWebServices = getMMRInstance().getWebServices();
    		for (java.util.Iterator i = lWebServices.iterator(); i.hasNext();) 
    		{
    			Object mmrObj = (Object) i.next();
    			com.sap.caf.foundation.mm.cafmm.IWSWebService service =
    				com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createWSWebService(
    					model,daoFactory.createWSWebServiceDAO(model, mmrObj));
    			WebServices.add(service);
    		}

    		// Set last: this volatile write follows the complete list, so a thread that reads true
    		// also sees the filled list.
    		WebServicesInitialized = true;
    	}
    	
    	

    	private void initializeChildServices() {
    		// Fresh list, as in initializeWebServices; getChildServices returns it only after the
    		// flag below is set.
    		ChildServices = new java.util.concurrent.CopyOnWriteArrayList();
    
    		java.util.Collection lChildServices = getMMRInstance().getChildService();
    		for (java.util.Iterator i = lChildServices.iterator(); i.hasNext();) 
    		{
    			Object mmrObj = (Object) i.next();
    			com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface icsi =
    				com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCompositeServiceInterface(
    					model,daoFactory.createCompositeServiceInterfaceDAO(model, mmrObj));
    			ChildServices.add(icsi);
    		}

    		// Set after the list is complete, for the same visibility reason as in
    		// initializeWebServices.
    		ChildServicesInitialized = true;
    	}
    	
    	

    	private void initializeCustomCodes() {
    		// Fresh list, filled from the MMR custom-code collection before the flag is set.
    		CustomCodes = new java.util.concurrent.CopyOnWriteArrayList();
    
    		java.util.Collection lCustomCodes = getMMRInstance().getCustomCode();
    		for (java.util.Iterator i = lCustomCodes.iterator(); i.hasNext();) 
    		{
    			Object mmrObj = (Object) i.next();
    			com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics specifics =
    				com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createPlatformSpecifics(
    					model,daoFactory.createPlatformSpecificsDAO(model, mmrObj));
    			CustomCodes.add(specifics);
    		}

    		// Volatile write after filling, so the unlocked test in getCustomCodes never returns a
    		// half-built list.
    		CustomCodesInitialized = true;
    	}
    	
    	

    	private void initializeEnclosingPackage() {
    		// Wraps the current MMR package, passed in unchecked, which may be null.
    		EnclosingPackage = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createPackage(
    					model,daoFactory.createPackageDAO(model, getMMRInstance().getEnclosingPackage()));
    
    		// Set after the wrapper is built, so a reader that sees the flag also sees the
    		// package.
    		EnclosingPackageInitialized = true;
    	}
    	
    	

    	private void initializeSuperService() {
    		// Wraps the current MMR parent in a new DAO and wrapper; the MMR value is passed in
    		// unchecked, as for the package.
    		SuperService = com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCompositeServiceInterface(
    					model,daoFactory.createCompositeServiceInterfaceDAO(model, getMMRInstance().getSuperService()));
    
    		// Set after the wrapper is built, so a reader that sees the flag also sees the parent.
    		SuperServiceInitialized = true;
    	}
    	
    	

    	private void initializeUsedServices() {
    		// Fresh list; the wrappers are built the same way as for child services, one new DAO
    		// per MMR object.
    		UsedServices = new java.util.concurrent.CopyOnWriteArrayList();
    
    		java.util.Collection lUsedServices = getMMRInstance().getUsedServices();
    		for (java.util.Iterator i = lUsedServices.iterator(); i.hasNext();) 
    		{
    			Object mmrObj = (Object) i.next();
    			com.sap.caf.foundation.mm.cafmm.ICompositeServiceInterface icsi =
    				com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCompositeServiceInterface(
    					model,daoFactory.createCompositeServiceInterfaceDAO(model, mmrObj));
    			UsedServices.add(icsi);
    		}

    		// Volatile write after filling, as in the other initialize methods.
    		UsedServicesInitialized = true;
    	}
    
    /* DAO and BO creation methods */
	@Override
	public IActionInterfaceAspectDAO createActionInterfaceAspectDAO() {
		// Each call returns a new DAO built only from the model; it is not linked to this service.
		return daoFactory.createActionInterfaceAspectDAO(model);
	}

	@Override
	public com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect createActionInterfaceAspect() {
		// Builds a new DAO and wraps it; the element is not added to any association of this
		// service.
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createActionInterfaceAspect(model, daoFactory.createActionInterfaceAspectDAO(model));
	}

	@Override
	public IActionOperationDAO createActionOperationDAO() {
		return daoFactory.createActionOperationDAO(model);
	}

	@Override
	public com.sap.caf.foundation.mm.coremm.IActionOperation createActionOperation() {
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createActionOperation(model, daoFactory.createActionOperationDAO(model));
	}

	@Override
	public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
		return daoFactory.createCAFBONodeAssociationDAO(model);
	}

	@Override
	public com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation createCAFBONodeAssociation() {
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCAFBONodeAssociation(model, daoFactory.createCAFBONodeAssociationDAO(model));
	}

	@Override
	public ICAFOperationDAO createCAFOperationDAO() {
		return daoFactory.createCAFOperationDAO(model);
	}

	@Override
	public com.sap.caf.foundation.mm.cafmm.ICAFOperation createCAFOperation() {
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createCAFOperation(model, daoFactory.createCAFOperationDAO(model));
	}

	@Override
	public IConfigurationDAO createConfigurationDAO() {
		return daoFactory.createConfigurationDAO(model);
	}

	@Override
	public com.sap.caf.foundation.mm.coremm.IConfiguration createConfiguration() {
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createConfiguration(model, daoFactory.createConfigurationDAO(model));
	}

	@Override
	public IJavaInterfaceAspectDAO createJavaInterfaceAspectDAO() {
		return daoFactory.createJavaInterfaceAspectDAO(model);
	}

	@Override
	public com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect createJavaInterfaceAspect() {
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createJavaInterfaceAspect(model, daoFactory.createJavaInterfaceAspectDAO(model));
	}

	@Override
	public ILanguageTableAspectDAO createLanguageTableAspectDAO() {
		return daoFactory.createLanguageTableAspectDAO(model);
	}

	@Override
	public com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect createLanguageTableAspect() {
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createLanguageTableAspect(model, daoFactory.createLanguageTableAspectDAO(model));
	}

	@Override
	public IMasterTableAspectDAO createMasterTableAspectDAO() {
		return daoFactory.createMasterTableAspectDAO(model);
	}

	@Override
	public com.sap.caf.foundation.mm.cafmm.IMasterTableAspect createMasterTableAspect() {
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createMasterTableAspect(model, daoFactory.createMasterTableAspectDAO(model));
	}

	/**
	 * Not linked on creation; it becomes a custom code of this service only after
	 * addToCustomCodes.
	 */
	public IPlatformSpecificsDAO createPlatformSpecificsDAO() {
		return daoFactory.createPlatformSpecificsDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics createPlatformSpecifics() {
		// Builds a new DAO and wraps it; pass the result to addToCustomCodes to attach it here.
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createPlatformSpecifics(model, daoFactory.createPlatformSpecificsDAO(model));
	}

	@Override
	public IQueryInterfaceAspectDAO createQueryInterfaceAspectDAO() {
		return daoFactory.createQueryInterfaceAspectDAO(model);
	}

	@Override
	public com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect createQueryInterfaceAspect() {
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createQueryInterfaceAspect(model, daoFactory.createQueryInterfaceAspectDAO(model));
	}

	@Override
	public IQueryOperationDAO createQueryOperationDAO() {
		return daoFactory.createQueryOperationDAO(model);
	}

	@Override
	public com.sap.caf.foundation.mm.coremm.IQueryOperation createQueryOperation() {
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createQueryOperation(model, daoFactory.createQueryOperationDAO(model));
	}

	/**
	 * A new web-service DAO with no service end set; addToWebServices is what sets it.
	 */
	public IWSWebServiceDAO createWSWebServiceDAO() {
		return daoFactory.createWSWebServiceDAO(model);
	}

	public com.sap.caf.foundation.mm.cafmm.IWSWebService createWSWebService() {
		// The created web service is unattached until it is passed to addToWebServices.
		return com.sap.caf.foundation.mfw.impl.gen.ModelFactory.createWSWebService(model, daoFactory.createWSWebServiceDAO(model));
	}
	
}
