package com.sap.caf.foundation.mm.dictionary.impl;

import com.sap.caf.foundation.common.status.Status;
import com.sap.caf.foundation.mfw.IModel;
import com.sap.caf.foundation.mls.eventing.IModelEventChain;
import com.sap.caf.foundation.mm.dictionary.IBusinessObjectTerm;
import com.sap.caf.foundation.mm.dictionary.impl.gen.AbstractBusinessObjectTermDefaultLogic;

import java.io.Serializable;

/**
 * Concrete business object term; all real behaviour comes from the generated parent class, and the
 * hooks below are empty defaults kept for customization.
 */
public class BusinessObjectTerm extends AbstractBusinessObjectTermDefaultLogic implements Serializable, IBusinessObjectTerm
{
   /**Constant needed for Serial Version UID*/
   private static final long serialVersionUID = 1L;

   /**
    * The creation logic for a BusinessObjectTerm instance given a model and DAO.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    */
   public static IBusinessObjectTerm createBusinessObjectTerm (IModel model, IBusinessObjectTermDAO dao)
   {
      // Both factory methods call the constructors directly, so any change in how instances are
      // set up must be made in the constructors.
      BusinessObjectTerm instance = new BusinessObjectTerm (model, dao);
      return instance;
   }
   /**
    * The creation logic for a BusinessObjectTerm instance given a model, DAO and ModelEventChain.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    * @param eventChain The event chain.
    */
   public static IBusinessObjectTerm createBusinessObjectTerm (IModel model, IBusinessObjectTermDAO dao, IModelEventChain eventChain)
   {
      BusinessObjectTerm instance = new BusinessObjectTerm (model, dao, eventChain);
      return instance;
   }
   /**
    * Constructor.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    * @param eventChain The event chain.
    */
   public BusinessObjectTerm (IModel model, IBusinessObjectTermDAO dao, IModelEventChain eventChain)
   {
      super (model, dao, eventChain);
   }
   /**
    * Constructor.
    * @param model The model this instance is created within.
    * @param dao The DAO that is used to store this instance.
    */
   public BusinessObjectTerm (IModel model, IBusinessObjectTermDAO dao)
   {
      super (model, dao);
   }
   /**
    * Constructor.
    */
   public BusinessObjectTerm ()
   {
   }
   /**
    * Actualization logic for a BusinessObjectTerm.
    */
   public Status actualize ()
   {
      // A fresh, empty Status, so actualizing always reports nothing to do.
      Status status = new Status ();
      return status;
   }
   /**
    * Validates a BusinessObjectTerm instance
    */
   protected Status validateBusinessObjectTermInstance ()
   {
      // Validation always passes with an empty Status.
      Status status = new Status ();
      return status;
   }
   /**
    * Allows customizing a BusinessObjectTerm instance.
    */
   protected void customizeBusinessObjectTermInstance ()
   {
   }
   /**
    * Hook run after construction.
    */
   protected void postConstructBusinessObjectTermInstance ()
   {
   }
   /**
    * Hook run before destruction.
    */
   protected void preDestructBusinessObjectTermInstance ()
   {
   }
   /**
    * Hook run before deletion; always allows it.
    */
   protected boolean preDeleteBusinessObjectTermInstance ()
   {
      // Returning false here would block deletion.
      return true;
   }
}
