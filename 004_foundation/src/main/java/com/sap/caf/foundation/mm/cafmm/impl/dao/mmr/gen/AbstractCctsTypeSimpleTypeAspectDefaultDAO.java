/*
 * Keeps a data-access object for a CCTS simple type aspect stored in the repository, adding one
 * reference to a basic data type on top of the simple-type aspect superclass. The reference is
 * loaded lazily on first get under a lock on the connection. setSimpleTypeBdt writes it through to
 * the repository, while internalSetSimpleTypeBdt changes only the cache. The create methods hand
 * out new qualified or unqualified basic data types, or their DAOs, from the shared factory.
 */
package com.sap.caf.foundation.mm.cafmm.impl.dao.mmr.gen;

import com.sap.basicdatatypes.BasicDataType;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mfw.impl.IDAOAttachable;
import com.sap.caf.foundation.mfw.impl.gen.ModelFactory;
import com.sap.caf.foundation.mfw.impl.mmr.gen.DAOMMRModelFactory;
import com.sap.caf.foundation.mm.basicdatatypes.IBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IQualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.IUnqualifiedBasicDataType;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IQualifiedBasicDataTypeDAO;
import com.sap.caf.foundation.mm.basicdatatypes.impl.IUnqualifiedBasicDataTypeDAO;
import com.sap.caf.foundation.mm.cafmm.impl.ICctsTypeSimpleTypeAspectDAO;
import com.sap.caf.foundation.mm.coremm.impl.dao.mmr.SimpleTypeAspectCustomDAO;
import com.sap.cafmm.CafmmPackage;
import com.sap.cafmm.CctsTypeSimpleTypeAspect;

public abstract class AbstractCctsTypeSimpleTypeAspectDefaultDAO extends SimpleTypeAspectCustomDAO implements ICctsTypeSimpleTypeAspectDAO
{
   private CctsTypeSimpleTypeAspect getMMRInstance()
   {
      return (CctsTypeSimpleTypeAspect) mmrInstance;
   }
   
   /**
    * Adds no attributes of its own beyond the superclass ones.
    */
   protected void readAttributes()
   {
      super.readAttributes();
      
      CctsTypeSimpleTypeAspect element = getMMRInstance();
   }
   
   protected AbstractCctsTypeSimpleTypeAspectDefaultDAO() {}
   
   /**
    * Creates a new aspect in the repository; readAttributes runs only after mmrInstance is
    * assigned, since it reads that instance.
    */
   public AbstractCctsTypeSimpleTypeAspectDefaultDAO(IModel model)
   {
      this.model = model;
      daoFactory = (DAOMMRModelFactory) model.getModelPersistencyProvider().getDAOFactory();
      CafmmPackage mmPackage = (CafmmPackage) getConnection().getRepository().selectRefPackage(CafmmPackage.QUALIFIED_NAME_MOF);
      mmrInstance = mmPackage.getCctsTypeSimpleTypeAspect().createCctsTypeSimpleTypeAspect();
      readAttributes();
   }
   
   public AbstractCctsTypeSimpleTypeAspectDefaultDAO(IModel model, CctsTypeSimpleTypeAspect mmrInstance)
   {
      super(model, mmrInstance);   
    }

   /**
    * Volatile so the unlocked check in getSimpleTypeBdt sees the flag, and the value written
    * before it, published by the loading thread.
    */
   protected volatile boolean SimpleTypeBdtInitialized = false;
   
   protected IBasicDataType SimpleTypeBdt;
   
   public IBasicDataType getSimpleTypeBdt()
   {
      if(!SimpleTypeBdtInitialized)
      {
         synchronized(getConnection())
         {
            if(!SimpleTypeBdtInitialized)
            {
               initializeSimpleTypeBdt();
            }
         }
      }
      return this.SimpleTypeBdt;
   }
   
   /**
    * Only the repository link and the cache change; unlike the operation DAO's setters, no
    * back-reference is pushed to the data type's DAO. Setting the flag stops a later get from
    * reloading over this value.
    */
   public void setSimpleTypeBdt(IBasicDataType value)
   {
      if(value!=null)
      {
         BasicDataType mmrArg = (BasicDataType) ((IDAOAttachable) value).getDataInstance();
         this.getMMRInstance().setSimpleTypeBdt(mmrArg);
      }
      else
      {
         this.getMMRInstance().setSimpleTypeBdt(null);
      }
      this.SimpleTypeBdt = value;
      this.SimpleTypeBdtInitialized = true;
   }
   
   /**
    * Sets the basic data type locally without updating the repository instance.
    */
   public void internalSetSimpleTypeBdt(IBasicDataType value)
   {
      this.SimpleTypeBdt = value;
      this.SimpleTypeBdtInitialized = true;
   }
   
   /**
    * Called only from getSimpleTypeBdt with the connection lock held; a null repository reference
    * is handed to the factory as is, and the flag is set after the value.
    */
   private void initializeSimpleTypeBdt()
   {
      this.SimpleTypeBdt = ModelFactory.createBasicDataType(model, 
         daoFactory.createBasicDataTypeDAO(model, getMMRInstance().getSimpleTypeBdt()));
      this.SimpleTypeBdtInitialized = true;
   }
   
   /**
    * Factory helpers that return a new DAO, or a model object wrapping a new one, bound to this
    * model and not linked to this aspect.
    */
   public IQualifiedBasicDataTypeDAO createQualifiedBasicDataTypeDAO()
   {
      return daoFactory.createQualifiedBasicDataTypeDAO(model);
   }
   public IQualifiedBasicDataType createQualifiedBasicDataType()
   {
      return ModelFactory.createQualifiedBasicDataType(model, 
         daoFactory.createQualifiedBasicDataTypeDAO(model));
   }
   public IUnqualifiedBasicDataTypeDAO createUnqualifiedBasicDataTypeDAO()
   {
      return daoFactory.createUnqualifiedBasicDataTypeDAO(model);
   }
   public IUnqualifiedBasicDataType createUnqualifiedBasicDataType()
   {
      return ModelFactory.createUnqualifiedBasicDataType(model, 
         daoFactory.createUnqualifiedBasicDataTypeDAO(model));
   }
   
}
