/*
 * Keeps a business-object-node interface record in the metamodel repository in step with a
 * Java-side cache of its properties and references. The backend value and five flags are copied
 * into fields by readAttributes, and each setter writes both the field and the repository
 * instance. The custom key attribute paths, the implementing service and the GUID attribute are
 * wrapped into model objects lazily on first read, guarded by a volatile flag and a lock on the
 * connection. Their setters and collection methods also set or clear the back-reference held by
 * the other side's DAO, and the remaining methods hand out new DAOs or model elements from the DAO
 * factory for the same model.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IApplicationServiceInterface;
import com.sap.caf.foundation.mm.cafmm.IAttributePath;
import com.sap.caf.foundation.mm.cafmm.IBackend;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.ICAFOperation;
import com.sap.caf.foundation.mm.cafmm.IJavaInterfaceAspect;
import com.sap.caf.foundation.mm.cafmm.ILanguageTableAspect;
import com.sap.caf.foundation.mm.cafmm.IMasterTableAspect;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.IWSWebService;
import com.sap.caf.foundation.mm.cafmm.impl.Backend;
import com.sap.caf.foundation.mm.cafmm.impl.IAttributePathDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IBONodeCAFInterfaceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaInterfaceAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ILanguageTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IMasterTableAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IPlatformSpecificsDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IWSWebServiceDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.ApplicationServiceInterfaceCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributePathCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.CompositeServiceInterfaceCustomDAO;
import com.sap.caf.foundation.mm.coremm.IActionInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IActionOperation;
import com.sap.caf.foundation.mm.coremm.IAttribute;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IQueryInterfaceAspect;
import com.sap.caf.foundation.mm.coremm.IQueryOperation;
import com.sap.caf.foundation.mm.coremm.impl.IActionInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IActionOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IQueryInterfaceAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.IQueryOperationDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.AttributeCustomDAO;
import com.sap.cafmm.ApplicationServiceInterface;
import com.sap.cafmm.AttributePath;
import com.sap.cafmm.BackendEnum;
import com.sap.cafmm.BonodeCafinterface;
import com.sap.cafmm.CafmmPackage;
import com.sap.coremm.Attribute;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

/**
 * AbstractBONodeCAFInterfaceDefaultDAO is the base class for
 * all "BONodeCAFInterface" business objects. It realizes generic 
 * methods and functions generically to all BONodeCAFInterface business
 * objects. Subclasses can override its behaviour. 
 */
public abstract class AbstractBONodeCAFInterfaceDefaultDAO extends   CompositeServiceInterfaceCustomDAO 				
         implements IBONodeCAFInterfaceDAO {
	
        /**
         * Cached backend as a model-side enum, filled by readAttributes and by setBackend; null
         * when the repository instance holds no backend.
         */
        protected IBackend backend;
        /**
         * Flag caches mirroring the repository instance; getters read only these fields, so they
         * stay current only while every change goes through the matching setter or a fresh
         * readAttributes call.
         */
        protected boolean ClassificationEnabled;
        protected boolean DynamicAttributesEnabled;
        protected boolean InstancePermission;
        protected boolean ObeyPermissions;
        protected boolean SearchAndRetrieval;

/**
 * Narrows the inherited repository object to this node type; a ClassCastException here means the
 * DAO was built around an instance of another metaclass.
 */
private BonodeCafinterface getMMRInstance() {
    return (BonodeCafinterface) mmrInstance;
}

/**
 * The superclass attributes are read first, then this type's backend and flags are copied from the
 * repository instance into the cache fields.
 */
protected void readAttributes() {     super.readAttributes();
        BonodeCafinterface element = getMMRInstance();
			Object data = element.getBackend();
    if (data == null) {
    	backend = null;
    } else {
    	// Converts between the two enum worlds by name: the repository value's toString result is
    	// looked up in the model-side Backend enum, so both enums must use the same literal names.
    	backend = (com.sap.caf.foundation.mm.cafmm.IBackend)com.sap.caf.foundation.mm.cafmm.impl.Backend.forName(data.toString());
	}	
	
		// Primitive flags need no null handling, unlike the backend above.
		ClassificationEnabled = element.isClassificationEnabled();
		DynamicAttributesEnabled = element.isDynamicAttributesEnabled();
		InstancePermission = element.isInstancePermission();
		ObeyPermissions = element.isObeyPermissions();
		SearchAndRetrieval = element.isSearchAndRetrieval();
}
	
 /**
  * No-argument constructor that leaves model, factory and repository instance unset; the state
  * must be supplied by other means before any accessor is used.
  */
 protected AbstractBONodeCAFInterfaceDefaultDAO() {
 }
	 
	
	/**
	* Constructs and initializes a DAO for a new BONodeCAFInterface in
	* the repository
	*/
public AbstractBONodeCAFInterfaceDefaultDAO(IModel model) {
    // The model is stored first because the factory lookup and the later wrapping calls all read
    // it.
    this.model = model;

    // The DAO factory comes from the model's persistency provider and is used by the lazy
    // initializers and the create methods below.
    daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();

    // The repository package is found by its qualified MOF name so a new instance of this
    // metaclass can be created in it.
    CafmmPackage  mmPackage = (CafmmPackage) getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
    
    mmrInstance = mmPackage.getBonodeCafinterface().createBonodeCafinterface();
    
    // Reading right after creation fills the cache fields with the fresh instance's default
    // values.
    readAttributes();
     
  
}
	
	/**
	* Initializes a DAO with existing MRI
	*/
public AbstractBONodeCAFInterfaceDefaultDAO(IModel model, BonodeCafinterface mmrInstance) {
		// Wraps an instance that already exists in the repository; the superclass keeps it as
		// mmrInstance.
		super(model, mmrInstance);
}
 
         /**
          * Each lazy reference has a volatile flag so that a thread seeing true also sees the
          * value written before it.
          */
         protected volatile boolean CustomKeyAttributePathsInitialized = false;
        /**
         * Copy-on-write list, so callers iterating the returned collection are not disturbed by
         * concurrent add or remove; the initializer replaces this list on first access.
         */
        protected java.util.List/*<IAttributePath>*/ CustomKeyAttributePaths = new java.util.concurrent.CopyOnWriteArrayList();
        protected volatile boolean ImplementingServiceInitialized = false;
        /**
         * Holds the wrapped implementing service once initialized; meaningful only when the flag
         * above is true.
         */
        protected IApplicationServiceInterface ImplementingService;
        protected volatile boolean CafGuidAttributeInitialized = false;
        /**
         * Holds the wrapped GUID attribute once initialized, same rule as above.
         */
        protected IAttribute CafGuidAttribute;
  
    public IBackend getBackend() {
      return backend;
    }  
		 
    public void setBackend(IBackend backend) {
      
			
        // A null argument clears both the cache and the repository value, so later reads and
        // readAttributes agree on null.
        if (backend == null) {
			this.backend = null;
			getMMRInstance().setBackend(null);			
		} else {
			this.backend = backend;
			// Maps back by the model enum's id string, which forName must find among the
			// repository enum literals; the cast to String assumes getEnumId returns one.
			com.sap.cafmm.Backend mmrArg =
				(com.sap.cafmm.Backend) BackendEnum.forName((String)backend.getEnumId());
			getMMRInstance().setBackend(mmrArg);
        } 
      }
    
    
    
    

  

    public boolean isClassificationEnabled() {
      return ClassificationEnabled;
    }  
		 
    /**
     * Writes the cache field and the repository in the same call, so isClassificationEnabled
     * matches the stored value without rereading.
     */
    public void setClassificationEnabled(boolean classificationEnabled) {
      
			ClassificationEnabled = classificationEnabled;
			getMMRInstance().setClassificationEnabled(classificationEnabled);
      }
    
    
    
    

  

    public boolean isDynamicAttributesEnabled() {
      return DynamicAttributesEnabled;
    }  
		 
    /**
     * Same two-sided write as the other flag setters.
     */
    public void setDynamicAttributesEnabled(boolean dynamicAttributesEnabled) {
      
			DynamicAttributesEnabled = dynamicAttributesEnabled;
			getMMRInstance().setDynamicAttributesEnabled(dynamicAttributesEnabled);
      }
    
    
    
    

  

    public boolean isInstancePermission() {
      return InstancePermission;
    }  
		 
    /**
     * Same two-sided write as the other flag setters.
     */
    public void setInstancePermission(boolean instancePermission) {
      
			InstancePermission = instancePermission;
			getMMRInstance().setInstancePermission(instancePermission);
      }
    
    
    
    

  

    public boolean isObeyPermissions() {
      return ObeyPermissions;
    }  
		 
    /**
     * Same two-sided write as the other flag setters.
     */
    public void setObeyPermissions(boolean obeyPermissions) {
      
			ObeyPermissions = obeyPermissions;
			getMMRInstance().setObeyPermissions(obeyPermissions);
      }
    
    
    
    

  

    public boolean isSearchAndRetrieval() {
      return SearchAndRetrieval;
    }  
		 
    /**
     * Same two-sided write as the other flag setters.
     */
    public void setSearchAndRetrieval(boolean searchAndRetrieval) {
      
			SearchAndRetrieval = searchAndRetrieval;
			getMMRInstance().setSearchAndRetrieval(searchAndRetrieval);
      }
    
    
    
    

/**
 * Lazily builds the wrapper list from the repository instance on first call, using double-checked
 * locking on the connection on a volatile flag; the list is then returned directly and is mutated
 * by the add, remove and clear methods.
 */
public Collection/*<IAttributePath>*/ getCustomKeyAttributePaths() {
  if (!CustomKeyAttributePathsInitialized) {
    // Locks on the shared connection, so initialization is serialized with every other lazy
    // initializer of DAOs using that connection.
    synchronized (getConnection()) {
      if (!CustomKeyAttributePathsInitialized) {
        initializeCustomKeyAttributePaths();
      }
    }
  }
  return CustomKeyAttributePaths;
}


    /**
     * Adds the path to both the repository collection and the cached wrapper list, then points the
     * path's DAO back at this interface.
     */
    public void addToCustomKeyAttributePaths(IAttributePath attributePath) {
      
        // A null path is ignored without error.
        if (attributePath == null) {
            return;
        }
        
				// The argument must implement IDAOAttachable and be the concrete AttributePath
				// model class, otherwise the casts here and below throw ClassCastException.
				AttributePath mmrArg = (AttributePath) ((IDAOAttachable) attributePath).getDataInstance();
				// The cache is built before the repository add; if it were built afterwards it
				// would already wrap the new element and the add below would store it twice.
				Collection/*<IAttributePath>*/ attributePaths = getCustomKeyAttributePaths();
				getMMRInstance().getCustomKeyAttributePaths().add(mmrArg);
				attributePaths.add(attributePath);
			  com.sap.caf.foundation.mm.cafmm.impl.AttributePath elem =
    			(com.sap.caf.foundation.mm.cafmm.impl.AttributePath) attributePath;
			  AttributePathCustomDAO dao = (AttributePathCustomDAO) elem.getDAO();
                // The back-reference is a fresh wrapper from ModelFactory around this DAO rather
                // than a stored one.
                dao.internalSetBONodeCAFInterfaceForAttributePath(ModelFactory.createBONodeCAFInterface(model, this));
      }
      
	
	    /**
     * Removes an element of type AttributePath from the collection "CustomKeyAttributePaths".
     * 
     * @return Status
     */
    public Status removeFromCustomKeyAttributePaths(IAttributePath attributePath) {
        if (attributePath == null) {
            return null;
        }
        // Identifies the repository element behind the wrapper so it can be looked up in the
        // repository collection.
        AttributePath mmrArg = (AttributePath) ((IDAOAttachable) attributePath).getDataInstance();
        Collection/*<AttributePath>*/ mmrSet =
            (Collection) getMMRInstance().getCustomKeyAttributePaths();
        // The repository removal only proceeds when the repository collection holds the element;
        // otherwise null (success) is returned, so removing an absent path is not an error.
        if ( (mmrSet != null) && (mmrSet.contains(mmrArg)) && (mmrSet.iterator().hasNext())) {
            try {
                // The cached list is initialized before the repository change so it still holds
                // the element to be removed.
                Collection/*<IAttributePath>*/ attributePaths =
                    getCustomKeyAttributePaths();
                // If the repository enforces a minimum size, this call throws WrongSizeException
                // and the cache and back-reference are left untouched.
                mmrSet.remove(mmrArg);
                attributePaths.remove(attributePath);
			    com.sap.caf.foundation.mm.cafmm.impl.AttributePath elem =
    			(com.sap.caf.foundation.mm.cafmm.impl.AttributePath) attributePath;
			  AttributePathCustomDAO dao = (AttributePathCustomDAO) elem.getDAO();
                // Clearing the path's back-reference keeps both ends consistent after the removal.
                dao.internalSetBONodeCAFInterfaceForAttributePath(null);

            }
            catch (WrongSizeException wse) {
                // Returns an error status instead of propagating the exception, so callers must
                // test for a non-null result.
                com.sap.caf.foundation.common.status.Status status =
                    new com.sap.caf.foundation.common.status.Status();
                status.addErrorMessage(
                  Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        } else if (getCustomKeyAttributePaths().remove(attributePath)) {
            // a deleted element has already left the repository collection
            com.sap.caf.foundation.mm.cafmm.impl.AttributePath elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributePath) attributePath;
            AttributePathCustomDAO dao = (AttributePathCustomDAO) elem.getDAO();
            dao.internalSetBONodeCAFInterfaceForAttributePath(null);
        }
        // no result means success
        return null;
    }
    
    
      /**
     * Removes all elements from the collection "CustomKeyAttributePaths".
     * 
     * @return Status
     */
    public Status clearCustomKeyAttributePaths() {
        // Removes every path from the repository and the cache, then clears each removed path's
        // back-reference.
        Collection/*<AttributePath>*/ set =
            (Collection) getMMRInstance().getCustomKeyAttributePaths();
        // A null repository collection means nothing to clear, and null (success) is returned.
        if (set != null) {
            try {
                Collection/*<IAttributePath>*/ attributePaths =
                    getCustomKeyAttributePaths();
                // A snapshot of the cached wrappers is taken before clearing, because it is the
                // only way to reach their DAOs afterwards for the back-reference cleanup.
                ArrayList/*<AttributePath>*/ tempList = new ArrayList(attributePaths);
                // The repository is cleared first; if it rejects the change with
                // WrongSizeException, the cache and back-references stay as they were.
                set.clear();
                attributePaths.clear();

				// Bidirectional clean up
				for (Iterator/*<AttributePath>*/ it = tempList.iterator(); it.hasNext();) {
					// Each snapshot entry must be the concrete AttributePath model class for its
					// DAO to be reached.
					com.sap.caf.foundation.mm.cafmm.impl.AttributePath elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributePath) it.next();
					AttributePathCustomDAO dao = (AttributePathCustomDAO) elem.getDAO();
					dao.internalSetBONodeCAFInterfaceForAttributePath(null);
				}
            }
            catch (WrongSizeException wse) {
                // Same error status as for a single removal that would break the minimum size.
                Status status = new Status();
                status.addErrorMessage(
                  Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
                return status;
            }
        }
        // no result means success
        return null;
    }
    
        
    

/**
 * Double-checked lazy read, same pattern as getCustomKeyAttributePaths.
 */
public IApplicationServiceInterface getImplementingService() {
  if (!ImplementingServiceInitialized) {
    synchronized (getConnection()) {
      if (!ImplementingServiceInitialized) {
        initializeImplementingService();
      }
    }
  }
  return ImplementingService;
}

    /**
     * Writes the repository reference, sets the service's back-reference to this interface, and
     * finally updates the cache and marks it initialized.
     */
    public void setImplementingService(IApplicationServiceInterface implementingService) {
      if (implementingService != null) {
			
			// The service must implement IDAOAttachable so its repository instance can be stored.
			ApplicationServiceInterface mmrArg = (ApplicationServiceInterface) ((IDAOAttachable) implementingService).getDataInstance();
			getMMRInstance().setImplementingService(mmrArg);
			
			  com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface elem =
    			(com.sap.caf.foundation.mm.cafmm.impl.ApplicationServiceInterface) implementingService;
			  ApplicationServiceInterfaceCustomDAO dao = (ApplicationServiceInterfaceCustomDAO) elem.getDAO();
                // The back-reference is set on the new service only; the previous service's DAO is
                // not touched here.
                dao.internalSetBoNodeCAFInterface(ModelFactory.createBONodeCAFInterface(model, this));
      } else {
           // A null argument clears only the repository reference before the cache is set to null
           // below.
           getMMRInstance().setImplementingService(null);
      }
      
      // Marking the cache initialized stops a later getter from rereading the repository and
      // overwriting this value.
      ImplementingService = implementingService;
      ImplementingServiceInitialized = true;
    }
    
 
    /**
     * Changes only the cached value and flag, leaving the repository and the service's DAO as they
     * are, so a back-reference can be kept in step without another two-sided write.
     */
    public void internalSetImplementingService(IApplicationServiceInterface implementingService) {
      ImplementingService = implementingService;
      ImplementingServiceInitialized = true;
    }

    

/**
 * Double-checked lazy read, same pattern as the other lazy references.
 */
public IAttribute getCafGuidAttribute() {
  if (!CafGuidAttributeInitialized) {
    synchronized (getConnection()) {
      if (!CafGuidAttributeInitialized) {
        initializeCafGuidAttribute();
      }
    }
  }
  return CafGuidAttribute;
}

    /**
     * On non-null, adds this interface to the attribute's set of enclosing interfaces for GUIDs.
     * The previous attribute's set drops that entry, also when clearing with null.
     */
    public void setCafGuidAttribute(IAttribute cafGuidAttribute) {
      // Both checks must pass before the old attribute's entry is removed; calling
      // getCafGuidAttribute here may itself trigger the lazy initialization.
      if (getMMRInstance().getCafGuidAttribute() != null && getCafGuidAttribute() != null)
          ((AttributeCustomDAO) ((IDAOAttachable) getCafGuidAttribute()).getDAO()).getEnclosingInterfaceForGuids().remove(ModelFactory.createBONodeCAFInterface(model, this));
      if (cafGuidAttribute != null) {
			
			Attribute mmrArg = (Attribute) ((IDAOAttachable) cafGuidAttribute).getDataInstance();
			
			  com.sap.caf.foundation.mm.coremm.impl.Attribute elem =
    			(com.sap.caf.foundation.mm.coremm.impl.Attribute) cafGuidAttribute;
			  AttributeCustomDAO dao = (AttributeCustomDAO) elem.getDAO();
                // The new attribute records this interface among its enclosing interfaces before
                // the repository reference is switched.
                dao.getEnclosingInterfaceForGuids().add(ModelFactory.createBONodeCAFInterface(model, this));
			getMMRInstance().setCafGuidAttribute(mmrArg);
      } else {
           // Clearing stores null in the repository; the old attribute's entry was already dropped
           // above.
           getMMRInstance().setCafGuidAttribute(null);
      }
      
      // Cache and flag are set last, so the getter returns this value without reading the
      // repository again.
      CafGuidAttribute = cafGuidAttribute;
      CafGuidAttributeInitialized = true;
    }
    
 
    /**
     * Cache-only update with no repository write or back-reference change, like
     * internalSetImplementingService.
     */
    public void internalSetCafGuidAttribute(IAttribute cafGuidAttribute) {
      CafGuidAttribute = cafGuidAttribute;
      CafGuidAttributeInitialized = true;
    }

    

  /**
   * Called only under the connection lock from getCustomKeyAttributePaths.
   */
  private void initializeCustomKeyAttributePaths() {
        // A new list replaces the field, so a list handed out earlier is no longer the cache once
        // this runs.
        CustomKeyAttributePaths = new java.util.concurrent.CopyOnWriteArrayList();

        Collection/*<AttributePath>*/ lCustomKeyAttributePaths =
            (Collection) getMMRInstance().getCustomKeyAttributePaths();

        for (Iterator/*<AttributePath>*/ iter = lCustomKeyAttributePaths.iterator();
            iter.hasNext(); ) {

            AttributePath mmrObj = (AttributePath) iter.next();
           // Each repository element gets a new DAO from the factory, wrapped in a model element
           // for the same model.
           IAttributePath path = (IAttributePath) ModelFactory.createAttributePath(model,
                        daoFactory.createAttributePathDAO(model, mmrObj));
            
            CustomKeyAttributePaths.add(path);
        }
        // The flag is set only after the list is filled, so readers that skip the lock never see a
        // partly built list.
        CustomKeyAttributePathsInitialized = true;
    } 

  private void initializeImplementingService() {
     // Wraps whatever the repository returns with no null check, so the result depends on how the
     // factory handles a missing reference.
     ImplementingService = (IApplicationServiceInterface) 
				ModelFactory.createApplicationServiceInterface(model,
        daoFactory.createApplicationServiceInterfaceDAO(model, getMMRInstance().getImplementingService()));
    // Set after the value is assigned, for the same visibility reason as the other initializers.
    ImplementingServiceInitialized = true;
    } 

  private void initializeCafGuidAttribute() {
     // Same wrapping as the implementing service, here around the repository's GUID attribute.
     CafGuidAttribute = (IAttribute) 
				ModelFactory.createAttribute(model,
        daoFactory.createAttributeDAO(model, getMMRInstance().getCafGuidAttribute()));
    CafGuidAttributeInitialized = true;
    } 

/**
 * Each create*DAO method returns a new bare DAO for this model from the factory; each matching
 * create method wraps such a DAO into a model element through ModelFactory and casts it to the
 * expected interface.
 */
public IActionInterfaceAspectDAO createActionInterfaceAspectDAO() {
return daoFactory.createActionInterfaceAspectDAO(model);
}

public IActionInterfaceAspect createActionInterfaceAspect() {
return (IActionInterfaceAspect)
	ModelFactory.createActionInterfaceAspect(model,daoFactory.createActionInterfaceAspectDAO(model));
}
public IActionOperationDAO createActionOperationDAO() {
return daoFactory.createActionOperationDAO(model);
}

public IActionOperation createActionOperation() {
return (IActionOperation)
	ModelFactory.createActionOperation(model,daoFactory.createActionOperationDAO(model));
}
public IAttributePathDAO createAttributePathDAO() {
return daoFactory.createAttributePathDAO(model);
}

public IAttributePath createAttributePath() {
return (IAttributePath)
	ModelFactory.createAttributePath(model,daoFactory.createAttributePathDAO(model));
}
public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO() {
return daoFactory.createCAFBONodeAssociationDAO(model);
}

public ICAFBONodeAssociation createCAFBONodeAssociation() {
return (ICAFBONodeAssociation)
	ModelFactory.createCAFBONodeAssociation(model,daoFactory.createCAFBONodeAssociationDAO(model));
}
public ICAFOperationDAO createCAFOperationDAO() {
return daoFactory.createCAFOperationDAO(model);
}

public ICAFOperation createCAFOperation() {
return (ICAFOperation)
	ModelFactory.createCAFOperation(model,daoFactory.createCAFOperationDAO(model));
}
public IConfigurationDAO createConfigurationDAO() {
return daoFactory.createConfigurationDAO(model);
}

public IConfiguration createConfiguration() {
return (IConfiguration)
	ModelFactory.createConfiguration(model,daoFactory.createConfigurationDAO(model));
}
public IJavaInterfaceAspectDAO createJavaInterfaceAspectDAO() {
return daoFactory.createJavaInterfaceAspectDAO(model);
}

public IJavaInterfaceAspect createJavaInterfaceAspect() {
return (IJavaInterfaceAspect)
	ModelFactory.createJavaInterfaceAspect(model,daoFactory.createJavaInterfaceAspectDAO(model));
}
public ILanguageTableAspectDAO createLanguageTableAspectDAO() {
return daoFactory.createLanguageTableAspectDAO(model);
}

public ILanguageTableAspect createLanguageTableAspect() {
return (ILanguageTableAspect)
	ModelFactory.createLanguageTableAspect(model,daoFactory.createLanguageTableAspectDAO(model));
}
public IMasterTableAspectDAO createMasterTableAspectDAO() {
return daoFactory.createMasterTableAspectDAO(model);
}

public IMasterTableAspect createMasterTableAspect() {
return (IMasterTableAspect)
	ModelFactory.createMasterTableAspect(model,daoFactory.createMasterTableAspectDAO(model));
}
public IPlatformSpecificsDAO createPlatformSpecificsDAO() {
return daoFactory.createPlatformSpecificsDAO(model);
}

public IPlatformSpecifics createPlatformSpecifics() {
return (IPlatformSpecifics)
	ModelFactory.createPlatformSpecifics(model,daoFactory.createPlatformSpecificsDAO(model));
}
public IQueryInterfaceAspectDAO createQueryInterfaceAspectDAO() {
return daoFactory.createQueryInterfaceAspectDAO(model);
}

public IQueryInterfaceAspect createQueryInterfaceAspect() {
return (IQueryInterfaceAspect)
	ModelFactory.createQueryInterfaceAspect(model,daoFactory.createQueryInterfaceAspectDAO(model));
}
public IQueryOperationDAO createQueryOperationDAO() {
return daoFactory.createQueryOperationDAO(model);
}

public IQueryOperation createQueryOperation() {
return (IQueryOperation)
	ModelFactory.createQueryOperation(model,daoFactory.createQueryOperationDAO(model));
}
public IWSWebServiceDAO createWSWebServiceDAO() {
return daoFactory.createWSWebServiceDAO(model);
}

/**
 * Last factory pair, same pattern: the cast relies on ModelFactory returning the matching model
 * class.
 */
public IWSWebService createWSWebService() {
return (IWSWebService)
	ModelFactory.createWSWebService(model,daoFactory.createWSWebServiceDAO(model));
}
}
