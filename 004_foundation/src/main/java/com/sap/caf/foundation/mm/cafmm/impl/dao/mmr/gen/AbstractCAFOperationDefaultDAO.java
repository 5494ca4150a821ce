/*
 * Keeps a data-access object for an operation element of the repository, holding the repository
 * instance (mmrInstance) next to a Java-side copy of its state. The Implemented, ObeyPermissions
 * and Readonly flags and the transaction and operation types are copied by readAttributes. Their
 * setters write to both the cached field and the repository. The custom code, internal mapping and
 * the input and output relation lists are loaded lazily on first get, under a lock on the
 * connection. Each setter, add, remove or clear on them also updates the other element's DAO
 * through its internal setter, so both ends of a link agree. The create methods hand out fresh
 * DAOs or model objects from the shared DAO factory.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.i18n.Messages;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.cafmm.IAttributeArgumentRelation;
import com.sap.caf.foundation.mm.cafmm.ICAFBONodeAssociation;
import com.sap.caf.foundation.mm.cafmm.IJavaOperationAspect;
import com.sap.caf.foundation.mm.cafmm.IOperationMapping;
import com.sap.caf.foundation.mm.cafmm.IOperationType;
import com.sap.caf.foundation.mm.cafmm.IPlatformSpecifics;
import com.sap.caf.foundation.mm.cafmm.ITransactionType;
import com.sap.caf.foundation.mm.cafmm.impl.IAttributeArgumentRelationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFBONodeAssociationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICAFOperationDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IJavaOperationAspectDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IOperationMappingDAO;
import com.sap.caf.foundation.mm.cafmm.impl.IPlatformSpecificsDAO;
import com.sap.caf.foundation.mm.cafmm.impl.OperationType;
import com.sap.caf.foundation.mm.cafmm.impl.TransactionType;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.AttributeArgumentRelationCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.OperationMappingCustomDAO;
import com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.PlatformSpecificsCustomDAO;
import com.sap.caf.foundation.mm.coremm.IConfiguration;
import com.sap.caf.foundation.mm.coremm.IOperationMessage;
import com.sap.caf.foundation.mm.coremm.impl.IConfigurationDAO;
import com.sap.caf.foundation.mm.coremm.impl.IOperationMessageDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.OperationCustomDAO;
import com.sap.cafmm.AttributeArgumentRelation;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.Cafoperation;
import com.sap.cafmm.OperationMapping;
import com.sap.cafmm.OperationTypeEnum;
import com.sap.cafmm.PlatformSpecifics;
import com.sap.cafmm.TransactionTypeEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.jmi.reflect.WrongSizeException;

public abstract class AbstractCAFOperationDefaultDAO extends OperationCustomDAO implements ICAFOperationDAO
{
   /**
    * Narrows the inherited mmrInstance to the operation type; if it holds another repository
    * class, the cast throws ClassCastException.
    */
   private Cafoperation getMMRInstance()
   {
      return (Cafoperation) mmrInstance;
   }
   
   /**
    * Calls the superclass first so inherited attributes are filled before the operation-specific
    * ones. Enum values come from the repository as plain objects; their string form is looked up
    * with forName in the local TransactionType and OperationType. A null repository value leaves
    * the field null rather than calling toString on it.
    */
   protected void readAttributes()
   {
      super.readAttributes();
      
      Cafoperation element = getMMRInstance();      
      Implemented = element.isImplemented();
      ObeyPermissions = element.isObeyPermissions();
      Readonly = element.isReadonly();
      
      Object transactionTypeName = element.getTransactionType();
      if(transactionTypeName==null)
      {
         transactionType = null;
      }
      else
      {
         transactionType = TransactionType.forName(transactionTypeName.toString());
      }      
      
      Object typeName = element.getType();
      if(typeName==null)
      {
         Type = null;
      }
      else
      {
         Type = OperationType.forName(typeName.toString());
      }      
   }
   
   /**
    * Assigns none of model, daoFactory or mmrInstance itself; the getters and setters below
    * dereference mmrInstance through getMMRInstance.
    */
   protected AbstractCAFOperationDefaultDAO() {}
   
   /**
    * Creates a brand-new operation in the repository. The DAO factory comes from the model's
    * persistency provider, and the package is selected by its qualified MOF name. readAttributes
    * must run after the instance is created because it reads mmrInstance; the cached fields then
    * start from the new instance's values.
    */
   public AbstractCAFOperationDefaultDAO(IModel model)
   {
      this.model = model;
      daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
      CafmmPackage mmPackage = (CafmmPackage) getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
      mmrInstance = mmPackage.getCafoperation().createCafoperation();
      readAttributes();
   }
   
   /**
    * Wraps an existing repository instance; all setup is left to the superclass constructor.
    */
   public AbstractCAFOperationDefaultDAO(IModel model, Cafoperation mmrInstance)
   {
      super(model, mmrInstance);   
    }

   /**
    * Cached copy of a repository flag; the setter updates this and the repository, while the
    * getter reads only this field.
    */
   protected boolean Implemented;
   
   protected boolean ObeyPermissions;
   
   protected boolean Readonly;
   
   /**
    * Local enum wrapper; null means the repository holds no value.
    */
   protected ITransactionType transactionType;
   
   protected IOperationType Type;
   
   public boolean isImplemented()
   {
      return Implemented;
   }
   
   public void setImplemented(boolean value)
   {
      Implemented = value;
      this.getMMRInstance().setImplemented(value);
   }
   
   public boolean isObeyPermissions()
   {
      return ObeyPermissions;
   }
   
   public void setObeyPermissions(boolean value)
   {
      ObeyPermissions = value;
      this.getMMRInstance().setObeyPermissions(value);
   }
   
   public boolean isReadonly()
   {
      return Readonly;
   }
   
   public void setReadonly(boolean value)
   {
      Readonly = value;
      this.getMMRInstance().setReadonly(value);
   }
   
   public ITransactionType getTransactionType()
   {
      return this.transactionType;
   }
   
   /**
    * The local enum id is cast to String and used as the name for the repository enum lookup, so
    * an id that is not a String throws ClassCastException. A null argument clears both the cache
    * and the repository.
    */
   public void setTransactionType(ITransactionType value)
   {
      if(value==null)
      {
         this.transactionType = null;
         this.getMMRInstance().setTransactionType(null);
      }
      else
      {
         this.transactionType = value;
    
         com.sap.cafmm.TransactionType mmrArg = TransactionTypeEnum.forName((String) value.getEnumId());
         this.getMMRInstance().setTransactionType(mmrArg);
      }
   }
   
   public IOperationType getType()
   {
      return this.Type;
   }
   
   /**
    * Same mapping as setTransactionType: the enum id string selects the repository OperationType
    * constant, and null clears both sides.
    */
   public void setType(IOperationType value)
   {
      if(value==null)
      {
         this.Type = null;
         this.getMMRInstance().setType(null);
      }
      else
      {
         this.Type = value;
    
         com.sap.cafmm.OperationType mmrArg = OperationTypeEnum.forName((String) value.getEnumId());
         this.getMMRInstance().setType(mmrArg);
      }
   }
   
   /**
    * Lazy-load guard for CustomCode, set only after the value is assigned; volatile so the
    * unlocked check in getCustomCode sees a value published by another thread.
    */
   protected volatile boolean CustomCodeInitialized = false;
   
   protected IPlatformSpecifics CustomCode;
   
   /**
    * Double-checked lazy load that locks on the connection. The flag is volatile, so a thread
    * that skips the lock also sees the published value.
    */
   public IPlatformSpecifics getCustomCode()
   {
      if(!CustomCodeInitialized)
      {
         synchronized(getConnection())
         {
            if(!CustomCodeInitialized)
            {
               initializeCustomCode();
            }
         }
      }
      return this.CustomCode;
   }
   
   /**
    * Writes the repository reference, then tells the platform-specifics DAO which operation owns
    * it, passing a new model wrapper around this DAO. The casts to IDAOAttachable and the impl
    * classes mean the value must come from this framework. A null clears only this side; the
    * previous custom code's DAO is not touched. Setting the flag stops a later get from reloading
    * over the value just set.
    */
   public void setCustomCode(IPlatformSpecifics value)
   {
      if(value!=null)
      {
         PlatformSpecifics mmrArg = (PlatformSpecifics) ((IDAOAttachable) value).getDataInstance();
         this.getMMRInstance().setCustomCode(mmrArg);
         /* synchronize the instance representaion not managed by MMR */
         com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics elem = (com.sap.caf.foundation.mm.cafmm.impl.PlatformSpecifics) value;
         PlatformSpecificsCustomDAO dao = (PlatformSpecificsCustomDAO) elem.getDAO();
         dao.internalSetOperation(ModelFactory.createCAFOperation(model, this));         
      }
      else
      {
         this.getMMRInstance().setCustomCode(null);
      }
      this.CustomCode = value;
      this.CustomCodeInitialized = true;
   }
   
   /**
    * Sets the custom code locally without updating the repository instance.
    */
   public void internalSetCustomCode(IPlatformSpecifics value)
   {
      // Does not call back into the other element's DAO, so the other end can record the link here
      // without recursing.
      this.CustomCode = value;
      this.CustomCodeInitialized = true;
   }
   
   /**
    * Wrapper list for input relations, replaced as a whole on first load; CopyOnWriteArrayList
    * lets callers iterate the returned collection while another thread adds or removes.
    */
   protected java.util.List InputRelations = new java.util.concurrent.CopyOnWriteArrayList();
   
   protected volatile boolean InputRelationsInitialized = false;
   
   /**
    * Returns the live cached list, not a copy; changes made directly on it do not reach the
    * repository or the relations' back-references.
    */
   public Collection getInputRelations()
   {
      if(!InputRelationsInitialized)
      {
         synchronized(getConnection())
         {
            if(!InputRelationsInitialized)
            {
               initializeInputRelations();
            }
         }
      }
      return this.InputRelations;
   }
   
   /**
    * Null is ignored. getInputRelations runs before the repository add, so a first load reads the
    * repository without the new element. Loading afterwards would wrap it once from the repository
    * and coll.add would list it a second time. The relation's DAO is then pointed back at this
    * operation as its input-side owner.
    */
   public void addToInputRelations(IAttributeArgumentRelation value)
   {
      if(value==null)
      {
         return;
      }
         
      AttributeArgumentRelation mmrArg = (AttributeArgumentRelation) ((IDAOAttachable) value).getDataInstance();
         
      Collection coll = this.getInputRelations();
      this.getMMRInstance().getInputRelations().add(mmrArg);
      coll.add(value);
      /* update the instance representation of both ends of associaitons/relations
         that are not managed by MMR */
      com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation) value;
      AttributeArgumentRelationCustomDAO dao = (AttributeArgumentRelationCustomDAO) elem.getDAO();
      dao.internalSetEnclosingOperationForIn(ModelFactory.createCAFOperation(model, this));
   }
   
   /**
    * Takes one of two paths. If the repository still holds the relation, it is removed there and
    * from the cache, and its back-reference is cleared. Otherwise only the cache is searched; this
    * covers an element already gone from the repository. Returns null on success or when there is
    * nothing to do, and an error Status only when the repository rejects the removal.
    */
   public Status removeFromInputRelations(IAttributeArgumentRelation value)
   {
      if(value==null)
      {
         return null;
      }
      
      AttributeArgumentRelation mmrArg = (AttributeArgumentRelation) ((IDAOAttachable) value).getDataInstance();
      Collection mmrSet = this.getMMRInstance().getInputRelations();
      if((mmrSet!=null) && mmrSet.contains(mmrArg))
      {
         if(!mmrSet.iterator().hasNext())
         {
            /* no element in collection */           
            return null;
         }
         
         try
         {
            // Loading the cache before the repository removal matters: a first load afterwards
            // would no longer see the element, and coll.remove would find nothing.
            Collection coll = this.getInputRelations();
            mmrSet.remove(mmrArg);
            coll.remove(value);
            /* update the instance representation of both ends of associaitons/relations
               that are not managed by MMR */
            com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation) value;
            AttributeArgumentRelationCustomDAO dao = (AttributeArgumentRelationCustomDAO) elem.getDAO();
            dao.internalSetEnclosingOperationForIn(null);
         }
         catch (WrongSizeException wse)
         {
            // Reached when the repository refuses to shrink the collection; the cache and
            // back-reference are changed only after the repository removal, so they are still
            // untouched here.
            Status status = new Status();
            status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
            return status;         
         }
      }
      else if (getInputRelations().remove(value))
      {
        // a deleted element has already left the repository collection
        com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation) value;
        AttributeArgumentRelationCustomDAO dao = (AttributeArgumentRelationCustomDAO) elem.getDAO();
        dao.internalSetEnclosingOperationForIn(null);
      }
      return null;
   }
   
   public Status clearInputRelations()
   {
      // Clearing works from a copy of the cached wrappers, because coll.clear empties the list
      // that is still needed to reset each relation's back-reference. For example, with two
      // relations cached, tempList holds both, both collections are emptied, then both DAOs get a
      // null input owner. If the repository clear throws WrongSizeException, the cache is left as
      // it was. A null repository collection makes this a no-op.
      Collection set = this.getMMRInstance().getInputRelations();

      if(set!=null)
      {
         try
         {
            Collection coll = this.getInputRelations();            
            ArrayList tempList = new ArrayList(coll);
            set.clear();
            /* update the instance representation of both ends of associaitons/relations
               that are not managed by MMR */
            coll.clear();
            Iterator iterator = tempList.iterator();
            while (iterator.hasNext())
            {
               com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation) iterator.next();
               AttributeArgumentRelationCustomDAO dao = (AttributeArgumentRelationCustomDAO) elem.getDAO();
               dao.internalSetEnclosingOperationForIn(null);
            }
         }
         catch (WrongSizeException wse)
         {
            Status status = new Status();
            status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
            return status;         
         }
      }
      return null;
   }
   
   /**
    * Cached mapping and its lazy-load guard, same scheme as CustomCode: loaded under the
    * connection lock on first get, and marked loaded by either setter.
    */
   protected IOperationMapping InternalMapping;
   
   protected volatile boolean InternalMappingInitialized = false;
   
   public IOperationMapping getInternalMapping()
   {
      if(!InternalMappingInitialized)
      {
         synchronized(getConnection())
         {
            if(!InternalMappingInitialized)
            {
               initializeInternalMapping();
            }
         }
      }
      return this.InternalMapping;
   }
   
   /**
    * Same pattern as setCustomCode: the repository link is written, and the mapping's DAO records
    * this operation as its host through a new model wrapper. A null clears only the repository
    * link and the cache.
    */
   public void setInternalMapping(IOperationMapping value)
   {
      if(value!=null)
      {
         OperationMapping mmrArg = (OperationMapping) ((IDAOAttachable) value).getDataInstance();
         this.getMMRInstance().setInternalMapping(mmrArg);
         /* single scalar attribute that is not managed by MMR
            synchronize its instance representaion */
         com.sap.caf.foundation.mm.cafmm.impl.OperationMapping elem = (com.sap.caf.foundation.mm.cafmm.impl.OperationMapping) value;
         OperationMappingCustomDAO dao = (OperationMappingCustomDAO) elem.getDAO();
         dao.internalSetInternalMappingHostOperation(ModelFactory.createCAFOperation(model, this));         
      }
      else
      {
         this.getMMRInstance().setInternalMapping(null);
      }
      this.InternalMapping = value;
      this.InternalMappingInitialized = true;
   }
   
   /**
    * Sets the internal mapping locally without updating the repository instance.
    */
   public void internalSetInternalMapping(IOperationMapping value)
   {
      // Changes only the cache and does not call the mapping's DAO, so no loop arises between the
      // two ends.
      this.InternalMapping = value;
      this.InternalMappingInitialized = true;
   }
   
   /**
    * Output-side counterpart of InputRelations, with the same copy-on-write list and
    * replace-on-load behaviour.
    */
   protected java.util.List OutputRelations = new java.util.concurrent.CopyOnWriteArrayList();
   
   protected volatile boolean OutputRelationsInitialized = false;
   
   public Collection getOutputRelations()
   {
      if(!OutputRelationsInitialized)
      {
         synchronized(getConnection())
         {
            if(!OutputRelationsInitialized)
            {
               initializeOutputRelations();
            }
         }
      }
      return this.OutputRelations;
   }
   
   /**
    * Mirrors addToInputRelations, including loading the cache before the repository add. The
    * back-reference goes through the ForOut setter, which keeps the output link apart from the
    * input one.
    */
   public void addToOutputRelations(IAttributeArgumentRelation value)
   {
      if(value==null)
      {
         return;
      }
         
      AttributeArgumentRelation mmrArg = (AttributeArgumentRelation) ((IDAOAttachable) value).getDataInstance();
         
      Collection coll = this.getOutputRelations();
      this.getMMRInstance().getOutputRelations().add(mmrArg);
      coll.add(value);
      /* update the instance representation of both ends of associaitons/relations
         that are not managed by MMR */
      com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation) value;
      AttributeArgumentRelationCustomDAO dao = (AttributeArgumentRelationCustomDAO) elem.getDAO();
      dao.internalSetEnclosingOperationForOut(ModelFactory.createCAFOperation(model, this));
   }
   
   /**
    * Mirrors removeFromInputRelations on the output side. On either path it clears the relation's
    * output-side owner, and it returns an error Status only on WrongSizeException.
    */
   public Status removeFromOutputRelations(IAttributeArgumentRelation value)
   {
      if(value==null)
      {
         return null;
      }
      
      AttributeArgumentRelation mmrArg = (AttributeArgumentRelation) ((IDAOAttachable) value).getDataInstance();
      Collection mmrSet = this.getMMRInstance().getOutputRelations();
      if((mmrSet!=null) && mmrSet.contains(mmrArg))
      {
         if(!mmrSet.iterator().hasNext())
         {
            /* no element in collection */           
            return null;
         }
         
         try
         {
            Collection coll = this.getOutputRelations();
            mmrSet.remove(mmrArg);
            coll.remove(value);
            /* update the instance representation of both ends of associaitons/relations
               that are not managed by MMR */
            com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation) value;
            AttributeArgumentRelationCustomDAO dao = (AttributeArgumentRelationCustomDAO) elem.getDAO();
            dao.internalSetEnclosingOperationForOut(null);
         }
         catch (WrongSizeException wse)
         {
            Status status = new Status();
            status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
            return status;         
         }
      }
      else if (getOutputRelations().remove(value))
      {
        // a deleted element has already left the repository collection
        com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation) value;
        AttributeArgumentRelationCustomDAO dao = (AttributeArgumentRelationCustomDAO) elem.getDAO();
        dao.internalSetEnclosingOperationForOut(null);
      }
      return null;
   }
   
   /**
    * Mirrors clearInputRelations: it copies the cache, clears the repository and then the cache,
    * and resets each relation's output owner. A WrongSizeException leaves the cache untouched.
    */
   public Status clearOutputRelations()
   {
      Collection set = this.getMMRInstance().getOutputRelations();

      if(set!=null)
      {
         try
         {
            Collection coll = this.getOutputRelations();            
            ArrayList tempList = new ArrayList(coll);
            set.clear();
            /* update the instance representation of both ends of associaitons/relations
               that are not managed by MMR */
            coll.clear();
            Iterator iterator = tempList.iterator();
            while (iterator.hasNext())
            {
               com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation elem = (com.sap.caf.foundation.mm.cafmm.impl.AttributeArgumentRelation) iterator.next();
               AttributeArgumentRelationCustomDAO dao = (AttributeArgumentRelationCustomDAO) elem.getDAO();
               dao.internalSetEnclosingOperationForOut(null);
            }
         }
         catch (WrongSizeException wse)
         {
            Status status = new Status();
            status.addErrorMessage(Messages.getString("could.not.delete.this.element.the.collection.requires.at.least.one.element"));
            return status;         
         }
      }
      return null;
   }
   
   /**
    * The repository reference is passed to the DAO factory as is, including null, so a wrapper is
    * created either way. Sets the flag after the value so an unlocked reader in getCustomCode
    * never sees the flag without the value.
    */
   private void initializeCustomCode()
   {
      this.CustomCode = ModelFactory.createPlatformSpecifics(model, 
         daoFactory.createPlatformSpecificsDAO(model, getMMRInstance().getCustomCode()));
      this.CustomCodeInitialized = true;
   }
   
   /**
    * Called only from getInputRelations, with the connection lock held. It builds a new list
    * rather than clearing the old one, so a caller still iterating the earlier list keeps its
    * snapshot. Each repository relation is wrapped in a new DAO and model object. The flag is set
    * last so that an unlocked reader sees it only after the list is filled.
    */
   private void initializeInputRelations()
   {
      this.InputRelations = new java.util.concurrent.CopyOnWriteArrayList();
      Collection lInputRelations = this.getMMRInstance().getInputRelations();
      Iterator iterInputRelations = lInputRelations.iterator();
      while(iterInputRelations.hasNext())
      {
         Object mmrObj = (Object) iterInputRelations.next();
                  
         IAttributeArgumentRelation relation = ModelFactory.createAttributeArgumentRelation(model, 
            daoFactory.createAttributeArgumentRelationDAO(model, mmrObj));
            
         this.InputRelations.add(relation);
      }
      this.InputRelationsInitialized = true;
   }
   
   private void initializeInternalMapping()
   {
      // Called only from getInternalMapping with the lock held; a null repository mapping is still
      // passed to the factory.
      this.InternalMapping = ModelFactory.createOperationMapping(model, 
         daoFactory.createOperationMappingDAO(model, getMMRInstance().getInternalMapping()));
      this.InternalMappingInitialized = true;
   }
   
   private void initializeOutputRelations()
   {
      // Output-side counterpart of initializeInputRelations, called only from getOutputRelations
      // with the lock held.
      this.OutputRelations = new java.util.concurrent.CopyOnWriteArrayList();
      Collection lOutputRelations = this.getMMRInstance().getOutputRelations();
      Iterator iterOutputRelations = lOutputRelations.iterator();
      while(iterOutputRelations.hasNext())
      {
         Object mmrObj = (Object) iterOutputRelations.next();
                  
         IAttributeArgumentRelation relation = ModelFactory.createAttributeArgumentRelation(model, 
            daoFactory.createAttributeArgumentRelationDAO(model, mmrObj));
            
         this.OutputRelations.add(relation);
      }
      this.OutputRelationsInitialized = true;
   }
   
   /**
    * Factory helpers that come in pairs: one returns a new DAO from the shared factory, the other
    * a model object wrapping a new DAO. All are bound to this DAO's model, and none attaches the
    * result to this operation.
    */
   public IAttributeArgumentRelationDAO createAttributeArgumentRelationDAO()
   {
      return daoFactory.createAttributeArgumentRelationDAO(model);
   }
   public IAttributeArgumentRelation createAttributeArgumentRelation()
   {
      return ModelFactory.createAttributeArgumentRelation(model, 
         daoFactory.createAttributeArgumentRelationDAO(model));
   }
   public ICAFBONodeAssociationDAO createCAFBONodeAssociationDAO()
   {
      return daoFactory.createCAFBONodeAssociationDAO(model);
   }
   public ICAFBONodeAssociation createCAFBONodeAssociation()
   {
      return ModelFactory.createCAFBONodeAssociation(model, 
         daoFactory.createCAFBONodeAssociationDAO(model));
   }
   public IConfigurationDAO createConfigurationDAO()
   {
      return daoFactory.createConfigurationDAO(model);
   }
   public IConfiguration createConfiguration()
   {
      return ModelFactory.createConfiguration(model, 
         daoFactory.createConfigurationDAO(model));
   }
   public IJavaOperationAspectDAO createJavaOperationAspectDAO()
   {
      return daoFactory.createJavaOperationAspectDAO(model);
   }
   public IJavaOperationAspect createJavaOperationAspect()
   {
      return ModelFactory.createJavaOperationAspect(model, 
         daoFactory.createJavaOperationAspectDAO(model));
   }
   public IOperationMappingDAO createOperationMappingDAO()
   {
      return daoFactory.createOperationMappingDAO(model);
   }
   public IOperationMapping createOperationMapping()
   {
      return ModelFactory.createOperationMapping(model, 
         daoFactory.createOperationMappingDAO(model));
   }
   public IOperationMessageDAO createOperationMessageDAO()
   {
      return daoFactory.createOperationMessageDAO(model);
   }
   public IOperationMessage createOperationMessage()
   {
      return ModelFactory.createOperationMessage(model, 
         daoFactory.createOperationMessageDAO(model));
   }
   public IPlatformSpecificsDAO createPlatformSpecificsDAO()
   {
      return daoFactory.createPlatformSpecificsDAO(model);
   }
   public IPlatformSpecifics createPlatformSpecifics()
   {
      return ModelFactory.createPlatformSpecifics(model, 
         daoFactory.createPlatformSpecificsDAO(model));
   }
   
}
